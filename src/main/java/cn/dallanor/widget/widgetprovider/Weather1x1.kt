/*
 * Shows a cached temperature and weather icon in a one-cell widget, and opens the routed launch
 * activity on tap. On each broadcast the base dispatch runs first. Then updateWeatherWidget reads
 * the weather JSON saved through SpHelper and pushes the filled layout to every instance. onUpdate
 * and onDeleted notify ActivityLauncher and AnalyticsTracker, and onUpdate also calls
 * WeatherRegularReceiver.fetchWeather.
 */
package cn.dallanor.widget.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews

import cn.dallanor.widget.R
import cn.dallanor.widget.receiver.WeatherRegularReceiver

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.telravik.tool.base.appwidgetprovider.AbstractAppWidgetProvider

import org.json.JSONException
import org.json.JSONObject

import unnamed.ActivityLauncher
import unnamed.AnalyticsTracker
import unnamed.SpHelper
import unnamed.WeatherIcons

class Weather1x1:AppWidgetProvider() {
    private val appLogSource = "applog-widget"

    fun updateWeatherWidget(context: Context) {
        val jsonString = SpHelper.getString("JSON_WIDGET_WEATHER_BEAN")
        // If the cache is absent or empty, nothing is pushed and the widget keeps whatever it last
        // showed.
        if(jsonString == null || TextUtils.isEmpty(jsonString)) return
        try {
            val views = RemoteViews(context.packageName, R.layout.widget_weather1x1)
            val weatherJsonObject = JSONObject(jsonString)
            // optString returns an empty string for a missing key. A cache of {} therefore renders
            // only "℃" and passes an empty code to WeatherIcons.getIconRes.
            val temp = weatherJsonObject.optString("temperature")
            val weatherCode = weatherJsonObject.optString("skyconType")
            views.setTextViewText(R.id.tv_temp, "$temp℃")
            views.setImageViewResource(R.id.iv_weather, WeatherIcons.getIconRes(weatherCode))
            val postcard = ARouter.getInstance().build("/launch/LaunchActivity")
            LogisticsCenter.completion(postcard)
            val cls: Class<*>? = postcard.destination
            val jsonExtension = JSONObject()
            jsonExtension.put("button_name", "打开app")
            jsonExtension.put("widget_name", "天气")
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
            // Request code 5 keeps this PendingIntent separate from the other providers' intents
            // for the same activity, because extras don't count when PendingIntents are matched.
            val pendingIntent = AbstractAppWidgetProvider.getActivityPendingIntent(context, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            views.setOnClickPendingIntent(R.id.container, pendingIntent)
            AppWidgetManager.getInstance(context)
                .updateAppWidget(ComponentName(context, Weather1x1::class.java), views)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A new provider object may be created for each broadcast, so instance refers to the most
        // recent one. Reading it before any broadcast arrives throws
        // UninitializedPropertyAccessException.
        instance = this
        context?.let { updateWeatherWidget(it) }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // This is paired with onWidgetRemoved in onDeleted. It runs on every update broadcast, so
        // for one widget this call, the fetch and the create event can repeat.
        ActivityLauncher.onWidgetAdded()
        WeatherRegularReceiver.fetchWeather(context)
        AnalyticsTracker.trackEvent(
            "widget_create", "widget",
            "成功", "widget_name",
            "天气", "widget_size", "小号"
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        ActivityLauncher.onWidgetRemoved()
        AnalyticsTracker.trackEvent(
            "widget_delete", "widget_name",
            "天气", "widget_size", "小号"
        )
    }

    companion object {
        lateinit var instance: Weather1x1
    }
}
