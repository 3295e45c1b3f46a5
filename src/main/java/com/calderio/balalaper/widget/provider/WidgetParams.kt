package com.calderio.balalaper.widget.provider

/**
 * What a holder is bound with: widgetName carries the widget's saved JSON data, isVisible is true
 * for a widget on the home screen (false for an in-app preview).
 */
class WidgetParams(val widgetName: String, val isVisible: Boolean) {
    var flag: Boolean? = null
    var tintColor: Int? = null
    var type: WidgetType = WidgetType.LITTE
}
