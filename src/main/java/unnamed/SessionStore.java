package unnamed;

import android.content.Context;

/** Keeps the download info of an installed APK (by its file name) until the plug-in host can take it. */
public final class SessionStore {

    private static final String PREFS = "download_session";

    private SessionStore() {
    }

    public static void save(String fileName, String downloadInfo) {
        AdConfigManager.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(fileName, downloadInfo).apply();
    }

    public static String get(String fileName) {
        return AdConfigManager.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(fileName, null);
    }
}
