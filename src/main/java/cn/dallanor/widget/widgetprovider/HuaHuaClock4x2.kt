package cn.dallanor.widget.widgetprovider

import cn.dallanor.widget.R

import com.telravik.tool.base.appwidgetprovider.AbstractAppWidgetProvider

/**
 * Large white digital clock widget (4x2): shows its picture; a tap opens the app.
 */
class HuaHuaClock4x2 : AbstractAppWidgetProvider() {
    override fun getImageRes() = R.drawable.icon_widget_huahua_clock_big

    override fun getWidgetName() = "白色数字时钟"

    override fun getWidgetSize() = "大号"

    override fun getRequestCode() = 11
}
