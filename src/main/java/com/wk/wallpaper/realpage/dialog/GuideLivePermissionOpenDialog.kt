package com.wk.wallpaper.realpage.dialog

import android.content.Context
import com.wk.wallpaper.R
import unnamed.AdConfirmCallback

/** Asks the user to allow the app to set live wallpapers; "open" runs the given action (the app's settings). */
class GuideLivePermissionOpenDialog(private val context: Context) {
    private val dialog = NormalDialog(context, context.getString(R.string.wk_unity_live_permission)).apply {
        setTitle(context.getString(R.string.wk_unity_live_permission))
        setConfirmText(context.getString(R.string.wk_unity_open_permission))
    }

    fun setOnConfirm(action: () -> Unit): GuideLivePermissionOpenDialog {
        dialog.setCallback(object : AdConfirmCallback {
            override fun onConfirm() = action()
        })
        return this
    }

    fun show() = dialog.show()
}
