/*
 * Previews a local wallpaper, as an image when albumType is 2 and as a video otherwise, then runs
 * a timed upload step and applies the wallpaper. setupViews styles the page by tier gate, loads
 * the preview and wires the buttons. Every set request goes through WallpaperController; the video
 * path first needs the overlay permission, through the guide dialog. Both onSetResult and
 * onActivityResult lead to the same success dialog. The "isSetting" intent extra is set in
 * handleSetAction and is read and cleared in setupViews, so the page shows its after-set state
 * when it is built again from that intent.
 */
package com.quavetix.wallpaper.localwp

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.FakeActivityLocalWallpaperBinding
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.obraren.tool.base.activity.AbstractActivity
import com.telravik.tool.base.ext.setShapeBackground
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.realpage.details.control.WallpaperController
import com.wk.wallpaper.realpage.details.view.VideoPlayView
import com.wk.wallpaper.realpage.dialog.AdAskDialog
import com.wk.wallpaper.realpage.dialog.GuidePermissionOpenDialog
import java.io.File
import unnamed.PageEventTracker
import unnamed.WallpaperSettingPage
import unnamed.DeviceChecker
import unnamed.Delayer
import unnamed.ImageLoader
import unnamed.LoadingDialogHelper
import unnamed.OverlayPermissions
import unnamed.SeedRandom
import unnamed.SpHelper
import unnamed.StatusBarHelper
import unnamed.ToastHelper
import unnamed.UserTierGate

@Route(path = "/fake/localSet")
class LocalWallpaperActivity : AbstractActivity<FakeActivityLocalWallpaperBinding>(), WallpaperSettingPage {
    //2-图片， 1024-动态
    @JvmField
    @Autowired
    var albumType = 1
    /**
     * Created in setupViews before the early return for a null record, so it exists once
     * setupViews has run; onPause, onResume and onDestroy use it without a check.
     */
    private lateinit var mVideoPlayView: VideoPlayView
    val overlayRequestCode = 1000
    private var guideDialog: GuidePermissionOpenDialog? = null

    val setRequestCode = 1002
    val uploadRequestCode = 100
    val albumRequestCode = 8888
    /**
     * Matches the 1024 value in the albumType comment and selects every video path;
     * onActivityResult also compares requestCode with it.
     */
    private val videoAlbumType = 1024
    // 延迟 3-6 秒
    private var uploadDelaySeconds: Int = SeedRandom.of(System.currentTimeMillis()).nextInt(3, 7)

    /**
     * A null record closes the page in setupViews; later code dereferences it with !!.
     */
    @JvmField
    @Autowired(name = "entity")
    var wallpaperRecord: WallPaperSourceBean.RecordsBean? = null
    /**
     * Built with this page as its WallpaperSettingPage; the video path calls saveRecord, all other
     * types call setRecordAndApply.
     */
    private var wallpaperController = WallpaperController(this)

    /**
     * Video albums get type 1 here; showSetWallpaperSuccess later reads the type to pick the
     * dialog content.
     */
    override fun resetTypeForPlayback() {
        if (albumType == videoAlbumType) {
            wallpaperRecord?.type = 1
        }
    }

    override fun onSetResult(success: Boolean) {
        if (success) {
            showSuccessDialog()
        } else {
            ToastHelper.show("设置失败")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): FakeActivityLocalWallpaperBinding {
        return FakeActivityLocalWallpaperBinding.inflate(inflater)
    }

    override fun setupViews() {
        StatusBarHelper.setLightMode(this, false)
        // The back icon changes only when tier 110712 is off and the device check passes.
        if (!UserTierGate.isTier110712() && DeviceChecker.isSupported()){
            binding.backButton.setImageResource(R.drawable.ic_sys_back_nature)
        }
        // The first gate that matches wins, so at most one style applies; with none, the layout's
        // own styling stays.
        if (UserTierGate.isGatedTier110725()){
            binding.tvUpload.setShapeBackground("#00000","16","16","16","16")
            binding.tvUpload.setTextColor(Color.parseColor("#ffffff"));
        }else if (UserTierGate.isGatedTier110735()){
            binding.tvUpload.setShapeBackground("#ffffff","56","56","56","56")
            binding.tvUpload.setTextColor(Color.parseColor("#000000"));
            binding.uploadBar.setBackgroundColor(Color.parseColor("#000000"));
        }else if (UserTierGate.isGatedTier110749()){
            binding.tvUpload.setShapeBackground("#5889FF","56","56","56","56")
            binding.tvUpload.setTextColor(Color.parseColor("#ffffff"));
            binding.uploadBar.setBackgroundColor(Color.parseColor("#C9D9FF"));
        }else if (UserTierGate.isGatedTier110753()){
            binding.tvUpload.setShapeBackground("#12332d","56","56","56","56")
            binding.tvUpload.setTextColor(Color.parseColor("#ffffff"));
        }
        binding.backButton.setOnClickListener { onBackClick(it) }

        // finish() does not stop this method; the `?: return` below is what ends setup for a null
        // record.
        if (wallpaperRecord == null) {
            finish()
        }

        mVideoPlayView = VideoPlayView(this@LocalWallpaperActivity)

        loadPreview(wallpaperRecord ?: return)

        binding.tvUpload.setOnClickListener(::onUploadClick)

        binding.previewButton.setOnClickListener(::onPreviewClick)

        binding.setButton.setOnClickListener(::onSetClick)

        // The dialog is built once; its open button starts the overlay permission request.
        createGuideDialog()

        // The extra is true only after handleSetAction ran for a non-video set. The page hides
        // upload, shows the button for its type and the success dialog, then clears the flag so
        // the next setup does not repeat this.
        if (intent.getBooleanExtra("isSetting", false)) {
            binding.tvUpload.visibility = View.GONE
            if (albumType == videoAlbumType) {
                binding.setButton.visibility = View.VISIBLE
            } else {
                binding.previewButton.visibility = View.VISIBLE
            }
            showSuccessDialog()
            intent.putExtra("isSetting", false)
        }
    }

    private fun createGuideDialog() {
        guideDialog = GuidePermissionOpenDialog(this).setOnOpenClick { requestOverlayPermission() }
    }

    //---------------设置按钮----------------
    private fun onSetClick(view: View){
        handleSetAction()
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //---------------预览----------------
    private fun onPreviewClick(view: View){
        // Preview and set buttons run the same action; only which one is visible differs by type.
        handleSetAction()
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //---------------上传----------------
    private fun onUploadClick(view: View){
        // Nothing happens when the record is null or the file is missing, but the click is still
        // tracked below.
        wallpaperRecord?.let { record ->
            val file = File(record.sourceUrl)
            // Sizes are whole megabytes by integer division, so a 20.9 MB image counts as 20 and
            // passes the 20 MB image limit, while 21 MB is refused.
            if (!file.exists()) return@let
            // 检查文件大小
            val sizeInMB = file.length() / 1024 / 1024
            // 判断文件大小并提示
            if (albumType == 2 && sizeInMB > 20) {
                ToastUtils.showShort("图片超过20M无法上传")
                return@let
            }
            // Any type over 50 MB is refused; an image reaching this check is at most 20, so only
            // non-image files can hit it.
            if (sizeInMB > 50) {
                ToastUtils.showShort("视频超过50M无法上传")
                return@let
            }
            // 显示加载提示
            LoadingDialogHelper.show(this@LocalWallpaperActivity, "上传中")
            // 延迟一段时间模拟上传
            Delayer.postDelayed({ onUploadFinished() }, uploadDelaySeconds.toLong() * 1000)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Runs from the callback onUploadClick posts after uploadDelaySeconds × 1000 ms, for example 4
     * seconds gives 4000 ms. It sends no file, only ends the loading state and reports success.
     */
    private fun onUploadFinished() {
        LoadingDialogHelper.dismiss()
        ToastHelper.showSuccess("上传成功")
        // The page may close during the delay; the dialog and toast are still handled, but the
        // views are left alone.
        if (isFinishing || isDestroyed) return
        binding.tvUpload.visibility = View.GONE
        // 更改为再进行设置的文本内容
        if (albumType == videoAlbumType) {
            binding.setButton.visibility = View.VISIBLE
        } else {
            binding.previewButton.visibility = View.VISIBLE
        }
    }

    //---------------返回----------------
    private fun onBackClick(view: View){
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private fun requestOverlayPermission() {
        // Below API 23 (M) the overlay permission is not requested at runtime, so the check runs
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(object: PermissionUtils.SimpleCallback{
                // Grant and deny both recheck the real permission state, which decides the
                // outcome.
                override fun onGranted() {
                    checkOverlayPermissionAndSet()
                }

                override fun onDenied() {
                    checkOverlayPermissionAndSet()
                }
            })
        } else {
            checkOverlayPermissionAndSet()
        }
    }

    private fun checkOverlayPermissionAndSet() {
        // Relies on guideDialog having been built in setupViews; once permission is held, the
        // dialog closes and the record is saved.
        if (OverlayPermissions.hasPermission(this)) {
            PageEventTracker.track("获取悬浮窗权限", "授权成功")
            guideDialog!!.dismiss()
            wallpaperController.saveRecord(wallpaperRecord!!)
        } else {
            PageEventTracker.track("获取悬浮窗权限", "授权失败")
        }
    }

    private fun applyWallpaper() {
        // With a null guideDialog the permission check is skipped and the record is saved
        // directly; the dialog is shown only while the page is alive.
        if (guideDialog != null && !OverlayPermissions.hasPermission(this)) {
            if(!isFinishing && !isDestroyed){
                guideDialog?.show()
            }
        }else {
            wallpaperController.saveRecord(wallpaperRecord!!)
        }
    }

    // 成功弹窗逻辑
    private fun showSuccessDialog() {
        // Loading is dismissed first, then the success dialog is posted to the UI thread, since
        // results can arrive from the controller callback.
        LoadingDialogHelper.dismiss()
        runOnUiThread {
            showSetWallpaperSuccess()
        }
    }

    private fun handleSetAction() {
        // Videos take the overlay permission path. Other types apply at once and mark "isSetting"
        // so that rebuilding from this intent restores the after-set state.
        if (albumType == videoAlbumType) {
            applyWallpaper()
        } else {
            wallpaperController.setRecordAndApply(wallpaperRecord!!)
            intent.putExtra("isSetting", true)
        }
    }

    private fun showSetWallpaperSuccess() {
        // The preference flag is written on every successful set.
        SpHelper.putBoolean("USER_HAD_SET_WALLPAPER_ONCE",true)

        val adAskDialog = AdAskDialog(this, "壁纸设置_成功", "")
        // Type 2 selects "20018" and "30013"; any other type selects "20012" and "30011". For
        // example, a video album after resetTypeForPlayback has type 1 and gets "20012".
        val type = if (wallpaperRecord!!.type == 2) 2 else 1
        val contentStr = if (type == 2) "20018" else "20012"
        val buttonStr = if (type == 2) "30013" else "30011"
        adAskDialog.setContent(
            type,
            "设置完啦！",
            "我知道了",
            contentStr,
            buttonStr
        )
        adAskDialog.setOnDismissListener(::onDialogDismissed)
        adAskDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val logStr = " requestCode ----- $requestCode, $resultCode"

        if (wallpaperRecord == null){
            return
        }

        // A requestCode of 1024 is ignored; any result code not listed below also does nothing.
        if (requestCode != videoAlbumType) {
            when (resultCode) {
                //-1 用户点成功
                //0 用户取消
                //1 取消设置
                Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER -> ToastHelper.show("取消设置")
                Activity.RESULT_OK -> showSuccessDialog()
            }
        }
    }


    private fun onDialogDismissed(dialog: DialogInterface) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the player and clean up resources
        mVideoPlayView.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Pause video when the activity is paused
        mVideoPlayView.suspend()
    }

    override fun onResume() {
        super.onResume()
        // Resume video when the activity is resumed
        mVideoPlayView.startPlayback()
    }

    /**
     * albumType 2 shows the full image in photoView; every other value shows the video container
     * with the small thumbnail. The player is attached and given the record in both cases.
     */
    fun loadPreview(entity: WallPaperSourceBean.RecordsBean) {
        if (albumType == 2) {
            binding.photoView.visibility = View.VISIBLE
            binding.videoContainer.visibility = View.GONE
            binding.photoView.let {
                ImageLoader.with(this)
                        .load(entity.sourceUrl)
                        .placeholder(R.drawable.bg_detail_loading)
                        .error(R.drawable.bg_detail_loading)
                        .into(it)
            }
        } else {
            binding.videoContainer.visibility = View.VISIBLE
            binding.photoView.visibility = View.GONE
            binding.thumbnail.visibility = View.VISIBLE
            binding.thumbnail.let {
                ImageLoader.with(this)
                        .load(entity.sourceUrlSmall)
                        .placeholder(R.drawable.bg_detail_loading)
                        .error(R.drawable.bg_detail_loading)
                        .into(it)
            }
        }
        // The listener only drives the overlays. The thumbnail hides on first frame or buffering
        // end, and the loading view hides on buffering end, video decoded start or error.
        mVideoPlayView.setOnVideoStateListener(object : VideoPlayView.VideoStateListener {
            override fun onResumed() {
            }
            override fun onPaused() {
            }
            override fun onRenderingStart(value: Int) {
                binding.thumbnail.visibility = View.GONE
            }
            override fun onBufferingStart(value: Int) {
                binding.loadingView.visibility = View.VISIBLE
            }
            override fun onOpenInput(value: Int) {
                binding.loadingView.visibility = View.VISIBLE
            }
            override fun onBufferingEnd(value: Int) {
                binding.thumbnail.visibility = View.GONE
                binding.loadingView.visibility =
                    View.GONE
            }
            override fun onVideoDecodedStart(value: Int) {
                binding.loadingView.visibility = View.GONE
            }
            override fun onError(errCode: Int, errMsg: String) {
                "onError : code = $errCode"
                ToastHelper.show("$errMsg:$errCode")
                binding.loadingView.visibility = View.GONE
            }
        })
        binding.viewVideoItemVideoParent.apply {
            // Clearing the parent first means calling loadPreview again does not stack a second
            // player view.
            removeAllViews()
            addView(mVideoPlayView)
        }
        // The completion listener is registered before setVideo, and it resumes playback once
        // loading finishes.
        mVideoPlayView.setLoadCompleteListener { playVideoOnLoad(mVideoPlayView) }
        mVideoPlayView.setVideo(entity, 0)
    }

    private fun playVideoOnLoad(view: VideoPlayView) {
        view.resumePlayback()
    }

    /**
     * Supplies this activity as the context WallpaperSettingPage requires.
     */
    override fun getContext(): Activity = this

}
