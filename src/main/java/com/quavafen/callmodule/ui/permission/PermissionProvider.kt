package com.quavafen.callmodule.ui.permission

import androidx.fragment.app.FragmentActivity

/**
 * A vendor's permission flow for call show: asks what call show needs on that ROM and reports
 * whether it may go on.
 */
interface PermissionProvider {

    fun requestPermissions(activity: FragmentActivity, callback: (Boolean) -> Unit)
}
