/*
 * Feeds a RecyclerView a fixed catalog of six rows of home-screen widget previews, each row being
 * either one big preview or a pair of small ones. dataList fixes the view type per position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills image, title and
 * click listener by position. Each click opens a WidgetBottomDialog for one widget provider class
 * and then reports the tap through SensorsDataAutoTrackHelper. Rows 0 and 3 are bound but hidden
 * with zero height.
 */
package cn.dallanor.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.dallanor.widget.R
import cn.dallanor.widget.dialog.WidgetBottomDialog
import cn.dallanor.widget.widgetprovider.HuaHuaCalendar2x2
import cn.dallanor.widget.widgetprovider.HuaHuaClock2x2
import cn.dallanor.widget.widgetprovider.HuaHuaClock4x2
import cn.dallanor.widget.widgetprovider.HuaHuaWhileCalendar4x2
import cn.dallanor.widget.widgetprovider.HuaHuaWhileLabel4x2
import cn.dallanor.widget.widgetprovider.Lunar2x2
import cn.dallanor.widget.widgetprovider.Weather1x1
import cn.dallanor.widget.widgetprovider.Weather4x2

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.WidgetHelper

class WidgetListAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_BIG = 1
        const val VIEW_TYPE_SMALL = 2
    }

    /**
     * There is one entry per row, read by getItemViewType and getItemCount. Its order must match
     * the position cases in onBindViewHolder, which cast the holder to the type expected there.
     * Example: position 1 holds VIEW_TYPE_SMALL, so it gets a SmallViewHolder with two tiles.
     */
    private var dataList = arrayListOf<Int>(VIEW_TYPE_BIG, VIEW_TYPE_SMALL, VIEW_TYPE_SMALL, VIEW_TYPE_BIG,VIEW_TYPE_BIG,VIEW_TYPE_BIG)

    /** Height of a big row as inflated from its layout. */
    private var bigItemHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 点击小组件后弹出底部dialog
     */
    private fun <T> showWidgetDialog(title: String, description: String, manager: Class<T>, layoutId: Int) {
        // A new dialog is built on every click, and the type parameter only carries the provider
        // class through to WidgetBottomDialog.
        val dialog = WidgetBottomDialog(mContext, manager, layoutId, title, description)
        dialog.show()
    }

    /**
     * Each click handler pairs a dialog title, description, provider class and preview drawable,
     * and passes the tapped view to trackViewOnClick after the dialog is shown.
     */
    private fun onWeatherClick(adapter: WidgetListAdapter, view: View) {
        adapter.showWidgetDialog(
            "迷你天气",
            "随时查看天气变化",
            Weather1x1::class.java,
            R.drawable.icon_huahua_inner_weather
        )

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onBigClockClick(adapter: WidgetListAdapter, view: View) {
        adapter.showWidgetDialog("白色数字时钟", "大号白色数字时钟", HuaHuaClock4x2::class.java, R.drawable.icon_widget_huahua_clock_big)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onCalendarCountdownClick(adapter: WidgetListAdapter, view: View) {
        adapter.showWidgetDialog("倒数日", "法定节日倒数日", HuaHuaCalendar2x2::class.java, R.drawable.icon_huahua_inner_timming)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onWhiteCalendarClick(adapter: WidgetListAdapter, view: View) {
        adapter.showWidgetDialog("白色日历", "显示日历、时间", HuaHuaWhileCalendar4x2::class.java, R.drawable.icon_huahua_big_while_caldren)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onWhiteClockClick(adapter: WidgetListAdapter, view: View) {
        adapter.showWidgetDialog("白色数字时钟", "显示时钟、年月日周", HuaHuaClock2x2::class.java, R.drawable.icon_huahua_inner_clock)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onWhiteCalendar2x2Click(adapter: WidgetListAdapter, view: View) {
        adapter.showWidgetDialog("白色日历", "显示日历、时间", Lunar2x2::class.java, R.drawable.icon_huahua_inner_while_calendar)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onPanelClick(adapter: WidgetListAdapter, view: View) {
        adapter.showWidgetDialog("白色多功能面板", "wifi开关、蓝牙开关、网络开关、电量、容量一目了然", HuaHuaWhileLabel4x2::class.java, R.drawable.icon_huahua_big_panel)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The position indexes dataList directly, so it must stay below the size reported by
     * getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position]
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val view: View
        if (viewType == VIEW_TYPE_BIG) {
            view = LayoutInflater.from(mContext).inflate(R.layout.widget_display_big, parent, false)
            // Every big inflation overwrites this with the same layout's height, so one value
            // serves all big rows when binds reset them.
            bigItemHeight = view.layoutParams.height
            holder = BigViewHolder(view)
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.widget_display_small, parent, false)
            holder = SmallViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts check the holder against the type dataList gives this position and throw
        // ClassCastException on a mismatch; each position case below casts again.
        var vh1: BigViewHolder
        var vh2: SmallViewHolder
        if (getItemViewType(position) == VIEW_TYPE_BIG) {
            vh1 = holder as BigViewHolder
        } else {
            vh2 = holder as SmallViewHolder
        }
        // Holders are recycled and positions 0 and 3 hide their view, so every bind starts from
        // visible at the inflated height.
        holder.itemView.visibility = View.VISIBLE
        if (holder is BigViewHolder) {
            holder.itemView.layoutParams.height = bigItemHeight
        }
        // Positions map one-to-one to fixed content, and a position above 5 gets only the
        // visibility and height reset. Positions 0 and 3 still set image, title and listener, then
        // hide the row with GONE and height 0 so it takes no space.
        when (position) {
            0 -> {
                vh1 = holder as BigViewHolder
                vh1.imageView.setImageResource(R.drawable.icon_huahua_big_panel)
                vh1.tvTitle.text = "白色多功能面板"
                holder.itemView.setOnClickListener { onPanelClick(this,it) }
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams.height = 0
            }
            1 -> {
                vh2 = holder as SmallViewHolder
                vh2.imageView1.setImageResource(R.drawable.icon_huahua_inner_weather)
                vh2.tvTitle1.text = "迷你天气"
                // Small rows put listeners on each image rather than on the row, so the two tiles
                // open different dialogs; big rows listen on the whole item view.
                vh2.imageView1.setOnClickListener { onWeatherClick(this,it) }

                vh2.imageView2.setImageResource(R.drawable.icon_huahua_inner_while_calendar)
                vh2.tvTitle2.text = "白色日历"
                vh2.imageView2.setOnClickListener { onWhiteCalendar2x2Click(this,it) }
            }
            2 -> {
                vh2 = holder as SmallViewHolder
                vh2.imageView1.setImageResource(R.drawable.icon_huahua_inner_clock)
                vh2.tvTitle1.text = "白色数字闹钟"
                vh2.imageView1.setOnClickListener { onWhiteClockClick(this,it) }

                vh2.imageView2.setImageResource(R.drawable.icon_huahua_inner_timming)
                vh2.tvTitle2.text = "倒数日"
                vh2.imageView2.setOnClickListener { onCalendarCountdownClick(this,it) }
            }
            3 -> {
                vh1 = holder as BigViewHolder
                vh1.imageView.setImageResource(R.drawable.icon_huahua_big_black_clock)
                vh1.tvTitle.text = "黑色天气时钟"
                holder.itemView.setOnClickListener { onBlackClockClick(this,it) }
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams.height = 0
            }
            4 -> {
                vh1 = holder as BigViewHolder
                vh1.imageView.setImageResource(R.drawable.icon_huahua_big_while_caldren)
                vh1.tvTitle.text = "白色日历"
                holder.itemView.setOnClickListener { onWhiteCalendarClick(this,it) }
            }
            5 -> {
                vh1 = holder as BigViewHolder
                vh1.imageView.setImageResource(R.drawable.icon_widget_huahua_clock_big)
                vh1.tvTitle.text = "白色数字时钟"
                holder.itemView.setOnClickListener { onBigClockClick(this,it) }
            }
        }
    }

    private fun onBlackClockClick(adapter: WidgetListAdapter, view: View) {
        adapter.showWidgetDialog("黑色天气时钟", "时间、日历、 天气一个搞定", Weather4x2::class.java, R.drawable.icon_huahua_big_black_clock)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Views are looked up once per holder. If the layout lacks one of these ids, assigning the
     * null result to the non-null property throws.
     */
    class BigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.iv_image)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        /**
         * Styling is applied once when the holder is created, not on each bind, so recycled
         * holders keep it; if getInstance or getTextStyler yields null, the title stays unstyled.
         */
        init {
            WidgetHelper.getInstance()?.getTextStyler()?.applyStyle(tvTitle)
        }
    }

    class SmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView1: ImageView = itemView.findViewById(R.id.iv_image1)
        var tvTitle1: TextView = itemView.findViewById(R.id.tv_title1)

        var imageView2: ImageView = itemView.findViewById(R.id.iv_image2)
        var tvTitle2: TextView = itemView.findViewById(R.id.tv_title2)

        /**
         * Each title repeats the styler lookup, so a null at either step skips styling for that
         * title alone.
         */
        init {
            WidgetHelper.getInstance()?.getTextStyler()?.applyStyle(tvTitle1)
            WidgetHelper.getInstance()?.getTextStyler()?.applyStyle(tvTitle2)
        }
    }
}
