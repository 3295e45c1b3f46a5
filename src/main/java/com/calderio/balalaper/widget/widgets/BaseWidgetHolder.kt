/*
 * Renders a widget layout off screen into one bitmap and returns it inside a RemoteViews
 * container. loadWidgetAsync parses the config, runs onPrepare and fetches a cached root view for
 * the layout, size and tag. It then lets bindConfig load data, font, color and images before the
 * background, frame and subclass views are painted. getBitmap measures and draws that view.
 * config, bitmaps, typeface and fontColor persist on the holder and are reloaded only when they
 * are missing or isFlagValue() is false.
 */
package com.calderio.balalaper.widget.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import com.calderio.balalaper.widget.image.WidgetImageLoader
import com.wk.theme.R
import java.util.concurrent.TimeUnit
import unnamed.BitmapSpec
import unnamed.WidgetImageBatchLoader
import com.calderio.balalaper.widget.viewcache.WidgetLayoutKey
import com.calderio.balalaper.widget.viewcache.WidgetViewCache

abstract class BaseWidgetHolder<T : BaseWidgetConfig>(
    context: Context,
    tag: String
) : WidgetViewHolder(context, tag) {
    /**
     * Decoded images keyed by image key, filled by the batch loader in bindConfig and read when
     * painting background, frame and subclass views.
     */
    var bitmaps: Map<String, Bitmap>? = null
    /**
     * Assigned from the config just before images load, so both are already current when
     * renderViews runs.
     */
    open var typeface: Typeface = Typeface.DEFAULT
    open var fontColor: Int? = null
    /**
     * Evaluated on every getRadius call and used as the corner radius for the background and gif
     * frames.
     */
    private val radiusProvider: () -> Int = { context.resources.getDimensionPixelSize(R.dimen.cf_wallpaper_widget_radius) }
    fun getRadius(): Int = radiusProvider()
    /**
     * A null result makes bindConfig return early, so the loadWidgetAsync callback never fires.
     */
    abstract fun parseConfig(key: String): T?
    abstract fun getLayoutId(): Int
    /**
     * Called after the background and frame are set, so subclass drawing lands on top of them.
     */
    abstract fun renderViews(config: T, view: View, bitmaps: Map<String, Bitmap>?)
    var config: T? = null

    override fun loadWidgetAsync(key: String, callback: (Int, Long, RemoteViews?) -> Unit) {
        // A cached config is kept only when it exists and isFlagValue() is true; otherwise the key
        // is parsed again.
        if (config == null || !isFlagValue()) {
            config = parseConfig(key)
        }
        onPrepare()
        // The key combines layout id, pixel size and tag.
        val layoutParams = WidgetLayoutKey(getLayoutId(), getWidgetWidth(), getWidgetHeight(), tag)
        val rootView = WidgetViewCache.instance.getView(context, layoutParams)
        // The lambda runs only after images are bound, which may be asynchronous.
        bindConfig(config, rootView) {
            val container = RemoteViews(context.packageName, R.layout.cf_wallpaper_common_widget_bitmap_container)
            // The root view is rasterised at the widget's pixel size and placed into the shared
            // container layout.
            container.setImageViewBitmap(R.id.iv_widget, getBitmap(getWidgetWidth(), getWidgetHeight(), rootView, tag))
            callback(R.id.widget_root, getRefreshInterval(), container)
        }
    }

    // Runs callback once the widget's own data is ready; nothing to wait for by default.
    open fun loadBitmaps(config: T, callback: () -> Unit) = callback()

    open fun onPrepare() {}

    /**
     * The default interval is 60000 ms.
     */
    open fun getRefreshInterval(): Long = TimeUnit.MINUTES.toMillis(1)

    /**
     * The list holds the rounded background first, then the frame without corners, then the gif
     * frames.
     */
    open fun buildImageLoaders(config: T): List<WidgetImageLoader> {
        val imageWidth = getWidgetWidth()
        val imageHeight = getWidgetHeight()
        return buildList {
            add(
                WidgetImageLoader(
                    key = config.backgroundImage,
                    width = imageWidth,
                    height = imageHeight,
                    corner = getRadius()
                )
            )
            add(
                WidgetImageLoader(
                    key = config.borderImage,
                    width = imageWidth,
                    height = imageHeight
                )
            )
            val gifList = config.bgGifImages
            // While visible, every gif frame is loaded. Otherwise only the first frame is loaded,
            // as a still image.
            if (isVisible()) {
                gifList?.forEach { gifKey ->
                    add(
                        WidgetImageLoader(
                            key = gifKey,
                            width = imageWidth,
                            height = imageHeight,
                            corner = getRadius()
                        )
                    )
                }
            } else {
                // A null or empty gif list adds no loader.
                if (gifList != null && gifList.isNotEmpty()) {
                    add(
                        WidgetImageLoader(
                            key = gifList[0],
                            width = imageWidth,
                            height = imageHeight,
                            corner = getRadius()
                        )
                    )
                }
            }
        }
    }

    private fun getSizeKey(): String {
        val mid = tag
        if (mid.isEmpty()) {
        }
        // Every tag currently maps to "small".
        return "small"
    }

    /**
     * Because getSizeKey yields "small", the little-widget dimension is used unless a subclass
     * overrides this.
     */
    open fun getWidgetWidth(): Int {
        return when (getSizeKey()) {
            "medium" -> context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_width)
            "large" -> context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_big_widget_width)
            else -> context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_little_widget_width)
        }
    }

    open fun getWidgetHeight(): Int {
        return when (getSizeKey()) {
            "medium" -> context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_height)
            "large" -> context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_big_widget_height)
            else -> context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_little_widget_height)
        }
    }

    /**
     * The nested function paints the background with the config's bgColor and corner radius, then
     * the frame, then the subclass views, and finally signals completion.
     */
    private fun bindConfig(config: T?, view: View, callback: () -> Unit) {
        if (config == null) return
        // 背景
        fun setImageAndCallback() {
            val background = view.findViewById<ImageView>(R.id.iv_bg)
            setImageWithCorner(background, bitmaps?.get(config.backgroundImage), config.bgColor, getRadius().toFloat())
            val border = view.findViewById<ImageView>(R.id.iv_frame)
            setImageBitmap(border, bitmaps?.get(config.borderImage))
            renderViews(config, view, bitmaps)
            callback()
        }
        // Images and style are reloaded when no bitmaps are cached or isFlagValue() is false.
        if (bitmaps == null || !isFlagValue()) {
            // loadBitmaps runs first so that a subclass can finish its own data before the font,
            // color and images are applied.
            loadBitmaps(config) {
                fontColor = config.fontColorOrNull
                typeface = config.font
                WidgetImageBatchLoader.loadImages(context, buildImageLoaders(config)) {
                    // Stored so that later calls with isFlagValue() true can skip loading.
                    bitmaps = it
                    setImageAndCallback()
                }
            }
        } else {
            setImageAndCallback()
        }
    }

    /**
     * A negative size becomes UNSPECIFIED with 0 so the view picks its own size. A width of 300
     * becomes EXACTLY 300.
     */
    private fun getBitmap(width: Int, height: Int, view: View, marker: Any?): Bitmap {
        val isW = width >= 0
        val mW = if (isW) width else 0
        val specW = if (isW) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED
        val isH = height >= 0
        val mH = if (isH) height else 0
        val specH = if (isH) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED
        val widthSpec = View.MeasureSpec.makeMeasureSpec(mW, specW)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(mH, specH)
        // 调用measure()函数测量View的宽高
        view.measure(widthSpec, heightSpec)
        // The view must be laid out at the origin before draw, or its children have no bounds to
        // paint into.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        BitmapSpec(view.measuredWidth, view.measuredHeight, marker = marker)
        // 创建Bitmap对象
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // 清空画布
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // 绘制View
        view.draw(canvas)
        // Detaches the bitmap from the canvas before it is returned.
        canvas.setBitmap(null)
        return bitmap
    }
}
