package unnamed;

import android.content.Context;

import com.calderio.balalaper.widget.widgets.shortcut.BaseShortcutHolder;

public final class SmallShortcutHolder extends BaseShortcutHolder {

    public SmallShortcutHolder(Context context, String packageName) {
        super(context, packageName);
    }

    @Override
    public int getLayoutId() {
        return com.wk.theme.R.layout.cf_wallpaper_shortcut_small_type2;
    }
}
