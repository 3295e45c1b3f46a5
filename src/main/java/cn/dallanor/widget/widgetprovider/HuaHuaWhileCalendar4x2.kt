package cn.dallanor.widget.widgetprovider

import cn.dallanor.widget.R

import com.telravik.tool.base.appwidgetprovider.AbstractAppWidgetProvider

/**
 * Large white calendar widget (4x2): shows its picture; a tap opens the app.
 */
class HuaHuaWhileCalendar4x2 : AbstractAppWidgetProvider() {
    override fun getImageRes() = R.drawable.icon_huahua_big_while_caldren

    override fun getWidgetName() = "白色日历"

    override fun getWidgetSize() = "大号"

    override fun getRequestCode() = 12
}
