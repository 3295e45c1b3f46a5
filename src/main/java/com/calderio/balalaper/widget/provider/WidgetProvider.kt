package com.calderio.balalaper.widget.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.calderio.balalaper.widget.PaperAppWidgetEventHandler
import com.calderio.balalaper.widget.PaperWidgetRenderManager
import com.calderio.balalaper.widget.PaperWidgetService
import com.calderio.balalaper.widget.clickhandle.ClickHandleIntents
import com.calderio.balalaper.widget.clickhandle.WidgetClickHandler
import com.calderio.balalaper.widget.presister.WidgetBindingManager
import com.calderio.balalaper.widget.presister.WidgetStore
import com.calderio.balalaper.widget.widgets.WidgetViewHolder
import unnamed.JsonUtils
import unnamed.WidgetHolderLoader

/**
 * Home-screen paper widget: draws each placed widget from its saved data, binds a pinned widget
 * (the pin request's callback) and forgets deleted ones.
 */
open class WidgetProvider : AppWidgetProvider() {

    companion object {
        const val ACTION_CREATE_WIDGET_SUFFIX = ".action_create_widget"

        @JvmStatic
        fun getTypeBySize(size: String): WidgetType? = when (size) {
            "small" -> WidgetType.LITTE
            "medium" -> WidgetType.MEDIUM
            "large" -> WidgetType.LARGE
            else -> null
        }

        fun getTypeName(type: WidgetType): String = when (type) {
            WidgetType.LITTE -> "small"
            WidgetType.MEDIUM -> "medium"
            WidgetType.LARGE -> "large"
        }

        /**
         * Picks the holder for the widget's size and name through the registers and shows what it
         * fills. Unless drawn by the render loop (realTime), the widget is handed to the loop at the
         * holder's refresh interval.
         */
        @JvmStatic
        @JvmOverloads
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            bindingManager: WidgetBindingManager?,
            widgetType: WidgetType? = null,
            realTime: Boolean = false
        ) {
            val json = WidgetStore.instance.getString(appWidgetId.toString()) ?: return
            val binding = bindingManager ?: JsonUtils.fromJson(json, WidgetBindingManager::class.java) ?: return
            val type = widgetType ?: getTypeBySize(binding.size ?: "") ?: WidgetType.LITTE
            val holder: WidgetViewHolder = WidgetHolderLoader.INSTANCE.getWidgetHolder(
                context, type, binding.name ?: "", appWidgetId.toString()
            ) ?: return
            val params = WidgetParams(json, true).also {
                it.type = type
                // The shortcut holders read this as the widget id for their click intents.
                it.tintColor = appWidgetId
            }
            holder.bindParams(params) { rootId, refreshInterval, remoteViews ->
                remoteViews ?: return@bindParams
                val click = ClickHandleIntents.buildHandleClickIntent(
                    Intent(), context, appWidgetId, WidgetClickHandler::class.java
                )
                remoteViews.setOnClickPendingIntent(
                    rootId,
                    PendingIntent.getActivity(context, appWidgetId, click, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                if (!realTime && refreshInterval > 0) {
                    PaperWidgetRenderManager.controller.bindWidget(appWidgetId.toString(), refreshInterval, binding)
                }
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        PaperWidgetService.launcher.start(context)
        appWidgetIds.forEach { updateAppWidget(context, appWidgetManager, it, null) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        appWidgetIds.forEach { PaperAppWidgetEventHandler.getInstance().deleteWidget(it.toString()) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != context.packageName + ACTION_CREATE_WIDGET_SUFFIX) return
        // The pin request's callback: the system adds the new widget's id.
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
        PaperAppWidgetEventHandler.getInstance().addWidget(
            intent.getStringExtra("temp_widget_id") ?: "0",
            widgetId.toString(),
            intent.getStringExtra("json_string"),
            intent.getBooleanExtra("is_delete_temp_widget", false)
        )
    }
}

class PaperAppWidgetProvider : WidgetProvider()
class PaperAppWidgetMediumProvider : WidgetProvider()
class PaperAppWidgetLargeProvider : WidgetProvider()
class PaperAppWidgetProvider2 : WidgetProvider()
class PaperAppWidgetMediumProvider2 : WidgetProvider()
class PaperAppWidgetLargeProvider2 : WidgetProvider()
class PaperAppWidgetProvider3 : WidgetProvider()
class PaperAppWidgetMediumProvider3 : WidgetProvider()
class PaperAppWidgetLargeProvider3 : WidgetProvider()
