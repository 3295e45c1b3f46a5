package unnamed;

import com.blankj.utilcode.util.Utils;

/** The package of the app that hosts the widgets. */
public final class PackageHelper {
    private PackageHelper() {
    }

    public static String getHostPackageName() {
        return Utils.getApp().getPackageName();
    }
}
