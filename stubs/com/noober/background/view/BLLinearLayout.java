// Stand-in for noober BackgroundLibrary's BLLinearLayout (not served): a plain LinearLayout. The library builds the
// view's background from its bl_* attributes; no layout of this build sets any, so there is nothing to build.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
