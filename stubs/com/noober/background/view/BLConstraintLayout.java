// Stand-in for noober BackgroundLibrary's BLConstraintLayout (not served): a plain ConstraintLayout. The library builds the
// view's background from its bl_* attributes; no layout of this build sets any, so there is nothing to build.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {

    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
