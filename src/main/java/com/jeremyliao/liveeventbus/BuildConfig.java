package com.jeremyliao.liveeventbus;

/**
 * Constants only: a debug flag, a package name and a build-type string.
 */
public final class BuildConfig {
        public static final boolean DEBUG = false;
        public static final String LIBRARY_PACKAGE_NAME = "com.jeremyliao.liveeventbus";
        public static final String BUILD_TYPE = "release";
    }
