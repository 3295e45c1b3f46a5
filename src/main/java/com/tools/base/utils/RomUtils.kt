package com.tools.base.utils

/** The device's ROM under the names the call-show pages use (utilcode reads it). */
object RomUtils {

    @JvmStatic
    fun isMiui(): Boolean = com.blankj.utilcode.util.RomUtils.isXiaomi()

    @JvmStatic
    fun isHuawei(): Boolean = com.blankj.utilcode.util.RomUtils.isHuawei()
}
