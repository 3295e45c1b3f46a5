package com.wk.theme.activity

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calderio.balalaper.widget.PaperAppWidgetEventHandler
import com.calderio.balalaper.widget.presister.WidgetBindingManager
import com.calderio.balalaper.widget.presister.WidgetStore
import com.calderio.balalaper.widget.provider.WidgetProvider
import com.calderio.balalaper.widget.provider.WidgetType
import com.quavafen.theme.R
import com.quavafen.theme.databinding.ActivityWidgetMineBinding
import com.telravik.tool.base.activity.AbstractActivity
import unnamed.JsonUtils

/**
 * A paper widget's configuration screen (APPWIDGET_CONFIGURE): lists the user's widgets of this
 * screen's size (saved under negative ids) and binds the chosen one to the new widget.
 */
abstract class WidgetMineAct : AbstractActivity<ActivityWidgetMineBinding>() {
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    /** The size shown here, as a WidgetType ordinal. */
    abstract fun getWidgetType(): Int

    abstract fun clearViewCache()

    abstract fun getCachedView(resourceId: Int): View?

    override fun inflateBinding(inflater: LayoutInflater) = ActivityWidgetMineBinding.inflate(inflater)

    override fun initView() {
        // Backing out leaves the widget unplaced.
        setResult(Activity.RESULT_CANCELED)
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.setText(R.string.widget_mine_title)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = MineAdapter(loadMyWidgets())
    }

    /** The user's widgets of this size: (saved id, JSON). */
    private fun loadMyWidgets(): List<Pair<String, String>> {
        val size = WidgetProvider.getTypeName(WidgetType.values()[getWidgetType()])
        return WidgetStore.instance.keys.filter { (it.toIntOrNull() ?: 0) < 0 }.sorted().mapNotNull { key ->
            val json = WidgetStore.instance.getString(key) ?: return@mapNotNull null
            val binding = JsonUtils.fromJson(json, WidgetBindingManager::class.java)
            if (binding?.size == size) key to json else null
        }
    }

    private fun choose(key: String, json: String) {
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
        val handler = PaperAppWidgetEventHandler.getInstance()
        handler.attach(this, appWidgetId)
        handler.addWidget(key, appWidgetId.toString(), json, false)
        handler.finishWithResult()
    }

    override fun onDestroy() {
        clearViewCache()
        super.onDestroy()
    }

    private inner class MineAdapter(val items: List<Pair<String, String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (key, json) = items[position]
            (holder.itemView as TextView).text = JsonUtils.fromJson(json, WidgetBindingManager::class.java)?.name ?: key
            holder.itemView.setOnClickListener { choose(key, json) }
        }

        override fun getItemCount() = items.size
    }
}
