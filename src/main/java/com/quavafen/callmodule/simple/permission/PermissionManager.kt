package com.quavafen.callmodule.simple.permission

import androidx.fragment.app.FragmentActivity

/**
 * Holds the runtime permissions that PermissionAsKDialog asks for in turn, and who hears the result.
 */
object PermissionManager {

    private var permissions: List<String> = emptyList()

    private var callback: Callback? = null

    fun getPermissions(): List<String> = permissions

    fun getCallback(): Callback? = callback

    fun request(activity: FragmentActivity, permissions: List<String>, callback: Callback?) {
        this.permissions = permissions
        this.callback = callback
        PermissionAsKDialog().show(activity)
    }

    interface Callback {
        fun onGranted()

        fun onDenied()

        fun onPermanentlyDenied() {
        }
    }
}
