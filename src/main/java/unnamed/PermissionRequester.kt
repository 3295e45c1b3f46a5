package unnamed

import android.app.WallpaperManager
import android.content.Context
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils

/** Asks the system for the storage permission and tells the callback whether it was granted; whether the app may set wallpapers. */
object PermissionRequester {
    @JvmStatic
    fun requestStoragePermission(callback: PermissionUtils.SimpleCallback) {
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(callback).request()
    }

    @JvmStatic
    fun request(callback: PermissionUtils.SimpleCallback) = requestStoragePermission(callback)

    @JvmStatic
    fun requestStorage(callback: PermissionUtils.SimpleCallback) = requestStoragePermission(callback)

    /** Whether the system lets this app change the wallpaper (a live wallpaper is set through its preview). */
    @JvmStatic
    fun hasLivePermission(context: Context): Boolean = WallpaperManager.getInstance(context).isSetWallpaperAllowed
}
