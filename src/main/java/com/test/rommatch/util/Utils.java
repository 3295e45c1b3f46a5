package com.test.rommatch.util;

import android.app.Application;

/** The application the ROM-permission module works in. */
public final class Utils {

    private Utils() {
    }

    public static Application getApplication() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
