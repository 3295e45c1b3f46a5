package com.obraren.tool.utils;

import unnamed.SpHelper;

/** The app's preferences under the tool layer's name (unnamed.SpHelper keeps them). */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return SpHelper.getBoolean(key, defValue);
    }
}
