/*
 * Sets the tap action of a wide one-row weather widget to open the routed launch activity, and
 * logs create and delete events labelled "中号". onReceive lets the base class dispatch first, then
 * calls updateWidget. updateWidget pushes a data-free layout whose container carries the
 * PendingIntent from buildClickIntent. The layout is rebuilt on every broadcast.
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

class Weather4x1_1: AppWidgetProvider() {
    private val appLogSource = "applog-widget"

    /**
     * Updating by ComponentName rather than by appWidgetIds covers every placed copy of this
     * provider in one call.
     */
    private fun updateWidget(context: Context) {
        val rv = RemoteViews(context.packageName, R.layout.widget_weather4x1_1)
        rv.setOnClickPendingIntent(R.id.container, buildClickIntent(context))
        AppWidgetManager.getInstance(context).updateAppWidget(
            ComponentName(context, Weather4x1_1::class.java), rv
        )
    }

    private fun buildClickIntent(context: Context): PendingIntent {
        val postcard = ARouter.getInstance().build("/launch/LaunchActivity")
        // destination stays unset until completion resolves the route, so the two steps must stay
        // in this order.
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
            extra.putString("EVENT_VALUE", jsonExtension.toString())
            putExtras(extra)
            putExtra("fromPage", "widget")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Request code 6 is unique to this provider. Reusing another provider's code would let
        // FLAG_UPDATE_CURRENT replace that provider's JSON extras, so clicks would report the
        // wrong widget. Both hook calls receive the same code and flags as getActivity.
        PushAutoTrackHelper.hookIntentGetActivity(context, 6, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val activity = PendingIntent.getActivity(context, 6, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, context, 6, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return activity
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // For an update broadcast the create event below is sent before the view is pushed.
        context?.let { updateWidget(it) }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // This fires for each update broadcast, not only the first placement.
        AnalyticsTracker.trackEvent("widget_create","widget", "成功", "widget_name",
            "天气","widget_size","中号" )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        AnalyticsTracker.trackEvent("widget_delete","widget_name",
            "天气","widget_size","中号")
    }
}
