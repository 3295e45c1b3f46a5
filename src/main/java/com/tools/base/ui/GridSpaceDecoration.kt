package com.tools.base.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps in a grid of [spanCount] columns: [columnSpace] between columns, [rowSpace] above every row but
 * the first and [edgeSpace] at the left and right edges, shared so that the columns keep one width.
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
        val share = (2 * edgeSpace + (spanCount - 1) * columnSpace) / spanCount
        outRect.left = edgeSpace + column * (columnSpace - share)
        outRect.right = share - outRect.left
        if (position >= spanCount) outRect.top = rowSpace
    }
}
