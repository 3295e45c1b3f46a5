package com.fenberen.ringshow.accessibilitysuper.permissionfix;

import android.content.Context;
import android.provider.Settings;

import com.fenberen.ringshow.accessibilitysuper.util.PermissionDeviceUtils;
import com.quavafen.callmodule.util.SystemUtil;
import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;

/**
 * Status of the permissions that the permission-fix flow guides the user to: the accessibility
 * service (rule 1), drawing over other apps (rule 31) and, for any other rule, the phone-app role
 * that call show needs. The vendor flows ask the first two under several names.
 */
public final class PermissionChecker {

    public static final int STATUS_DENIED = 1;
    public static final int STATUS_GRANTED = 3;

    public static final int RULE_ACCESSIBILITY = 1;
    public static final int RULE_OVERLAY = 31;

    private PermissionChecker() {
    }

    public static int getPermissionStatus(Context context, int permissionId, int type) {
        boolean granted;
        if (permissionId == RULE_ACCESSIBILITY) {
            granted = hasAccessibilityPermission(context);
        } else if (permissionId == RULE_OVERLAY) {
            granted = hasOverlayPermission(context);
        } else {
            granted = SystemUtil.isDefaultDialer(context);
        }
        return granted ? STATUS_GRANTED : STATUS_DENIED;
    }

    public static boolean hasAccessibilityPermission(Context context) {
        return PermissionDeviceUtils.isAccessibilityServiceEnabled(context);
    }

    public static boolean hasOverlayPermission(Context context) {
        return context != null && Settings.canDrawOverlays(context);
    }

    public static boolean isSpecialGranted(Context context) {
        return hasAccessibilityPermission(context);
    }

    public static boolean isFlowPermissionGranted(Context context) {
        return hasAccessibilityPermission(context);
    }

    public static boolean isFlowEnabled(Context context) {
        return hasOverlayPermission(context);
    }

    public static boolean isSystemSettingPermissionGranted(Context context) {
        return hasOverlayPermission(context);
    }

    /** The permissions still to repair first, each group in its given order. */
    public static ArrayList<AutoPermission> sortPermissions(ArrayList<AutoPermission> permissions) {
        ArrayList<AutoPermission> sorted = new ArrayList<>();
        for (AutoPermission permission : permissions) {
            if (!permission.isGranted()) {
                sorted.add(permission);
            }
        }
        for (AutoPermission permission : permissions) {
            if (permission.isGranted()) {
                sorted.add(permission);
            }
        }
        return sorted;
    }
}
