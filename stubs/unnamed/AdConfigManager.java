// Stand-in for the ad SDK's global holder (not to be had): it hands out the application and the screen on top.
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public final class AdConfigManager {

    private AdConfigManager() {
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
