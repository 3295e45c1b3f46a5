package com.tools.base.utils

import android.content.Context
import com.xm.ark.base.utils.device.AppUtils

object ProcessUtil {
    /** The name of the process this code runs in ("" when the system doesn't tell). */
    @JvmStatic
    fun processName(context: Context): String = AppUtils.getCurProcessName(context) ?: ""
}
