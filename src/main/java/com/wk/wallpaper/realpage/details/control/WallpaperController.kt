package com.wk.wallpaper.realpage.details.control

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.model.WallpaperOperateModel
import com.wk.wallpaper.realpage.details.vm.WallpaperViewModel
import com.wk.wallpaper.realpage.dialog.AdAskDialog
import com.wk.wallpaper.realpage.mine.newmine.vm.MineFrgModel
import java.io.File
import unnamed.ActivityHelper
import unnamed.AdCallback
import unnamed.AdController
import unnamed.ChannelHelper
import unnamed.DialogShowHandler
import unnamed.EventTracker
import unnamed.LoadingDialogHelper
import unnamed.PermissionRecordHelper
import unnamed.PermissionRequester
import unnamed.StatusCallback
import com.quavafen.template.StringDecoder
import unnamed.ToastHelper
import unnamed.WallpaperAdManager

/**
 * 壁纸控制器
 * 负责壁纸应用、广告处理等核心业务逻辑
 * 
 * 职责：
 * - 壁纸应用逻辑
 * - 广告请求与展示
 * - 权限处理
 * - 状态管理
 */
class WallpaperController(private val activity: AppCompatActivity) : LifecycleObserver {
    /**
     * 当前选中的壁纸记录（用于广告展示）
     */
    var currentRecord: WallPaperSourceBean.RecordsBean? = null
    
    // 状态标记
    private var lastRefreshTime = 0L
    private val mineViewModel = MineFrgModel()
    var autoApply = false
    var dialogShown = false
    var useAd = false
    var refreshOnResume = false
    private var lastUpdateTime = 0L
    private var viewModel: WallpaperViewModel? = null
    
    // 缓存的延迟初始化
    private val dialogShowHandler: DialogShowHandler by lazy {
        DialogShowHandler(activity, displayMode)
    }
    private val adController: AdController by lazy {
        AdController(activity, null)
    }

    // 配置参数
    private var sourceId = -100L
    private var setMode = 1
    private var cropMode = -1
    private var displayMode = -1
    
    /**
     * 初始化控制器
     * @param sourceId 来源ID
     * @param setMode 设置模式
     * @param cropMode 裁剪模式
     * @param displayMode 显示模式
     */
    fun initialize(sourceId: Long, setMode: Int, cropMode: Int, displayMode: Int) {
        activity.lifecycle.addObserver(this)
        viewModel = WallpaperViewModel(activity, 0)
        this.sourceId = sourceId
        this.setMode = setMode
        this.cropMode = cropMode
        this.displayMode = displayMode
    }
    
    /**
     * 应用壁纸（根据类型分发）
     */
    fun applyRecord() {
        applyByType()
    }
    
    /**
     * 设置记录，页面未销毁时交给壁纸管理器准备
     * @param bean 壁纸记录
     */
    fun setRecordAndPrepare(bean: WallPaperSourceBean.RecordsBean) {
        currentRecord = bean
        if (!activity.isDestroyed && !activity.isFinishing) {
            WallpaperAdManager.getInstance().prepare(activity, bean, ActivityHelper.getScreenType(activity), null)
        }
    }
    
    /**
     * 设置记录并显示广告
     * @param bean 壁纸记录
     */
    fun setRecordAndShow(bean: WallPaperSourceBean.RecordsBean) {
        currentRecord = bean
        requestStoragePermission()
    }
    
    /**
     * 设置并应用壁纸
     * @param bean 壁纸记录
     */
    fun setRecordAndApply(bean: WallPaperSourceBean.RecordsBean) {
        currentRecord = bean
        applyRecord()
    }

    /**
     * 保存记录并应用壁纸（本地视频在悬浮窗权限之后）
     * @param bean 壁纸记录
     */
    fun saveRecord(bean: WallPaperSourceBean.RecordsBean) = setRecordAndApply(bean)
    
    /**
     * 显示广告
     */
    private fun showAd() {
        WallpaperAdManager.getInstance().showAdForRecord(currentRecord, object : AdCallback {
            override fun onLoaded(bean: WallPaperSourceBean.RecordsBean?, file: File?) {
                LoadingDialogHelper.dismiss()
                val topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                if (topActivity != null && !topActivity.isDestroyed && !topActivity.isFinishing
                    && topActivity is AppCompatActivity) {
                    val dialog = AdAskDialog(topActivity, StringDecoder.decode(""), "")
                    dialog.setContent(
                        5,
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(if (currentRecord?.type == 2) "" else ""),
                        ""
                    )
                    dialog.show()
                }
                val recordId = currentRecord?.id ?: return
                val recordType = currentRecord?.type ?: return
                WallpaperOperateModel.report(
                    recordId, recordType, ChannelHelper.getChannel(), null
                )
            }
            
            override fun fail() {
                LoadingDialogHelper.dismiss()
                ToastHelper.show(StringDecoder.decode(""))
            }
        }, false, WallpaperAdManager.defaultCount.toInt())
    }
    
    /**
     * 获取Activity实例
     */
    fun getActivity(): AppCompatActivity {
        return activity
    }
    
    /**
     * 获取对话框处理器
     */
    private fun getDialogHandler(): DialogShowHandler {
        return dialogShowHandler
    }
    
    /**
     * 获取广告控制器
     */
    @JvmName("adController")
    private fun getAdController(): AdController {
        return adController
    }
    
    /**
     * 根据壁纸类型应用壁纸
     */
    private fun applyByType() {
        LoadingDialogHelper.dismiss()
        val bean = currentRecord ?: return
        when (bean.type) {
            1 -> {
                WallpaperAdManager.getInstance().applyWithAd(activity, bean, ActivityHelper.getLayoutType(activity), setMode, null, false, 1, if (ActivityHelper.isTablet(activity)) 1 else 0)
            }
            2 -> {
                WallpaperAdManager.getInstance().applyAd(activity, bean, setMode, null, false, 3)
            }
        }
    }
    
    /**
     * 请求存储权限
     */
    fun requestStoragePermission() {
        val hasReadPermission = ContextCompat.checkSelfPermission(
            activity, 
            StringDecoder.decode("")
        ) == PackageManager.PERMISSION_GRANTED
        
        if (hasReadPermission) { 
            showAd()
            return
        }
        
        val deniedCount = PermissionRecordHelper.getDeniedCount(StringDecoder.decode(""))
        if (deniedCount > 0) { 
            getDialogHandler().showPermissionDialog()
            return
        }
        
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
        PermissionRequester.request(object : PermissionUtils.SimpleCallback {
            override fun onDenied() {
                PermissionRecordHelper.recordRequest(StringDecoder.decode(""))
                getDialogHandler().showPermissionDialog()
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            
            override fun onGranted() {
                PermissionRecordHelper.recordRequest(StringDecoder.decode(""))
                showAd() 
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        })
    }

    /**
     * 检查壁纸状态
     * @param record 壁纸记录
     * @param isLogin 是否已登录
     * @param callback 回调
     */
    fun fetchWallpaperStatus(
        record: WallPaperSourceBean.RecordsBean,
        isLogin: Boolean,
        callback: StatusCallback
    ) {
        currentRecord = record

        WallpaperOperateModel.fetchStatus(
            record.id, record.type, ChannelHelper.getChannel(), isLogin,
            BooleanResponseCallback(callback, record)
        )
    }
    
    /**
     * 页面恢复
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (refreshOnResume) {
            mineViewModel.requestVipMsg()
        }
    }
    
    /**
     * 页面暂停
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
    }
}
