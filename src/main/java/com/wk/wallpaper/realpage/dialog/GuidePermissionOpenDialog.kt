package com.wk.wallpaper.realpage.dialog

import android.content.Context
import com.wk.wallpaper.R
import unnamed.AdConfirmCallback

/** Asks the user to allow drawing over other apps, which a video wallpaper needs; "open" runs the given action. */
class GuidePermissionOpenDialog(private val context: Context) {
    private val dialog = NormalDialog(context, context.getString(R.string.wk_overlay_permission_title)).apply {
        setTitle(context.getString(R.string.wk_overlay_permission_title))
        setConfirmText(context.getString(R.string.wk_open))
    }

    fun setOnOpenClick(action: () -> Unit): GuidePermissionOpenDialog {
        dialog.setCallback(object : AdConfirmCallback {
            override fun onConfirm() = action()
        })
        return this
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
