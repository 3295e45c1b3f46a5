package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context

/** The system wallpaper as the app left it: sound of its video wallpaper and clearing its live wallpaper. */
object WallpaperHelper {
    /** The video wallpaper reads ActivityHelper.isMute when it starts; no video wallpaper plays here to tell now. */
    @JvmStatic
    fun setMute(mute: Boolean, context: Context) {
    }

    /** Removes the live wallpaper when it is this app's, so the system one shows again. */
    @JvmStatic
    fun clearLiveWallpaper(activity: Activity) {
        val manager = WallpaperManager.getInstance(activity)
        if (manager.wallpaperInfo?.packageName == activity.packageName) manager.clear()
    }
}
