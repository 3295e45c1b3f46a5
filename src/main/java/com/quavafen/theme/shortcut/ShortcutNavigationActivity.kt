package com.quavafen.theme.shortcut

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * What a pinned theme shortcut opens: it starts the app the shortcut stands for (its package and
 * launcher activity come in the extras) and closes.
 */
class ShortcutNavigationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        val packageName = extras?.getString(EXTRA_PACKAGE)
        val activityName = extras?.getString(EXTRA_ACTIVITY)
        val target = if (!packageName.isNullOrEmpty() && !activityName.isNullOrEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(packageName, activityName)
        } else if (!packageName.isNullOrEmpty()) {
            packageManager.getLaunchIntentForPackage(packageName)
        } else null
        target?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        finish()
    }

    companion object {
        const val EXTRA_PACKAGE = "packageName"
        const val EXTRA_ACTIVITY = "activityName"
    }
}
