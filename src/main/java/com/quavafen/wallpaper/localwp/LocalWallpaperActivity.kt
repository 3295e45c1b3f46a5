package com.quavafen.wallpaper.localwp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syteza.server.ctseligib.a.databinding.FakeActivityLocalWallpaperBinding
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.quavafen.template.StringDecoder
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean.RecordsBean
import com.quavafen.wallpaper.realpage.details.control.WallpaperController
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView
import com.quavafen.wallpaper.realpage.dialog.AdAskDialog
import com.quavafen.wallpaper.realpage.dialog.GuidePermissionOpenDialog
import com.quavafen.wallpaper.utils.AdHelper
import com.quavafen.wallpaper.utils.OverlayPermissionUtils
import com.quavafen.wallpaper.view.WallpaperLogger
import com.tools.base.utils.SkinUtils
import com.tools.base.utils.StatUtils
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.base.ext.setShapeColors
import com.obraren.tool.utils.AsyncRunner
import com.obraren.tool.utils.PrefsUtils
import com.obraren.tool.utils.StatusBarUtils
import com.obraren.wallpapersdk.service.OverlayPermissionCallback

import java.io.File

import kotlin.random.Random

import unnamed.DeviceRomChecker

@Route(path = "/fake/localSet")
class LocalWallpaperActivity : AbstractActivity<FakeActivityLocalWallpaperBinding>(), OverlayPermissionCallback {

    @Autowired
    @JvmField
    var record: RecordsBean? = null

    @Autowired
    @JvmField
    var sourceType: Int = 1

    private val controller = WallpaperController(this)
    private lateinit var videoView: VideoPlayView // 播放控制器

    companion object {
        private const val OVERLAY_REQUEST_CODE = 1000
        private const val SETTINGS_REQUEST_CODE = 1002
        private const val PERMISSION_REQUEST_CODE = 100
        private const val AD_REQUEST_CODE = 8888
        const val WALLPAPER_REQUEST_CODE = 1024
    }

    // 展示广告后延迟恢复按钮的秒数
    private var delaySeconds = Random(System.currentTimeMillis()).nextInt(3, 7)

    var viewCache = mutableMapOf<Int, View>()
    private var permissionDialog: GuidePermissionOpenDialog? = null

    override fun inflateBinding(inflater: LayoutInflater): FakeActivityLocalWallpaperBinding {
        return FakeActivityLocalWallpaperBinding.inflate(inflater)
    }

    fun findViewCached(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun showWallpaper(recordsBean: RecordsBean) {
        if (sourceType == 2) {
            binding.ivWallpaper.visibility = View.VISIBLE
            binding.layoutVideo.visibility = View.GONE
            Glide.with(this)
                .load(recordsBean.sourceUrl)
                .o000000O(R.drawable.bg_detail_loading)
                .O0000O00(R.drawable.bg_detail_loading)
                .into(binding.ivWallpaper)
        } else {
            binding.layoutVideo.visibility = View.VISIBLE
            binding.ivWallpaper.visibility = View.GONE
            binding.ivCover.visibility = View.VISIBLE
            Glide.with(this)
                .load(recordsBean.sourceUrlSmall)
                .o000000O(R.drawable.bg_detail_loading)
                .O0000O00(R.drawable.bg_detail_loading)
                .into(binding.ivCover)
        }
        videoView.setOnVideoStateListener(object : VideoPlayView.VideoStateListener {
            override fun onVideoPrepared(loadState: Int) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                binding.loadingView.visibility = View.GONE
            }

            override fun onVideoPaused() {
                StringDecoder.decode("")
                StringDecoder.decode("")
            }

            override fun onVideoStarted(loadState: Int) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                binding.ivCover.visibility = View.GONE
            }

            override fun onVideoBuffering(loadState: Int) {
                // 显示加载动画
                binding.loadingView.visibility = View.VISIBLE
            }

            override fun onVideoSeeking(loadState: Int) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                binding.loadingView.visibility = View.VISIBLE
            }

            override fun onVideoStopped(loadState: Int) {
                binding.ivCover.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
            }

            override fun onError(errorCode: Int, message: String) {
                StringDecoder.decode("")
                StringDecoder.decode("") + errorCode
                WallpaperLogger.logMessage("$message:$errorCode")
                binding.loadingView.visibility = View.GONE
            }

            override fun onVideoCompleted() {
                StringDecoder.decode("")
                StringDecoder.decode("")
            }
        })
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(videoView)
        videoView.setLoadCompleteListener {
            videoView.startPlayback()
        }
        videoView.play(recordsBean, 0)
    }

    override fun setupViews() {
        StatusBarUtils.setLightMode(this, false)
        if (SkinUtils.isDefaultSkin() == false && DeviceRomChecker.isSpecialRom() == true) {
            binding.ivBack.setImageResource(R.drawable.ic_sys_back_nature)
        }
        if (SkinUtils.isClassicSkin()) {
            binding.tvUnlock.setShapeColors(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.tvUnlock.setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else if (SkinUtils.isFreshSkin()) {
            binding.tvUnlock.setShapeColors(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.tvUnlock.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.layoutBottom.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else if (SkinUtils.isWarmSkin()) {
            binding.tvUnlock.setShapeColors(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.tvUnlock.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.layoutBottom.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else if (SkinUtils.isSimpleSkin()) {
            binding.tvUnlock.setShapeColors(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.tvUnlock.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        //媒体资源
        if (record == null) {
            finish()
        }
        videoView = VideoPlayView(this)
        showWallpaper(record ?: return)
        // 初始化点击事件
        binding.tvUnlock.setOnClickListener {
            val bean = record ?: return@setOnClickListener
            // 判断文件是否存在
            val file = File(bean.sourceUrl)
            if (file.exists()) {
                if (sourceType == 2 && (file.length() / 1024 / 1024) > 20) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    return@setOnClickListener
                }
                if ((file.length() / 1024 / 1024) > 50) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    return@setOnClickListener
                }
                AdHelper.showAd(this@LocalWallpaperActivity, StringDecoder.decode(""))
                AsyncRunner.postDelayed({ hideLoading() }, delaySeconds * 1000L)
            }
        }

        binding.tvSetWallpaper.setOnClickListener {
            handleSetWallpaper()
        }
        binding.tvSetWallpaperOverlay.setOnClickListener {
            handleSetWallpaper()
        }
        showPermissionGuide()
        if (intent.getBooleanExtra(StringDecoder.decode(""), false)) {
            binding.tvUnlock.visibility = View.GONE
            if (sourceType == WALLPAPER_REQUEST_CODE) {
                binding.tvSetWallpaperOverlay.visibility = View.VISIBLE
            } else {
                binding.tvSetWallpaper.visibility = View.VISIBLE
            }
            showAdAskOnUiThread()
            intent.putExtra(StringDecoder.decode(""), false)
        }
    }

    private fun showPermissionGuide() {
        permissionDialog = GuidePermissionOpenDialog(this).setOnOpenListener {
            requestOverlayPermission()
        }
    }

    private fun applyWallpaper() {
        if (OverlayPermissionUtils.hasOverlayPermission(this)) {
            StringDecoder.decode("")
            StatUtils.track(
                StringDecoder.decode("")
                , StringDecoder.decode("")
            )
            permissionDialog!!.dismiss()
            controller.setWallpaper(record!!)
        } else {
            StatUtils.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            StringDecoder.decode("")
        }
    }

    private fun requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    applyWallpaper()
                }

                override fun onDenied() {
                    applyWallpaper()
                }
            })
        } else {
            applyWallpaper()
        }
    }

    private fun handleSetWallpaper() {
        if (sourceType == WALLPAPER_REQUEST_CODE) {
            resumePermissionFlow()
        } else {
            controller.setWallpaperFromDetail(record!!)
            intent.putExtra(StringDecoder.decode(""), true)
        }
    }

    private fun resumePermissionFlow() {
        val permissionDialog = permissionDialog
        if (permissionDialog == null || OverlayPermissionUtils.hasOverlayPermission(this)) {
            StringDecoder.decode("")
            controller.setWallpaper(record!!)
            return
        }
        // 显示对话框
        if (!isFinishing && !isDestroyed) {
            permissionDialog?.show()
        }
    }

    private fun showAdAskOnUiThread() {
        AdHelper.loadAd()
        runOnUiThread {
            showAdAskDialog(this@LocalWallpaperActivity)
        }
    }

    override fun resetRecordType() {
        if (sourceType == WALLPAPER_REQUEST_CODE) {
            record?.type = 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    fun getOverlayRequestCode(): Int = OVERLAY_REQUEST_CODE

    fun getPermissionRequestCode(): Int = PERMISSION_REQUEST_CODE

    fun getSettingsRequestCode(): Int = SETTINGS_REQUEST_CODE

    fun getAdRequestCode(): Int = AD_REQUEST_CODE

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        StringDecoder.decode("")
        StringDecoder.decode("") + requestCode +
                StringDecoder.decode("") + resultCode
        if (record == null) {
            return
        }
        if (requestCode != WALLPAPER_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    showAdAskOnUiThread()
                }

                Activity.RESULT_CANCELED, 1 -> {
                    WallpaperLogger.logMessage(StringDecoder.decode(""))
                }
            }
        }
    }

    override fun onOverlayPermissionResult(hasPermission: Boolean) {
        if (hasPermission) {
            showAdAskOnUiThread()
        } else {
            WallpaperLogger.logMessage(StringDecoder.decode(""))
        }
    }

    private fun showAdAskDialog(activity: LocalWallpaperActivity) {
        PrefsUtils.putBoolean(StringDecoder.decode(""), true)

        val adDialog = AdAskDialog(
            activity,
            StringDecoder.decode(""),
            ""
        ).apply {
            var content23 = StringDecoder.decode("")
            var title23 = StringDecoder.decode("")
            if (activity.record!!.type == 2) {
                content23 = StringDecoder.decode("")
                title23 = StringDecoder.decode("")
            }
            setData(
                if (activity.record!!.type == 2) 2 else 1,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                content23,
                title23
            )
            setOnDismissListener {
            }
            // 显示弹窗
            show()
        }
    }

    private fun hideLoading() {
        AdHelper.loadAd()
        WallpaperLogger.logEvent(StringDecoder.decode(""))
        if (isFinishing || isDestroyed) return
        binding.tvUnlock.visibility = View.GONE
        if (sourceType == WALLPAPER_REQUEST_CODE) {
            binding.tvSetWallpaperOverlay.visibility = View.VISIBLE
        } else {
            binding.tvSetWallpaper.visibility = View.VISIBLE
        }
    }

    override fun getContext(): Activity {
        return this
    }
}
