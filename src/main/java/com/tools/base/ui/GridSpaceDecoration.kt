package com.tools.base.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [spanCount] columns: [columnSpace] between columns, [rowSpace] between rows and
 * [edgeSpace] at the left and right edges.
 */
class GridSpaceDecoration(
    private val spanCount: Int,
    private val columnSpace: Int,
    private val rowSpace: Int,
    private val edgeSpace: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // Each cell takes an equal share of the edges and gaps, so the columns stay one width.
        val total = 2 * edgeSpace + (spanCount - 1) * columnSpace
        val share = total / spanCount
        outRect.left = edgeSpace + column * (columnSpace - share)
        outRect.right = share - outRect.left
        if (position >= spanCount) outRect.top = rowSpace
    }
}
