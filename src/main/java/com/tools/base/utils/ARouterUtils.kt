package com.tools.base.utils

import android.content.Context
import unnamed.ChannelHelper

/**
 * Sign-in. The sign-in service (WeChat login) is not to be had and no login page is in the app, so asking
 * to log in answers at once with the current state: not logged in (false) and code -1.
 */
object ARouterUtils {
    @JvmStatic
    fun navigateToLogin(context: Context?, callback: (Boolean, Int) -> Unit) {
        callback(ChannelHelper.isLoggedIn(), -1)
    }
}
