package unnamed

import com.fenberen.ringshow.accessibilitysuper.permissionfix.PermissionChecker
import com.quavafen.callmodule.ui.dialog.PermissionTipsDialog
import com.test.rommatch.adapters.PermissionListAdapter
import com.test.rommatch.entity.AutoPermission
import com.test.rommatch.util.PermissionFixState
import com.test.rommatch.util.PermissionNavigator

/**
 * One-key repair of the repair list: opens the page of each permission still off, one at a time from
 * the dialog, and runs [onRepaired] once every permission is on.
 */
class PermissionRepairHelper(
    private val adapter: PermissionListAdapter?,
    private val dialog: PermissionTipsDialog,
    private val onRepaired: Runnable
) {

    /** Reads each permission's state again, then runs [then]; all on ends the repair. */
    fun checkStatus(permissions: ArrayList<AutoPermission>, then: Runnable) {
        val context = dialog.requireContext()
        permissions.forEach {
            it.isGranted = PermissionChecker.getPermissionStatus(context, it.id, 0) == PermissionChecker.STATUS_GRANTED
        }
        then.run()
        if (permissions.all { it.isGranted }) {
            onRepaired.run()
        }
    }

    fun updateList(permissions: ArrayList<AutoPermission>) {
        adapter?.update(permissions)
    }

    /** Opens the page of the next permission still off that this repair hasn't opened; false when none is left. */
    fun repairNext(permissions: ArrayList<AutoPermission>): Boolean {
        val next = permissions.firstOrNull { !it.isGranted && it.id !in PermissionFixState.opened } ?: return false
        PermissionFixState.opened.add(next.id)
        return PermissionNavigator.getInstance().navigate(dialog, next.id, next.id)
    }
}
