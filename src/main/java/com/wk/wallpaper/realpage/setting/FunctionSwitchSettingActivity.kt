package com.wk.wallpaper.realpage.setting

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.wk.wallpaper.R
import unnamed.ActivityHelper

/** The function switches: the wallpaper sound, kept in ActivityHelper's settings. */
class FunctionSwitchSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wall_setting)
        findViewById<TextView>(R.id.wall_setting_title).text = "功能开关"
        findViewById<TextView>(R.id.wall_setting_text).text = "壁纸声音"
        findViewById<CompoundButton>(R.id.wall_setting_switch).apply {
            isChecked = !ActivityHelper.isMute(context)
            setOnCheckedChangeListener { _, checked -> ActivityHelper.setMute(!checked, context) }
        }
        findViewById<View>(R.id.wall_setting_back).setOnClickListener { finish() }
    }
}
