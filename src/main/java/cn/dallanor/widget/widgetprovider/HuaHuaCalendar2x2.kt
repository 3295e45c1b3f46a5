package cn.dallanor.widget.widgetprovider

import cn.dallanor.widget.R

import com.telravik.tool.base.appwidgetprovider.AbstractAppWidgetProvider

/**
 * Small holiday countdown widget (2x2): shows its picture; a tap opens the app.
 */
class HuaHuaCalendar2x2 : AbstractAppWidgetProvider() {
    override fun getImageRes() = R.drawable.icon_huahua_inner_timming

    override fun getWidgetName() = "倒数日"

    override fun getWidgetSize() = "小号"

    override fun getRequestCode() = 10
}
