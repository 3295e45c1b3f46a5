package com.telravik.tool.base.ext

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * View在短时间内被连续点击多次后触发回调的监听
 */
abstract class RepeatedlyClick : View.OnClickListener {
    private var firstClickTime: Long = 0
    private var clickCount = 0
    private val initialCount = 0
    private val intervalMillis = 2000
    private val maxClickCount = 10

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        if (clickCount == initialCount) {
            firstClickTime = nowTime
            clickCount++
        } else if (clickCount == maxClickCount) {
            clickCount = initialCount
            val timeInterval: Long = nowTime - firstClickTime
            if (timeInterval < intervalMillis) {
                onRepeatedClick(v)
            }
        } else {
            clickCount++
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    abstract fun onRepeatedClick(v: View)
}
