package com.xm.ark.channel.library;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.xm.ark.channel.library";
    public static final String BUILD_TYPE = "release";
}
