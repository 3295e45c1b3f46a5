package com.wk.wallpaper.realpage.middlepage.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.wk.wallpaper.R
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import unnamed.ImageLoader

/** A wallpaper cell of a feed: its preview (4D and video marked) and title; a tap goes to the listener. */
class ListItemHolder(itemView: View) : BasePaperHolder(itemView) {
    private val image: ImageView = itemView.findViewById(R.id.iv_wallpaper)
    private val title: TextView = itemView.findViewById(R.id.tv_title)
    private val badge: ImageView = itemView.findViewById(R.id.iv_badge)

    override fun bindData(data: AdapterData<*>) {
        val record = data.data as WallPaperSourceBean.RecordsBean
        title.text = record.title ?: ""
        badge.visibility = if (record.type == 1 || record.type == 10) View.VISIBLE else View.GONE
        badge.setImageResource(if (record.type == 10) R.drawable.wall_icon_4d else R.drawable.wall_icon_video)
        ImageLoader.withView(itemView).load(record.sourceUrlSmall).withDefaults().into(image)
        itemView.setOnClickListener { listener?.onItemClick(adapterPosition, record) }
    }
}
