package cn.dallanor.widget.widgetprovider

import cn.dallanor.widget.R

import com.telravik.tool.base.appwidgetprovider.AbstractAppWidgetProvider

/**
 * Large white panel widget (4x2; wifi, bluetooth, network, battery, storage): shows its picture; a tap opens the app.
 */
class HuaHuaWhileLabel4x2 : AbstractAppWidgetProvider() {
    override fun getImageRes() = R.drawable.icon_huahua_big_panel

    override fun getWidgetName() = "白色多功能面板"

    override fun getWidgetSize() = "大号"

    override fun getRequestCode() = 13
}
