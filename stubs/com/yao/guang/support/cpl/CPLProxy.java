// Stand-in for the YaoGuang promotion SDK's CPL entrance (com.yao.guang, not served): the SDK offers no
// game or task entrance here, so no page shows one; what it is asked to track is written to the log.
package com.yao.guang.support.cpl;

import android.util.Log;

public final class CPLProxy {

    private CPLProxy() {
    }

    public static boolean canShowIconEntrance() {
        return false;
    }

    public static void trackShowIconEntrance(String page) {
        Log.i("CPLProxy", "entrance shown on " + page);
    }
}
