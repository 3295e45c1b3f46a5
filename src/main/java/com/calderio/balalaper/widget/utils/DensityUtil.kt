/*
 * Converts between pixels, dp and sp using the display density, which is read afresh on every
 * call.
 */
package com.calderio.balalaper.widget.utils

import unnamed.DisplayInfo

class DensityUtil {
    companion object {
        private val densityProvider: () -> Float = { DisplayInfo.getDensity() }

        private fun getDensityScale(): Float = densityProvider()

        /**
         * Adding 0.5 before truncating rounds to the nearest pixel: 45px at density 2.0 gives 22.5
         * + 0.5, which becomes 23.
         */
        fun pxToDp(value: Float): Int = (value / getDensityScale() + 0.5f).toInt()

        fun dpToPx(value: Float): Int = (value * getDensityScale() + 0.5f).toInt()

        fun spToPx(value: Float): Float = value * DisplayInfo.getDisplayMetrics().scaledDensity + 0.5f
    }
}
