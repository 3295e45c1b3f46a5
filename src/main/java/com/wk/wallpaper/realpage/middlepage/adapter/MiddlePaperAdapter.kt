package com.wk.wallpaper.realpage.middlepage.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import com.wk.wallpaper.realpage.middlepage.holder.BasePaperHolder
import com.wk.wallpaper.realpage.middlepage.holder.TouchItemHolder
import unnamed.PaperItemListener

/**
 * The wallpaper grid of a middle page (page type [pageType]; 1 is the interactive page's touch tab). Its
 * cells are wallpapers (view type 9); the promotion entrance (view type 13) is added only when the
 * promotion SDK offers one.
 */
class MiddlePaperAdapter(val activity: Activity, val pageType: Int) : RecyclerView.Adapter<BasePaperHolder>() {

    private val dataList = ArrayList<AdapterData<Any?>>()
    private var listener: PaperItemListener? = null

    /** The height of a wallpaper cell, in pixels. */
    private var itemSpacing = ViewGroup.LayoutParams.WRAP_CONTENT

    fun getDataList(): List<AdapterData<Any?>> = dataList

    fun setData(list: List<AdapterData<Any?>>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<AdapterData<Any?>>) {
        val start = dataList.size
        dataList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
    }

    fun setPaperItemListener(listener: PaperItemListener) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int = dataList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePaperHolder =
        TouchItemHolder(parent, itemSpacing)

    override fun onBindViewHolder(holder: BasePaperHolder, position: Int) {
        holder.pageType = pageType
        holder.listener = listener
        holder.bindData(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size
}
