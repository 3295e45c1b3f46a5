package com.quavetix.wallpaper.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syteza.server.ctseligib.a.R
import com.wk.wallpaper.realpage.mine.newmine.MineWallpaperWatchListFragment

/**
 * The user's own wallpapers (liked, downloaded, used), titled by the list: the watch-list grid
 * (MineWallpaperWatchListFragment) of what the app's server keeps for the user.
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
        (findViewById<View>(R.id.wall_setting_text).parent as View).visibility = View.GONE
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.wall_setting_content, MineWallpaperWatchListFragment.newInstance("", 0, 2)).commit()
        }
        findViewById<View>(R.id.wall_setting_back).setOnClickListener { finish() }
    }
}
