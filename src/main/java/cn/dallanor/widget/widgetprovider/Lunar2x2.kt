/*
 * Keeps the tap action of a small calendar widget pointed at the routed launch activity, and
 * reports placement and removal to AnalyticsTracker. Every broadcast goes through onReceive. It
 * lets the base class dispatch to onUpdate or onDeleted first, then rebuilds the layout through
 * updateWidget, which gets its PendingIntent from buildClickIntent. No data is drawn; only the
 * container's click action is set.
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

class Lunar2x2: AppWidgetProvider() {
    private val appLogSource = "applog-widget"

    /**
     * A fresh RemoteViews is pushed under this provider's ComponentName, so every placed instance
     * gets the same view at once.
     */
    private fun updateWidget(context: Context) {
        val rv = RemoteViews(context.packageName, R.layout.widget_lunar2x2)
        rv.setOnClickPendingIntent(R.id.container, buildClickIntent(context))
        AppWidgetManager.getInstance(context).updateAppWidget(
            ComponentName(context, Lunar2x2::class.java), rv
        )
    }

    private fun buildClickIntent(context: Context): PendingIntent {
        val postcard = ARouter.getInstance().build("/launch/LaunchActivity")
        // build only records the path; completion fills in the postcard's destination class, so it
        // must run before destination is read.
        LogisticsCenter.completion(postcard)
        val cls: Class<*>? = postcard.destination
        val jsonExtension = JSONObject()
        jsonExtension.put("button_name", "打开app")
        jsonExtension.put("widget_name", "日历")
        jsonExtension.put("widget_size", "小号")
        val intent = Intent(context, cls).apply {
            val extra = Bundle()
            extra.putBoolean("UPLOAD_EVENT", true)
            extra.putString("EVENT_KEY", "widget_click")
            extra.putString("EVENT_VALUE", jsonExtension.toString())
            putExtras(extra)
            putExtra("fromPage", "widget")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Request code 4 belongs to this provider alone. The other providers pass 5 to 8 for the
        // same destination, and extras are ignored when the system matches PendingIntents. A
        // shared code under FLAG_UPDATE_CURRENT would overwrite one widget's click extras with
        // another's.
        PushAutoTrackHelper.hookIntentGetActivity(context, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val activity = PendingIntent.getActivity(context, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, context, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return activity
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // This runs after the base dispatch and for every action, deletion broadcasts included.
        context?.let { updateWidget(it) }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AnalyticsTracker.trackEvent("widget_create","widget", "成功", "widget_name",
            "日历","widget_size","小号" )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        AnalyticsTracker.trackEvent("widget_delete","widget_name",
            "日历","widget_size","小号" )
    }
}
