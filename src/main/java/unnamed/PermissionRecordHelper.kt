package unnamed

/** How often each permission was asked for; once asked, pages send the user to the settings instead. */
object PermissionRecordHelper {
    @JvmStatic
    fun getDeniedCount(permission: String): Int = SpHelper.getInt("permission_request_$permission")

    @JvmStatic
    fun recordRequest(permission: String) = SpHelper.putInt("permission_request_$permission", getDeniedCount(permission) + 1)
}
