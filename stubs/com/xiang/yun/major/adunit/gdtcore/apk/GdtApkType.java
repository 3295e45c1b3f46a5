// Stand-in for the ad SDK's GDT app-dialog result type (not to be had).
package com.xiang.yun.major.adunit.gdtcore.apk;

public final class GdtApkType {

    public enum Type {
        INSTALL, OPEN, NO_APP
    }

    private GdtApkType() {
    }
}
