package com.test.rommatch.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

import unnamed.RomConfig;

/**
 * Entry point of the ROM-permission module: holds the application context, the ROM's parsed
 * permission rules and the names of the downloaded rule files that were used.
 */
public class PermissionNavigator {

    private static final PermissionNavigator INSTANCE = new PermissionNavigator();

    private final Set<String> usedAssets = new HashSet<>();

    private RomConfig romConfig;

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
}
