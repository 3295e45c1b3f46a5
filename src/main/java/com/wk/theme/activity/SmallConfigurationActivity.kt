package com.wk.theme.activity

import android.view.View
import com.calderio.balalaper.widget.provider.WidgetType

class SmallConfigurationActivity : WidgetMineAct() {
    // Views already looked up by id
    @JvmField
    val viewCache = mutableMapOf<Int, View>()

    override fun getWidgetType(): Int {
        return WidgetType.LITTE.ordinal
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getCachedView(resourceId: Int): View? {
        return viewCache[resourceId] ?: findViewById<View?>(resourceId)?.also {
            viewCache[resourceId] = it
        }
    }
}
