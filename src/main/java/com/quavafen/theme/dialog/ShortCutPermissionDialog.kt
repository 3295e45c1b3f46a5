package com.quavafen.theme.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.quavafen.theme.R

/** Says that the launcher refused the shortcut and offers the settings page (onOpen) to allow it. */
class ShortCutPermissionDialog(private val activity: Activity, private val onOpen: () -> Unit) {

    fun show(): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.theme_shortcut_permission_title)
        .setMessage(R.string.theme_shortcut_permission_message)
        .setPositiveButton(R.string.theme_shortcut_permission_open) { _, _ -> onOpen() }
        .setNegativeButton(R.string.theme_cancel, null)
        .show()
}
