// Test helper: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class in its methods, and the
// SDK 35 android-all the tests run on lacks it, so WallpaperManager could not load. An empty class is enough:
// nothing here calls the API 36 methods.
package android.app.wallpaper;

public final class WallpaperDescription {
}
