package com.calderio.balalaper.widget.widgets

import android.content.Context
import unnamed.CalendarSmallType15Holder
import unnamed.SmallDialClockHolder
import unnamed.SmallShortcutHolder
import unnamed.SmallType4ShortcutHolder
import unnamed.WidgetFactory

object WidgetSmallRegister {
    private val factories = HashMap<String, (Context, String) -> WidgetViewHolder>()

    init {
        factories["clock_dial"] = ClockDialFactory
        factories["calendar15"] = Calendar15Factory
        factories["shortcut2"] = Shortcut2Factory
        factories["shortcut4"] = Shortcut4Factory
    }

    fun getFactoryMap(): Map<String, (Context, String) -> WidgetViewHolder> = factories

    private object ClockDialFactory : WidgetFactory {
        override fun invoke(context: Context, tag: String): WidgetViewHolder = SmallDialClockHolder(context, tag)
    }

    private object Calendar15Factory : WidgetFactory {
        override fun invoke(context: Context, tag: String): WidgetViewHolder = CalendarSmallType15Holder(context, tag)
    }

    private object Shortcut2Factory : WidgetFactory {
        override fun invoke(context: Context, tag: String): WidgetViewHolder = SmallShortcutHolder(context, tag)
    }

    private object Shortcut4Factory : WidgetFactory {
        override fun invoke(context: Context, tag: String): WidgetViewHolder = SmallType4ShortcutHolder(context, tag)
    }
}
