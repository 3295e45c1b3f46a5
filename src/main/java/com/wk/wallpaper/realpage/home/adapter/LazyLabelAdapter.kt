package com.wk.wallpaper.realpage.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wk.wallpaper.R
import com.wk.wallpaper.bean.WallPaperCategoryBean

/**
 * The category labels of a home tab, each in the given item layout; the selected one is bold. A tap
 * selects the label and tells the listener.
 */
open class LazyLabelAdapter(
    val context: Context,
    var dataList: List<WallPaperCategoryBean>?,
    private val resLayoutId: Int
) : RecyclerView.Adapter<LazyLabelAdapter.LabelHorizonListViewHolder>() {

    var selectedPosition = 0
    private var listener: OnItemClickListener? = null
    val onItemClickListener: OnItemClickListener? get() = listener

    interface OnItemClickListener {
        fun onItemClick(pos: Int, bean: WallPaperCategoryBean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class LabelHorizonListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameText: TextView? = itemView.findViewById(R.id.tv_label_name)
        var itemLayout: View? = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LabelHorizonListViewHolder(LayoutInflater.from(context).inflate(resLayoutId, parent, false))

    override fun getItemCount() = dataList?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: LabelHorizonListViewHolder, i: Int) {
        val bean = dataList?.get(i) ?: return
        holder.nameText?.text = bean.name
        holder.nameText?.typeface = if (bean.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.nameText?.isSelected = bean.isSelect
        holder.itemLayout?.setOnClickListener {
            if (selectedPosition != i) {
                dataList?.getOrNull(selectedPosition)?.isSelect = false
                selectedPosition = i
                bean.isSelect = true
            }
            onItemClickListener?.onItemClick(i, bean)
            notifyDataSetChanged()
        }
    }
}
