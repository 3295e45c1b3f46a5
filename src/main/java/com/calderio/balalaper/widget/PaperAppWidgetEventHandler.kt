/*
 * Drives adding, opening and removing home-screen widgets for one configuration session. attach
 * records the activity and the system widget id, and setPending stores the snapshot id to add.
 * flushPending passes that id to addWidget, which merges extra JSON into a parameter map,
 * serializes it and asks PaperWidgetService to bind and draw the widget. finishWithResult then
 * returns RESULT_OK with the widget id and closes the activity. deleteWidget uses removeSnapshot
 * to clear a widget's render entry and its stored data.
 */
package com.calderio.balalaper.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.calderio.balalaper.widget.presister.SnapshotManager
import com.calderio.balalaper.widget.presister.WidgetStore
import com.calderio.balalaper.widget.provider.WidgetProvider
import com.calderio.balalaper.widget.provider.WidgetType
import unnamed.JsonUtils
import java.lang.ref.WeakReference
import java.util.HashMap

class PaperAppWidgetEventHandler {

    companion object {
        private val factory = { PaperAppWidgetEventHandler() }
        /**
         * Builds a new handler on every call, so state set by attach or setPending lives only in
         * the object that received it.
         */
        fun getInstance(): PaperAppWidgetEventHandler {
            return factory.invoke()
        }
    }

    /**
     * Weak, so the handler does not keep a finished activity alive; finishWithResult does nothing
     * once the activity is collected.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Zero until attach; hasWidgetId and flushPending treat zero as no bound widget.
     */
    private var widgetId = 0
    private var size = "small"
    private var pendingData = ""
    private var pendingWidgetId: String? = null
    private var started = false

    private var shouldRemove: Boolean = false

    /**
     * Never cleared in this class, so keys merged by one addWidget call are still sent by later
     * calls on the same handler.
     */
    private val params = mutableMapOf<String, Any?>()


    private fun startUpdateService(id: String, data: String): Boolean {
        val intent = Intent(context, PaperWidgetService::class.java)
        intent.action = "com.cf.balalaper.widget.render.ACTION_BIND_UPDATE_WIDGET"
        intent.putExtra("widgetId", id)
        intent.putExtra("data", data)
        // Any exception from starting the service is printed and reported as false; addWidget
        // ignores the result.
        return try {
            Utils.getApp().startService(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    private val context: Context
        get() = Utils.getApp()

    private fun getWidgetType(id: String): WidgetType {
        val type = WidgetType.LITTE
        // Falls back to LITTE when nothing is stored for the id, the stored JSON gives no size, or
        // WidgetProvider maps the size to null.
        val extra = WidgetStore.instance.getString(id) ?: return type
        val data = JsonUtils.parseMap(extra)
        val size = data?.get("size") as String?
        return (if (size != null) {
            WidgetProvider.getTypeBySize(size)
        } else null) ?: type
    }


    private fun removeSnapshot(id: String) {
        WidgetStore.instance.remove(id)
        SnapshotManager.instance.remove(id)
    }


    fun flushPending(): Boolean {

        // Example: after attach(activity, 12) and setPending("-3", true), this calls
        // addWidget("-3", "12", "", true), which sends {"id":"12"} and deletes snapshot -3. With
        // no widget id or empty data, the pending state is only cleared.
        if (widgetId > 0 && pendingData.isNotEmpty()) {
            addWidget(pendingData, widgetId.toString(), "", shouldRemove)
            pendingData = "";shouldRemove = false
            return true
        } else pendingData = "";shouldRemove = false

        return false
    }

    fun hasWidgetId(): Boolean = widgetId != 0

    fun setPending(data: String, remove: Boolean) {
        this.pendingData = data
        this.shouldRemove = remove
    }

    fun finishWithResult() {
        if (hasWidgetId()) {
            val intent = Intent()

            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

            activityRef?.get()?.let {
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }
    }

    fun addWidget(snapshotId: String, id: String, extra: String?, remove: Boolean) {
        if (!TextUtils.isEmpty(extra)) {
            val mMap = JSON.parseObject(extra)
            val maps = HashMap<String, Any>(mMap)
            for ((key, value) in maps) {
                params[key] = value
            }
        }
        params["id"] = id

        val data: String = JsonUtils.toJson(params) ?: return
        startUpdateService(id, data)
        // Because of the short-circuit, snapshotId is parsed only when remove is true, so it must
        // then be an integer string; only negative ids are deleted.
        if (remove && Integer.parseInt(snapshotId) < 0) {
            removeSnapshot(snapshotId)
        }

        ToastUtils.showShort("添加widget")
    }

    /** Ties the handler to the configuration activity that binds the widget appWidgetId. */
    fun attach(activity: Activity, appWidgetId: Int) {
        activityRef = WeakReference(activity)
        widgetId = appWidgetId
    }

    /** A tap on a widget opens the app, telling it which widget was tapped. */
    fun clickWidget(context: Context, id: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // Starting an activity from a non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("widgetId", id)
        context.startActivity(intent)
    }

    /** A widget taken off the home screen: its redraws stop and its saved data goes. */
    fun deleteWidget(id: String) {
        PaperWidgetRenderManager.controller.removeWidget(id)
        removeSnapshot(id)
    }

    fun release() {

    }
}
