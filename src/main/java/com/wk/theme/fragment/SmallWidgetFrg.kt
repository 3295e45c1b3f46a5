package com.wk.theme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telravik.tool.base.fragment.AbstractFragment
import com.wk.theme.adapter.SmallWidgetAdapter
import com.wk.theme.databinding.FragmentSmallWidgetBinding
import com.wk.theme.dialog.WidgetVideoTutorialDialog
import com.wk.theme.model.bean.ThemeBean.WidgetsBean
import unnamed.PageEventTracker
import unnamed.LiveDataBus
import com.quavafen.template.StringDecoder

/**
 * 小插件列表页，可打开插件视频教程
 */
class SmallWidgetFrg : AbstractFragment<FragmentSmallWidgetBinding>() {

    private val widgets by lazy { requireArguments().getSerializable(KEY_WIDGETS) as ArrayList<WidgetsBean> }
    private var adapter: SmallWidgetAdapter? = null
    private var selectedIndex = 0
    private var viewInitialized = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSmallWidgetBinding {
        return FragmentSmallWidgetBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        PageEventTracker.trackPageShow(StringDecoder.decode(""))
        PageEventTracker.trackEvent(StringDecoder.decode(""))
        viewInitialized = true

        adapter = SmallWidgetAdapter(widgets)
        adapter?.setOnItemClickListener { pos, _ ->
            selectedIndex = pos
            PageEventTracker.trackPageClick(StringDecoder.decode(""),
                StringDecoder.decode(""))
            PageEventTracker.trackEventWithValue(StringDecoder.decode(""),
                StringDecoder.decode(""))
        }
        
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        
        // 收到值为 3 的通知时，将当前选中项标记为已选中
        LiveDataBus.observeInt(StringDecoder.decode(""), viewLifecycleOwner) { index ->
            if (index == 3) {
                if (selectedIndex < widgets.size) {
                    widgets[selectedIndex].setCheck(true)
                    adapter?.notifyItemChanged(selectedIndex)
                }
            }
        }
        
        // 如果没有小插件数据，显示空页面
        if (widgets.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.tutorialView.visibility = View.INVISIBLE
        }
        binding.tutorialView.setOnClickListener {
            PageEventTracker.trackEvent(StringDecoder.decode(""))
            PageEventTracker.trackEventWithValue(StringDecoder.decode(""),
                StringDecoder.decode(""))
            WidgetVideoTutorialDialog(requireActivity()).show()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && viewInitialized) {
            PageEventTracker.trackPageShow(StringDecoder.decode(""))
        }
    }

    override fun initData() {
    }

    companion object {
        private const val KEY_WIDGETS = "widgets"

        fun newInstance(widgets: List<WidgetsBean>): SmallWidgetFrg {
            val fragment = SmallWidgetFrg()
            fragment.arguments = Bundle().apply { putSerializable(KEY_WIDGETS, ArrayList(widgets)) }
            return fragment
        }
    }
}
