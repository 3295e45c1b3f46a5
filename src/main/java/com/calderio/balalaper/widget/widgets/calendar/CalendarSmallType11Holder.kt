package com.calderio.balalaper.widget.widgets.calendar

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.calderio.balalaper.widget.widgets.BaseWidgetConfig
import com.calderio.balalaper.widget.widgets.BaseWidgetHolder
import com.wk.theme.R
import unnamed.JsonUtils

/** Base of the calendar widgets: a layout of the widget's size whose views onBindViews fills. */
abstract class CalendarSmallType11Holder(context: Context, tag: String) : BaseWidgetHolder<BaseWidgetConfig>(context, tag) {
    open fun getWidth(): Int = context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_little_widget_width)

    open fun getHeight(): Int = context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_little_widget_height)

    override fun getWidgetWidth(): Int = getWidth()

    override fun getWidgetHeight(): Int = getHeight()

    open fun onBindViews(root: View) {}

    fun getTextColor(): Int? = fontColor

    fun setImageColor(imageView: ImageView?, color: Int?) = setImageTint(imageView, color)

    override fun parseConfig(key: String): BaseWidgetConfig? = JsonUtils.fromJson(key, BaseWidgetConfig::class.java)

    override fun renderViews(config: BaseWidgetConfig, view: View, bitmaps: Map<String, Bitmap>?) = onBindViews(view)
}
