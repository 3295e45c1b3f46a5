package com.wk.wallpaper.realpage.local

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.wk.wallpaper.bean.WallPaperSourceBean

import com.quavafen.template.StringDecoder

class `LocalWallpaperActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LocalWallpaperActivity
        target.record = target.intent
            .getSerializableExtra(StringDecoder.decode("")) as WallPaperSourceBean.RecordsBean?
        target.mode = target.intent.getIntExtra(
            StringDecoder.decode(""),
            target.mode
        )
    }
}
