package com.telravik.tool.base.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.SizeUtils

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

/** A solid background of [color] whose corners (top-left, top-right, bottom-right, bottom-left) round by the given dp. */
fun View.setShapeBackground(color: String, topLeft: String, topRight: String, bottomRight: String, bottomLeft: String) {
    val radii = listOf(topLeft, topRight, bottomRight, bottomLeft)
        .flatMap { r -> SizeUtils.dp2px(r.toFloat()).toFloat().let { listOf(it, it) } }
    background = GradientDrawable().apply {
        setColor(Color.parseColor(color))
        cornerRadii = radii.toFloatArray()
    }
}
