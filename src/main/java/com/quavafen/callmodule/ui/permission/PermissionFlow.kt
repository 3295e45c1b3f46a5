package com.quavafen.callmodule.ui.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.quavafen.callmodule.simple.permission.PermissionManager
import unnamed.SpHelper

/**
 * Runs the runtime permission groups of a vendor flow through PermissionManager (PermissionAsKDialog
 * asks each permission in turn with its hint) and tells the listener how it ended. The hints the
 * flows hand in are the texts PermissionAsKDialog shows for those permissions already.
 */
class PermissionFlow {

    /**
     * The flows name the three outcomes in two ways: the flow calls the onPermission* names, which
     * hand on to the others unless they are overridden.
     */
    interface PermissionFlowListener {
        fun onGranted() {}

        fun onRefused() {}

        fun onPermanentDenied(permissionList: List<String>?) {}

        fun onPermissionComplete() = onGranted()

        fun onPermissionSkipped() = onRefused()

        fun onPermissionDenied(permissions: MutableList<String>?) = onPermanentDenied(permissions)
    }

    private var listener: PermissionFlowListener? = null

    fun setListener(listener: PermissionFlowListener) {
        this.listener = listener
    }

    fun start(
        activity: FragmentActivity,
        permissionGroups: ArrayList<List<String>>,
        hints: ArrayList<String>,
        source: String
    ) {
        PermissionManager.request(activity, permissionGroups.flatten(), object : PermissionManager.Callback {
            override fun onGranted() {
                listener?.onPermissionComplete()
            }

            override fun onDenied() {
                listener?.onPermissionSkipped()
            }

            override fun onPermanentlyDenied() {
                listener?.onPermissionDenied(permissionGroups.flatten().filter { isPermanentlyDenied(listOf(it)) }.toMutableList())
            }
        })
    }

    companion object {
        /**
         * True when one of the permissions is still refused after a refusal that PermissionAsKDialog
         * stored (no rationale would be shown any more).
         */
        @JvmStatic
        fun isPermanentlyDenied(permissions: List<String>): Boolean = permissions.any {
            ContextCompat.checkSelfPermission(Utils.getApp(), it) != PackageManager.PERMISSION_GRANTED &&
                    SpHelper.getBoolean(it, false)
        }

        @JvmStatic
        fun hasDeniedPermission(permissions: List<String>): Boolean = isPermanentlyDenied(permissions)
    }
}
