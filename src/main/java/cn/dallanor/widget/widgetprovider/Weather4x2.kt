/*
 * Sets the tap action of the largest weather widget to open the routed launch activity, and logs
 * create and delete events labelled "大号". onReceive runs the base dispatch to onUpdate or
 * onDeleted, then calls updateWidget. updateWidget builds the layout and attaches the
 * PendingIntent from buildClickIntent. Nothing but the container's click action changes between
 * updates.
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

class Weather4x2: AppWidgetProvider() {
    private val appLogSource = "applog-widget"

    /**
     * The view is pushed by ComponentName, so all copies of this widget share one layout and one
     * click intent.
     */
    private fun updateWidget(context: Context) {
        val rv = RemoteViews(context.packageName, R.layout.widget_weather4x2)
        rv.setOnClickPendingIntent(R.id.container, buildClickIntent(context))
        AppWidgetManager.getInstance(context).updateAppWidget(
            ComponentName(context, Weather4x2::class.java), rv
        )
    }

    private fun buildClickIntent(context: Context): PendingIntent {
        val postcard = ARouter.getInstance().build("/launch/LaunchActivity")
        // ARouter's completion must fill the postcard before destination is read; build alone sets
        // only the path.
        LogisticsCenter.completion(postcard)
        val cls: Class<*>? = postcard.destination
        val jsonExtension = JSONObject()
        jsonExtension.put("button_name", "打开app")
        jsonExtension.put("widget_name", "天气")
        jsonExtension.put("widget_size", "大号")
        val intent = Intent(context, cls).apply {
            val extra = Bundle()
            extra.putBoolean("UPLOAD_EVENT", true)
            extra.putString("EVENT_KEY", "widget_click")
            extra.putString("EVENT_VALUE", jsonExtension.toString())
            putExtras(extra)
            putExtra("fromPage", "widget")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Request code 8 differs from the other providers' 4 to 7. With FLAG_UPDATE_CURRENT, a
        // shared code for the same activity would swap in this widget's "大号" extras or lose them.
        PushAutoTrackHelper.hookIntentGetActivity(context, 8, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val activity = PendingIntent.getActivity(context, 8, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, context, 8, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return activity
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // This rebuild follows every broadcast this provider receives, whatever its action.
        context?.let { updateWidget(it) }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each update broadcast sends this event again.
        AnalyticsTracker.trackEvent("widget_create","widget", "成功", "widget_name",
            "天气","widget_size", "大号" )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        AnalyticsTracker.trackEvent("widget_delete","widget_name",
            "天气","widget_size","大号")
    }
}
