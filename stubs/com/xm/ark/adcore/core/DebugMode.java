// Stand-in for the ad SDK's debug switch (com.xm.ark, not to be had): on only in the app's debug build.
package com.xm.ark.adcore.core;

import unnamed.DebugConfig;

public final class DebugMode {

    private DebugMode() {
    }

    public static boolean isDebugMode() {
        return DebugConfig.isDebugMode();
    }
}
