package unnamed;

/**
 * Page, click and exposure tracking, under the names the pages call. Each call hands its kind,
 * event and values on to AnalyticsTracker, which writes them to the log.
 */
public final class PageEventTracker {

    private PageEventTracker() {
    }

    public static void track(String event, Object... values) {
        AnalyticsTracker.send("track", event, values);
    }

    public static void trackEvent(String event, Object... values) {
        AnalyticsTracker.send("event", event, values);
    }

    public static void trackEventWithValue(String event, String value) {
        AnalyticsTracker.send("event", event, value);
    }

    public static void trackClick(String page, String... values) {
        AnalyticsTracker.send("click", page, (Object[]) values);
    }

    public static void trackPageClick(String page, String button) {
        AnalyticsTracker.send("click", page, button);
    }

    public static void trackDialogClick(String dialog, String button) {
        AnalyticsTracker.send("dialog_click", dialog, button);
    }

    public static void trackPageShow(String page) {
        AnalyticsTracker.send("page_show", page);
    }

    public static void trackPageEnter(String page) {
        AnalyticsTracker.send("page_enter", page);
    }

    public static void trackPageView(String page, String value) {
        AnalyticsTracker.send("page_view", page, value);
    }

    public static void trackPermission(String permission, String result) {
        AnalyticsTracker.send("permission", permission, result);
    }

    public static void trackExposure(String event, Object... values) {
        AnalyticsTracker.send("exposure", event, values);
    }

    public static void trackItemShown(String event, Object... values) {
        AnalyticsTracker.send("exposure", event, values);
    }
}
