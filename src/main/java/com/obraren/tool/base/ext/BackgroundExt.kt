package com.obraren.tool.base.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Gives the view a rounded background: a left-to-right gradient from startColor to endColor, a stroke
 * of strokeWidth dp in strokeColor and corners of radius dp. An empty value leaves that part out.
 */
fun View.applyBackground(startColor: String, endColor: String, strokeColor: String, strokeWidth: String, radius: String) {
    val density = resources.displayMetrics.density
    val drawable = GradientDrawable()
    drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
    val colors = listOf(startColor, endColor).filter { it.isNotEmpty() }.map { Color.parseColor(it) }
    when (colors.size) {
        1 -> drawable.setColor(colors[0])
        2 -> drawable.colors = colors.toIntArray()
    }
    if (strokeColor.isNotEmpty() && strokeWidth.isNotEmpty()) {
        drawable.setStroke((strokeWidth.toFloat() * density).toInt(), Color.parseColor(strokeColor))
    }
    if (radius.isNotEmpty()) drawable.cornerRadius = radius.toFloat() * density
    background = drawable
}
