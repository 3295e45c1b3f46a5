// Stand-in for the ad SDK's ad handler (not to be had): the SDK loads no ads here, so load() answers
// "no ad" to the listener, on the main thread as the SDK does, and show() has nothing to show.
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

import unnamed.AdContainerBuilder;
import unnamed.AdListener;

public class XYAdHandler {

    private final XYAdRequest request;
    private AdListener listener;

    public XYAdHandler(Context context, XYAdRequest request, AdContainerBuilder params) {
        this.request = request;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed("no ad for " + request.getAdPosition());
            }
        });
    }

    public void show(Activity activity) {
    }

    /** Lets the listener go; a load already answered tells it nothing more. */
    public void destroy() {
        listener = null;
    }
}
