package com.fenberen.ringshow.accessibilitysuper.permissionfix;

/**
 * Contract of the permission-fix flow; its page receives the flow's callbacks.
 */
public interface PermissionFixContract {

    interface Callback {
    }
}
