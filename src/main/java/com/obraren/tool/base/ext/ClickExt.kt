package com.obraren.tool.base.ext

import android.view.View

/** Runs [action] when the view is clicked. */
fun View.click(action: (View) -> Unit) {
    setOnClickListener(action)
}
