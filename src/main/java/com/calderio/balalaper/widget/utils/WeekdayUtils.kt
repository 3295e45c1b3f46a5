package com.calderio.balalaper.widget.utils

/** Short weekday names, Monday first. */
object WeekdayUtils {
    fun getWeekdayNames(): Array<String> = arrayOf("一", "二", "三", "四", "五", "六", "日")
}
