/*
 * Drives a shortcut widget in two forms: a live preview View and a home-screen RemoteViews. For
 * the preview, onViewCreated scales large layouts, puts a click listener on the root and on each
 * shortcut item, and shows the current choice's select border through onSelectItem. For the home
 * screen, loadWidgetData parses the JSON, creates the RemoteViews once and batch-loads every image
 * that buildImageLoaders lists. ShortcutImageCallback then binds the bitmaps by path and returns
 * the views with the next refresh delay. Index 0 of the preview lists is the whole widget, so
 * shortcut i sits at preview index i+1 but at i in the id arrays.
 */
package com.calderio.balalaper.widget.widgets.shortcut

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import com.blankj.utilcode.util.Utils
import com.calderio.balalaper.widget.image.WidgetImageLoader
import com.calderio.balalaper.widget.provider.WidgetType
import com.calderio.balalaper.widget.utils.DensityUtil
import com.calderio.balalaper.widget.widgets.WidgetViewHolder
import com.calderio.balalaper.widget.widgets.shortcut.model.ShortcutData
import com.calderio.balalaper.widget.widgets.shortcut.model.Shortcut1Config
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.wk.theme.R
import unnamed.DensityUtil as DensityHelper
import unnamed.DensityUtils
import unnamed.RemoteViewsCallback
import unnamed.ResultCallback
import unnamed.Factory as ValueProvider
import unnamed.JsonUtils
import unnamed.WidgetImageBatchLoader

abstract class BaseShortcutHolder(
    context: Context,
    tag: String
) : WidgetViewHolder(context, tag) {

    /**
     * Built by the first accepted loadWidgetData and reused after that. Every bind method
     * dereferences it with !!, so they may only run after that call.
     */
    private var remoteViews: RemoteViews? = null
    /**
     * Time of the last accepted loadWidgetData, local or remote, used to throttle remote calls.
     */
    private var lastUpdateTime = 0L
    /**
     * Selection used while nothing has been picked. It starts at 1, the first shortcut in the
     * preview lists, and each load replaces it with the data's selected index.
     */
    private var defaultSelectedIndex = 1

    /**
     * -1 means nothing has been picked yet, so getDefaultValue falls back to defaultSelectedIndex.
     */
    private var selectedIndex: Int = -1

    // 刷新间隔逐级递增，取到最后一项后保持不变
    private val refreshDelays = mutableListOf<Long>().apply {
        add(5_000L)
        add(10_000L)
        add(60_000L)
        add(10 * 60_000L)
    }
    /**
     * Position of the next delay to hand out; nextRefreshDelay keeps it at the last entry once the
     * list runs out.
     */
    private var delayIndex = 0

    /**
     * Preview select borders, null until onViewCreated; while they are null, onSelectItem does
     * nothing.
     */
    private var selectBorderViews: List<View?>? = null

    override fun getDefaultValue(): Int =
        selectedIndex.takeIf { it != -1 } ?: defaultSelectedIndex

    abstract fun getLayoutId(): Int

    /**
     * Width and height both default to the middle-widget height dimension, so base widgets are
     * square unless overridden.
     */
    open fun getWidgetWidth(): Int {
        return context.resources
            .getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_height)
    }

    open fun getWidgetHeight(): Int {
        return context.resources
            .getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_height)
    }

    open fun getAppIconIds(): Array<Int> {
        return arrayOf(
            R.id.shortcut1_app_icon,
            R.id.shortcut2_app_icon,
            R.id.shortcut3_app_icon,
            R.id.shortcut4_app_icon,
        )
    }

    open fun getBgIds(): Array<Int> {
        return arrayOf(
            R.id.shortcut1_bg,
            R.id.shortcut2_bg,
            R.id.shortcut3_bg,
            R.id.shortcut4_bg,
        )
    }

    open fun getItemIds(): Array<Int> {
        return arrayOf(
            R.id.shortcut1_item,
            R.id.shortcut2_item,
            R.id.shortcut3_item,
            R.id.shortcut4_item,
        )
    }

    /**
     * Index 0 is the whole widget and 1..4 are the shortcuts. The index becomes the selection
     * number given to onShortcutClick, so this list must line up with findSelectBorders.
     */
    open fun findItemViews(root: View): List<View?> {
        return mutableListOf<View?>().apply {
            add(root.findViewById(R.id.widget_root))
            add(root.findViewById(R.id.shortcut1_item))
            add(root.findViewById(R.id.shortcut2_item))
            add(root.findViewById(R.id.shortcut3_item))
            add(root.findViewById(R.id.shortcut4_item))
        }
    }

    /**
     * Same order as findItemViews, so onSelectItem(i) shows the border of the view clicked at
     * index i.
     */
    open fun findSelectBorders(root: View): List<View?> {
        return mutableListOf<View?>().apply {
            add(root.findViewById(R.id.widget_select_border))
            add(root.findViewById(R.id.shortcut1_select_border))
            add(root.findViewById(R.id.shortcut2_select_border))
            add(root.findViewById(R.id.shortcut3_select_border))
            add(root.findViewById(R.id.shortcut4_select_border))
        }
    }

    override fun onViewCreated(itemView: View?) {
        itemView ?: return
        scaleWidgetRoot(itemView)
        selectBorderViews = findSelectBorders(itemView)
        findItemViews(itemView).forEachIndexed { index, view ->
            view?.setOnClickListener {
                // The index is the position in findItemViews, not in getShortcuts.
                onShortcutClick(this, index, it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // isClick is false, so restoring the selection shows the border without calling
        // dispatchIntCallback.
        onSelectItem(getDefaultValue(), false)
    }

    // 大尺寸微件在预览中按大尺寸布局后缩小显示
    private fun scaleWidgetRoot(root: View?) {
        val widget = root ?: return
        val currentHeight = getWidgetHeight()
        val bigHeight = context.resources
            .getDimensionPixelOffset(R.dimen.cf_wallpaper_common_big_widget_height)
        // Only layouts whose height equals the big-widget height are scaled; the base holder
        // returns the middle height and stops here.
        if (currentHeight != bigHeight) return

        val widgetRoot = widget.findViewById<ViewGroup>(R.id.widget_root) ?: return
        val bigWidth = widgetRoot.context.resources
            .getDimensionPixelOffset(R.dimen.cf_wallpaper_common_big_widget_width)
        widgetRoot.layoutParams.height = bigHeight
        widgetRoot.layoutParams.width = bigWidth
        // The root is laid out at its full big size and drawn at 80%, e.g. a 400 px wide root
        // shows 320 px wide.
        widgetRoot.scaleX = 0.8f
        widgetRoot.scaleY = 0.8f
    }

    override fun loadWidgetData(
        widgetData: String,
        isRemote: Boolean,
        widgetId: Int?,
        type: WidgetType,
        callback: RemoteViewsCallback<Int, Long, RemoteViews>
    ) {
        // 远程刷新 1 秒内只处理一次
        if (isRemote && System.currentTimeMillis() - lastUpdateTime < 1000L) {
            return
        }
        // The time is recorded for every accepted call, even one that then fails to parse. E.g.
        // remote at 0 ms runs, remote at 600 ms is dropped, local at 700 ms runs and resets the
        // time, so remote at 1500 ms is dropped too.
        lastUpdateTime = System.currentTimeMillis()
        // Unparsable data or an empty shortcut list returns without invoking callback.
        val data = JsonUtils.fromJson(widgetData, ShortcutData::class.java) ?: return
        if (data.getShortcuts().isNullOrEmpty()) {
            return
        }
        if (remoteViews == null) {
            remoteViews = RemoteViews(context.packageName, getLayoutId())
        }
        // Stored before the images load, so a preview built later shows this selection if nothing
        // was clicked.
        defaultSelectedIndex = data.getSelectedIndex()
        // Loading is asynchronous; binding and the callback happen in ShortcutImageCallback.
        WidgetImageBatchLoader.load(
            context,
            buildImageLoaders(data),
            ShortcutImageCallback(data, callback, isRemote, widgetId)
        )
    }

    override fun onSelectItem(select: Int, isClick: Boolean?) {
        val borders = selectBorderViews ?: return
        selectedIndex = select
        // All borders are hidden first and only the chosen one is shown again; select must be a
        // valid index into the border list.
        borders.forEach { it?.visibility = View.GONE }
        borders[select]?.visibility = View.VISIBLE
        // Only user clicks notify listeners through dispatchIntCallback.
        if (isClick!!) {
            dispatchIntCallback(select)
        }
    }

    override fun shouldLoadAsync(): Boolean = true

    /**
     * Loader order: widget background at widget size and radius, then the frame at widget size,
     * then for each shortcut its icon and, if enabled, its bg image. ShortcutImageCallback looks
     * the bitmaps up by path.
     */
    open fun buildImageLoaders(data: ShortcutData): MutableList<WidgetImageLoader> {
        val loaders = mutableListOf<WidgetImageLoader>()
        loaders.add(
            WidgetImageLoader(
                data.getBgImage(),
                getWidgetWidth(),
                getWidgetHeight(),
                getWidgetRadius()
            )
        )
        loaders.add(
            WidgetImageLoader(data.getFramePath(), getWidgetWidth(), getWidgetHeight())
        )
        data.getShortcuts().forEach { config ->
            loaders.add(
                WidgetImageLoader(
                    config.getIconPath(),
                    resolveBgSize(config),
                    resolveIconSize(config),
                    getItemCornerRadius(),
                    true
                )
            )
            if (config.isBgEnabled()) {
                val width = selectIconSize(isFileUri(config.getBgPath()))
                loaders.add(WidgetImageLoader(config.getBgPath(), width, width))
            }
        }
        return loaders
    }

    private fun selectIconSize(isFile: Boolean): Int {
        return if (isFile) {
            getIconWidth()
        } else {
            getNoAdapterIconWidth()
        }
    }

    open fun isFileUri(path: String): Boolean {
        return path.startsWith("file://")
    }

    fun getRemoteViews(): RemoteViews? = remoteViews

    /**
     * A converted width of 0 falls back to the widget height, so a 0 dp icon width in the base
     * holder becomes the middle-widget height.
     */
    open fun resolveIconSize(config: Shortcut1Config): Int {
        val width = DensityUtil.dpToPx(config.getIconWidthDp())
        return if (width == 0) getWidgetHeight() else width
    }

    /**
     * A converted width of 0 falls back to getFallbackItemSize: 72 dp here, or the heart bg width
     * in the large holder.
     */
    open fun resolveBgSize(config: Shortcut1Config): Int {
        val width = DensityUtil.dpToPx(config.getBgWidthDp())
        return if (width == 0) getFallbackItemSize() else width
    }

    open fun getFallbackItemSize(): Int {
        return defaultSizeProvider.invoke()
    }

    open fun getIconWidth(): Int {
        return iconWidthProvider.invoke()
    }

    /**
     * Returns the current delay and then moves to the next one, staying on the last entry.
     * Successive calls give 5 s, 10 s, 60 s, 10 min, 10 min and so on.
     */
    fun nextRefreshDelay(): Long {
        if (delayIndex >= refreshDelays.size) {
            delayIndex = refreshDelays.size - 1
        }
        return refreshDelays[delayIndex].also { delayIndex++ }
    }

    /**
     * Draws the bitmap loaded for the config's icon path into the bg view of slot index. It is
     * sized bg size by icon size with the item corner radius, and -1 is passed as the default
     * resource.
     */
    open fun bindShortcut(
        index: Int,
        config: Shortcut1Config,
        shortcutData: ShortcutData,
        imageMap: Map<String, Bitmap?>
    ) {
        // Sizes are looked up again by index, so config is expected to be
        // shortcutData.getShortcuts()[index].
        val bgSize = resolveBgSize(shortcutData.getShortcuts()[index])
        val iconSize = resolveIconSize(shortcutData.getShortcuts()[index])
        setRemoteImageOrDefault(
            remoteViews!!,
            getBgIds()[index],
            imageMap[config.getIconPath()],
            defaultResId = -1,
            width = bgSize,
            height = iconSize,
            radius = getItemCornerRadius()
        )
    }

    open fun getItemCornerRadius(): Int = defaultRadiusProvider.invoke()

    fun getWidgetRadius(): Int {
        return widgetRadiusProvider.invoke()
    }

    private fun getNoAdapterIconWidth(): Int {
        return noAdapterIconWidthProvider.invoke()
    }

    /**
     * Puts the bitmap loaded for the bg path into the slot's app icon view, or sets it to null
     * when bg is disabled.
     */
    open fun bindIcon(
        index: Int,
        config: Shortcut1Config,
        imageMap: Map<String, Bitmap?>
    ) {
        remoteViews!!.setImageViewBitmap(
            getAppIconIds()[index],
            if (config.isBgEnabled()) imageMap[config.getBgPath()] else null
        )
    }

    companion object {
        @JvmStatic
        fun onShortcutClick(holder: BaseShortcutHolder, index: Int, view: View?) {
            dispatchShortcutClick(holder, index, view)
        }

        @JvmStatic
        fun dispatchShortcutClick(holder: BaseShortcutHolder, index: Int, view: View?) {
            holder.selectItem(index)
        }
    }

    private inner class ShortcutImageCallback(
        private val shortcutData: ShortcutData,
        private val callback: RemoteViewsCallback<Int, Long, RemoteViews>,
        private val isWidgetRemote: Boolean,
        private val widgetId: Int?
    ) : ResultCallback<Map<String, Bitmap?>> {
        override fun invoke(imageMap: Map<String, Bitmap?>) {
            applyImages(imageMap)
        }

        /**
         * Binds the background with the data's default resource, then the frame, then each
         * shortcut's images and click intent. Only after all of that does it pass the views to
         * callback with widget_root and the next delay.
         */
        private fun applyImages(imageMap: Map<String, Bitmap?>) {
            setRemoteImageOrDefault(
                remoteViews!!,
                R.id.iv_bg,
                imageMap = imageMap[shortcutData.getBgImage()],
                defaultResId = shortcutData.getDefaultResId(),
                width = getWidgetWidth(),
                height = getWidgetHeight(),
                radius = getWidgetRadius()
            )
            remoteViews!!.setImageViewBitmap(
                R.id.iv_frame,
                imageMap[shortcutData.getFramePath()]
            )
            // The shortcut count must not exceed getItemIds, getBgIds and getAppIconIds (4 entries
            // here), or the index lookups throw.
            shortcutData.getShortcuts().forEachIndexed { index, config ->
                bindShortcut(index, config, shortcutData, imageMap)
                bindIcon(index, config, imageMap)
                val message = "ShortcutHolder isWidgetRemote =$isWidgetRemote " +
                    "widgetId=$widgetId pkgName=${config.getPackageName()}"
                setRemoteClickIntent(
                    context,
                    remoteViews!!,
                    getItemIds()[index],
                    index,
                    config.getPackageName(),
                    widgetId
                )
            }
            // One delay is used per completed load, so the first load reports 5000 ms.
            callback.invoke(R.id.widget_root, nextRefreshDelay(), remoteViews!!)
        }
    }

    /**
     * Each provider computes its value on every invoke rather than caching it.
     */
    private class WidgetRadiusProvider(private val context: Context) : ValueProvider<Int> {
        override fun invoke(): Int {
            return context.resources.getDimensionPixelSize(R.dimen.cf_wallpaper_widget_radius)
        }
    }

    /**
     * 72 dp, converted with the application context rather than the holder's context.
     */
    private object DefaultSizeProvider : ValueProvider<Int> {
        override fun invoke(): Int {
            return DensityHelper.INSTANCE.dpToPx(Utils.getApp(), 72f)
        }
    }

    private class ShortAppIconWidthProvider(private val context: Context) : ValueProvider<Int> {
        override fun invoke(): Int {
            return context.resources.getDimensionPixelSize(R.dimen.short_app_icon_width)
        }
    }

    private class NoAdapterIconWidthProvider(private val context: Context) : ValueProvider<Int> {
        override fun invoke(): Int {
            return context.resources
                .getDimensionPixelSize(R.dimen.no_adapter_short_app_icon_width)
        }
    }

    private object DefaultRadiusProvider : ValueProvider<Int> {
        override fun invoke(): Int {
            return DensityUtils.dpToPx(14f)
        }
    }

    /**
     * Fallbacks behind the open getters; subclasses override the getters rather than these fields.
     */
    private val widgetRadiusProvider: ValueProvider<Int> = WidgetRadiusProvider(context)
    private val defaultSizeProvider: ValueProvider<Int> = DefaultSizeProvider
    private val iconWidthProvider: ValueProvider<Int> = ShortAppIconWidthProvider(context)
    private val noAdapterIconWidthProvider: ValueProvider<Int> = NoAdapterIconWidthProvider(context)
    private val defaultRadiusProvider: ValueProvider<Int> = DefaultRadiusProvider
}
