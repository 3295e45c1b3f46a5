package com.wk.wallpaper.realpage.local

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.base.ext.setShapeColors
import com.wk.wallpaper.R
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.databinding.ActivityLocalWallpaperBinding
import com.wk.wallpaper.realpage.details.control.WallpaperController
import com.wk.wallpaper.realpage.details.view.VideoPlayView
import com.wk.wallpaper.realpage.dialog.AdAskDialog
import com.wk.wallpaper.realpage.dialog.GuidePermissionOpenDialog

import java.io.File

import unnamed.PageEventTracker
import unnamed.BaseWallpaperView
import unnamed.DeviceChecker
import unnamed.Delayer
import unnamed.ImageLoader
import unnamed.LoadingDialogHelper
import unnamed.OverlayPermissions
import unnamed.SeedRandom
import unnamed.SpHelper
import unnamed.StatusBarHelper
import com.quavafen.template.StringDecoder
import unnamed.ToastHelper
import unnamed.UserTierGate

@Route(path = "/wallpaper/localSet")
class LocalWallpaperActivity : AbstractActivity<ActivityLocalWallpaperBinding>(),
    BaseWallpaperView {

    @Autowired
    @JvmField
    var record: WallPaperSourceBean.RecordsBean? = null
    private lateinit var playView: VideoPlayView

    private var permissionDialog: GuidePermissionOpenDialog? = null
    @Autowired
    @JvmField
    var mode = 1
    val drawRequestCode = 1000
    val settingsRequestCode = 1002
    val overlayRequestCode = 100
    val otherRequestCode = 8888
    private val activityRequestCode = 1024
    private var delaySeconds = SeedRandom.create(System.currentTimeMillis()).nextInt(3, 7)
    private val controller = WallpaperController(this)

    override fun resetRecordType() {
        if (mode == 1024) {
            record?.type = 1
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityLocalWallpaperBinding {
        return ActivityLocalWallpaperBinding.inflate(inflater)
    }

    override fun initViews() {
        StatusBarHelper.setLightStatusBar(this, false)
        if (!UserTierGate.isTier110712() && DeviceChecker.isPad()) {
            binding.ivBack.setImageResource(R.drawable.ic_sys_back_nature)
        }
        if (UserTierGate.isGatedTier110725()) {
            binding.tvPreview.setShapeColors(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.tvPreview.setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else if (UserTierGate.isGatedTier110735()) {
            binding.tvPreview.setShapeColors(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.tvPreview.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.layoutBottom.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else if (UserTierGate.isGatedTier110749()) {
            binding.tvPreview.setShapeColors(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.tvPreview.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.layoutBottom.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else if (UserTierGate.isGatedTier110753()) {
            binding.tvPreview.setShapeColors(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.tvPreview.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        if (record == null) {
            finish()
        }
        playView = VideoPlayView(this@LocalWallpaperActivity)
        setupPreview(record ?: return)

        binding.tvPreview.setOnClickListener { _ ->
            record?.let {
                val file = File(it.sourceUrl)
                if (file.exists()) {
                    val fileSize = file.length() / 1024 / 1024
                    if (mode == 2 && fileSize > 20) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                        return@let
                    }
                    if (fileSize > 50) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                        return@let
                    }
                    LoadingDialogHelper.showLoading(this@LocalWallpaperActivity, StringDecoder.decode(""))
                    // After a random delay, hide the preview button and reveal the set buttons
                    Delayer.delay({
                        LoadingDialogHelper.dismissLoading()
                        ToastHelper.showToast(StringDecoder.decode(""))
                        if (this.isFinishing || this.isDestroyed) {
                            return@delay
                        }
                        binding.tvPreview.setVisibility(View.GONE)
                        if (mode == 1024) {
                            binding.tvSetLockWallpaper.setVisibility(View.VISIBLE)
                        } else {
                            binding.tvSetWallpaper.setVisibility(View.VISIBLE)
                        }
                    }, delaySeconds * 1000L)
                }
            }
        }
        binding.tvSetWallpaper.setOnClickListener { _ ->
            setWallpaper()
        }
        binding.tvSetLockWallpaper.setOnClickListener { _ ->
            setWallpaper()
        }
        showPermissionDialog()
        if (intent.getBooleanExtra(StringDecoder.decode(""), false)) {
            binding.tvPreview.setVisibility(View.GONE)
            if (mode == 1024) {
                binding.tvSetLockWallpaper.setVisibility(View.VISIBLE)
            } else {
                binding.tvSetWallpaper.setVisibility(View.VISIBLE)
            }
            showAdDialog()
            intent.putExtra(StringDecoder.decode(""), false)
        }
    }

    private fun showPermissionDialog() {
        permissionDialog = GuidePermissionOpenDialog(this).setOnConfirmListener {
            checkOverlayPermission()
        }
    }

    private fun checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionUtils.requestDrawOverlays(object : PermissionUtils.SimpleCallback {
                override fun onDenied() {
                    applyWallpaper()
                }

                override fun onGranted() {
                    applyWallpaper()
                }
            })
        } else {
            applyWallpaper()
        }
    }

    private fun applyWallpaper() {
        if (OverlayPermissions.canDrawOverlays(this)) {
            StringDecoder.decode("")
            PageEventTracker.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            permissionDialog!!.dismiss()
            controller.saveRecord(record!!)
        } else {
            PageEventTracker.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            StringDecoder.decode("")
        }
    }

    private fun applyOrShowGuide() {
        if (permissionDialog != null && !OverlayPermissions.canDrawOverlays(this)) {
            if ((this@LocalWallpaperActivity).isFinishing || (this@LocalWallpaperActivity).isDestroyed) {
                return
            }
            permissionDialog?.show()
        } else {
            StringDecoder.decode("")
            controller.saveRecord(record!!)
        }
    }

    private fun showAdDialog() {
        LoadingDialogHelper.dismissLoading()
        this@LocalWallpaperActivity.runOnUiThread {
            showAdAskDialog(this@LocalWallpaperActivity)
        }
    }

    private fun showAdAskDialog(activity: Activity) {
        SpHelper.putBoolean(StringDecoder.decode(""), true)
        val adAskDialog = AdAskDialog(activity, StringDecoder.decode(""), "")
        var actionLeftConfirmName = StringDecoder.decode("")
        var actionRightConfirmName = StringDecoder.decode("")
        if (record!!.type == 2) {
            actionLeftConfirmName = StringDecoder.decode("")
            actionRightConfirmName = StringDecoder.decode("")
        }
        adAskDialog.setup(
            if (record!!.type == 2) 2 else 1,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            actionLeftConfirmName,
            actionRightConfirmName
        )
        adAskDialog.setOnDismissListener {

        }
        adAskDialog.show()
    }

    fun setupPreview(recordsBean: WallPaperSourceBean.RecordsBean) {
        if (mode == 2) {
            binding.ivImage.setVisibility(View.VISIBLE)
            binding.layoutVideo.setVisibility(View.GONE)
            ImageLoader.with(this@LocalWallpaperActivity)
                .load(recordsBean.sourceUrl)
                .placeholder(R.drawable.bg_detail_loading)
                .error(R.drawable.bg_detail_loading)
                .into(binding.ivImage)
        } else {
            binding.layoutVideo.setVisibility(View.VISIBLE)
            binding.ivImage.setVisibility(View.GONE)
            binding.ivCover.setVisibility(View.VISIBLE)
            ImageLoader.with(this@LocalWallpaperActivity)
                .load(recordsBean.sourceUrlSmall)
                .placeholder(R.drawable.bg_detail_loading)
                .error(R.drawable.bg_detail_loading)
                .into(binding.ivCover)
        }
        playView.setOnVideoStateListener(object : VideoPlayView.VideoStateListener {
            override fun onPrepared() {
                StringDecoder.decode("")
                StringDecoder.decode("")
            }

            override fun onPaused() {
                StringDecoder.decode("")
                StringDecoder.decode("")
            }

            override fun onError(errCode: Int, errMsg: String) {
                StringDecoder.decode("")
                StringDecoder.decode("") + errCode
                ToastHelper.showMessage("$errMsg:$errCode")
                binding.loadingView.setVisibility(View.GONE)
            }

            override fun onBufferingStart(i: Int) {
                binding.loadingView.setVisibility(View.VISIBLE)
            }

            override fun onRenderingStart(i: Int) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                binding.ivCover.setVisibility(View.GONE)
            }

            override fun onOpenInput(i: Int) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                binding.loadingView.setVisibility(View.VISIBLE)
            }

            override fun onVideoDecodedStart(i: Int) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                binding.loadingView.setVisibility(View.GONE)
            }

            override fun onBufferingEnd(i: Int) {
                binding.ivCover.setVisibility(View.GONE)
                binding.loadingView.setVisibility(View.GONE)
            }
        })
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(playView)
        playView.setLoadCompleteListener { playView.resumePlayback() }
        playView.setVideo(recordsBean, 0)
    }

    private fun setWallpaper() {
        if (mode == 1024) {
            applyOrShowGuide()
        } else {
            controller.setRecordAndApply(record!!)
            intent.putExtra(StringDecoder.decode(""), true)
        }
    }

    override fun onPermissionChecked(granted: Boolean) {
        if (granted) {
            showAdDialog()
        } else {
            ToastHelper.showMessage(StringDecoder.decode(""))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        StringDecoder.decode("")
        StringDecoder.decode("") + requestCode +
            StringDecoder.decode("") + resultCode
        if (record != null) {
            if (requestCode != activityRequestCode) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showAdDialog()
                    }

                    Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER -> ToastHelper.showMessage(
                        StringDecoder.decode("")
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        playView.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        playView.suspend()
    }

    override fun onResume() {
        super.onResume()
        playView.startPlayback()
    }

    override val context: Activity
        get() = this

}
