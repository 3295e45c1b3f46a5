package com.quavafen.template.application

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts

/** The main process: starts the router with the route tables that arouter-compiler wrote. */
class MainProcessHelper(application: Application) : ProcessHelper(application) {

    override fun start() {
        handRouteTablesToRouter()
        ARouter.init(application)
    }

    /**
     * ARouter finds its tables (this module's and its own services') by scanning the APK's dex
     * files, which a JVM run has not, and keeps the class names it found in its cache for the
     * app's version; on a later start of that version it reads them from there. The names of the
     * tables that are built are handed to it through that cache.
     */
    private fun handRouteTablesToRouter() {
        val names = HashSet<String>()
        for (module in MODULES) {
            for (suffix in listOf(Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS, Consts.SUFFIX_INTERCEPTORS)) {
                val name = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + suffix + Consts.SEPARATOR + module
                try {
                    Class.forName(name)
                    names.add(name)
                } catch (e: ClassNotFoundException) {
                    // this module has no table of that kind
                }
            }
        }
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, names)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
    }

    companion object {
        /** arouter-compiler's module names: this app's (AROUTER_MODULE_NAME) and ARouter's own. */
        private val MODULES = listOf("app", "arouterapi")
    }
}
