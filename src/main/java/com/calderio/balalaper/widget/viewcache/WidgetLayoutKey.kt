package com.calderio.balalaper.widget.viewcache

/** One inflated widget layout: the layout at a size for one widget tag. */
data class WidgetLayoutKey(val layoutId: Int, val width: Int, val height: Int, val tag: String)
