package com.quavafen.callmodule.simple.base

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.quavafen.template.StringDecoder

/**
 * Glide全局配置：解码格式与内存缓存大小
 */

@com.bumptech.glide.annotation.GlideModule
class GlideModule: AppGlideModule() {
    @SuppressLint("CheckResult")
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //全局设置Glide的参数
        val requestOptions = RequestOptions()
        //指定编码格式，指定编码格式规则为，弱内存设备为565，否则默认
        requestOptions.format(if ((context.getSystemService(StringDecoder.decode("")) as? ActivityManager)?.isLowRamDevice == true) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
        requestOptions.disallowHardwareConfig()
        builder.setDefaultRequestOptions(requestOptions)
        //根据手机内存情况,动态计算出合理的内存使用值。
        val calculator = MemorySizeCalculator.Builder(context).setMemoryCacheScreens(2f).build()
        //配置内存的大小
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
    }

    override fun isManifestParsingEnabled(): Boolean { //是否使用清单解析
        return false
    }


}
