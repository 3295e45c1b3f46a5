package com.test.rommatch.util

/** The permissions whose pages the repair has opened so far; a new repair starts from none. */
object PermissionFixState {

    val opened = mutableSetOf<Int>()

    fun clear() {
        opened.clear()
    }
}
