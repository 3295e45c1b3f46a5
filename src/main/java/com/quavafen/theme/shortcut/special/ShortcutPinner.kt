package com.quavafen.theme.shortcut.special

import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.quavafen.template.StringDecoder
import com.quavafen.theme.shortcut.broadcast.PinBroadcasts
import com.quavafen.theme.shortcut.core.DefaultExecutor
import com.quavafen.theme.shortcut.core.PinCallback
import com.quavafen.theme.shortcut.core.ShortcutPinBase

class ShortcutPinner : ShortcutPinBase() {

    private fun isLegacyPinDevice(): Boolean {
        return StringDecoder.decode("").equals(Build.MANUFACTURER, false) ||
                (StringDecoder.decode("").equals(Build.MANUFACTURER, false) && Build.VERSION.SDK_INT in 26..27)
    }

    override fun requestPin(context: Context, shortcut: ShortcutInfoCompat, needCopy: Boolean, callback: PinCallback, openCount: Int) {
        try {
            hasPinnedShortcut(context, shortcut.id, shortcut.shortLabel)
            super.requestPin(context, shortcut, needCopy, callback, openCount)
        } catch (e: Exception) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            e.printStackTrace()
            val extras = Bundle()
            extras.putString(StringDecoder.decode(""), shortcut.id)
            extras.putString(StringDecoder.decode(""), shortcut.shortLabel.toString())
            val successCallBackIntent = PinBroadcasts.PinIntentFactory.create(
                context,
                AutoCreateBroadcastReceiver.shortcutAction,
                AutoCreateBroadcastReceiver::class.java,
                extras
            )

            try {
                val labelField = shortcut.javaClass.getDeclaredField(
                    StringDecoder.decode("")
                )
                labelField.isAccessible = true
                // 在名称后追加 "."
                labelField[shortcut] = shortcut.shortLabel.toString() + "."
            } catch (e: Exception) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                e.printStackTrace()
            }

            val pinned = ShortcutManagerCompat.requestPinShortcut(
                context,
                shortcut,
                successCallBackIntent
            )
            val executor = DefaultExecutor(context)
            callback.onPinResult(pinned, openCount, executor)
        }
    }

    override fun hasPinnedShortcut(context: Context, id: String, label: CharSequence): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val mgr = context.getSystemService(
                ShortcutManager::class.java
            ) ?: return false
            var nameMatches = false
            for (existing in mgr.pinnedShortcuts) {
                if (existing.id == id) {
                    return true
                }
                if (label == existing.shortLabel) nameMatches = true
            }

            // 已有同名快捷方式且为特定机型时抛出异常
            if (nameMatches && isLegacyPinDevice()) {
                throw RuntimeException(StringDecoder.decode(""))
            }
        }
        return false
    }
}
