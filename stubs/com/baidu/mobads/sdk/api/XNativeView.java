// Stand-in for Baidu's ad SDK (an ad service, not to be had): the video view of a native ad. It plays
// nothing: it is an empty frame that keeps what it is set to.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {

    private NativeResponse item;

    public XNativeView(Context context) {
        super(context);
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int heightDp) {
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void render() {
    }
}
