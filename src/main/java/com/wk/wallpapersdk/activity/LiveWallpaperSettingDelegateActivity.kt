package com.wk.wallpapersdk.activity

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets one of the app's live-wallpaper services: it opens the system's live-wallpaper preview for the
 * service named in its intent and hands the preview's result back to the page that started it. The service's
 * class name is the one extra it is given (its key is hidden in the caller).
 */
class LiveWallpaperSettingDelegateActivity : AppCompatActivity() {

    private val requestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val service = intent.extras?.keySet()?.firstOrNull()?.let { intent.getStringExtra(it) }
        if (service == null) {
            finish()
            return
        }
        val preview = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(packageName, service))
        startActivityForResult(preview, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode)
        finish()
    }
}
