package cn.dallanor.widget.widgetprovider

import cn.dallanor.widget.R

import com.telravik.tool.base.appwidgetprovider.AbstractAppWidgetProvider

/**
 * Small white digital clock widget (2x2): shows its picture; a tap opens the app.
 */
class HuaHuaClock2x2 : AbstractAppWidgetProvider() {
    override fun getImageRes() = R.drawable.icon_huahua_inner_clock

    override fun getWidgetName() = "白色数字时钟"

    override fun getWidgetSize() = "小号"

    override fun getRequestCode() = 9
}
