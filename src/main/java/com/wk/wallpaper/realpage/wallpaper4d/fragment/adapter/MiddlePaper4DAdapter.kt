/*
 * Feeds a staggered RecyclerView grid of wallpaper entries held as AdapterData items, picking a
 * holder per view type and binding it with width, page source and listener before its data.
 * Position 2 is inflated as the big header holder and bound with the first three items, while
 * positions 0 and 1 get placeholder holders. The list changes through setItems, replaceItems,
 * resetItems or appendItems, and only the last three notify the RecyclerView. Attach, detach and
 * recycle callbacks pass show and hide events to holders, and each bind also reports a tracking
 * event for items whose data is a records bean.
 */
package com.wk.wallpaper.realpage.wallpaper4d.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.wk.wallpaper.R
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.databinding.AdapterHolder4dMiddleAdBinding
import com.wk.wallpaper.databinding.AdapterHolder4dMiddleChosenBinding
import com.wk.wallpaper.databinding.AdapterHolder4dMiddleListBigItemBinding
import com.wk.wallpaper.databinding.AdapterHolder4dMiddleListItemBinding
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import com.wk.wallpaper.realpage.wallpaper4d.fragment.holder.AdHolder
import com.wk.wallpaper.realpage.wallpaper4d.fragment.holder.BasePaperHolder
import com.wk.wallpaper.realpage.wallpaper4d.fragment.holder.ChosenHolder
import com.wk.wallpaper.realpage.wallpaper4d.fragment.holder.EmptyHolder
import com.wk.wallpaper.realpage.wallpaper4d.fragment.holder.ListBigItemHolder
import com.wk.wallpaper.realpage.wallpaper4d.fragment.holder.ListItemHolder

import unnamed.PageEventTracker
import unnamed.PaperItemListener
import com.quavafen.template.StringDecoder

/**
 * fromPage is handed to every holder on each bind through setFromPage and is exposed again by
 * getFromPage.
 */
class MiddlePaper4DAdapter(private val context: Context, private val fromPage: Int) :
    RecyclerView.Adapter<BasePaperHolder>() {
    /**
     * Types with no branch in onCreateViewHolder, such as TYPE_1, TYPE_5 and TYPE_6, fall through
     * to an EmptyHolder.
     */
    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_AD = 3
        const val TYPE_CHOSEN = 4
        const val TYPE_1 = 1
        const val TYPE_5 = 5
        const val TYPE_6 = 6
        const val TYPE_LIST_ITEM = 2
        const val TYPE_LIST_BIG_ITEM = 7
    }

    private var callback: PaperItemListener? = null

    private var items = ArrayList<AdapterData<*>>()
    /**
     * Holds the three items handed to the big holder; replaceItems and resetItems empty it.
     */
    private var headerItems = ArrayList<AdapterData<*>>()

    /**
     * getDimension returns pixels for the current density, and toInt truncates any fraction.
     */
    private var listItemWidth = context.resources.getDimension(R.dimen.base_dp_198).toInt()

    /**
     * Passed to the big holder through setListItemWidth on every bind.
     */
    private var bigItemHeight = context.resources.getDimension(R.dimen.base_dp_405).toInt()
    /**
     * Stays -1 until resetItems or appendItems sets it; it is passed to the big holder both when
     * it is created and on each bind.
     */
    private var chosenPosition = -1

    fun setListItemWidth(listItemWidth: Int) {
        this.listItemWidth = listItemWidth
    }

    /**
     * Swaps the list reference without notifying, so the caller must trigger a refresh itself.
     */
    fun setItems(items: ArrayList<AdapterData<*>>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Position 2 hosts the large header item; positions before it are placeholders.
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 2 -> {
                TYPE_LIST_BIG_ITEM
            }
            // Past the header, the item decides its own type, so an item at position 5 whose
            // viewType is 3 gets an AdHolder.
            position > 2 -> items[position].viewType
            else -> TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: BasePaperHolder, position: Int) {
        when (holder) {
            is ListItemHolder -> {
                holder.setListItemWidth(listItemWidth)
            }
            is ListBigItemHolder -> {
                holder.setListItemWidth(bigItemHeight)
            }
        }
        holder.setFromPage(fromPage)
        holder.setListener(callback)
        // Skips the bind when the position is past the end of items.
        if (position < items.size) {
            if (holder is ListBigItemHolder) {
                // The big item is bound with the first three items, so the list needs at least
                // three entries when position 2 is bound. headerItems is refilled on every bind.
                headerItems.clear()
                headerItems.add(items[0])
                headerItems.add(items[1])
                headerItems.add(items[2])
                holder.chosenPosition = chosenPosition
                holder.bind(headerItems)
            } else {
                holder.bind(items[position])
            }
        }
        // If the data is not a RecordsBean, the cast throws and the exception is swallowed, so
        // only records beans are tracked.
        try {
            val data = items[position].data as WallPaperSourceBean.RecordsBean
            PageEventTracker.track(
                StringDecoder.decode("V8Xy321DTpjtYhjgju8fiQ=="),
                data.sourceId, data.id
            )
        } catch (e: Exception) {

        }
    }

    fun setCallback(callback: PaperItemListener) {
        this.callback = callback
    }

    /**
     * Has an effect only under StaggeredGridLayoutManager params; with other params the item keeps
     * its normal span.
     */
    fun makeFullSpan(holder: RecyclerView.ViewHolder) {
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Lets a holder that scrolls off screen stop its work without waiting to be recycled.
     */
    override fun onViewDetachedFromWindow(holder: BasePaperHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onHide()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BasePaperHolder {
        when (viewType) {
            TYPE_LIST_ITEM -> {
                return ListItemHolder(
                    AdapterHolder4dMiddleListItemBinding.bind(
                        LayoutInflater.from(viewGroup.context)
                            .inflate(R.layout.adapter_holder_4d_middle_list_item, viewGroup, false)
                    )
                )
            }

            TYPE_LIST_BIG_ITEM -> {
                return ListBigItemHolder(
                    AdapterHolder4dMiddleListBigItemBinding.bind(
                        LayoutInflater.from(viewGroup.context).inflate(
                            R.layout.adapter_holder_4d_middle_list_big_item, viewGroup, false
                        )
                    ), chosenPosition
                )
            }
            TYPE_AD -> {
                return AdHolder(
                    AdapterHolder4dMiddleAdBinding.bind(
                        LayoutInflater.from(viewGroup.context)
                            .inflate(R.layout.adapter_holder_4d_middle_ad, viewGroup, false)
                    )
                )
            }

            TYPE_CHOSEN -> {
                return ChosenHolder(
                    AdapterHolder4dMiddleChosenBinding.bind(
                        LayoutInflater.from(viewGroup.context)
                            .inflate(R.layout.adapter_holder_4d_middle_chosen, viewGroup, false)
                    )
                )
            }

            else -> {
                // Covers TYPE_EMPTY and every type without its own branch.
                return EmptyHolder(context, viewGroup)
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it reach the adapter
     * without any notify call.
     */
    fun getItems(): ArrayList<AdapterData<*>> {
        return items
    }

    fun getHeaderItems(): ArrayList<AdapterData<*>> {
        return headerItems
    }

    /**
     * Returns the same list object as getItems.
     */
    fun getDisplayItems(): ArrayList<AdapterData<*>> {
        return items
    }

    fun getContext(): Context {
        return context
    }

    fun setHeaderItems(headerItems: ArrayList<AdapterData<*>>) {
        this.headerItems = headerItems
    }

    /**
     * Synchronized only orders calls on this adapter; notifyDataSetChanged must still run on the
     * main thread.
     */
    @Synchronized
    fun replaceItems(datas: ArrayList<AdapterData<*>>) {
        headerItems.clear()
        this.items = datas
        this.notifyDataSetChanged()
    }

    fun getFromPage() = fromPage

    @Synchronized
    fun resetItems(datas: ArrayList<AdapterData<*>>, position: Int) {
        headerItems.clear()
        // Empties the previous list in place, so anyone still holding it from getItems sees it
        // become empty.
        items.clear()
        this.items = datas
        this.chosenPosition = position
        this.notifyDataSetChanged()
    }

    @Synchronized
    fun appendItems(datas: ArrayList<AdapterData<*>>, position: Int) {
        // The old size is taken before addAll so the inserted range starts at the old end; with 10
        // items and 4 new ones this notifies an insert of 4 at index 10.
        val size = items.size
        items.addAll(datas)
        chosenPosition = position
        this.notifyItemRangeInserted(size, datas.size)
    }

    override fun onViewRecycled(holder: BasePaperHolder) {
        super.onViewRecycled(holder)
        holder.onHide()
    }

    override fun onViewAttachedToWindow(holder: BasePaperHolder) {
        super.onViewAttachedToWindow(holder)
        // Only ad holders get onShow, while every holder gets onHide on detach and on recycle.
        if (holder is AdHolder) holder.onShow()
    }
}
