package unnamed

/** When a permission was last asked for (0: never), kept by its key. */
object PermissionRequestTimes {
    @JvmStatic
    fun getRequestTime(key: String): Long = SpHelper.getLong(key)

    @JvmStatic
    fun saveRequestTime(key: String) = SpHelper.putLong(key, System.currentTimeMillis())
}
