/*
 * Binds one ad slot in the wallpaper grid: bindData shows the slot's wallpaper preview, badge,
 * title and click handler, while showAd separately schedules loadAd 150 ms later. loadAd builds an
 * XYAdHandler that renders natively into flAdContainer, keyed by the bound data's adPosition. When
 * the ad loads, the ad area replaces the fallback layout. When it fails, errors or closes,
 * refreshAdView swaps them back and asks the listener to refresh. bindData must run before the
 * delayed load fires, because loadAd and refreshAdView read the lateinit adapterData.
 */
package com.wk.wallpaper.realpage.middlepage.holder

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telravik.tool.base.ext.hide
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.ext.show
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.databinding.AdapterHolderMiddleAdBinding
import com.wk.wallpaper.realpage.middlepage.adapter.MiddlePaperAdapter
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdError
import unnamed.AdListener
import unnamed.AdContainerBuilder
import unnamed.DebugConfig
import unnamed.Delayer
import unnamed.DensityUtil as DpUtils
import unnamed.ImageDefaults
import unnamed.ImageLoader
import unnamed.ImageOptions
import unnamed.NativeAdRender
import unnamed.UserTierGate

class AdHolder(val binding: AdapterHolderMiddleAdBinding, val adapter: MiddlePaperAdapter) : BasePaperHolder(binding.root) {

    private var isLoading: Boolean = false
    private var adHandler: XYAdHandler? = null
    /**
     * Adapter position of the last bind; a change means the holder now serves a different slot.
     */
    private var lastPosition = RecyclerView.NO_POSITION
    /**
     * Wall-clock milliseconds of the most recent showAd call.
     */
    private var lastShowTime = 0L
    private var isAdClosed = false
    /**
     * Set by bindData; loadAd or refreshAdView reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterData: AdapterData<*>

    /**
     * The params are assigned back because setLayoutParams is what requests a relayout; changing
     * the height field alone does not.
     */
    fun setAdHeight(height: Int) {
        val layoutParams = binding.layoutContent.layoutParams
        layoutParams.height = height
        binding.layoutContent.layoutParams = layoutParams
    }

    override fun onPause() {
        super.onPause()
    }

    fun showAd() {
        binding.ivAdBackground.visibility = View.VISIBLE
        ImageLoader.withContext(context).loadResource(ImageDefaults.adBackground()).into(binding.ivAdBackground)
        isLoading = false
        lastShowTime = System.currentTimeMillis()
        // The load is deferred 150 ms and runs against this holder, whatever it is bound to by
        // then.
        Delayer.runDelayed({ loadAd(this@AdHolder) }, 150)
    }

    override fun bindData(data: AdapterData<*>) {
        this.adapterData = data
        // Example: a holder rebound from position 3 to 7 clears isAdClosed, while rebinding at 3
        // keeps the recorded close.
        if (adapterPosition != lastPosition) {
            lastPosition = adapterPosition
            isAdClosed = false
        }
        if (DebugConfig.isDebug()) {
            binding.tvDebugPosition.visibility = View.VISIBLE
            binding.tvDebugPosition.text = "" + adapterPosition
        }
        // A null payload skips image, badge and title binding entirely; a non-null payload of
        // another type fails this cast.
        val recordsBean = data.data as WallPaperSourceBean.RecordsBean?
        if (recordsBean != null) {
            loadImage(recordsBean)
            bindAdType(recordsBean)
            bindTitle(recordsBean)
        }
    }

    private fun loadImage(recordsBean: WallPaperSourceBean.RecordsBean) {
        val options = ImageOptions()
        options.encodeQuality(80)
        // The request is sized to the root's current dimensions, which may still be zero before
        // the first layout.
        var request = ImageLoader.withView(itemView)
            .load(recordsBean.sourceUrlSmall)
            .withDefaults().resize(binding.root.width, binding.root.height).applyOptions(options)
        // Below API 26 the size becomes 164×260 dp and caching is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            request = request.resize(DpUtils.dp2px(164f), DpUtils.dp2px(260f)).skipCache(true)
        }
        request.into(binding.ivWallpaper)
    }

    private fun bindTitle(recordsBean: WallPaperSourceBean.RecordsBean) {
        binding.tvTitle.text = recordsBean.title ?: ""
        binding.ivPay.visibility = if (recordsBean.isPayEnable) View.VISIBLE else View.GONE
        binding.ivWallpaper.onClick {
            if (pageType != 2 && pageType != 1) {
                pageType
            }
            listener?.onItemClick(adapterPosition, recordsBean)
        }
    }

    private fun bindAdType(recordsBean: WallPaperSourceBean.RecordsBean) {
        // Both badges are reset first so a recycled holder keeps no stale badge. Type 20 shows one
        // badge, type 10 shows the other unless UserTierGate gates it, and any other type shows
        // none.
        binding.ivBadgeType20.visibility = View.GONE
        binding.ivBadgeType10.visibility = View.GONE
        when (recordsBean.type) {
            20 -> binding.ivBadgeType20.visibility = View.VISIBLE

            10 -> if (!UserTierGate.isGatedTier110750())
                binding.ivBadgeType10.visibility = View.VISIBLE
        }
    }

    private fun loadAd(holder: AdHolder) {
        if (holder.isLoading) {
            return
        }
        // A non-empty container already holds an ad view, so repeated showAd calls do not load a
        // second one.
        if (holder.binding.flAdContainer.childCount > 0) return
        holder.binding.flAdContainer.removeAllViews()
        val builder = AdContainerBuilder()
        builder.setBannerContainer(holder.binding.flAdContainer)
        builder.setNativeRenderFactory(
            { position, context, root, args ->
                val context1 = holder.binding.flAdContainer.context
                val container = holder.binding.flAdContainer
                NativeAdRender(context1, container)
            })
        val adPosition = holder.adapterData.adPosition
        val key = adPosition
        // The request key is the bound data's adPosition, not the adapter position.
        val administrator = XYAdHandler(holder.binding.flAdContainer.context, XYAdRequest(key), builder)
        administrator.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // adHandler is assigned before load() is called, so it is available here. The
                // container's context must be an Activity or this cast throws.
                if (holder.binding.flAdContainer.childCount == 0) {
                    holder.binding.layoutFallback.hide()
                    holder.binding.layoutAdArea.show()
                    holder.adHandler?.show(holder.binding.flAdContainer.context as Activity)
                    holder.binding.ivAdBackground.show()
                }
            }

            override fun onAdFailed(reason: String?) {
                refreshAdView(holder)
            }

            override fun onAdError(error: AdError?) {
                refreshAdView(holder)
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
                // The close is recorded so that rebinding at the same position keeps it.
                holder.isAdClosed = true
                refreshAdView(holder)
            }

        })
        holder.adHandler = administrator
        holder.adHandler!!.load()
    }

    /**
     * Shared by the failure, error and close callbacks. It always swaps in the fallback layout,
     * and reports onAdRefresh only when the bound data is a RecordsBean.
     */
    private fun refreshAdView(holder: AdHolder) {
        holder.binding.layoutAdArea.hide()
        holder.binding.layoutFallback.show()
        if (holder.adapterData.data is WallPaperSourceBean.RecordsBean) {
            holder.listener?.onAdRefresh(holder.adapterPosition, holder.adapterData.data as WallPaperSourceBean.RecordsBean)
        }
    }
}
