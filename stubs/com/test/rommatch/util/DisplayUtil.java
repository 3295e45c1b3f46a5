// Stand-in for the ROM-permission library's unit conversions (the library is not served).
package com.test.rommatch.util;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int sp2px(Context context, int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}
