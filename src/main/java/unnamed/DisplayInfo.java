package unnamed;

import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

/** The app's display metrics. */
public final class DisplayInfo {
    private DisplayInfo() {
    }

    public static DisplayMetrics getDisplayMetrics() {
        return Utils.getApp().getResources().getDisplayMetrics();
    }

    public static float getDensity() {
        return getDisplayMetrics().density;
    }
}
