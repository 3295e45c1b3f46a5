package com.wk.wallpaper.realpage.wallpaper4d.fragment.holder

import android.view.View
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import com.wk.wallpaper.databinding.AdapterHolder4dMiddleAdBinding
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import unnamed.AdContainerBuilder
import unnamed.AdListener
import unnamed.AppStateChecker

/** A native ad of the 4D list at its item's ad slot, loaded when the cell is shown; without an ad the cell folds. */
class AdHolder(val binding: AdapterHolder4dMiddleAdBinding) : BasePaperHolder(binding.root) {

    private var adPosition = ""

    override fun bind(data: AdapterData<*>) {
        adPosition = data.adPosition
    }

    fun onShow() {
        if (AppStateChecker.isAdFree()) {
            binding.root.visibility = View.GONE
            return
        }
        val builder = AdContainerBuilder()
        builder.setBannerContainer(binding.flAdContainer)
        val handler = XYAdHandler(binding.root.context, XYAdRequest(adPosition), builder)
        handler.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                binding.root.visibility = View.VISIBLE
            }

            override fun onAdFailed(message: String?) {
                binding.root.visibility = View.GONE
            }
        })
        handler.load()
    }
}
