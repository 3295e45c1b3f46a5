package com.wk.wallpaper.realpage.wallpaper4d.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.cf.unity3dwallpaper.UnityWallpaperManager
import com.cf.unity3dwallpaper.service.Unity3DWallpaperService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.unity3d.player.MainViewModel
import com.wk.wallpaper.R
import com.wk.wallpaper.adapter.CustomLayoutManager
import com.wk.wallpaper.databinding.ActivityUnityPreviewBinding
import com.wk.wallpaper.realpage.dialog.AdAskDialog
import com.wk.wallpaper.realpage.dialog.GuideLivePermissionOpenDialog
import com.wk.wallpaper.realpage.dialog.NormalDialog
import com.wk.wallpaper.realpage.dialog.VipOrAdBottomDialog
import com.wk.wallpaper.realpage.mine.MineViewModel
import com.wk.wallpaper.realpage.wallpaper4d.view.BaseUnityContentView
import com.wk.wallpaper.realpage.wallpaper4d.view.UnityPlayerView
import com.wk.wallpapersdk.activity.LiveWallpaperSettingDelegateActivity
import com.xm.interaction.model.Wp3DItemData

import java.io.File

import kotlin.jvm.JvmField

import unnamed.AdConfirmCallback
import unnamed.AdController
import unnamed.AdRewardListener
import unnamed.PageEventTracker
import unnamed.AppStateChecker
import unnamed.Delayer
import unnamed.ConfigManager
import unnamed.FileUriHelper
import unnamed.ImageFileSaver
import unnamed.ImageLoader
import unnamed.LiveDataBus
import unnamed.LoadingDialogHelper
import unnamed.MessageBus
import unnamed.NavigationHelper
import unnamed.PermissionRequestTimes
import unnamed.PermissionRequester
import unnamed.SpHelper
import unnamed.StatusBarHelper
import com.quavafen.template.StringDecoder
import unnamed.UserTierGate
import unnamed.Wp3DDataManager

@Route(path = "/wallpaper/unityPreview")
class UnityPreviewActivity : AbstractActivity<ActivityUnityPreviewBinding>(), CustomLayoutManager.OnPageChangedListener {
    private val backgroundTarget = 0
    @JvmField
    @Autowired
    var style = 0
    @JvmField
    @Autowired
    var startPosition = 0
    private val emojiTarget1 = 1
    private val emojiTarget2 = 2
    private val pickRequestCode = 102
    private val permissionRequestCode = 666
    private val settingsRequestCode = 7788
    private val wallpaperRequestCode = 101
    private var backgroundFile: File? = null
    private var contentView: BaseUnityContentView? = null
    private var emojiFile1: File? = null
    private var emojiFile2: File? = null
    private var layoutManager: CustomLayoutManager? = null
    private var resumeRefresh = false
    private var selectedTarget = 0

    private lateinit var playerView: UnityPlayerView
    private lateinit var adapter: BaseQuickAdapter<Wp3DItemData, BaseViewHolder>
    private val mineViewModel = MineViewModel()
    private val vipHelper: AdController = AdController(this, null)

    private fun checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                StringDecoder.decode("")
            ) == 0
        ) {
            navigateToPage()
        } else if (PermissionRequestTimes.getRequestTime(StringDecoder.decode("")) > 0) {
            showPermissionSettingsDialog()
        } else {
            val normalDialog = NormalDialog(this, StringDecoder.decode(""))
            normalDialog.setCancelVisible(false)
            normalDialog.setTitle(StringDecoder.decode(""))
            normalDialog.setConfirmText(StringDecoder.decode(""))
            normalDialog.setCallback(object : AdConfirmCallback {
                override fun onClose() {
                }

                override fun onOtherAction() {
                }

                override fun onConfirm() {
                    PageEventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                    PermissionRequester.requestStorage(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            PermissionRequestTimes.saveRequestTime(StringDecoder.decode(""))
                            navigateToPage()
                            PageEventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                        }

                        override fun onDenied() {
                            PermissionRequestTimes.saveRequestTime(StringDecoder.decode(""))
                            showPermissionSettingsDialog()
                            PageEventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                        }
                    })
                }
            })
            normalDialog.show()
        }
    }

    private fun openAppDetailsSettings() {
        if (Build.VERSION.SDK_INT >= 23) {
            startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(packageName), settingsRequestCode)
        }
    }

    private fun showAdAskDialog() {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null && topActivity is AppCompatActivity) {
            // Decoded but not used
            StringDecoder.decode("")
            StringDecoder.decode("")
            val adAskDialog = AdAskDialog(topActivity as AppCompatActivity, StringDecoder.decode(""), "")
            adAskDialog.setContent(
                10, 
                StringDecoder.decode(""), 
                StringDecoder.decode(""), 
                if (style == 11) StringDecoder.decode("") else StringDecoder.decode(""), 
                ""
            )
            trackEvent(StringDecoder.decode(""))
            adAskDialog.setCallback(object : AdConfirmCallback {
                override fun onClose() {
                    trackEvent(StringDecoder.decode(""))
                }

                override fun onOtherAction() {
                }

                override fun onConfirm() {
                    trackEvent(StringDecoder.decode(""))
                }
            })
            adAskDialog.show()
        }
    }

    private fun applyWallpaper(unityConfig: String, sceneName: String) {
        SpHelper.putString(StringDecoder.decode(""), unityConfig)
        SpHelper.putString(StringDecoder.decode(""), sceneName)
        try {
            if (ServiceUtils.isServiceRunning(Unity3DWallpaperService::class.java)) {
                Intent().apply {
                    action = StringDecoder.decode("")
                    setPackage(packageName)
                    sendBroadcast(this)
                }
            } else {
                Intent(this, LiveWallpaperSettingDelegateActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), Unity3DWallpaperService::class.java.name)
                    setPackage(packageName)
                    startActivityForResult(this, wallpaperRequestCode)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showVipOrAdGate() {
        val title = StringDecoder.decode(if (style == 11) "" else "")
        val content = StringDecoder.decode("")
        val adTitle = StringDecoder.decode(if (style == 11) "" else "")
        showVipOrAdBottomDialog(title, content, "", adTitle) { checkLivePermissionAndApply() }
    }

    private fun trackEvent(eventName: String) {
        val type = StringDecoder.decode(if (style == 11) "" else "")
        PageEventTracker.track(type, eventName)
    }

    private fun showVipOrAdBottomDialog(
        title: String,
        content: String,
        adDescription: String,
        adTitle: String,
        onRewardGranted: Runnable
    ) {
        val bottomDialog = VipOrAdBottomDialog(this, title)
        bottomDialog.setContent(content)
        if (adDescription.isNotEmpty()) {
            bottomDialog.setDescription(adDescription)
        }
        bottomDialog.setCallback(object : AdConfirmCallback {
            override fun onClose() {
                trackEvent(StringDecoder.decode(""))
            }

            override fun onOtherAction() {
                trackEvent(StringDecoder.decode(""))
                NavigationHelper.navigate(this@UnityPreviewActivity, ConfigManager.buildShareTextByModel(StringDecoder.decode(""), null), true)
                resumeRefresh = true
            }

            override fun onConfirm() {
                trackEvent(StringDecoder.decode(""))
                LoadingDialogHelper.show(this@UnityPreviewActivity)
                vipHelper.showAd(adTitle, object : AdRewardListener {
                    override fun onFailed(code: Int) {
                        LoadingDialogHelper.hide()
                    }

                    override fun onClosed(code: Int) {
                        LoadingDialogHelper.hide()
                    }

                    override fun onRewarded(code: Int) {
                        LoadingDialogHelper.hide()
                        onRewardGranted.run()
                    }
                })
            }
        })
        bottomDialog.show()
        trackEvent(StringDecoder.decode(""))
    }

    private fun checkLivePermissionAndApply() {
        if (PermissionRequester.hasLivePermission(this)) {
            contentView?.let {
                applyWallpaper(it.getUnityConfig(), it.getSceneName())
            }
        } else {
            GuideLivePermissionOpenDialog(this).setOnConfirm {
                openAppDetailsSettings()
            }.show()
        }
    }

    private fun navigateToPage() {
        ARouter.getInstance()
            .build(StringDecoder.decode(""))
            .withInt(StringDecoder.decode(""), 2)
            .withBoolean(StringDecoder.decode(""), true)
            .navigation()
    }

    override fun onPageSelected(view: View, position: Int) {
        if (view is BaseUnityContentView) {
            contentView = view
            backgroundFile = null
            emojiFile1 = null
            emojiFile2 = null
            
            // The shared player view moves into the selected page
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            view.setPlayerView(playerView)
            
            val item = adapter.getItem(position)
            view.setData(item)
        }
    }

    override fun onPageReleased(view: View, position: Int) {
    }

    private fun initRV() {
        val layoutRes = if (style == 11) R.layout.adapter_unity_preview_list_item_relax else R.layout.adapter_unity_preview_list_item_gravity
        
        adapter = object : BaseQuickAdapter<Wp3DItemData, BaseViewHolder>(layoutRes, Wp3DDataManager.getList()) {
            override fun convert(holder: BaseViewHolder, item: Wp3DItemData) {
                ImageLoader.with(context)
                    .load(item.getPreview_img())
                    .placeholder(R.drawable.icon_common_placeholder)
                    .into(holder.getView<ImageView>(R.id.iv_item_img))
                
                holder.getView<BaseUnityContentView>(R.id.unity_content_view).setPreviewCallback { isPreview ->
                    layoutManager?.setScrollEnabled(!isPreview)
                    if (isPreview) {
                        trackEvent(StringDecoder.decode(""))
                    }
                }
                
                holder.getView<View>(R.id.ll_setting).setOnClickListener { view ->
                    trackEvent(StringDecoder.decode(""))
                    val unityView = holder.getView<BaseUnityContentView>(R.id.unity_content_view)
                    if (AppStateChecker.isVip()) {
                        if (unityView.isLoaded()) {
                            applyWallpaper(unityView.getUnityConfig(), unityView.getSceneName())
                        }
                    } else {
                        showVipOrAdGate()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                
                holder.getView<View>(R.id.tv_background).setOnClickListener { view ->
                    selectedTarget = backgroundTarget
                    checkStoragePermission()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                
                if (style == 11) {
                    holder.getView<View>(R.id.tv_emoji_1)?.setOnClickListener { view ->
                        selectedTarget = emojiTarget1
                        checkStoragePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    
                    holder.getView<View>(R.id.tv_emoji_2)?.setOnClickListener { view ->
                        selectedTarget = emojiTarget2
                        checkStoragePermission()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }
        }
        
        layoutManager = CustomLayoutManager(this, 1).apply {
            setOnPageChangedListener(this@UnityPreviewActivity)
        }
        
        binding.recyclerView.apply {
            layoutManager = this@UnityPreviewActivity.layoutManager
            adapter = this@UnityPreviewActivity.adapter
        }
    }

    private fun showPermissionSettingsDialog() {
        val dialog = NormalDialog(this, StringDecoder.decode(""))
        if (!UserTierGate.isGatedTier110716()) {
            dialog.setTopImage(R.drawable.bg_dialog_no_permission)
        }
        dialog.setConfirmText(StringDecoder.decode(""))
        dialog.setTitle(Html.fromHtml(StringDecoder.decode("")))
        dialog.setCancelText(StringDecoder.decode(""))
        dialog.setCallback(object : AdConfirmCallback {
            override fun onClose() {
            }

            override fun onOtherAction() {
            }

            override fun onConfirm() {
                startActivityForResult(
                    IntentUtils.getLaunchAppDetailsSettingsIntent(packageName),
                    permissionRequestCode
                )
            }
        })
        dialog.show()
    }

    override fun initView() {
        StatusBarHelper.setStatusBar(this, false)
        playerView = UnityPlayerView(this)
        initRV()
        
        UnityWallpaperManager.getActivityManager().init(applicationContext)
        
        binding.ivBack.setOnClickListener { view ->
            onBackPressed()
            trackEvent(StringDecoder.decode(""))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        
        trackEvent(StringDecoder.decode(""))
    }

    override fun initData() {
        MessageBus.get(StringDecoder.decode("")).observe(this) { shouldShow ->
            Delayer.runOnUiThread(Runnable {
                showAdAskDialog()
            })
        }
        
        MessageBus.get(StringDecoder.decode("")).observe(this) { shouldStartAutoMode ->
            Delayer.postDelayed(Runnable {
                contentView?.startAutoMode()
            }, 10L)
        }
        
        binding.recyclerView.scrollToPosition(startPosition)
        
        MainViewModel().downloadAppIconAsset()
        
        LiveDataBus.observe(StringDecoder.decode(""), this) { filePath: String ->
            val targetFile = ImageFileSaver.createImageFile(this, true)
            // Log text is built but not output
            StringDecoder.decode("")
            StringDecoder.decode("") + targetFile.absolutePath
            
            val width: Int
            val height: Int
            val keepRatio: Boolean
            
            when (selectedTarget) {
                backgroundTarget -> {
                    width = 1080
                    height = 1920
                    keepRatio = true
                    backgroundFile = targetFile
                }
                emojiTarget1 -> {
                    width = 300
                    height = 300
                    keepRatio = false
                    emojiFile1 = targetFile
                }
                emojiTarget2 -> {
                    width = 300
                    height = 300
                    keepRatio = false
                    emojiFile2 = targetFile
                }
                else -> {
                    width = 300
                    height = 300
                    keepRatio = true
                }
            }
            
            val cropIntent = Intent(StringDecoder.decode("")).apply {
                setDataAndType(
                    FileUriHelper.getUri(this@UnityPreviewActivity, File(filePath)),
                    StringDecoder.decode("")
                )
                putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                putExtra(StringDecoder.decode(""), width)
                putExtra(StringDecoder.decode(""), height)
                putExtra(StringDecoder.decode(""), keepRatio)
                putExtra(StringDecoder.decode(""), true)
                putExtra(StringDecoder.decode(""), false)
                putExtra(StringDecoder.decode(""), Bitmap.CompressFormat.JPEG.toString())
                putExtra(StringDecoder.decode(""), true)
                
                putExtra(
                    StringDecoder.decode(""),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ImageFileSaver.outputUri
                    } else {
                        Uri.fromFile(targetFile)
                    }
                )
            }
            
            startActivityForResult(cropIntent, pickRequestCode)
        }
        
        mineViewModel.getVipMsg().observe(this) { msg ->
            resumeRefresh = false
            
            if (AppStateChecker.isVip()) {
                contentView?.let {
                    applyWallpaper(it.getUnityConfig(), it.getSceneName())
                }
            } else {
                showVipOrAdGate()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumeRefresh) {
            mineViewModel.refreshVipInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            UnityWallpaperManager.getActivityManager().loadEmptyScene()
            playerView.getMSurfaceTexture()?.release()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Log text is built but not output
        StringDecoder.decode("")
        StringDecoder.decode("") + requestCode
        
        when (requestCode) {
            pickRequestCode -> {
                if (resultCode != Activity.RESULT_OK) return
                
                when (selectedTarget) {
                    backgroundTarget -> {
                        backgroundFile?.let { contentView?.setBackgroundFile(it) }
                    }
                    emojiTarget1 -> {
                        emojiFile1?.let { contentView?.setEmojiFile1(it) }
                    }
                    emojiTarget2 -> {
                        emojiFile2?.let { contentView?.setEmojiFile2(it) }
                    }
                }
            }
            permissionRequestCode -> {
                checkStoragePermission()
            }
            wallpaperRequestCode -> {
                if (ServiceUtils.isServiceRunning(Unity3DWallpaperService::class.java)) {
                    showAdAskDialog()
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }
            settingsRequestCode -> {
                checkLivePermissionAndApply()
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater): ActivityUnityPreviewBinding {
        return ActivityUnityPreviewBinding.inflate(inflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        LiveDataBus.post(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }
}
