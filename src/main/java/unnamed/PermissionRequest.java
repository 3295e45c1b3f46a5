package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** A runtime-permission request from an Activity or a Fragment (PermissionHelper). */
public class PermissionRequest {
    public final FragmentActivity activity;
    public final Fragment fragment;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionRequest(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }
}
