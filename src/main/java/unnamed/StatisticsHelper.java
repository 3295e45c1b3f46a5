package unnamed;

/** The detail pages' statistics: a wallpaper shown or reloaded, by its source URL, sent to the statistics client. */
public final class StatisticsHelper {

    private StatisticsHelper() {
    }

    public static void reportExpose(String sourceUrl) {
        EventTracker.track(sourceUrl, "wallpaper_expose");
    }

    public static void reportClick(String sourceUrl) {
        EventTracker.track(sourceUrl, "wallpaper_click");
    }
}
