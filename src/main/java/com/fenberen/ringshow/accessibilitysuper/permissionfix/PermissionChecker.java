package com.fenberen.ringshow.accessibilitysuper.permissionfix;

import android.content.Context;

import com.quavafen.callmodule.util.SystemUtil;

/**
 * Status of a permission that the permission-fix flow guides the user to. Only what the call
 * module asks is here: whether the app holds the phone-app role that call show needs.
 */
public final class PermissionChecker {

    public static final int STATUS_DENIED = 1;
    public static final int STATUS_GRANTED = 3;

    private PermissionChecker() {
    }

    public static int getPermissionStatus(Context context, int permissionId, int type) {
        return SystemUtil.isDefaultDialer(context) ? STATUS_GRANTED : STATUS_DENIED;
    }
}
