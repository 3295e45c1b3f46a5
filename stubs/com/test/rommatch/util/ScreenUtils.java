// Stand-in for the ROM-permission library's screen helper (the library is not served).
package com.test.rommatch.util;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dip2px(Context context, int dp) {
        return DisplayUtil.dp2px(context, dp);
    }
}
