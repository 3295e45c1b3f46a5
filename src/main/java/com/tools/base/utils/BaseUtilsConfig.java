package com.tools.base.utils;

/** Settings of the base utilities, set by the application in attachBaseContext. */
public final class BaseUtilsConfig {

    public static String text = "";

    private BaseUtilsConfig() {
    }
}
