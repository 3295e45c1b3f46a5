package com.wk.wallpaper.realpage.wallpaper4d.fragment.holder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.wk.wallpaper.R
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import unnamed.ImageLoader
import unnamed.PaperItemListener

/** A cell of the 4D list: it binds one AdapterData and tells the page's listener of taps. */
abstract class BasePaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var page = 0
    private var paperListener: PaperItemListener? = null

    /** The page that shows the list. */
    fun setFromPage(fromPage: Int) {
        page = fromPage
    }

    fun setListener(listener: PaperItemListener?) {
        paperListener = listener
    }

    abstract fun bind(data: AdapterData<*>)

    /** The cell is off screen. */
    open fun onHide() {}

    /** Shows the wallpaper of [data] in [image]; a tap on it goes to the listener. */
    protected fun showPaper(image: ImageView, data: AdapterData<*>) {
        val record = data.data as WallPaperSourceBean.RecordsBean
        ImageLoader.with(image).load(record.sourceUrlSmall).placeholder(R.drawable.icon_common_placeholder).into(image)
        image.setOnClickListener { paperListener?.onPaperClick(adapterPosition, record) }
    }
}
