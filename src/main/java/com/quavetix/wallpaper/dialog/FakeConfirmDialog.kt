package com.quavetix.wallpaper.dialog

import android.app.Activity
import android.text.Spanned
import com.wk.wallpaper.realpage.dialog.NormalDialog
import unnamed.AdConfirmCallback

/** The simple pages' confirm dialog: an icon, a title and cancel/confirm buttons, on the wallpaper NormalDialog. */
class FakeConfirmDialog(activity: Activity, name: String) {
    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    private val dialog = NormalDialog(activity, name)

    fun setTitle(text: String) = dialog.setTitle(text)

    fun setTitle(text: Spanned) = dialog.setTitle(text)

    fun setConfirmText(text: String) = dialog.setConfirmText(text)

    fun setCancelText(text: String) = dialog.setCancelText(text)

    fun setIcon(res: Int) = dialog.setTopImage(res)

    fun setListener(listener: ConfirmListener) = dialog.setCallback(object : AdConfirmCallback {
        override fun onConfirm() = listener.onConfirm()
        override fun onCancel() = listener.onCancel()
    })

    fun show() = dialog.show()
}
