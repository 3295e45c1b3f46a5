// Stand-in for the ad SDK's global holder (not to be had): it hands out the application, the screen on top and
// the settings the SDK was started with.
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.quavafen.template.scenead.AdConfig;

public final class AdConfigManager {

    private AdConfigManager() {
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** The app's settings for the SDK, as SdkInitializer.init was given them (null before the start). */
    public static AdConfig getSdkConfig() {
        return SdkInitializer.config;
    }
}
