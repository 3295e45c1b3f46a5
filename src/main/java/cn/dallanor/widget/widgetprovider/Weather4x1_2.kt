/*
 * Gives a second one-row weather widget layout a tap action that opens the routed launch activity,
 * and logs create and delete events. Its event labels are the same "天气" and "中号" as Weather4x1_1,
 * so analytics cannot tell the two apart. onReceive defers to the base class, which may call
 * onUpdate or onDeleted. It then rebuilds the layout and click intent.
 */
package cn.dallanor.widget.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import cn.dallanor.widget.R

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import org.json.JSONObject

import unnamed.AnalyticsTracker

class Weather4x1_2:AppWidgetProvider() {
    private val appLogSource = "applog-widget"

    /**
     * The layout resource is this provider's own; only the click target on the container is set
     * before pushing to all instances.
     */
    private fun updateWidget(context: Context) {
        val rv = RemoteViews(context.packageName, R.layout.widget_weather4x1_2)
        rv.setOnClickPendingIntent(R.id.container, buildClickIntent(context))
        AppWidgetManager.getInstance(context).updateAppWidget(
            ComponentName(context, Weather4x1_2::class.java), rv
        )
    }

    private fun buildClickIntent(context: Context): PendingIntent {
        val postcard = ARouter.getInstance().build("/launch/LaunchActivity")
        // This resolves the destination class for the route path; the destination field is empty
        // before this call.
        LogisticsCenter.completion(postcard)
        val cls: Class<*>? = postcard.destination
        val jsonExtension = JSONObject()
        jsonExtension.put("button_name", "打开app")
        jsonExtension.put("widget_name", "天气")
        jsonExtension.put("widget_size", "中号")
        val intent = Intent(context, cls).apply {
            val extra = Bundle()
            extra.putBoolean("UPLOAD_EVENT", true)
            extra.putString("EVENT_KEY", "widget_click")
            // The JSON string carries the button, widget and size labels with the widget_click
            // key. Each click sends this snapshot, built fresh every update.
            extra.putString("EVENT_VALUE", jsonExtension.toString())
            putExtras(extra)
            putExtra("fromPage", "widget")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Code 7 keeps this PendingIntent from matching Weather4x1_1's code 6 intent. Both target
        // the same activity, and their extras are identical here. Distinct codes still keep one
        // provider's rebuilds from rewriting the other's intent.
        PushAutoTrackHelper.hookIntentGetActivity(context, 7, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val activity = PendingIntent.getActivity(context, 7, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, context, 7, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return activity
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null context skips the rebuild, while the base dispatch above has still run.
        context?.let { updateWidget(it) }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The create event is sent on each onUpdate call, so repeated update broadcasts add
        // repeated events.
        AnalyticsTracker.trackEvent("widget_create","widget", "成功", "widget_name",
            "天气","widget_size", "中号" )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        AnalyticsTracker.trackEvent("widget_delete","widget_name",
            "天气","widget_size","中号")
    }
}
