package com.wk.theme.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.wk.theme.R
import com.wk.theme.activity.ThemeDetailAct
import com.quavafen.theme.model.bean.ThemeBean
import com.quavafen.theme.adapter.BaseThemeViewHolder
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.component.views.style.INativeAdRender
import com.xiang.yun.major.adcore.core.XYAdHandler
import kotlin.jvm.internal.Ref
import unnamed.AdContainerBuilder
import unnamed.AdError
import unnamed.AdListener
import unnamed.AdRenderContext
import unnamed.CenterCropTransform
import unnamed.CrossFadeTransition
import unnamed.DebugConfig
import unnamed.Delayer
import unnamed.DensityUtils
import unnamed.GlideOptions
import unnamed.ImageDefaults
import unnamed.ImageLoader
import unnamed.NativeAdRender
import unnamed.RoundedCornersTransform
import com.quavafen.template.StringDecoder

class ThemeAdapter : RecyclerView.Adapter<BaseThemeViewHolder>() {

    var items: MutableList<AdapterData<*>> = ArrayList()

    companion object {
        private val VIEW_TYPE_LIST = 1
        fun getListViewType(): Int {
            return VIEW_TYPE_LIST
        }

        private val VIEW_TYPE_AD = 2
        fun getAdViewType(): Int {
            return VIEW_TYPE_AD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseThemeViewHolder {
        if (viewType == VIEW_TYPE_AD) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_theme_ad_item, parent, false)
            return ADViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_theme_item, parent, false)
            return ListViewHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: BaseThemeViewHolder,
        position: Int
    ) {
        if (getItemViewType(position) == VIEW_TYPE_LIST) {
            holder as ListViewHolder
            val ref = Ref.ObjectRef<ThemeBean>()
            ref.element = items[position].data as ThemeBean
            // Only the part of the name before the marker is shown as title
            val bracket = StringDecoder.decode("")
            val index = ref.element.name.indexOf(bracket)
            if (index > 0) {
                holder.titleView.text = ref.element.name.substring(0,index)
            } else {
                holder.titleView.text = ref.element.name
            }
            ImageLoader.with(holder.itemView.context)
                .load(ref.element.preview_img)
                .apply(
                    GlideOptions()
                        .transforms(
                            CenterCropTransform(),
                            RoundedCornersTransform(DensityUtils.dp2px(16F))
                        )
                )
                .placeholder(ImageDefaults.placeholderDrawable())
                .error(ImageDefaults.placeholderDrawable())
                .override(holder.imageView.width, holder.imageView.height)
                .apply(GlideOptions().also { it.encodeQuality(80) })
                .transition(CrossFadeTransition.withCrossFade())
                .into(holder.imageView)

            holder.itemView.setOnClickListener {
                val context = holder.itemView.context
                ThemeDetailAct.start(context, ref.element)
            }
            if (DebugConfig.isDebug()) {
                holder.debugView.visibility = View.VISIBLE
                holder.debugView.text = "$position" + StringDecoder.decode("") + ref.element.id
            }
        } else if (getItemViewType(position) == VIEW_TYPE_AD) {
            holder as ADViewHolder
            holder.setAdData(items[position])
            holder.titleView.visibility = View.INVISIBLE
            if (DebugConfig.isDebug()) {
                holder.debugView.visibility = View.VISIBLE
                holder.debugView.text = "$position"
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    fun setData(list: List<AdapterData<*>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendData(list: List<AdapterData<*>>) {
        val oldSize = items.size
        items.addAll(list)
        notifyItemRangeInserted(oldSize, list.size)
    }

    val dataList: List<AdapterData<*>>
        get() = items

    inner class ADViewHolder(itemView: View) : BaseThemeViewHolder(itemView) {
        var titleView = itemView.findViewById<TextView>(R.id.tv_title)
        var adContainer = itemView.findViewById<ViewGroup>(R.id.fl_ad_container)
        var contentLayout = itemView.findViewById<ConstraintLayout>(R.id.rl_content)
        private lateinit var adData: AdapterData<*>
        private var isRecycled: Boolean = false
        private var lastUpdateTime: Long = 0
        var debugView = itemView.findViewById<TextView>(R.id.tv_debug_msg)

        private fun createAdRender(
            holder: ADViewHolder,
            i: Int,
            context: Context,
            group: ViewGroup,
            renderContext: AdRenderContext<*>
        ): INativeAdRender? {
            return NativeAdRender(holder.adContainer.context, holder.adContainer)
        }

        private fun collapseHolder(holder: ADViewHolder) {
            holder.collapseLayout()
        }


        private fun loadAd(holder: ADViewHolder) {
            if (holder.isRecycled) {
                return
            }
            if (holder.adContainer.childCount > 0) {
                return
            }
            holder.adContainer.removeAllViews()

            holder.adContainer.let { container ->
                val adParams = AdContainerBuilder()
                adParams.setBannerContainer(container)
                adParams.setNativeRenderFactory { i, context, group, renderContext ->
                    createAdRender(
                        holder,
                        i,
                        context,
                        group,
                        renderContext
                    )
                }
                val adPosition = holder.adData.adPosition

                val adRequest = XYAdRequest(adPosition)

                val adHandler = XYAdHandler(container.context, adRequest, adParams)
                val adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        val count = holder.adContainer.childCount
                        if (count == 0) {
                            val context = holder.adContainer.context as Activity
                            adHandler.show(context)
                        }
                    }

                    override fun onAdFailed(msg: String?) {
                        StringDecoder.decode("") + adPosition
                        collapseHolder(holder)
                    }

                    override fun onAdClicked() {
                        StringDecoder.decode("") + adPosition
                        StringDecoder.decode("")
                    }

                    override fun onAdClosed() {
                        collapseHolder(holder)
                    }

                    override fun onAdError(error: AdError?) {
                        StringDecoder.decode("") + adPosition
                        StringDecoder.decode("") + error
                        collapseHolder(holder)
                    }
                }
                adHandler.setAdListener(adListener)
                adHandler.load()
            }
        }

        // Hides the ad cell when no ad is to be shown
        private fun collapseLayout() {
            val cell = contentLayout.layoutParams
            titleView.visibility = View.GONE
            cell.height = 0
            contentLayout.layoutParams = cell
            adContainer.removeAllViews()
            val layoutParams = contentLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)// 设置控件的布局
            contentLayout.layoutParams = layoutParams
        }

        fun setAdData(adData: AdapterData<*>) {
            this.adData = adData
        }

        fun scheduleAdLoad() {
            isRecycled = false
            lastUpdateTime = System.currentTimeMillis()
            Delayer.postDelayed({ loadAd(this@ADViewHolder) }, 150)
        }

        override fun release() {
            isRecycled = true
        }
    }

   inner class ListViewHolder(itemView: View): BaseThemeViewHolder(itemView) {
        var titleView = itemView.findViewById<TextView>(R.id.tv_title)
        var logoView = itemView.findViewById<ImageView>(R.id.iv_logo)
        var imageView = itemView.findViewById<ImageView>(R.id.iv_image)
        var debugView = itemView.findViewById<TextView>(R.id.tv_debug_msg)
    }

    override fun onViewAttachedToWindow(holder: BaseThemeViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ListViewHolder) {
        } else if (holder is ADViewHolder) {
            holder.scheduleAdLoad()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseThemeViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.release()
    }

    override fun onViewRecycled(holder: BaseThemeViewHolder) {
        super.onViewRecycled(holder)
        holder.release()
    }
}
