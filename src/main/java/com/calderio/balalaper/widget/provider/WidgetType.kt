package com.calderio.balalaper.widget.provider

/** Widget sizes: small (2x2), medium (4x2) and large (4x4). */
enum class WidgetType { LITTE, MEDIUM, LARGE }
