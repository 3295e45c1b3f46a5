package com.calderio.balalaper.widget.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text in a round badge: when selected the badge is filled with the hollow background colour and the
 * text turns clear (shows as a hole), otherwise the text is drawn plainly.
 */
class HollowTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    // White until the widget's font colour is given.
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var selectState = false

    fun setHollowBackgroundColor(color: Int?) {
        badgePaint.color = color ?: Color.WHITE
        invalidate()
    }

    fun setSelectState(selected: Boolean) {
        selectState = selected
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!selectState) {
            super.onDraw(canvas)
            return
        }
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, badgePaint)
        val hole = Paint(paint).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            textAlign = Paint.Align.CENTER
        }
        canvas.drawText(text.toString(), width / 2f, height / 2f - (hole.descent() + hole.ascent()) / 2f, hole)
        canvas.restoreToCount(layer)
    }
}
