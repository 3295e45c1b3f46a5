package com.quavafen.theme.shortcut.core

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat

/** Fills a shortcut's icon and intent. */
object ShortcutInfoHelper {

    /** The theme's icon, scaled down to the launcher's icon size; without a bitmap the launcher shows its default. */
    @JvmStatic
    fun setIcon(builder: ShortcutInfoCompat.Builder, bitmap: Bitmap?, context: Context) {
        if (bitmap == null) return
        val size = context.resources.getDimensionPixelSize(android.R.dimen.app_icon_size) * 2
        val icon = if (bitmap.width > size || bitmap.height > size) Bitmap.createScaledBitmap(bitmap, size, size, true) else bitmap
        builder.setIcon(IconCompat.createWithBitmap(icon))
    }

    /** A shortcut's intent must carry an action. */
    @JvmStatic
    fun setIntent(builder: ShortcutInfoCompat.Builder, intent: Intent, action: String) {
        intent.action = action
        builder.setIntent(intent)
    }
}
