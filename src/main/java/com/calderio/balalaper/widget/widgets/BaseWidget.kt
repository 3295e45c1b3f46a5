package com.calderio.balalaper.widget.widgets

import android.content.Context

/** A drawn widget that may loop its frames and refresh by itself. */
abstract class BaseWidget<T : BaseWidgetConfig>(context: Context, tag: String) : BaseWidgetHolder<T>(context, tag) {
    open fun isLoopable(): Boolean = false

    open fun isAutoRefresh(): Boolean = false
}
