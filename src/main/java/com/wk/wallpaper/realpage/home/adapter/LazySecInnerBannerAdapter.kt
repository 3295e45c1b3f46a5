/*
 * Shows each banner slot's image string in the holder's ImageView with a shared placeholder and
 * error drawable. Tapping the image opens a URL that ConfigManager builds from a decoded key, and
 * an analytics event is recorded on every bind.
 */
package com.wk.wallpaper.realpage.home.adapter

import android.content.Context
import com.wk.wallpaper.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import unnamed.AnalyticsTracker
import unnamed.ConfigManager
import unnamed.ImageLoader
import unnamed.ImageOptions
import unnamed.NavigationHelper
import com.quavafen.template.StringDecoder

/**
 * 首页banner
 */
class LazySecInnerBannerAdapter(
    private val context: Context,
    mData: List<String>
) : BannerImageAdapter<String?>(mData) {

    /**
     * Built once per adapter and reused on every bind, so the same drawable shows while loading
     * and after a failure.
     */
    private val requestOptions = ImageOptions()
        .placeholder(R.drawable.home_banner_loading_placeholder)
        .error(R.drawable.home_banner_loading_placeholder)

    override fun onBindView(
        holder: BannerImageHolder?, data: String?, position: Int,
        size: Int
    ) {
        ImageLoader.with(context).load(data).apply(requestOptions).into(holder?.imageView!!)
        // 点击打开配置中的链接
        holder.imageView.setOnClickListener {
            // The URL is built when the image is tapped, not when it is bound.
            NavigationHelper.openUrl(
                context,
                ConfigManager.buildShareTextByModel(StringDecoder.decode("Teg8BfWD+UP7x5Yhfm12M2ksX4nTqpcQkNdTSWAF9YM="), null),
                true
            )
        }

        // This runs on every bind, so rebinding the same slot records the event again.
        AnalyticsTracker.track(StringDecoder.decode("eciqeJANO79bg4f/YXsg9PPVDy8K0LxlH3uyRtAbXys="))
    }
}
