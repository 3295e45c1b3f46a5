package com.calderio.balalaper.widget.presister

/** A widget's saved data as JSON: its app widget id, size ("small"/"medium"/"large") and holder name. */
class WidgetBindingManager {
    var id: String? = null
    var size: String? = null
    var name: String? = null
}
