package com.test.rommatch.util;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

import unnamed.RomConfig;

/**
 * Entry point of the ROM-permission module: holds the application context, the ROM's parsed
 * permission rules and the names of the downloaded rule files that were used, and opens a rule's
 * setting page for a result. The flows call that one step by several names.
 */
public class PermissionNavigator {

    private static final PermissionNavigator INSTANCE = new PermissionNavigator();

    private final Set<String> usedAssets = new HashSet<>();

    private RomConfig romConfig;

    private static boolean active;

    private PermissionNavigator() {
    }

    public static PermissionNavigator getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }

    public void markAssetUsed(String name) {
        usedAssets.add(name);
    }

    public void cacheRomConfig(RomConfig config) {
        romConfig = config;
    }

    /** Whether a permission-fix page of the app is in front (it sends the user to setting pages). */
    public static void setActive(boolean isActive) {
        active = isActive;
    }

    /**
     * Opens the setting page of the ROM's rule {@code ruleId} from {@code fragment}; its result
     * comes back to the fragment under {@code requestCode}. False when the ROM has no page for it.
     */
    public boolean navigate(Fragment fragment, int requestCode, int ruleId) {
        Intent intent = RomMatchUtil.rules().buildRuleIntent(ruleId);
        if (fragment == null || intent == null) {
            return false;
        }
        // a page started in a new task answers at once, so the result would be lost
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivityForResult(intent, requestCode);
        return true;
    }

    public boolean openPermissionSetting(Fragment fragment, int requestCode, int ruleId) {
        return navigate(fragment, requestCode, ruleId);
    }

    public boolean launch(Fragment fragment, int requestCode, int ruleId) {
        return navigate(fragment, requestCode, ruleId);
    }

    /**
     * Opens the page of rule {@code ruleId} under the same request code. {@code autoFix} would let the
     * app's accessibility service switch it on; the app ships none, so the user switches it.
     */
    public boolean requestPermission(Fragment fragment, int ruleId, boolean autoFix) {
        return navigate(fragment, ruleId, ruleId);
    }
}
