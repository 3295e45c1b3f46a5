package com.quavetix.wallpaper.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syteza.server.ctseligib.a.R

/**
 * The user's own wallpapers (liked, downloaded, used), titled by the list. The lists are kept by the
 * user's account on the app's server; with no signed-in user they are empty.
 */
class FakeMineWallpaperWatchActivity : AppCompatActivity() {
    companion object {
        fun start(activity: Activity, title: String) {
            activity.startActivity(Intent(activity, FakeMineWallpaperWatchActivity::class.java).putExtra("title", title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wall_setting)
        findViewById<TextView>(R.id.wall_setting_title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.wall_setting_text).text = "暂无壁纸"
        findViewById<View>(R.id.wall_setting_switch).visibility = View.GONE
        findViewById<View>(R.id.wall_setting_back).setOnClickListener { finish() }
    }
}
