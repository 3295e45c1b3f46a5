package com.wk.wallpaper.utils

import unnamed.SpHelper

/** The wallpaper module's flags, kept in the app's shared settings. */
object MMVK {
    fun getBoolean(key: String): Boolean = SpHelper.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = SpHelper.putBoolean(key, value)
}
