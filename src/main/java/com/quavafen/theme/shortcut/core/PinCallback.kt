package com.quavafen.theme.shortcut.core

import android.content.Context

/**
 * Hears how a pin request went. onPinResult reports the launcher's answer; when the launcher
 * refuses (the shortcut permission is off), the page is asked to explain and offer the settings
 * page. onRequestFinished: the request is done without a pin broadcast to wait for.
 */
abstract class PinCallback {

    /** The page that asked; set by ShortcutRepository. */
    var context: Context? = null

    open fun onRequestResult(success: Boolean, code: Int, launcher: RequestLauncher) {}

    open fun onRequestFinished(granted: Boolean) {}

    /** By default opens the permission page at once. */
    open fun showPermissionDialog(context: Context, code: Int, launcher: RequestLauncher) {
        launcher.launch()
    }

    fun onPinResult(success: Boolean, code: Int, launcher: RequestLauncher) {
        onRequestResult(success, code, launcher)
        if (!success) {
            context?.let { showPermissionDialog(it, code, launcher) }
        }
    }
}
