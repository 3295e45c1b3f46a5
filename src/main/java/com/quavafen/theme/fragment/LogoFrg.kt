package com.quavafen.theme.fragment

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.quavafen.template.StringDecoder
import com.quavafen.theme.R
import com.quavafen.theme.adapter.LogoAdapter
import com.quavafen.theme.databinding.FragmentLogoBinding
import com.quavafen.theme.dialog.ShortCutPermissionDialog
import com.quavafen.theme.model.bean.AppLogoBean
import com.quavafen.theme.shortcut.ShortcutNavigationActivity
import com.quavafen.theme.shortcut.core.PinCallback
import com.quavafen.theme.shortcut.core.RequestLauncher
import com.quavafen.theme.shortcut.core.ShortcutInfoHelper
import com.quavafen.theme.shortcut.core.ShortcutRepository
import com.quavafen.theme.shortcut.setting.RuntimeSettingPage
import com.wk.wallpaper.realpage.middlepage.adapter.manager.PaperStaggeredGridLayoutManager
import com.tools.base.ui.GridSpaceDecoration
import com.tools.base.utils.TrackUtils
import com.xm.ark.utils.PxUtils
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.core.bus.LiveEventBus

import kotlinx.android.synthetic.main.fragment_logo.*

/**
 * 快捷方式选择图标页面
 */
class LogoFrg : AbstractFragment<FragmentLogoBinding>() {

    private lateinit var adapter: LogoAdapter

    private var selected = true

    private var viewCreated = false

    private var currentIndex = 0

    private val items by lazy { requireArguments().getSerializable(KEY_APPS) as ArrayList<AppLogoBean> }

    private var selectedItems: MutableList<AppLogoBean> = mutableListOf()

    private val action by lazy {
        object : PinCallback() {
            override fun onRequestResult(success: Boolean, code: Int, launcher: RequestLauncher) {
                StringDecoder.decode("")
                StringDecoder.decode("") + code
                if (!success && code == 2) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }

            override fun onRequestFinished(granted: Boolean) {
                StringDecoder.decode("")
                StringDecoder.decode("") + granted
                continueInstall()
            }

            override fun showPermissionDialog(context: Context, code: Int, launcher: RequestLauncher) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                ShortCutPermissionDialog(requireActivity()) {
                    val page = RuntimeSettingPage(requireActivity())
                    page.start()
                }.show()
            }
        }
    }

    private fun continueInstall() {
        if (currentIndex < selectedItems.size) {
            selectedItems[currentIndex].isInstalled = true
        }
        currentIndex++
        if (currentIndex < selectedItems.size) {
            createShortcut(selectedItems[currentIndex])
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
            requireActivity().run {
                intent.putExtra(StringDecoder.decode(""), true)
            }
            LiveEventBus.postInt(StringDecoder.decode(""), 2)
            currentIndex = 0
            selectedItems.clear()
            adapter.notifyDataSetChanged()
        }
    }

    private val shortcutCallback by lazy {
        object : ShortcutRepository.ShortcutListener {
            override fun onShortcutCreated(first: String, second: String) {
                StringDecoder.decode("")
                val message = StringDecoder.decode("") + first + StringDecoder.decode("") + second
                continueInstall()
            }
        }
    }

    private fun createShortcut(logo: AppLogoBean) {
        val builder = ShortcutInfoCompat.Builder(requireContext(), logo.id)
        builder.setShortLabel(logo.name)
        val logoBitmap = BitmapFactory.decodeFile(logo.iconPath)
        ShortcutInfoHelper.setIcon(builder, logoBitmap, requireContext())
        val intent = Intent(requireContext(), ShortcutNavigationActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), logo.name)
            putExtra(StringDecoder.decode(""), logo.id)
            putExtra(StringDecoder.decode(""), logo.packageName)
            putExtra(StringDecoder.decode(""), logo.activityName)
            putExtra(StringDecoder.decode(""), true)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ShortcutInfoHelper.setIntent(builder, intent, StringDecoder.decode(""))
        val shortcutInfo = builder.build()
        ShortcutRepository.getInstance().requestPinShortcut(
            requireActivity(),
            shortcutInfo,
            callback = action
        )
    }

    override fun initView() {
        TrackUtils.trackPageShow(StringDecoder.decode(""))
        TrackUtils.trackExposure(StringDecoder.decode(""))
        viewCreated = true
        adapter = LogoAdapter()
        binding.listView.adapter = adapter
        binding.listView.layoutManager =
            PaperStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL, binding.listView)
        val spanPadding = PxUtils.dip2px(12f)
        binding.listView.addItemDecoration(
            GridSpaceDecoration(
                4, 0, 0,
                spanPadding
            )
        )
        adapter.replaceLogos(items)

        ll_sel.setOnClickListener {
            selected = !selected
            TrackUtils.trackClick(
                StringDecoder.decode(""),
                if (selected) StringDecoder.decode("") else StringDecoder.decode("")
            )
            if (selected) {
                binding.selectedImage.setImageResource(R.mipmap.icon_logo_sel)
                items.forEach { logo ->
                    logo.isSelected = true
                }
                adapter.notifyDataSetChanged()
            } else {
                binding.selectedImage.setImageResource(R.mipmap.icon_logo_unsel)
                items.forEach { logo ->
                    logo.isSelected = false
                }
                adapter.notifyDataSetChanged()
            }
        }
        tv_install.setOnClickListener {
            TrackUtils.trackClick(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            selectedItems.clear()
            selectedItems.addAll(items.filter { it.isSelected && it.isInstalled.not() })
            if (selectedItems.isEmpty()) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                currentIndex = 0
                createShortcut(selectedItems[0])
            }
        }
        if (items.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.INVISIBLE
        }
        ShortcutRepository.getInstance().addListener(shortcutCallback)
    }

    override fun initData() {
    }

    override fun onDetach() {
        super.onDetach()
        ShortcutRepository.getInstance().removeListener(shortcutCallback)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && viewCreated) {
            TrackUtils.trackPageShow(StringDecoder.decode(""))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentLogoBinding.inflate(inflater, container, false)

    companion object {
        private const val KEY_APPS = "apps"

        fun newInstance(list: List<AppLogoBean>): Fragment {
            return LogoFrg().apply {
                list.forEach {
                    it.isSelected = true
                }
                arguments = Bundle().apply { putSerializable(KEY_APPS, ArrayList(list)) }
            }
        }
    }
}
