package unnamed;

/** A started wallpaper load (WallpaperNotificationManager's category load gives none). */
public class LoadTask {
}
