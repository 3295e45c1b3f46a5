/*
 * Shows the result of an AI image request and lets the user save it to the shared pictures folder.
 * The routed extras choose the path: type 3 shows originUrl and swaps in resultUrl after 5000 ms,
 * while types 1 and 2 show imageRes and ask AIViewModel to generate, replacing the image with the
 * returned base64 data. The saved flag links download, generation and back navigation: leaving
 * asks for confirmation until a save succeeds or generation returns no image. Download first
 * checks storage permission, then saves on a background thread and broadcasts a media scan.
 */
package com.quavetix.wallpaper.ai

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.FakeActivityAiresultBinding
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.base.ext.gone
import com.tools.base.utils.FileDownloadUtil
import com.quavafen.ai.model.AIViewModel
import com.quavafen.ai.model.bean.AiResultBean
import com.wk.wallpaper.realpage.dialog.NormalDialog
import java.io.File
import unnamed.AdConfirmCallback
import unnamed.PageEventTracker
import unnamed.Delayer
import unnamed.GlideOptions
import unnamed.ImageFileSaver
import unnamed.ImageLoader
import unnamed.LiveDataBus
import unnamed.LoadingDialogHelper
import unnamed.PermissionRecordHelper
import unnamed.PermissionRequester
import unnamed.RoundedCornersTransform2
import unnamed.SpHelper
import unnamed.StatusBarHelper
import unnamed.UserTierGate

@Route(path = "/fake/aiResultActivity")
class FakeAIResultActivity : AbstractActivity<FakeActivityAiresultBinding>() {

    @Autowired
    @JvmField var originUrl: String = ""
    @Autowired
    @JvmField var resultUrl: String = ""
    /**
     * Selects the flow: 1 and 2 submit a generation request in initData, and 3 is the URL preview.
     * Analytics labels treat every value other than 1 like 2.
     */
    @Autowired
    @JvmField var type: Int = 1
    @Autowired
    @JvmField var filePath: String = ""
    @Autowired
    @JvmField var text: String = ""
    @Autowired
    @JvmField var styleType: String = ""
    @Autowired
    @JvmField var sizeType: String = ""
    @Autowired
    @JvmField var strength: Float = 0.0f
    /**
     * Aspect ratio applied to ratioLayout in initView before any image loads, so the frame has its
     * final shape first.
     */
    @Autowired
    @JvmField var ratio: Float = 0f
    /**
     * Drawable shown for every type except 3, and later used as the placeholder while the
     * generated image decodes.
     */
    @Autowired
    @JvmField var imageRes: Int = 0
    /**
     * These are instance vals rather than constants, so saveImage in the companion reads them
     * through the activity reference.
     */
    val TYPE_TEXT_TO_IMAGE = 1
    val TYPE_IMAGE_TO_IMAGE = 2
    val TYPE_URL_PREVIEW = 3
    /**
     * Set only when a result carries a non-empty base64 image; saveImage returns without saving
     * while this is null.
     */
    private var result: AiResultBean? = null
    /**
     * While false, back and "again" open the leave dialog. It becomes true after a successful
     * save, or when generation returns no image and there is nothing to keep.
     */
    private var saved = false
    /**
     * lazy defers ViewModelProvider(this) until the first getViewModel call, after the activity is
     * attached; in a plain field initializer it would run during construction.
     */
    private val viewModel = lazy { ViewModelProvider(this)[AIViewModel::class.java] }


    override fun createBinding(inflater: LayoutInflater): FakeActivityAiresultBinding = FakeActivityAiresultBinding.inflate(inflater)

    override fun initView() {
        StatusBarHelper.setLightStatusBar(this, false)
        binding.ratioLayout.setRatio(ratio)
        if (type == TYPE_URL_PREVIEW) {
            ImageLoader.with(this)
                .load(originUrl)
                .placeholder(R.drawable.icon_common_placeholder)
                .apply(GlideOptions.bitmapTransform(RoundedCornersTransform2(10, 3)))
                .into(binding.ivResult)
            // The preview path posts 1 on EVENT_AI_CREATE_SUCCESS immediately, without waiting for
            // resultUrl.
            LiveDataBus.postInt("EVENT_AI_CREATE_SUCCESS", 1)
            // Runs 5000 ms later, so loadResultImage checks whether the activity is finishing or
            // destroyed before touching Glide.
            Delayer.runOnMainDelayed({ loadResultImage(this) }, 5000)
        } else {
            ImageLoader.with(this)
                .load(imageRes)
                .apply(GlideOptions.bitmapTransform(RoundedCornersTransform2(10, 3)))
                .into(binding.ivResult)
        }
        bindClickListeners()
        // The first label is sent for type 1 and the second for every other type, including the
        // URL preview.
        PageEventTracker.trackPageView("作品详情", if (type == TYPE_TEXT_TO_IMAGE) "文生图" else "图生图")
    }

    override fun initData() {
        // Null emissions are skipped; the observer is bound to this activity's lifecycle.
        getViewModel().resultLiveData.observe(this) { result ->
            if (result == null) return@observe
            // With an empty image the result is not stored, so a later download does nothing, and
            // saved = true lets back leave without the dialog.
            if (TextUtils.isEmpty(result.imageBase64)) {
                ToastUtils.showShort("无合适的结果，换个关键字再试")
                saved = true
                LiveDataBus.postInt("EVENT_AI_CREATE_SUCCESS", 0)
                return@observe
            }
            this.result = result
            // Loads the image as a data URI. Keeping the current drawable as placeholder with
            // dontAnimate avoids a blank frame or crossfade during decoding.
            ImageLoader.with(this)
                .load("data:image/*;base64,${result.imageBase64}")
                .placeholder(binding.ivResult.drawable)
                .dontAnimate()
                .into(binding.ivResult)
            binding.loadingView.gone()
            LiveDataBus.postInt("EVENT_AI_CREATE_SUCCESS", 1)
        }
        // 创建API
        if (type == TYPE_IMAGE_TO_IMAGE) {
            // filePath is the source image for image-to-image; type 3 and any other value submit
            // nothing.
            getViewModel().submitImage(sizeType, styleType, text, strength, filePath)
        } else if (type == TYPE_TEXT_TO_IMAGE) {
            getViewModel().submitText(sizeType, styleType, text)
        }
        // Counts every time this screen initializes, for any type, not only successful
        // generations.
        val count = SpHelper.getInt("COUNT_OF_AI_CREATE")
        SpHelper.putInt("COUNT_OF_AI_CREATE", count + 1)
        LiveDataBus.postInt("EVENT_AI_CREATE_SUCCESS", 0)
    }

    /**
     * The activity is passed in explicitly for the liveness check, but binding is still read from
     * this instance.
     */
    private fun loadResultImage(activity: FakeAIResultActivity) {
        if (activity.isFinishing || activity.isDestroyed) return
        ImageLoader.with(activity)
            .load(activity.resultUrl)
            .placeholder(binding.ivResult.drawable)
            .into(binding.ivResult)
        binding.loadingView.gone()
    }

    private fun getViewModel(): AIViewModel {
        return viewModel.value
    }

    private fun scanMediaFile(file: File) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.setData(Uri.fromFile(file))
        Utils.getApp().sendBroadcast(intent)
    }

    private fun checkStoragePermission() {
        val permission = "android.permission.WRITE_EXTERNAL_STORAGE"

        // 1. 已授权，直接下载
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            startDownload()
            return
        }

        // 2. 已请求过权限
        if (PermissionRecordHelper.getDeniedCount(permission) > 0) {
            // 弹窗引导去设置
            showPermissionDeniedDialog()
            return
        }

        // 3. 未请求过，发起权限请求
        PageEventTracker.trackPermission("获取存储权限", "触发获取")
        PermissionRequester.requestStoragePermission(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // The request is recorded on both outcomes, so later taps always take the
                // settings-dialog path unless the permission is granted.
                PermissionRecordHelper.recordRequest(permission)
                startDownload()
                PageEventTracker.trackPermission("获取存储权限", "授权成功")
            }

            override fun onDenied() {
                PermissionRecordHelper.recordRequest(permission)
                showPermissionDeniedDialog()
                PageEventTracker.trackPermission("获取存储权限", "授权失败")
            }
        })
    }

    private fun startDownload() {
        // saveImage runs off the main thread and posts its loading-dialog work back with
        // runOnMain.
        Delayer.runInBackground { saveImage(this) }
    }

    private fun bindClickListeners() {
        val activity = this

        binding.btnBack.setOnClickListener {
            PageEventTracker.trackClick(
                "作品详情", "返回",
                if (type == TYPE_TEXT_TO_IMAGE) "文生图" else "图生图"
            )
            // Goes through onBackPressed, so the unsaved-work dialog also guards this button.
            onBackPressed()
        }

        binding.btnDownload.setOnClickListener {
            PageEventTracker.trackClick(
                "作品详情", "下载",
                if (type == TYPE_TEXT_TO_IMAGE) "文生图" else "图生图"
            )
            activity.checkStoragePermission()
        }

        binding.btnAgain.setOnClickListener {
            PageEventTracker.trackClick(
                "作品详情", "再来一张",
                if (type == TYPE_TEXT_TO_IMAGE) "文生图" else "图生图"
            )
            // "Again" simply leaves this screen, under the same saved check as back.
            onBackPressed()
        }
    }


    private fun showPermissionDeniedDialog() {
        val confirm = NormalDialog(this, "存储权限")
        // Users in either gated tier get the dialog without its top image.
        if (!UserTierGate.isGatedTier110716() && !UserTierGate.isGatedTier110723())
            confirm.setTopImage(R.drawable.bg_dialog_no_permission)
        confirm.setFirstButtonText("重新授权")
        confirm.setTitle("下载作品需要您的存储权限哦")
        confirm.setSecondButtonText("取消")
        confirm.setButtonCallback(object : AdConfirmCallback {
            override fun onFirstButtonClick() {
                val intent = IntentUtils.getLaunchAppDetailsSettingsIntent(packageName)        // 跳转到应用设置页面
                // Opens this app's settings page so storage can be granted by hand; the next
                // download tap rechecks the permission from the first step.
                startActivityForResult(intent, 666)
            }

            override fun onSecondButtonClick() {}
            override fun onClose() {}
        })
        confirm.show()
    }

    private fun showLeaveDialog() {
        val confirm = NormalDialog(this, "")
        confirm.setFirstButtonText("取消")
        confirm.setTitle("还有作品未下载，确定离开吗？")
        confirm.setSecondButtonText("离开")
        confirm.setButtonCallback(object : AdConfirmCallback {
            override fun onFirstButtonClick() {
                PageEventTracker.trackDialogClick("未保存提示", "取消")
            }

            override fun onSecondButtonClick() {
                PageEventTracker.trackDialogClick("未保存提示", "确定")
                // Calls finish directly rather than onBackPressed, so the dialog does not reopen
                // while saved is still false.
                finish()
            }

            override fun onClose() {}
        })
        confirm.show()
    }

    /**
     * Overriding here also catches the system back gesture, not only the on-screen buttons.
     */
    override fun onBackPressed() {
        if (!saved) {
            showLeaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private fun hideLoading() {
            LoadingDialogHelper.dismiss()
        }

        /**
         * Called from the background thread started by startDownload; it reaches the activity's
         * fields through the reference it receives.
         */
        private fun saveImage(activity: FakeAIResultActivity) {
            if (activity.type == activity.TYPE_URL_PREVIEW) {
                // A millisecond timestamp names each download, e.g. "<millis>.jpg", so repeated
                // saves do not overwrite each other.
                val filePath = PathUtils.getExternalPicturesPath() +
                        File.separator + "wallpaper" +
                        File.separator + System.currentTimeMillis() + ".jpg"
                Delayer.runOnMain {
                    LoadingDialogHelper.show(
                        activity, "正在下载..."
                    )
                }
                // A null or missing file counts as failure and leaves saved false, so the leave
                // dialog still appears.
                FileDownloadUtil.download(activity.resultUrl, filePath) { file ->
                    Delayer.runOnMain { hideLoading() }
                    if (file != null && file.exists()) {
                        activity.scanMediaFile(file)
                        ToastUtils.showShort("已保存")
                        activity.saved = true
                    } else {
                        ToastUtils.showShort("保存失败")
                    }
                }
            } else {
                // 创建的图片
                val result = activity.result ?: return
                val fileName = "${System.currentTimeMillis()}.jpg"
                // This is only the directory; the same directory and name rebuild the full path
                // below for the media scan.
                val filePath = PathUtils.getExternalPicturesPath() + File.separator + "wallpaper"
                // toString is safe here because result is stored only when its base64 string is
                // non-empty.
                ImageFileSaver.saveBase64(result.imageBase64.toString(), fileName, filePath)
                val file = File(filePath + File.separator + fileName)
                activity.scanMediaFile(file)
                ToastUtils.showShort("已保存")
                activity.saved = true
            }
        }
    }

}
