package com.quavafen.theme.shortcut.broadcast

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.quavafen.theme.shortcut.core.ShortcutRepository

/** The broadcast through which the launcher confirms a pinned shortcut. */
object PinBroadcasts {

    const val ACTION_PINNED = "com.quavafen.theme.shortcut.PINNED"
    const val EXTRA_ID = "shortcut_id"
    const val EXTRA_NAME = "shortcut_name"

    object PinIntentFactory {
        /** An IntentSender that sends action with extras to receiver (explicitly, inside this app). */
        @JvmStatic
        fun create(context: Context, action: String, receiver: Class<out BroadcastReceiver>, extras: Bundle): IntentSender {
            val intent = Intent(action).setClass(context, receiver).putExtras(extras)
            val id = extras.keySet().joinToString { extras.get(it).toString() }.hashCode()
            return PendingIntent.getBroadcast(
                context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ).intentSender
        }
    }

    /** Records the confirmed shortcut. */
    class PinnedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getStringExtra(EXTRA_ID) ?: return
            ShortcutRepository.getInstance().save(id, intent.getStringExtra(EXTRA_NAME).orEmpty())
        }
    }
}
