// Stand-in for the Unity live-wallpaper SDK's manager (com.cf.unity3dwallpaper, on the Unity engine: native,
// not served). The engine's activity-side player is started once with the application and told to unload its
// scene; with no engine here it only keeps that state.
package com.cf.unity3dwallpaper;

import android.content.Context;

public final class UnityWallpaperManager {

    private static final ActivityManager ACTIVITY_MANAGER = new ActivityManager();

    private UnityWallpaperManager() {
    }

    public static ActivityManager getActivityManager() {
        return ACTIVITY_MANAGER;
    }

    /** The player of the preview pages. */
    public static final class ActivityManager {

        private Context context;
        private boolean sceneLoaded;

        public void init(Context context) {
            this.context = context;
            sceneLoaded = true;
        }

        /** Unloads the shown scene (the preview page is closing). */
        public void loadEmptyScene() {
            sceneLoaded = false;
        }

        public boolean isSceneLoaded() {
            return context != null && sceneLoaded;
        }
    }
}
