// Stand-in for the ad SDK's RatioFrameLayout (not to be had): a plain FrameLayout; the theme layouts give their cells fixed heights.
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class RatioFrameLayout extends FrameLayout {

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
