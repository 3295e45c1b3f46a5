package com.tools.base.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object ProcessUtil {

    /** The name of the process this code runs in ("" when the system doesn't list it). */
    @JvmStatic
    fun processName(context: Context): String {
        val manager = context.getSystemService(ActivityManager::class.java)
        return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: ""
    }
}
