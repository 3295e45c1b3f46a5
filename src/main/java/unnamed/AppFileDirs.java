package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** The app's own folders. */
public final class AppFileDirs {

    private AppFileDirs() {
    }

    /** Scratch files the app may drop at any time (cleared by "clear cache"). */
    public static String getTempDir() {
        File dir = new File(Utils.getApp().getCacheDir(), "temp");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
