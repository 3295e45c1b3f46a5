package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A helper class to easily request runtime permissions in Android.
 */
public class PermissionHelper {

    /**
     * Creates a new PermissionRequest for the given Activity.
     *
     * @param activity The Activity to request permissions from.
     * @return A PermissionRequest for the Activity.
     */
    public static PermissionRequest withActivity(FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    /**
     * Creates a new PermissionRequest for the given Fragment.
     *
     * @param fragment The Fragment to request permissions from.
     * @return A PermissionRequest for the Fragment.
     */
    public static PermissionRequest withFragment(Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    /**
     * Checks if the given permission is granted for the given context.
     *
     * @param context    The context to check permission for.
     * @param permission The permission to check.
     * @return True if the permission is granted, false otherwise.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
