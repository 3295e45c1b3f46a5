package com.jeremyliao.liveeventbus;

/**
 * Constants only: a debug flag, a package name and a build-type string.
 */
public final class O0o0ooo {
        public static final boolean O0o0ooo = false;
        public static final String OooOoO = "com.jeremyliao.liveeventbus";
        public static final String oOo0000 = "release";
    }
