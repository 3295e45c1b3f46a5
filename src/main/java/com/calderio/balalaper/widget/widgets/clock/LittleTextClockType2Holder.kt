package com.calderio.balalaper.widget.widgets.clock

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.calderio.balalaper.widget.utils.DateTimeUtils
import com.calderio.balalaper.widget.widgets.BaseWidgetConfig
import com.calderio.balalaper.widget.widgets.BaseWidgetHolder
import com.wk.theme.R
import unnamed.JsonUtils

/** Text clock: the time (HH:mm) in tv_time and getDateText() in tv_date, redrawn each minute. */
abstract class LittleTextClockType2Holder(context: Context, tag: String) : BaseWidgetHolder<BaseWidgetConfig>(context, tag) {
    open fun getClockWidth(): Int = context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_little_widget_width)

    open fun getClockHeight(): Int = context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_little_widget_height)

    abstract fun getClockLayoutId(): Int

    open fun getDateText(): String = DateTimeUtils.formatNow("MM/dd")

    override fun getWidgetWidth(): Int = getClockWidth()

    override fun getWidgetHeight(): Int = getClockHeight()

    override fun getLayoutId(): Int = getClockLayoutId()

    override fun parseConfig(key: String): BaseWidgetConfig? = JsonUtils.fromJson(key, BaseWidgetConfig::class.java)

    override fun renderViews(config: BaseWidgetConfig, view: View, bitmaps: Map<String, Bitmap>?) {
        setTextView(view.findViewById<TextView>(R.id.tv_time), DateTimeUtils.formatNow("HH:mm"), fontColor, typeface)
        setTextView(view.findViewById<TextView>(R.id.tv_date), getDateText(), fontColor, typeface)
    }
}
