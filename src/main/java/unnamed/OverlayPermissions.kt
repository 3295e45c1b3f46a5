package unnamed

import android.content.Context
import android.provider.Settings

/** The draw-over-other-apps permission. */
object OverlayPermissions {
    @JvmStatic
    fun hasPermission(context: Context): Boolean = Settings.canDrawOverlays(context)
}
