package com.tools.base.utils

/** Statistics under the names the call-show pages use; StatHelper and TrackUtils record them. */
object StatUtils {

    @JvmStatic
    fun onEvent(event: String, value: String) {
        StatHelper.trackEvent(event, value)
    }

    @JvmStatic
    fun onPageShow(page: String) {
        TrackUtils.trackPageShow(page)
    }
}
