package com.wk.wallpaper.realpage.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.wk.wallpaper.R

/** The wallpaper settings page: its title and the app's version. */
class LazySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wall_setting)
        findViewById<TextView>(R.id.wall_setting_title).text = "设置"
        findViewById<TextView>(R.id.wall_setting_text).text = "版本 " + AppUtils.getAppVersionName()
        findViewById<View>(R.id.wall_setting_switch).visibility = View.GONE
        findViewById<View>(R.id.wall_setting_back).setOnClickListener { finish() }
    }
}
