package com.wk.wallpaper.realpage.middlepage.holder

import android.view.ViewGroup
import android.widget.ImageView
import com.wk.wallpaper.R
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import unnamed.ImageLoader

/** A touch wallpaper of the interactive page: its picture, [height] pixels high; a tap opens it. */
class TouchItemHolder(parent: ViewGroup, height: Int) : BasePaperHolder(ImageView(parent.context).apply {
    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    scaleType = ImageView.ScaleType.CENTER_CROP
}) {

    override fun bindData(data: AdapterData<*>) {
        val record = data.data as WallPaperSourceBean.RecordsBean
        ImageLoader.with(itemView).load(record.sourceUrlSmall).placeholder(R.drawable.icon_common_placeholder)
            .into(itemView as ImageView)
        itemView.setOnClickListener { listener?.onPaperClick(adapterPosition, record) }
        listener?.onPaperShow(adapterPosition, record)
    }
}
