package com.quavetix.wallpaper.localwp

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.wk.wallpaper.bean.WallPaperSourceBean

/** The album list under the album name: one row per album (name and count); a tap picks it and closes the list. */
class AlbumPopupView(
    context: Context,
    albums: List<Map.Entry<String, ArrayList<WallPaperSourceBean.RecordsBean>>>,
    onSelect: (Int) -> Unit,
) : PopupWindow(context) {
    init {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        albums.forEachIndexed { position, album ->
            list.addView(TextView(context).apply {
                text = "${album.key} (${album.value.size})"
                setPadding(32, 24, 32, 24)
                setTextColor(Color.DKGRAY)
                setOnClickListener {
                    onSelect(position)
                    dismiss()
                }
            })
        }
        contentView = list
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isOutsideTouchable = true
        isFocusable = true
    }
}
