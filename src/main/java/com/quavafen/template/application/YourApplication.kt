/*
 * Sets up the application process in stages: early context and flag setup in attachBaseContext,
 * then SDK initialization, activity lifecycle tracking and a process-specific helper in onCreate.
 * Utility, refresh-layout and deferred module setup run two seconds later through AsyncRunner. The
 * helper kind depends on the current process name, and the companion object holds both the
 * instance and the helper.
 */
package com.quavafen.template.application

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.quavafen.template.scenead.AdConfig
import com.tools.base.utils.BaseUtilsConfig
import com.tools.base.utils.UtilsInitializer
import com.xm.ark.base.utils.device.AppUtils
import com.obraren.crash.handler.AppCrashHandler
import com.obraren.tool.utils.AsyncRunner
import com.obraren.tool.utils.ToolFlags
import unnamed.AppContextHolder
import unnamed.RefreshLayoutApi
import unnamed.FragmentTracker
import unnamed.SdkInitializer

class YourApplication : MultiDexApplication() {
    private fun initRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayoutApi ->
            layout.setRefreshHeader(ClassicsHeader(context))
            layout.setFeatureEnabled(false)
        }
    }

    /**
     * Chooses MainProcessHelper only when the process name equals the package name. An empty or
     * null name and every other process get SubProcessHelper.
     */
    private fun createProcessHelper(application: Application): ProcessHelper {
        val processName = AppUtils.getCurProcessName(applicationContext)
        return when {
            TextUtils.isEmpty(processName) -> {
                SubProcessHelper(application)
            }
            processName == application.packageName -> {
                MainProcessHelper(application)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // Non-main processes need their own WebView data directory
                WebView.setDataDirectorySuffix(processName!!)
                SubProcessHelper(application)
            }
            else -> {
                SubProcessHelper(application)
            }
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        ToolFlags.setEnabled(false)
        AppContextHolder.instance.attach(this)
        BaseUtilsConfig.text = ""
    }

    override fun onCreate() {
        super.onCreate()
        // Set first in onCreate so getInstance() works for the code started below. Calling
        // getInstance() before onCreate throws, because the lateinit field is still unset.
        instance = this
        SdkInitializer.init(this, AdConfig(), true, 50L * 18000L)
        // Page tracking follows each screen, so tracked clicks and page visits name their page.
        registerActivityLifecycleCallbacks(FragmentTracker(null))

        // Stored in the companion so it lives as long as the process, and start() is called right
        // after creation.
        processHelper = createProcessHelper(this)
        processHelper!!.start()

        AsyncRunner.runDelayed({ initModules() }, 2000L)
    }

    private fun initModules() {
        UtilsInitializer().init()
        initRefreshLayout()
        DelayedInitializer.init()
    }


    companion object {

        private lateinit var instance: YourApplication

        @JvmStatic
        fun getInstance(): YourApplication {
            return instance
        }

        private var processHelper: ProcessHelper? = null

        private fun handleCrashIntent(application: YourApplication, intent: Intent) {
            AppCrashHandler.handle(application, intent)
        }
    }

}
