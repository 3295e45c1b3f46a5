package com.quavafen.callmodule.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.callmodule.data.model.ContactInfo
import com.quavafen.template.StringDecoder
import com.test.rommatch.util.DisplayUtil

/**
 * Draws a header band above the first item of each run of equal tags in contactInfos, and a pinned
 * header for the first visible item's group. Items are looked up in contactInfos by adapter or
 * layout position, so the list has to stay in step with the adapter's data.
 */
class ContactItemDecoration(val context: Context, val contactInfos: MutableList<ContactInfo>) : RecyclerView.ItemDecoration() {

    /**
     * Height in pixels of every header band; getItemOffsets reserves this space and the draw
     * methods fill it.
     */
    private var headerHeight = 0
    private var textPaddingLeft = 0
    private var textSize = 0
    private var backgroundColor = 0
    private var textColor = 0
    private lateinit var paint: Paint
    private lateinit var textBounds: Rect

    init {
        headerHeight = DisplayUtil.dp2px(context, 30)
        textPaddingLeft = DisplayUtil.dp2px(context, 13)
        textSize = DisplayUtil.sp2px(context, 15)
        // Both colours are parsed once, here, so Color.parseColor throws at construction if a
        // decoded value is not a valid colour string.
        backgroundColor = Color.parseColor(StringDecoder.decode("5kfRglbtppO50F4WRSVHDg=="))
        textColor = Color.parseColor(StringDecoder.decode("9NVcGeK47OYL1X5+bCw/aw=="))
        paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        textBounds = Rect()
    }
    
    override fun getItemOffsets(outRect: Rect, view: View,  parent: RecyclerView,  state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Out-of-range positions keep the offsets left by super, so those views get no header gap.
        if (contactInfos.isNullOrEmpty() || childAdapterPosition < 0 || childAdapterPosition > contactInfos.size - 1) return
        if (childAdapterPosition == 0) {
            // This indexed set calls Rect.set(left, top, right, bottom) and reserves headerHeight
            // above the view; for tags A, A, B at positions 0 to 2, positions 0 and 2 get the gap
            // and position 1 does not.
            outRect[0, headerHeight, 0] = 0
        } else {
            if (!TextUtils.equals(contactInfos[childAdapterPosition].tag, contactInfos[childAdapterPosition - 1].tag)) {
                outRect[0, headerHeight, 0] = 0
            } else {
                outRect[0, 0, 0] = 0
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView,  state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childAt = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams = childAt.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            // This is a break, not a continue, so once one child is out of range no header is
            // drawn for the children after it.
            if (contactInfos.isNullOrEmpty() || position < 0 || position > contactInfos.size - 1) break
            if (position == 0) {
                // The band is drawn in the gap that getItemOffsets reserved above this child.
                drawHeader(c, left, right, childAt, contactInfos[position].tag)
            } else {
                if (!TextUtils.equals(contactInfos[position].tag, contactInfos[position - 1].tag)) {
                    drawHeader(c, left, right, childAt,
                        contactInfos[position].tag)
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView,
                            state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The cast throws if the RecyclerView uses a layout manager that is not a
        // LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        if (contactInfos.isNullOrEmpty() || position < 0 || position > contactInfos.size - 1) return
        val tag = contactInfos[position].tag
        // The !! throws if no view holder is bound at the first visible position.
        val findViewHolderForAdapterPosition = parent.findViewHolderForLayoutPosition(position)!!
        val itemView = findViewHolderForAdapterPosition.itemView
        val pos = position + 1
        val top = headerHeight
        var flag = false
        // Push the sticky header up while the next group's header scrolls into its place
        if (pos < contactInfos.size)
            if (!TextUtils.equals(contactInfos[position].tag, contactInfos[pos].tag)) {
                // The shift applies only when the first visible item ends its group and its bottom
                // edge has moved above the header's bottom edge.
                if (itemView.top + itemView.height < headerHeight) {
                    flag = true
                    c.save()
                    // With headerHeight 90, item top -40 and height 100, the bottom is at 60, so
                    // the canvas moves up by 30 px; the save here is undone by the restore below.
                    c.translate(0f, (itemView.height + itemView.top - top).toFloat())
                }
            }
        paint.color = backgroundColor
        c.drawRect(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat(), (parent.right - parent.paddingRight).toFloat(), (parent.paddingTop + top).toFloat(), paint)
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        paint.getTextBounds(tag, 0, tag.length, textBounds)
        // The baseline is about half a band below the top padding plus half the text height, which
        // centres the tag vertically in the band.
        c.drawText(
            tag,
            (itemView.paddingLeft + textPaddingLeft).toFloat(), (parent.paddingTop + top - (top / 2 - textBounds.height() / 2)).toFloat(),
            paint
        )
        if (flag) {
            c.restore()
        }
    }

    private fun drawHeader(c: Canvas, left: Int, right: Int, view: View, tag: String) {
        paint.color = backgroundColor
        // The band spans from headerHeight above the view's top to its top, and the text x uses
        // only textPaddingLeft, without the parent's padding.
        c.drawRect(left.toFloat(), (view.top - headerHeight).toFloat(), right.toFloat(), view.top.toFloat(), paint)
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        paint.getTextBounds(tag, 0, tag.length, textBounds)
        c.drawText(tag, textPaddingLeft.toFloat(), (view.top - (headerHeight /2 - textBounds.height() / 2 ) ).toFloat(), paint)
    }
}
