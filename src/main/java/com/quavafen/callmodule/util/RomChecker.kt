package com.quavafen.callmodule.util

import com.blankj.utilcode.util.RomUtils

/** The device's ROM, read from its brand and maker. */
object RomChecker {

    @JvmStatic
    fun isOppoRom(): Boolean = RomUtils.isOppo()
}
