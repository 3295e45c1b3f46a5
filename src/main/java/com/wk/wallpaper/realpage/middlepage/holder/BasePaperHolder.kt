package com.wk.wallpaper.realpage.middlepage.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import unnamed.PaperItemListener

/** A cell of the wallpaper lists: it binds one AdapterData and tells the page's listener what happens to it. */
abstract class BasePaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context

    /** The page that shows the list (the adapter's page type). */
    var pageType = 0

    var listener: PaperItemListener? = null

    open fun onPause() {}

    abstract fun bindData(data: AdapterData<*>)
}
