package com.calderio.balalaper.widget.clickhandle

import android.content.Context
import android.content.Intent
import com.calderio.balalaper.widget.PaperAppWidgetEventHandler

/**
 * Handles a tap on a paper widget. The click intent names the handler class (key_handle_class);
 * this one hands the tap to PaperAppWidgetEventHandler.
 */
open class WidgetClickHandler {
    companion object {
        @JvmStatic
        fun handle(context: Context, intent: Intent) {
            val name = intent.getStringExtra("key_handle_class") ?: return
            val handler = try {
                Class.forName(name).getDeclaredConstructor().newInstance() as WidgetClickHandler
            } catch (e: Exception) {
                return
            }
            handler.onClick(context, intent.getStringExtra("widgetId") ?: return, intent)
        }
    }

    open fun onClick(context: Context, widgetId: String, intent: Intent) =
        PaperAppWidgetEventHandler.getInstance().clickWidget(context, widgetId)
}
