package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/** Light (dark icons) or dark (light icons) status bar for a page (utilcode's BarUtils). */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void setLightMode(Activity activity, boolean light) {
        BarUtils.setStatusBarLightMode(activity, light);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        setLightMode(activity, light);
    }

    public static void setStatusBar(Activity activity, boolean light) {
        setLightMode(activity, light);
    }

    /** Lets the page draw under a transparent status bar, with dark or light icons. */
    public static void fullScreenForCompat(Activity activity, boolean light) {
        BarUtils.transparentStatusBar(activity);
        setLightMode(activity, light);
    }
}
