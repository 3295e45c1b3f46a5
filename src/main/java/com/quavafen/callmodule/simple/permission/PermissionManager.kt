package com.quavafen.callmodule.simple.permission

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.RomUtils
import com.quavafen.callmodule.ui.permission.HuaweiPermissionImpl
import com.quavafen.callmodule.ui.permission.OVPermissionImpl
import com.quavafen.callmodule.ui.permission.PermissionProvider

/**
 * Holds the runtime permissions that PermissionAsKDialog asks for in turn, and who hears the result;
 * picks the vendor permission flow for the device's ROM.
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

    /** The call-show permission flow for this device's ROM; null where no vendor flow applies. */
    fun provider(source: String = ""): PermissionProvider? = when {
        RomUtils.isHuawei() -> HuaweiPermissionImpl(source)
        RomUtils.isOppo() || RomUtils.isVivo() -> OVPermissionImpl(source)
        else -> null
    }

    interface Callback {
        fun onGranted()

        fun onDenied()

        fun onPermanentlyDenied() {
        }
    }
}
