package com.calderio.balalaper.widget.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/**
 * Loads one widget image from a file (a path or a file:// uri) at width x height, cropped to fill it
 * (or fitted inside it when fitCenter), with rounded corners of corner px. A missing file gives null.
 */
class WidgetImageLoader @JvmOverloads constructor(
    val key: String?,
    val width: Int,
    val height: Int,
    val corner: Int = 0,
    val fitCenter: Boolean = false
) {
    fun load(): Bitmap? {
        val path = key?.removePrefix("file://") ?: return null
        if (path.isEmpty() || width <= 0 || height <= 0) return null
        val bytes = java.io.File(path).takeIf { it.isFile }?.readBytes() ?: return null
        val source = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val scale = if (fitCenter) minOf(width.toFloat() / source.width, height.toFloat() / source.height)
        else maxOf(width.toFloat() / source.width, height.toFloat() / source.height)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((width - source.width * scale) / 2f, (height - source.height * scale) / 2f)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(matrix) }
        }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bounds = if (fitCenter) RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()).also { matrix.mapRect(it) }
        else RectF(0f, 0f, width.toFloat(), height.toFloat())
        Canvas(result).drawRoundRect(bounds, corner.toFloat(), corner.toFloat(), paint)
        return result
    }
}
