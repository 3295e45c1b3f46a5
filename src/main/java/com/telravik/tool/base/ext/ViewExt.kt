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

/** Runs the action on each tap of the view. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
