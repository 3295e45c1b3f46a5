package com.wk.wallpaper.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshFooter

/** The wallpaper lists' load-more footer: a line of text shown while the next page loads. */
class CusLoadMoreLayout(context: Context?) : TextView(context), RefreshFooter {
    init {
        text = "正在加载…"
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 24)
    }

    override fun getView(): View = this
}
