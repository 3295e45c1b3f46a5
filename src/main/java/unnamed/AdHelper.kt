package unnamed

import android.app.Activity

/**
 * The list pages' interstitial ad step: once a page is ready and its data has come, it asks the ad SDK for an
 * ad. The SDK stand-in loads no ads, so the answer is always "no ad" and nothing is shown.
 */
object AdHelper {
    private var page: Activity? = null

    @JvmStatic
    fun onPageReady(activity: Activity) {
        page = activity
    }

    @JvmStatic
    fun onDataLoaded() {
        page = null
    }
}
