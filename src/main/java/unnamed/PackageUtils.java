package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Questions about installed packages. */
public final class PackageUtils {

    private PackageUtils() {
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
