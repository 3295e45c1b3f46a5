package com.quavafen.theme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavafen.template.StringDecoder
import com.quavafen.theme.adapter.SmallWidgetAdapter
import com.quavafen.theme.databinding.FragmentSmallWidgetBinding
import com.quavafen.theme.dialog.WidgetVideoTutorialDialog
import com.quavafen.theme.model.bean.ThemeBean
import com.tools.base.utils.TrackUtils
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.core.bus.LiveEventBus

class SmallWidgetFrg : AbstractFragment<FragmentSmallWidgetBinding>() {

    private var viewReady = false
    private var selectedIndex = 0
    private var adapter: SmallWidgetAdapter? = null
    private val widgets: MutableList<ThemeBean.WidgetsBean> by lazy {
        requireArguments().getSerializable(KEY_WIDGETS) as ArrayList<ThemeBean.WidgetsBean>
    }

    companion object {
        private const val KEY_WIDGETS = "widgets"

        fun newInstance(list: List<ThemeBean.WidgetsBean>): SmallWidgetFrg {
            val frg = SmallWidgetFrg()
            frg.arguments = Bundle().apply { putSerializable(KEY_WIDGETS, ArrayList(list)) }
            return frg
        }

    }

    override fun initView() {
        TrackUtils.trackPageView(StringDecoder.decode(""))
        TrackUtils.trackStart(StringDecoder.decode(""))
        viewReady = true
        adapter = SmallWidgetAdapter(widgets).apply {
            setOnItemClickListener { position, widgetsBean ->
                selectedIndex = position

                TrackUtils.trackEventWithParam(
                    StringDecoder.decode(""), StringDecoder.decode(""),
                )
                TrackUtils.trackEvent(
                    StringDecoder.decode(""), StringDecoder.decode(""),
                )
            }
        }

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter

        // Marks the selected widget as checked once the bus reports state 3
        LiveEventBus.observeInteger(
            StringDecoder.decode(""),
            viewLifecycleOwner
        ) {
            if (it == 3 && selectedIndex < widgets.size) {
                widgets[selectedIndex].isCheck = true
                adapter?.notifyItemChanged(selectedIndex)
            }
        }


        if (widgets.isNullOrEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.bottomText.visibility = View.INVISIBLE
        }
        binding.bottomText.setOnClickListener {
            TrackUtils.trackStart(
                StringDecoder.decode("")
            )
            TrackUtils.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            WidgetVideoTutorialDialog(requireActivity()).show()
        }
    }

    override fun initData() {
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSmallWidgetBinding {
        return FragmentSmallWidgetBinding.inflate(inflater, container, false)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && viewReady) {
            TrackUtils.trackPageView(StringDecoder.decode(""))
        }
    }

    val viewCache: MutableMap<Int, View?> = mutableMapOf()

    fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = getView()?.findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
