package unnamed;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/** The app and its top page, for the SDK code that has no context of its own. */
public final class AdConfigManager {

    private AdConfigManager() {
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    /** The page on top, or null when none is shown. */
    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
