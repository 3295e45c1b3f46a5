package com.obraren.tool.base.ext

import android.content.res.Resources

/** Screen-size conversions. */
object DisplayExt {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
