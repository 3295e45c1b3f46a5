package com.calderio.balalaper.widget.widgets.calendar

import android.content.Context
import android.view.View
import android.widget.TextView
import com.calderio.balalaper.widget.utils.DateTimeUtils
import com.wk.theme.R

/** Small calendar with a header line (year/month) above today's day of month. */
abstract class CalendarSmallType10Holder(context: Context, tag: String) : CalendarSmallType11Holder(context, tag) {
    abstract fun getLayoutRes(): Int

    override fun getLayoutId(): Int = getLayoutRes()

    open fun getHeaderText(): String = DateTimeUtils.formatNow("yyyy/MM")

    open fun renderView(root: View) {}

    override fun onBindViews(root: View) {
        setTextView(root.findViewById<TextView>(R.id.month), getHeaderText(), getTextColor(), typeface)
        setTextView(root.findViewById<TextView>(R.id.today), DateTimeUtils.getToday().day.toString(), getTextColor(), typeface)
        renderView(root)
    }
}
