package com.quavafen.template.application

import android.app.Application
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter

/** The main process: starts the router and hands it the route tables that arouter-compiler wrote for this module. */
class MainProcessHelper(application: Application) : ProcessHelper(application) {

    override fun start() {
        ARouter.init(application)
        registerRoutes()
    }

    /**
     * ARouter finds its tables by scanning the APK's dex files, which a JVM run has not; the
     * generated root of this module (absent while no @Route class is built) lists every group.
     */
    private fun registerRoutes() {
        val root = try {
            Class.forName(ROUTE_ROOT).getConstructor().newInstance() as IRouteRoot
        } catch (e: ClassNotFoundException) {
            return
        }
        val groups = HashMap<String, Class<out IRouteGroup>>()
        root.loadInto(groups)
        for (group in groups.values) {
            ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance())
        }
    }

    companion object {
        private const val ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app"
    }
}
