package com.quavafen.theme.shortcut.core

import android.app.Activity
import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import com.blankj.utilcode.util.Utils
import com.quavafen.theme.shortcut.special.ShortcutPinner

/**
 * The theme's pinned shortcuts: makes the pin requests (through ShortcutPinner) and keeps the name of
 * each shortcut that the launcher confirmed, telling the listeners.
 */
class ShortcutRepository private constructor() {

    interface ShortcutListener {
        fun onShortcutCreated(first: String, second: String)
    }

    private val listeners = mutableListOf<ShortcutListener>()
    private val requestCounts = mutableMapOf<String, Int>()

    /** Asks the launcher to pin shortcut; openCount tells the callback how often this id was asked for. */
    fun requestPinShortcut(activity: Activity, shortcut: ShortcutInfoCompat, callback: PinCallback) {
        callback.context = activity
        val count = (requestCounts[shortcut.id] ?: 0) + 1
        requestCounts[shortcut.id] = count
        ShortcutPinner().requestPin(activity, shortcut, false, callback, count)
    }

    fun addListener(listener: ShortcutListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: ShortcutListener) {
        listeners.remove(listener)
    }

    /** Records that the shortcut id is pinned under name, and tells the listeners. */
    fun save(id: String, name: String) {
        requestCounts.remove(id)
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(id, name).apply()
        listeners.toList().forEach { it.onShortcutCreated(id, name) }
    }

    companion object {
        private const val PREFS = "theme_shortcuts"
        private val repository by lazy { ShortcutRepository() }

        @JvmStatic
        fun getInstance(): ShortcutRepository = repository
    }
}
