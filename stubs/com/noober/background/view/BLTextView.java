// Stand-in for noober BackgroundLibrary's BLTextView (not served): a plain AppCompatTextView. The library builds the
// view's background from its bl_* attributes; no layout of this build sets any, so there is nothing to build.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {

    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
