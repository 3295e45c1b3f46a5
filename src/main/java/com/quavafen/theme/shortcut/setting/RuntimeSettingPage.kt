package com.quavafen.theme.shortcut.setting

import android.app.Activity

/** The settings page opened from a page's permission dialog: the app's page in the system settings. */
class RuntimeSettingPage(private val activity: Activity) {

    fun start() {
        AllRequest(activity).start()
    }
}
