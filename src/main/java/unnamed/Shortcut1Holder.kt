package unnamed

import android.content.Context
import com.calderio.balalaper.widget.widgets.shortcut.BaseShortcutHolder
import com.wk.theme.R

/** Medium shortcut widget with four app shortcuts. */
class Shortcut1Holder(context: Context, tag: String) : BaseShortcutHolder(context, tag) {
    override fun getLayoutId(): Int = R.layout.cf_wallpaper_shortcut_middle_type1

    override fun getWidgetWidth(): Int = context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_width)
}
