package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * Whether this install runs in "nature" mode (an organic user or a reviewer's device), which
 * turns on the plainer page styles and turns off ads and the CPL entrance. The answer is the
 * stored state under KEY_NATURE_MODE; nothing in this build decides it, so it is off unless
 * stored. All the is* names below are that one state under the names the pages use.
 */
public final class DeviceChecker {

    public static final String KEY_NATURE_MODE = "KEY_NATURE_MODE";

    private DeviceChecker() {
    }

    public static boolean isEnabled() {
        return SpHelper.getBoolean(KEY_NATURE_MODE);
    }

    public static boolean isNatureUser() {
        return isEnabled();
    }

    public static boolean isNatureDevice() {
        return isEnabled();
    }

    public static boolean isNatureStyle() {
        return isEnabled();
    }

    public static boolean isSupported() {
        return isEnabled();
    }

    public static boolean isPad() {
        return isEnabled();
    }

    public static boolean isReview() {
        return isEnabled();
    }

    public static boolean isRestricted() {
        return isEnabled();
    }

    public static boolean isSpecialDevice() {
        return isEnabled();
    }

    public static String getChannel() {
        return ChannelHelper2.getChannel(Utils.getApp());
    }
}
