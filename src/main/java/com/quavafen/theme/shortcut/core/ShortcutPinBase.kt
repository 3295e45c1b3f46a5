package com.quavafen.theme.shortcut.core

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.quavafen.theme.shortcut.broadcast.PinBroadcasts

/**
 * Pins a shortcut through the launcher. The launcher confirms a pin through the IntentSender, which
 * reaches PinBroadcasts.PinnedReceiver. A shortcut that is pinned already is updated in place
 * unless needCopy asks for a pin of its own.
 */
open class ShortcutPinBase {

    open fun requestPin(context: Context, shortcut: ShortcutInfoCompat, needCopy: Boolean, callback: PinCallback, openCount: Int) {
        if (!needCopy && hasPinnedShortcut(context, shortcut.id, shortcut.shortLabel)) {
            ShortcutManagerCompat.updateShortcuts(context, listOf(shortcut))
            ShortcutRepository.getInstance().save(shortcut.id, shortcut.shortLabel.toString())
            callback.onRequestFinished(true)
            return
        }
        var pinned = false
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            val extras = Bundle()
            extras.putString(PinBroadcasts.EXTRA_ID, shortcut.id)
            extras.putString(PinBroadcasts.EXTRA_NAME, shortcut.shortLabel.toString())
            val sender = PinBroadcasts.PinIntentFactory.create(
                context, PinBroadcasts.ACTION_PINNED, PinBroadcasts.PinnedReceiver::class.java, extras
            )
            pinned = ShortcutManagerCompat.requestPinShortcut(context, shortcut, sender)
        }
        callback.onPinResult(pinned, openCount, DefaultExecutor(context))
    }

    open fun hasPinnedShortcut(context: Context, id: String, label: CharSequence): Boolean {
        return getShortcutInfo(context, id) != null
    }

    fun getShortcutInfo(context: Context, id: String): ShortcutInfo? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return null
        val manager = context.getSystemService(ShortcutManager::class.java) ?: return null
        return manager.pinnedShortcuts.firstOrNull { it.id == id }
    }

    fun updateShortcut(context: Context, info: ShortcutInfo): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return false
        val manager = context.getSystemService(ShortcutManager::class.java) ?: return false
        return manager.updateShortcuts(listOf(info))
    }
}
