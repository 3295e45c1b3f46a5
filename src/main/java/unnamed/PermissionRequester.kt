package unnamed

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils

/** Asks the system for the storage permission and tells the callback whether it was granted. */
object PermissionRequester {
    @JvmStatic
    fun requestStoragePermission(callback: PermissionUtils.SimpleCallback) {
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(callback).request()
    }

    @JvmStatic
    fun request(callback: PermissionUtils.SimpleCallback) = requestStoragePermission(callback)
}
