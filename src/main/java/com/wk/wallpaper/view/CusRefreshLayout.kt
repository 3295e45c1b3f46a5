package com.wk.wallpaper.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader

/** The wallpaper lists' refresh header: a line of text shown while the list refreshes. */
class CusRefreshLayout(context: Context?) : TextView(context), RefreshHeader {
    init {
        text = "正在刷新…"
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 24)
    }

    override fun getView(): View = this
}
