// Stand-in for the SensorsData analytics SDK (not served): the calls its build plugin wrote into the
// app's click handlers and web views. It logs what it is handed and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

public final class SensorsDataAutoTrackHelper {
    static final String TAG = "SensorsData";

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        Log.d(TAG, "click " + (view == null ? "null" : view.getClass().getSimpleName() + "#" + view.getId()));
    }

    public static void loadUrl2(WebView webView, String url) {
        Log.d(TAG, "loadUrl " + url);
    }
}
