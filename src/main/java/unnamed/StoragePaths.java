package unnamed;

import java.io.File;

/** Where the app keeps its downloads: its own external files folder, else its internal one. */
public final class StoragePaths {

    private StoragePaths() {
    }

    public static String getRootPath() {
        File dir = AdConfigManager.getApp().getExternalFilesDir(null);
        return (dir != null ? dir : AdConfigManager.getApp().getFilesDir()).getAbsolutePath();
    }
}
