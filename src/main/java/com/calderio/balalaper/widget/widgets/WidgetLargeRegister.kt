/*
 * Registers the large widget key "shortcut8", whose factory builds a LargeShortcut8Holder from a
 * context and tag. Callers test a key with containsFactory and read the map through getFactoryMap,
 * which is the same HashMap typed as read-only.
 */
package com.calderio.balalaper.widget.widgets

import android.content.Context
import com.calderio.balalaper.widget.widgets.shortcut.LargeShortcut8Holder
import unnamed.WidgetFactory

object WidgetLargeRegister {
    private val factories: MutableMap<String, (Context, String) -> WidgetViewHolder> = HashMap()

    init {
        // 绑定所有注册小组件
        factories["shortcut8"] = Shortcut8Factory
    }

    @JvmStatic
    fun containsFactory(key: String) = factories.containsKey(key)

    fun getFactoryMap(): Map<String, (Context, String) -> WidgetViewHolder> = factories

    private object Shortcut8Factory : WidgetFactory {
        override fun invoke(context: Context, tag: String): WidgetViewHolder = LargeShortcut8Holder(context, tag)
    }
}
