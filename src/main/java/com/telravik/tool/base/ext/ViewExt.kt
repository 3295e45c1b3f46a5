package com.telravik.tool.base.ext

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
