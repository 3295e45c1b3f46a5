package unnamed

import android.app.Activity

/** A page that sets one wallpaper through WallpaperController and hears how the setting ended. */
interface WallpaperSettingPage {
    /** Lets the page fix the record's type before it is set. */
    fun resetTypeForPlayback()

    fun onSetResult(success: Boolean)

    fun getContext(): Activity
}
