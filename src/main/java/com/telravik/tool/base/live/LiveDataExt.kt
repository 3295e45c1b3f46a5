package com.telravik.tool.base.live

import androidx.lifecycle.LiveData

/** Observes every value of the live data for as long as it lives (no lifecycle owner). */
fun <T> LiveData<T>.observeData(observer: (T) -> Unit) {
    observeForever { observer(it) }
}
