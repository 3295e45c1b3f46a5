package com.wk.wallpaper.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that shows one page at a time (full-screen pages snapped into place). It tells its listener which
 * page settled on screen (after the first layout and after each scroll) and which one left; scrolling can be
 * switched off (while a page previews its scene).
 */
class CustomLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    interface OnPageChangedListener {
        fun onPageSelected(view: View, position: Int)

        fun onPageReleased(view: View, position: Int)
    }

    private val snapHelper = PagerSnapHelper()
    private var listener: OnPageChangedListener? = null
    private var scrollEnabled = true
    private var selected: View? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) selectSnapped()
        }
    }

    fun setOnPageChangedListener(listener: OnPageChangedListener) {
        this.listener = listener
    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeOnScrollListener(scrollListener)
        snapHelper.attachToRecyclerView(null)
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (selected == null) selectSnapped()
    }

    private fun selectSnapped() {
        val view = snapHelper.findSnapView(this) ?: return
        if (view === selected) return
        selected?.let { old -> listener?.onPageReleased(old, getPosition(old)) }
        selected = view
        listener?.onPageSelected(view, getPosition(view))
    }
}
