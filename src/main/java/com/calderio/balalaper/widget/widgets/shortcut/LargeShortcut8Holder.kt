/*
 * Large variant of the shortcut widget, with big width and height, its own layout and fourteen
 * slots numbered 0..13 instead of four. Because getWidgetHeight returns the big height, the base
 * scaleWidgetRoot shrinks its preview to 80%. The fallback bg size, the item corner radius and the
 * file-icon width come from heart-shaped dimensions and a 20 dp radius through private providers.
 */
package com.calderio.balalaper.widget.widgets.shortcut

import android.content.Context
import android.view.View
import com.calderio.balalaper.widget.utils.DensityUtil
import com.wk.theme.R
import unnamed.Factory as ValueProvider

/**
 * 大尺寸快捷方式微件holder
 */
open class LargeShortcut8Holder(context: Context, tag: String) :
    BaseShortcutHolder(context, tag) {

    override fun getLayoutId() = R.layout.cf_wallpaper_shortcut_large_8

    override fun getWidgetWidth(): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_big_widget_width)
    }

    /**
     * Returning the big-height dimension is what makes scaleWidgetRoot apply to this holder.
     */
    override fun getWidgetHeight(): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_big_widget_height)
    }

    /**
     * Id arrays are indexed by shortcut position, so slot 0 is shortcut0 and the data may hold at
     * most 14 shortcuts.
     */
    override fun getAppIconIds(): Array<Int> {
        return arrayOf(
            R.id.shortcut0_app_icon,
            R.id.shortcut1_app_icon,
            R.id.shortcut2_app_icon,
            R.id.shortcut3_app_icon,
            R.id.shortcut4_app_icon,
            R.id.shortcut5_app_icon,
            R.id.shortcut6_app_icon,
            R.id.shortcut7_app_icon,
            R.id.shortcut8_app_icon,
            R.id.shortcut9_app_icon,
            R.id.shortcut10_app_icon,
            R.id.shortcut11_app_icon,
            R.id.shortcut12_app_icon,
            R.id.shortcut13_app_icon
        )
    }

    override fun getBgIds(): Array<Int> {
        return arrayOf(
            R.id.shortcut0_bg,
            R.id.shortcut1_bg,
            R.id.shortcut2_bg,
            R.id.shortcut3_bg,
            R.id.shortcut4_bg,
            R.id.shortcut5_bg,
            R.id.shortcut6_bg,
            R.id.shortcut7_bg,
            R.id.shortcut8_bg,
            R.id.shortcut9_bg,
            R.id.shortcut10_bg,
            R.id.shortcut11_bg,
            R.id.shortcut12_bg,
            R.id.shortcut13_bg
        )
    }

    override fun getItemIds(): Array<Int> {
        return arrayOf(
            R.id.shortcut0_item,
            R.id.shortcut1_item,
            R.id.shortcut2_item,
            R.id.shortcut3_item,
            R.id.shortcut4_item,
            R.id.shortcut5_item,
            R.id.shortcut6_item,
            R.id.shortcut7_item,
            R.id.shortcut8_item,
            R.id.shortcut9_item,
            R.id.shortcut10_item,
            R.id.shortcut11_item,
            R.id.shortcut12_item,
            R.id.shortcut13_item,
        )
    }

    /**
     * Fifteen entries: the widget at 0, then shortcut0 at 1 through shortcut13 at 14. So the base
     * default selection of 1 points at shortcut0 here, while in the base layout it points at
     * shortcut1.
     */
    override fun findItemViews(root: View): List<View?> {
        return mutableListOf<View?>().apply {
            add(root.findViewById(R.id.widget_root))
            add(root.findViewById(R.id.shortcut0_item))
            add(root.findViewById(R.id.shortcut1_item))
            add(root.findViewById(R.id.shortcut2_item))
            add(root.findViewById(R.id.shortcut3_item))
            add(root.findViewById(R.id.shortcut4_item))
            add(root.findViewById(R.id.shortcut5_item))
            add(root.findViewById(R.id.shortcut6_item))
            add(root.findViewById(R.id.shortcut7_item))
            add(root.findViewById(R.id.shortcut8_item))
            add(root.findViewById(R.id.shortcut9_item))
            add(root.findViewById(R.id.shortcut10_item))
            add(root.findViewById(R.id.shortcut11_item))
            add(root.findViewById(R.id.shortcut12_item))
            add(root.findViewById(R.id.shortcut13_item))
        }
    }

    /**
     * Same order as findItemViews, so a click at index i shows border i.
     */
    override fun findSelectBorders(root: View): List<View?> {
        return mutableListOf<View?>().apply {
            add(root.findViewById(R.id.widget_select_border))
            add(root.findViewById(R.id.shortcut0_select_border))
            add(root.findViewById(R.id.shortcut1_select_border))
            add(root.findViewById(R.id.shortcut2_select_border))
            add(root.findViewById(R.id.shortcut3_select_border))
            add(root.findViewById(R.id.shortcut4_select_border))
            add(root.findViewById(R.id.shortcut5_select_border))
            add(root.findViewById(R.id.shortcut6_select_border))
            add(root.findViewById(R.id.shortcut7_select_border))
            add(root.findViewById(R.id.shortcut8_select_border))
            add(root.findViewById(R.id.shortcut9_select_border))
            add(root.findViewById(R.id.shortcut10_select_border))
            add(root.findViewById(R.id.shortcut11_select_border))
            add(root.findViewById(R.id.shortcut12_select_border))
            add(root.findViewById(R.id.shortcut13_select_border))
        }
    }

    /**
     * Used when a shortcut's bg width converts to 0 px, replacing the base 72 dp.
     */
    override fun getFallbackItemSize(): Int {
        return bgWidthProvider.invoke()
    }

    /**
     * Applied to every shortcut icon loader and to bindShortcut, replacing the base 14 dp.
     */
    override fun getItemCornerRadius(): Int {
        return itemRadiusProvider.invoke()
    }

    override fun getIconWidth(): Int {
        return heartIconWidthProvider.invoke()
    }

    /**
     * Each provider re-reads its dimension or conversion on every call.
     */
    private val bgWidthProvider: ValueProvider<Int> = HeartBgWidthProvider(context)
    private val itemRadiusProvider: ValueProvider<Int> = Dp20Provider
    private val heartIconWidthProvider: ValueProvider<Int> = HeartIconWidthProvider(context)

    private class HeartBgWidthProvider(
        private val context: Context
    ) : ValueProvider<Int> {
        override fun invoke(): Int {
            return context.resources
                .getDimensionPixelOffset(R.dimen.heart_shaped_short_app_icon_bg_width)
        }
    }

    /**
     * 20 dp converted to pixels on each call.
     */
    private object Dp20Provider : ValueProvider<Int> {
        override fun invoke(): Int {
            return DensityUtil.dpToPx(20f)
        }
    }

    private class HeartIconWidthProvider(
        private val context: Context
    ) : ValueProvider<Int> {
        override fun invoke(): Int {
            return context.resources
                .getDimensionPixelSize(R.dimen.heart_shaped_short_app_icon_width)
        }
    }
}
