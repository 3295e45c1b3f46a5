/*
 * Shows the profile page of the wallpaper app: avatar, nickname, membership status, and buttons
 * that open settings, login, the VIP page, liked, downloaded and used wallpaper lists, a
 * restore-wallpaper dialog and a sound switch. initView marks the fragment loaded, fills the
 * header through refreshUserInfo, wires every listener, and subscribes to a bus event that re-runs
 * observeViewModel. observeViewModel binds one observer to the model's VIP LiveData and requests
 * fresh data, and each result redraws the header. A view-by-id cache is filled lazily and emptied
 * in onDestroyView.
 */
package com.quavetix.wallpaper.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.FragmentFakeMineBinding
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.ext.hide
import com.telravik.tool.base.ext.show
import com.telravik.tool.base.fragment.AbstractFragment
import com.tools.base.utils.ARouterUtils
import com.wk.wallpaper.realpage.dialog.NormalDialog
import com.wk.wallpaper.realpage.mine.newmine.vm.MineFrgModel
import com.wk.wallpaper.realpage.setting.FunctionSwitchSettingActivity
import com.wk.wallpaper.realpage.setting.LazySettingActivity
import com.wk.wallpaper.utils.MMVK
import unnamed.ActivityHelper
import unnamed.AdConfirmCallback
import unnamed.PageEventTracker
import unnamed.AppStateChecker
import unnamed.ChannelHelper
import unnamed.ConfigManager
import unnamed.Delayer
import unnamed.ImageLoader
import unnamed.LiveDataBus
import unnamed.NavigationHelper
import unnamed.UserTierGate
import unnamed.WallpaperHelper

/**
 * 自定义的我的页面Fragment描述
 */
@Route(path = "/fake/FakeMineFrg")
class FakeMineFrg : AbstractFragment<FragmentFakeMineBinding>() {
    companion object {
        const val LOG_MINE_TAG = "logMine"
        /**
         * selectedTab starts from FIRST_TAB.
         */
        val FIRST_TAB = 4
        val SECOND_TAB = 5
        val THIRD_TAB = 10
    }

    /**
     * Entries point into the current view hierarchy, so onDestroyView empties the map to keep
     * views from a destroyed layout from being returned.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns the cached view, or finds it under the fragment's root view and stores it. If the
     * fragment has no view or the id is absent, it returns null and caches nothing, so a later
     * call tries the lookup again.
     */
    fun getViewById(viewId: Int): View? {
        var cached = viewCache[viewId]
        if (cached == null) {
            cached = view?.findViewById(viewId) ?: return null
            viewCache[viewId] = cached
        }
        return cached
    }


    fun clearViewCache() {
        viewCache.clear()
    }


    /**
     * Set in initView; setUserVisibleHint ignores visibility changes until it is true, because
     * refreshing needs the binding.
     */
    private var isLoaded: Boolean = false
    var selectedTab: Int? = FIRST_TAB
    private var pageIndex = 0
    var bannerText: String = ""
    private val viewModel by viewModels<MineFrgModel>()
    private fun prepareData() {
    }

    override fun initView() {
        isLoaded = true
        prepareData()

        refreshUserInfo()
        initListener()

        LiveDataBus.observe<Int>(
            "CARP_FRUIT_LOGIN",
            this
        ){
            // Each call replaces the previous observer on vipMsgLiveData with this fragment as
            // owner, so repeated logins do not stack refreshUserInfo calls.
            observeViewModel()
        }
        // The switch shows sound as on exactly when ActivityHelper does not report mute.
        binding.switchWallpaperSound.isChecked = !ActivityHelper.isMute(requireContext())
    }

    private fun refreshUserInfo() {
        // Logged-in: the avatar loads from the account URL with the default icon as placeholder,
        // and the greeting line stays unless the membership check below replaces it.
        if (ChannelHelper.isLoggedIn()) {
            //登录
            binding.ivAvatar.show()
            ImageLoader.with(requireContext())
                    .load(ChannelHelper.getAvatarUrl())
                    .placeholder(R.drawable.icon_default_avatar)
                    .into(binding.ivAvatar)
            binding.tvNickname.text = ChannelHelper.getNickname()
            binding.tvUserDesc.text = "新朋友，你好啊"

            // Users outside the allowed channels keep the greeting, and btnVip keeps whatever
            // visibility it already had.
            if (UserTierGate.isOutsideAllowedChannels()){
                return
            }
            // A non-empty deadline string counts as active membership: the text becomes "会员到期："
            // plus that string and the VIP button is hidden. An empty string shows "暂未开通会员" and
            // the button.
            if (AppStateChecker.getVipMemberDeadline().isNotEmpty()){
                binding.tvUserDesc.text = "会员到期：" + AppStateChecker.getVipMemberDeadline()
                binding.btnVip.hide()
            }else{
                binding.tvUserDesc.text = "暂未开通会员"
                binding.btnVip.show()
            }
        } else {
            //未登录
            binding.btnVip.show()
            ImageLoader.with(requireContext())
                    .load(R.drawable.icon_default_avatar)
                    .placeholder(R.drawable.icon_default_avatar)
                    .into(binding.ivAvatar)
            binding.tvNickname.text = "立即登录"
            binding.tvUserDesc.text = "登录发现更多玩法"
        }
    }

    private fun initListener() {
        binding.btnSetting.setOnClickListener {
            PageEventTracker.trackClick("我的", "设置")
            startActivity(Intent(context, LazySettingActivity::class.java))
        }
        binding.btnLogin.setOnClickListener {
            PageEventTracker.trackClick("我的", "点击登录")
            ARouterUtils.navigateToLogin(context) { aBoolean, integer ->
                "aBoolean=$aBoolean  integer=$integer"
            }
        }
        binding.btnVip.setOnClickListener {
            PageEventTracker.trackClick("我的", "会员入口")
            // Opens the VIP page with text that ConfigManager builds for the "我的-会员banner" key.
            NavigationHelper.openVipPage(context, ConfigManager.buildShareTextByModel("我的-会员banner", null), true)
        }

        binding.btnLike.setOnClickListener {
            // The liked, download and used-wallpaper buttons open the same activity and differ
            // only in the title string. activity?.let skips the click while the fragment is
            // detached.
            activity?.let { it1 ->
                FakeMineWallpaperWatchActivity.start(it1, "我的喜欢")
                PageEventTracker.trackClick("我的", "喜欢")
            }
        }
        binding.btnDownload.setOnClickListener {
            activity?.let { it1 ->
                FakeMineWallpaperWatchActivity.start(it1, "我的下载")
                PageEventTracker.trackClick("我的", "下载")
            }
        }
        binding.btnFunctionSwitch.setOnClickListener {
            PageEventTracker.trackClick("我的", "功能开关")
            startActivity(Intent(context, FunctionSwitchSettingActivity::class.java))
        }
        binding.btnUsedWallpaper.setOnClickListener {
            activity?.let { it1 ->
                FakeMineWallpaperWatchActivity.start(
                    it1,
                    "用过的壁纸"
                )
                PageEventTracker.trackClick("我的", "用过的壁纸")
            }
        }
        binding.btnRestoreWallpaper.setOnClickListener {
            val commonNormalDialog = NormalDialog(
                requireActivity(),
                "恢复系统壁纸提示"
            )
            commonNormalDialog.setTitle("是否确定恢复系统壁纸？")
            // The dialog cannot be closed by tapping outside it, and only onConfirm starts the
            // restore.
            commonNormalDialog.setOutsideCancelable(false)
            commonNormalDialog.setCancelText("取消")
            commonNormalDialog.setConfirmText("确定")
            commonNormalDialog.setCallback(object : AdConfirmCallback {
                override fun onDismiss() {}
                override fun onConfirm() {
                    // The restore runs later through Delayer, not inside the callback.
                    // restoreSystemWallpaper uses requireContext and requireActivity, which throw
                    // if the fragment is detached by then.
                    Delayer.post { restoreSystemWallpaper(this@FakeMineFrg) }
                }

                override fun onCancel() {}
            })
            commonNormalDialog.show()
        }

        binding.btnMore.setOnClickListener {
            NavigationHelper.openMorePage(requireContext())
        }

        binding.switchWallpaperSound.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                WallpaperHelper.setMute(false, requireContext())
                ActivityHelper.setMute(false, requireContext())
            } else {
                WallpaperHelper.setMute(true, requireContext())
                ActivityHelper.setMute(true, requireContext())
            }
            PageEventTracker.trackClick("我的", "${if (isChecked) "功能开关_开启壁纸声音" else "功能开关_关闭壁纸声音"}")
        }
    }

    /**
     * Clears the static wallpaper through Context.clearWallpaper and then the live wallpaper,
     * stores true under WALLPAPER_RESTORE_DEFAULT in MMVK, then toasts and logs the click.
     */
    private fun restoreSystemWallpaper(mineFrg: FakeMineFrg) {
        val requireContext = mineFrg.requireContext()
        val requireActivity = mineFrg.requireActivity()
        requireContext.clearWallpaper()
        WallpaperHelper.clearLiveWallpaper(requireActivity)
        MMVK.putBoolean("WALLPAPER_RESTORE_DEFAULT", true)
        ToastUtils.showShort("已恢复系统壁纸")
        PageEventTracker.trackClick("我的", "功能开关_恢复系统壁纸")
    }


    override fun observeViewModel() {
        // Called from initView, onResume and setUserVisibleHint; earlier observers for this
        // fragment are removed first, so only one re-runs refreshUserInfo.
        viewModel.vipMsgLiveData().removeObservers(this)
        viewModel.vipMsgLiveData().observe(this) {
            refreshUserInfo()
        }
        // The request goes out after the observer is attached, so its result reaches
        // refreshUserInfo.
        viewModel.requestVipMsg()
    }

    override fun onFirstVisible() {
    }

    override fun inflateBinding(
        inflater: LayoutInflater, group: ViewGroup?
    ): FragmentFakeMineBinding {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        return FragmentFakeMineBinding.inflate(inflater, group, false)
    }

    override fun isTitleBarHidden() = false

    override fun onResume() {
        super.onResume()
        observeViewModel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Runs only when the page becomes visible after initView; it logs a page show and
        // refreshes the VIP data.
        if (isVisibleToUser && isLoaded) {
            PageEventTracker.trackPageShow("我的")
            observeViewModel()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed layout, so the cache is emptied here.
        clearViewCache()
    }

}
