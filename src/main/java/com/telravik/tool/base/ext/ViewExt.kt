package com.telravik.tool.base.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view, keeping its room. */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** A solid background of [color] ("#RRGGBB") with the given corner radii in pixels. */
fun View.setCornerBackground(color: String, topLeft: String, topRight: String, bottomRight: String, bottomLeft: String) {
    val radii = listOf(topLeft, topRight, bottomRight, bottomLeft).flatMap { val r = it.toFloat(); listOf(r, r) }
    background = GradientDrawable().apply {
        setColor(Color.parseColor(color))
        cornerRadii = radii.toFloatArray()
    }
}
