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
import unnamed.PaperItemListener

/**
 * A wallpaper feed: wallpaper cells (view type 2) and native-ad cells (view type 3, AdHolder), each
 * imageHeight tall, for a page of the given type.
 */
class MiddlePaperAdapter(val activity: Activity, val pageType: Int) : RecyclerView.Adapter<BasePaperHolder>() {

    val items = mutableListOf<AdapterData<*>>()
    private var imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var listener: PaperItemListener? = null

    fun setImageHeight(height: Int) {
        imageHeight = height
    }

    fun setListener(listener: PaperItemListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<AdapterData<*>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: List<AdapterData<*>>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePaperHolder {
        val inflater = LayoutInflater.from(activity)
        if (viewType == 3) {
            return AdHolder(AdapterHolderMiddleAdBinding.inflate(inflater, parent, false), this)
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
        } else {
            listener?.onItemBound(position, items[position].data as WallPaperSourceBean.RecordsBean)
        }
    }
}
