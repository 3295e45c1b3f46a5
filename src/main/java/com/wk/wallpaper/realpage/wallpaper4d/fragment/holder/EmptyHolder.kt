package com.wk.wallpaper.realpage.wallpaper4d.fragment.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.wk.wallpaper.realpage.middlepage.data.AdapterData

/** A cell that takes no room (the places before the 4D list's big item). */
class EmptyHolder(context: Context, parent: ViewGroup) : BasePaperHolder(View(context).apply {
    layoutParams = ViewGroup.LayoutParams(0, 0)
}) {
    override fun bind(data: AdapterData<*>) {}
}
