package com.calderio.balalaper.widget.widgets.clock.dialclock

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import com.calderio.balalaper.widget.widgets.BaseWidgetConfig
import com.calderio.balalaper.widget.widgets.BaseWidgetHolder
import com.wk.theme.R
import java.util.Calendar
import unnamed.JsonUtils

/** Small dial clock: a face with hour marks and hour, minute and second hands, redrawn each second. */
open class SmallClockHolder(context: Context, tag: String) : BaseWidgetHolder<BaseWidgetConfig>(context, tag) {
    override fun getLayoutId(): Int = R.layout.cf_wallpaper_small_dial_clock

    override fun getRefreshInterval(): Long = 1000L

    override fun parseConfig(key: String): BaseWidgetConfig? = JsonUtils.fromJson(key, BaseWidgetConfig::class.java)

    override fun renderViews(config: BaseWidgetConfig, view: View, bitmaps: Map<String, Bitmap>?) {
        val size = minOf(getWidgetWidth(), getWidgetHeight())
        setImageBitmap(view.findViewById<ImageView>(R.id.iv_dial), drawDial(size, fontColor ?: Color.WHITE))
    }

    private fun drawDial(size: Int, color: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val c = size / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color; strokeCap = Paint.Cap.ROUND }
        for (i in 0 until 12) {
            paint.strokeWidth = size / 40f
            canvas.save()
            canvas.rotate(i * 30f, c, c)
            canvas.drawLine(c, size * 0.08f, c, size * 0.16f, paint)
            canvas.restore()
        }
        val now = Calendar.getInstance()
        val seconds = now.get(Calendar.SECOND)
        val minutes = now.get(Calendar.MINUTE) + seconds / 60f
        val hours = now.get(Calendar.HOUR) + minutes / 60f
        fun hand(degrees: Float, length: Float, width: Float) {
            paint.strokeWidth = width
            canvas.save()
            canvas.rotate(degrees, c, c)
            canvas.drawLine(c, c, c, c - length, paint)
            canvas.restore()
        }
        hand(hours * 30f, size * 0.24f, size / 22f)
        hand(minutes * 6f, size * 0.34f, size / 32f)
        paint.color = Color.rgb(0xE5, 0x4B, 0x4B)
        hand(seconds * 6f, size * 0.38f, size / 80f)
        canvas.drawCircle(c, c, size / 30f, paint)
        return bitmap
    }
}
