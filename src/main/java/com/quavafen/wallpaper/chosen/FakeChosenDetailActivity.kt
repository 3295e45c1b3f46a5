package com.quavafen.wallpaper.chosen

import android.content.Intent
import android.view.LayoutInflater
import com.syteza.server.ctseligib.a.databinding.ActivityChosenDetailFakeBinding
import com.blankj.utilcode.util.Utils
import com.quavafen.template.StringDecoder
import com.quavafen.wallpaper.R
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.utils.StatusBarUtils

class FakeChosenDetailActivity : AbstractActivity<ActivityChosenDetailFakeBinding>() {

    // 获取第几个Item
    var itemIndex = -1
    var sourceType: Int = 1
    var title = ""
    var label = ""
    var description = ""
    var extra = ""

    companion object {
        fun start(index: Int, title: String, sourceType: Int, label: String, description: String, extra : String) {
            val intent = Intent(Utils.getApp(), FakeChosenDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), index)
            intent.putExtra(StringDecoder.decode(""), title)
            intent.putExtra(StringDecoder.decode(""), label)
            intent.putExtra(StringDecoder.decode(""), description)
            intent.putExtra(StringDecoder.decode(""), sourceType)
            intent.putExtra(StringDecoder.decode(""), extra)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Utils.getApp().startActivity(intent)
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityChosenDetailFakeBinding {
        return ActivityChosenDetailFakeBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtils.setStatusBarMode(this, true)

        // 获取参数
        itemIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
        sourceType = intent.getIntExtra(StringDecoder.decode(""), -1)
        title = intent.getStringExtra(StringDecoder.decode("")).toString()
        label = intent.getStringExtra(StringDecoder.decode("")).toString()
        description = intent.getStringExtra(StringDecoder.decode("")).toString()
        extra = intent.getStringExtra(StringDecoder.decode("")).toString()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl_content,
                FakeChosenDetailFragment.newInstance(StringDecoder.decode(""), itemIndex, sourceType, title, label, description, extra)
            )
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
