package com.wk.wallpaper.realpage.middlepage.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wk.wallpaper.R
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.databinding.AdapterHolderMiddleAdBinding
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import com.wk.wallpaper.realpage.middlepage.holder.AdHolder
import com.wk.wallpaper.realpage.middlepage.holder.BasePaperHolder
import com.wk.wallpaper.realpage.middlepage.holder.ListItemHolder
import com.wk.wallpaper.realpage.middlepage.holder.TouchItemHolder
import unnamed.PaperItemListener

/**
 * A wallpaper feed of a page of the given type (1 is also the interactive page's touch tab): wallpaper cells
 * (view type 2, imageHeight tall), native-ad cells (view type 3, AdHolder) and the touch tab's wallpaper cells
 * (view type 9, itemSpacing tall). The home feed calls its members items/setItems/addItems/setListener, the
 * touch tab getDataList/setData/addData/setPaperItemListener.
 */
class MiddlePaperAdapter(val activity: Activity, val pageType: Int) : RecyclerView.Adapter<BasePaperHolder>() {

    val items = mutableListOf<AdapterData<*>>()
    private var imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    /** The height of a touch-tab wallpaper cell, in pixels. */
    private var itemSpacing = ViewGroup.LayoutParams.WRAP_CONTENT
    private var listener: PaperItemListener? = null

    fun getDataList(): List<AdapterData<*>> = items

    fun setImageHeight(height: Int) {
        imageHeight = height
    }

    fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
    }

    fun setListener(listener: PaperItemListener) {
        this.listener = listener
    }

    fun setPaperItemListener(listener: PaperItemListener) = setListener(listener)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<AdapterData<*>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<AdapterData<*>>) = setItems(list)

    fun addItems(list: List<AdapterData<*>>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addData(list: List<AdapterData<*>>) = addItems(list)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePaperHolder {
        val inflater = LayoutInflater.from(activity)
        if (viewType == 3) {
            return AdHolder(AdapterHolderMiddleAdBinding.inflate(inflater, parent, false), this)
        }
        if (viewType == 9) {
            return TouchItemHolder(parent, itemSpacing)
        }
        val view = inflater.inflate(R.layout.adapter_holder_middle_list_item, parent, false)
        view.findViewById<android.view.View>(R.id.iv_wallpaper).layoutParams.height = imageHeight
        return ListItemHolder(view)
    }

    override fun onBindViewHolder(holder: BasePaperHolder, position: Int) {
        holder.pageType = pageType
        holder.listener = listener
        holder.bindData(items[position])
        if (holder is AdHolder) {
            holder.setAdHeight(imageHeight)
            holder.showAd()
        } else if (holder is ListItemHolder) {
            listener?.onItemBound(position, items[position].data as WallPaperSourceBean.RecordsBean)
        }
    }
}
