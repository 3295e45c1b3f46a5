/*
 * Opens a detail screen for one chosen collection. The companion start packs six values into
 * Intent extras, and initData reads them back into fields under the same keys. It then places a
 * FakeChosenDetailFragment built from those fields into fl_content. The key strings in start and
 * initData must stay identical, or the values arrive as defaults.
 */
package com.quavetix.wallpaper.chosen

import android.content.Intent
import android.view.LayoutInflater
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.ActivityChosenDetailFakeBinding
import com.blankj.utilcode.util.Utils
import com.telravik.tool.base.activity.AbstractActivity
import unnamed.StatusBarHelper

class FakeChosenDetailActivity : AbstractActivity<ActivityChosenDetailFakeBinding>() {
    companion object Launcher {
        fun start(
            type: Int,
            categoryName: String,
            categoryId: Int,
            backGround: String,
            title: String,
            text: String,
        ) {
            // This uses the application context rather than an activity, so Android requires the
            // NEW_TASK flag added below for startActivity to succeed.
            val intent = Intent(Utils.getApp(), FakeChosenDetailActivity::class.java).apply {
                putExtra("type", type)
                putExtra("categoryName", categoryName)
                putExtra("backGround", backGround)
                putExtra("title", title)
                putExtra("categoryId", categoryId)
                putExtra("text", text)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            Utils.getApp().startActivity(intent)
        }
    }

    var type = -1
    var categoryName = ""
    var categoryId = 1
    var backGround = ""
    var title = ""
    var text = ""

    override fun inflateBinding(inflater: LayoutInflater): ActivityChosenDetailFakeBinding {
        return ActivityChosenDetailFakeBinding.inflate(inflater)
    }

    override fun initData() {
        StatusBarHelper.setLightMode(this, true)
        type = intent.getIntExtra("type", -1)
        // A missing categoryId yields -1 here, not the field's initial value of 1.
        categoryId = intent.getIntExtra("categoryId", -1)
        // getStringExtra returns null for a missing key, and Kotlin's toString on null gives the
        // text "null", so these fields never hold null.
        categoryName = intent.getStringExtra("categoryName").toString()
        backGround = intent.getStringExtra("backGround").toString()
        title = intent.getStringExtra("title").toString()
        text = intent.getStringExtra("text").toString()
        // commitAllowingStateLoss lets the replacement run even after the activity state was
        // saved, but the transaction is then lost if the activity is restored.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_content,
            FakeChosenDetailFragment.newInstance(
                "专题",
                type,
                categoryId,
                categoryName,
                backGround,
                title,
                text
            )
        ).commitAllowingStateLoss()
    }

    override fun onLoad() {
    }
}
