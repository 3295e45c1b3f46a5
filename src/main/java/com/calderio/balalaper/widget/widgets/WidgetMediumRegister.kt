/*
 * Registers the medium widget keys clock_digital2, calendar14, photo and shortcut1, each mapped to
 * a stateless factory object. Each factory creates a new holder from a context and tag. Callers
 * check a key with containsFactory before they look up and invoke a factory from getFactoryMap.
 */
package com.calderio.balalaper.widget.widgets

import android.content.Context
import com.calderio.balalaper.widget.widgets.calendar.CalendarMiddleHolder as Calendar14Holder
import com.calderio.balalaper.widget.widgets.clock.MiddleTextClockHolder as ClockDigital2Holder
import unnamed.PhotoHolder
import unnamed.Shortcut1Holder
import unnamed.WidgetFactory

object WidgetMediumRegister {
    /**
     * Lookups match exact keys only, so any unregistered key makes containsFactory return false.
     */
    private val factories = HashMap<String, (Context, String) -> WidgetViewHolder>()

    init {
        // 绑定所有注册小组件
        factories["clock_digital2"] = ClockDigital2Factory
        factories["calendar14"] = Calendar14Factory
        factories["photo"] = PhotoFactory
        factories["shortcut1"] = Shortcut1Factory
    }

    @JvmStatic
    fun containsFactory(key: String) = factories.containsKey(key)

    /**
     * Returns the internal map itself, viewed as read-only, rather than a copy.
     */
    fun getFactoryMap(): Map<String, (Context, String) -> WidgetViewHolder> = factories

    /**
     * ClockDigital2Holder and Calendar14Holder are import aliases for MiddleTextClockHolder and
     * CalendarMiddleHolder.
     */
    private object ClockDigital2Factory : WidgetFactory {
        override fun invoke(context: Context, tag: String): WidgetViewHolder = ClockDigital2Holder(context, tag)
    }

    private object Calendar14Factory : WidgetFactory {
        override fun invoke(context: Context, tag: String): WidgetViewHolder = Calendar14Holder(context, tag)
    }

    private object PhotoFactory : WidgetFactory {
        override fun invoke(context: Context, tag: String): WidgetViewHolder =  PhotoHolder(context, tag)
    }

    private object Shortcut1Factory : WidgetFactory {
        override fun invoke(context: Context, tag: String): WidgetViewHolder = Shortcut1Holder(context, tag)
    }
}
