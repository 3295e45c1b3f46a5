package unnamed

import android.content.res.Resources

/** dp to pixels as a float (for corner radii), by the screen's density. */
object FloatDensityUtil {
    @JvmStatic
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
