package com.calderio.balalaper.widget.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A calendar day. */
class DateInfo(val year: Int, val month: Int, val day: Int)

object DateTimeUtils {
    fun getYear(time: Long = System.currentTimeMillis()): Int =
        Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR)

    @JvmStatic
    fun formatNow(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    fun getToday(): DateInfo {
        val calendar = Calendar.getInstance()
        return DateInfo(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }
}
