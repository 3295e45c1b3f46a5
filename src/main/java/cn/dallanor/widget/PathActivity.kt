/*
 * Works as a screen-less trampoline: onCreate records a click event, then either opens the
 * com.tencent.mm launcher directly or asks the Tencent OpenSDK to launch a release mini program,
 * and it finishes itself on every path. The integer extra "huahuaType" picks the branch, and the
 * view cache below plays no part in it.
 */
package cn.dallanor.widget

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlin.jvm.JvmField

import unnamed.AnalyticsTracker
import unnamed.AppConfigHolder
import unnamed.DebugConfig

@Route(path = "/widget/pathActivity")
class PathActivity : AppCompatActivity() {

    @Autowired(name = "type")
    @JvmField
    var widgetType = 0

    /**
     * 跟踪并埋点微信打开的事件
     */
    private fun trackOpenAppClick() {
        // This runs on every onCreate before the install check, so the event is recorded even when
        // the app is missing and the activity closes at once.
        AnalyticsTracker.trackEvent(
                "widget_click",
                "button_name", "打开app",
                "widget_name", "微信健康码",
                "widget_size", "小号"
        )
    }

    // 打开微信
    fun launchWeChat(context: Context) {
        // The launcher component is set explicitly and the intent uses ACTION_VIEW; any exception
        // from startActivity is caught and ignored, and the caller finishes either way.
        try {
            val intent = Intent()
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.component = cmp
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)    // 开启扫一扫
            intent.action = Intent.ACTION_VIEW
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    private val userNameDefault = "gh_placeholder_a"
    private val userNameAlt = "gh_placeholder_b"
    private val userNameBackup = "gh_placeholder_a"
    private val miniProgramPath = "operation_plus/pages/yiqing/daka/user/index/index"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 跟踪并埋点微信打开的事件
        trackOpenAppClick()

        if (DebugConfig.isDebug()) {
            ToastUtils.showLong("是的。执行了微信跳转代码", *emptyArray<Any>())
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showLong("好像没有安装对应健康码应用哦...", *emptyArray<Any>())
            finish()
            return
        }
        val appId = AppConfigHolder.getInstance().getWxAppId()
        val api = WXAPIFactory.createWXAPI(Utils.getApp(), appId)
        val req = WXLaunchMiniProgram.Req()

        // This overwrites widgetType from the "huahuaType" extra, and a missing extra gives 0.
        // Example: 1 selects userNameAlt, while 2 opens the scan entry and returns before any
        // request is sent.
        if (intent != null) widgetType = intent.getIntExtra("huahuaType", 0)

        when (widgetType) {
            0 -> {
                req.userName = userNameDefault // 填小程序原始id
            }
            1 -> {
                req.userName = userNameAlt // 填小程序原始id
            }
            2 -> {
                launchWeChat(this)
                finish()
                return
            }
            else -> {
            }
        }

        req.path = miniProgramPath // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
        finish()
    }

    val viewCache = mutableMapOf<Int, View>()

    /**
     * getOrPut stores only non-null lookups: when findViewById returns null, the inline return
     * exits with null and nothing is cached, so a later call looks again. Entries stay until
     * clearViewCache.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
