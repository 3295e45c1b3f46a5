package com.tools.base.utils;

import android.util.Log;

/** Records the app's statistics events; with no analytics service here, it writes them to the log. */
public final class StatHelper {

    private static final String TAG = "StatHelper";

    private StatHelper() {
    }

    public static void trackEvent(String event, String value) {
        Log.i(TAG, event + ": " + value);
    }
}
