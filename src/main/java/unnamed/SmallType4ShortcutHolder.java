package unnamed;

import android.content.Context;

import com.calderio.balalaper.widget.widgets.shortcut.BaseShortcutHolder;

/**
 * 小尺寸type4快捷方式的holder
 */
public final class SmallType4ShortcutHolder extends BaseShortcutHolder {

    public SmallType4ShortcutHolder(Context context, String shortcutId) {
        super(context, shortcutId);
    }

    @Override
    public int getLayoutId() {
        return com.wk.theme.R.layout.cf_wallpaper_shortcut_small_type4;
    }

}
