package com.wk.theme.fragment

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.fragment.AbstractFragment
import com.noober.background.view.BLTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tools.base.ui.GridSpaceDecoration
import com.wk.theme.R
import com.wk.theme.adapter.LogoAdapter
import com.wk.theme.databinding.FragmentLogoBinding
import com.wk.theme.dialog.ShortCutPermissionDialog
import com.wk.theme.shortcut.ShortcutNavigationActivity
import com.wk.wallpaper.realpage.middlepage.adapter.manager.PaperStaggeredGridLayoutManager
import unnamed.PageEventTracker
import unnamed.DensityUtils
import unnamed.LiveDataBus
import unnamed.LogoItem
import unnamed.PermissionGuideDialog
import unnamed.PermissionRequest2
import unnamed.ShortcutManager
import unnamed.ShortcutStateListener
import unnamed.ShortcutUtils
import com.quavafen.template.StringDecoder

class LogoFrg : AbstractFragment<FragmentLogoBinding>() {
    private lateinit var adapter: LogoAdapter
    private var viewCreated = false
    private var currentIndex = 0
    private val items: MutableList<LogoItem> = mutableListOf()
    private var allSelected = true
    // Selected items still waiting to be pinned, processed one by one
    private val pendingItems: MutableList<LogoItem> = mutableListOf()

    private val action: ShortcutStateListener by lazy {
        object : ShortcutStateListener() {
            override fun onResult(success: Boolean) {
                advanceToNext()
            }

            override fun showPermissionDialog(context: Context, action: Int, request: PermissionRequest2) {
                ShortCutPermissionDialog(requireActivity()) { PermissionGuideDialog(requireActivity()).open() }.show()
            }

            override fun onPermissionResult(success: Boolean, action: Int, request: PermissionRequest2) {
                if (!success && action == 2) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }
        }
    }

    private val shortcutCallback: ShortcutManager.ShortcutCallback by lazy {
        object : ShortcutManager.ShortcutCallback {
            override fun onShortcutAdded(shortcutId: String, result: String) {
                advanceToNext()
            }
        }
    }

    private fun createShortcut(item: LogoItem) {
        val shortcutInfoCompat = ShortcutInfoCompat.Builder(requireContext(), item.getId())
        shortcutInfoCompat.setShortLabel(item.getLabel())
        val decodeFile = BitmapFactory.decodeFile(item.getIconPath())
        ShortcutUtils.setIcon(shortcutInfoCompat, decodeFile, requireContext())
        val intent = Intent(requireContext(), ShortcutNavigationActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), item.getLabel())
        intent.putExtra(StringDecoder.decode(""), item.getId())
        intent.putExtra(StringDecoder.decode(""), item.getTarget())
        intent.putExtra(StringDecoder.decode(""), item.getUrl())
        intent.putExtra(StringDecoder.decode(""), true)
        intent.addFlags(268435456)
        ShortcutUtils.setIntent(shortcutInfoCompat, intent, StringDecoder.decode(""))
        val shortcutInfo = shortcutInfoCompat.build()
        val shortcutManager = ShortcutManager.getInstance()
        shortcutManager.addShortcut(requireActivity(), shortcutInfo, listener = action)
    }

    // Marks the current item as installed and pins the next pending one
    private fun advanceToNext() {
        if (currentIndex < pendingItems.size) pendingItems[currentIndex].setInstalled(true)
        currentIndex++
        if (currentIndex < pendingItems.size) {
            createShortcut(pendingItems[currentIndex])
            return
        }
        ToastUtils.showShort(StringDecoder.decode(""))
        requireActivity().intent.putExtra(StringDecoder.decode(""), true)
        LiveDataBus.postInt(StringDecoder.decode(""), 2)
        currentIndex = 0
        pendingItems.clear()
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        PageEventTracker.trackPageShow(StringDecoder.decode(""))
        PageEventTracker.trackPageEnter(StringDecoder.decode(""))
        viewCreated = true
        adapter = LogoAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = PaperStaggeredGridLayoutManager(4, 1, binding.recyclerView)
        binding.recyclerView.addItemDecoration(GridSpaceDecoration(4, 0, 0, DensityUtils.dp2px(12f)))
        adapter.setData(items)
        requireView().findViewById<LinearLayout>(R.id.ll_sel).setOnClickListener { onSelectAllClick(this, it) }
        requireView().findViewById<BLTextView>(R.id.tv_install).setOnClickListener { view: View ->
            PageEventTracker.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            pendingItems.clear()
            val arrayList = ArrayList<LogoItem>()
            for (logoItem in items) {
                if (logoItem.isSelected() && !logoItem.isInstalled()) {
                    arrayList.add(logoItem)
                }
            }
            pendingItems.addAll(arrayList)
            if (pendingItems.isEmpty()) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                currentIndex = 0
                createShortcut(pendingItems[0])
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        if (items.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.contentView.visibility = View.INVISIBLE
        }
        ShortcutManager.getInstance().addCallback(shortcutCallback)
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentLogoBinding {
        return FragmentLogoBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun onDetach() {
        super.onDetach()
        ShortcutManager.getInstance().removeCallback(shortcutCallback)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && viewCreated) {
            PageEventTracker.trackPageShow(StringDecoder.decode(""))
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(list: List<LogoItem>): Fragment {
            val fragment = LogoFrg()
            fragment.items.clear()
            for (logoItem in list) {
                logoItem.setSelected(true)
            }
            fragment.items.addAll(list)
            return fragment
        }

        private fun onSelectAllClick(logoFrg: LogoFrg, view: View) {
            logoFrg.allSelected = !logoFrg.allSelected
            val msg = StringDecoder.decode(if (logoFrg.allSelected) "" else "")
            PageEventTracker.trackEvent(StringDecoder.decode(""), msg)
            if (logoFrg.allSelected) {
                (logoFrg.binding as FragmentLogoBinding).selectIcon.setImageResource(R.mipmap.icon_logo_sel)
                for (logoItem in logoFrg.items) {
                    logoItem.setSelected(true)
                }
            } else {
                (logoFrg.binding as FragmentLogoBinding).selectIcon.setImageResource(R.mipmap.icon_logo_unsel)
                for (logoItem in logoFrg.items) {
                    logoItem.setSelected(false)
                }
            }
            logoFrg.adapter.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
