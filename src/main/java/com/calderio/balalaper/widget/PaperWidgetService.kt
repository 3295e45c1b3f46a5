/*
 * Runs a foreground service that keeps an ongoing notification, starts the widget render loop when
 * it is created, and turns incoming intents into widget work. Binding saves the widget's JSON
 * settings to WidgetStore and redraws the widget once; the render loop picks up the binding when
 * it next rebuilds its tasks from storage. Unbinding takes the widget off the uptime manager and
 * the render loop, then redraws it for its size type. The service returns START_STICKY and asks to
 * be started again when destroyed.
 */
package com.calderio.balalaper.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.blankj.utilcode.util.Utils
import com.calderio.balalaper.widget.clickhandle.WidgetClickHandler
import com.calderio.balalaper.widget.presister.WidgetBindingManager
import com.calderio.balalaper.widget.presister.WidgetStore
import com.calderio.balalaper.widget.provider.WidgetProvider
import com.calderio.balalaper.widget.provider.WidgetType
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.wk.theme.R
import unnamed.JsonUtils
import unnamed.UptimeWidgetManager

class PaperWidgetService : Service() {

    /**
     * On Android O and later the service is started as a foreground service, and onCreate answers
     * this by calling startForeground.
     */
    class ServiceLauncher {
        fun start(context: Context) {
            val intent = Intent(context, PaperWidgetService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    companion object {
        val launcher = ServiceLauncher()
    }

    /**
     * The same channel id is used to create the channel and to build the notification on O and
     * later.
     */
    private val channelId = "PaperWidgetNotificationID"
    private val channelName = "PaperWidgetNotification"

    private var notificationManager: NotificationManager? = null

    private fun buildNotification(): Notification {
        // Tapping the notification sends this implicit action, built from the package name.
        val notificationIntent = Intent().apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Utils.getApp().packageName + ".mainactivity"
        }
        var builder = Notification.Builder(this@PaperWidgetService)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.widget_notification_desc))
            .setContentText(getString(R.string.app_name))
        val applicationContext = getApplicationContext()
        // The tracking helper calls bracket getActivity and use the same request code, intent and
        // flags.
        PushAutoTrackHelper.hookIntentGetActivity(
            applicationContext, 0, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on; FLAG_UPDATE_CURRENT
        // refreshes an existing one with request code 0.
        val contentInent = PendingIntent.getActivity(
            applicationContext, 0, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            contentInent, applicationContext, 0, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder = builder.setContentIntent(contentInent).setOngoing(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId)
        }
        return builder.build()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun refreshWidget(widgetId: String, bindingManager: WidgetBindingManager? = null, widgetType: WidgetType? = null) {
        val manager = AppWidgetManager.getInstance(this)
        // Only widgets still placed under one of the providers are redrawn; a stale id is ignored.
        if (PaperWidgetRenderManager.controller.getWidgetIds(this).contains(widgetId)) {
            WidgetProvider.updateAppWidget(this, manager, Integer.parseInt(widgetId), bindingManager, widgetType)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val TAG = PaperWidgetService::class.java.simpleName + "-onCreate"

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel with IMPORTANCE_NONE does not show its notifications in the shade, yet
            // startForeground still has a notification to attach.
            val channel = NotificationChannel(
                channelId, channelName, NotificationManager.IMPORTANCE_NONE
            )
            notificationManager?.createNotificationChannel(channel)
        }
        val notification = buildNotification()
        // onDestroy cancels this notification by the same id, 100.
        startForeground(100, notification)
        // The render loop redraws the bound widgets while the service runs.
        PaperWidgetRenderManager.controller.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        val TAG = PaperWidgetService::class.java.simpleName + "-onDestroy"

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Cancels the foreground notification by its id, then starts the service again.
        notificationManager.cancel(100)
        // 重启Service
        startService(Intent(applicationContext, PaperWidgetService::class.java))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        val action = intent?.action

        val TAG = PaperWidgetService::class.java.simpleName+"-onStartCommand，action="+( action ?: "")

        // A sticky restart can deliver a null intent, which is ignored.
        if (intent == null) return START_STICKY

        when (action) {
            "action_handle_click" -> WidgetClickHandler.handle(this, intent)
            "com.cf.balalaper.widget.render.ACTION_BIND_UPDATE_WIDGET" -> {
                val widgetId = intent.getStringExtra("widgetId")
                val widgetSettingJSONData = intent.getStringExtra("data")
                // Both extras are required; the JSON is stored under the id, so refreshTasks can
                // rebuild the task from storage.
                if (widgetId != null && widgetSettingJSONData != null) {
                    WidgetStore.saveWidgetData(widgetId, widgetSettingJSONData)
                    val bindingManager = JsonUtils.fromJson(widgetSettingJSONData, WidgetBindingManager::class.java)
                    refreshWidget(widgetId, bindingManager)
                }
                // This runs even when the extras were missing; it reaches onStartCommand again
                // with an intent that has no action, so no branch matches.
                launcher.start(this@PaperWidgetService)
            }
            "com.cf.balalaper.widget.render.ACTION_UNBIND_UPDATE_UPTIME" -> {
                val widgetId = intent.getStringExtra("widgetId")
                // A missing size type falls back to WidgetType.LITTE; the cast below expects a
                // WidgetType.
                val type = intent.getSerializableExtra("size_type") ?: WidgetType.LITTE
                if (widgetId == null) return START_STICKY
                UptimeWidgetManager.unbind(widgetId)
                // Marks the id pending, so later rebuilds skip it until it is bound again.
                PaperWidgetRenderManager.controller.removeWidget(widgetId)
                refreshWidget(widgetId, widgetType = type as WidgetType)
            }

        }

        return START_STICKY
    }

  
}
