package com.tools.base.utils;

import unnamed.AnalyticsTracker;

/**
 * Page, click and event tracking under the names the theme and wallpaper pages call; each call hands its
 * kind, event and values on to AnalyticsTracker, which writes them to the log.
 */
public final class TrackUtils {

    private TrackUtils() {
    }

    public static void track(String event, String... values) {
        AnalyticsTracker.send("track", event, (Object[]) values);
    }

    public static void trackEvent(String event, String... values) {
        AnalyticsTracker.send("event", event, (Object[]) values);
    }

    public static void trackEventWithParam(String event, String... values) {
        AnalyticsTracker.send("event", event, (Object[]) values);
    }

    public static void trackClick(String page, String... values) {
        AnalyticsTracker.send("click", page, (Object[]) values);
    }

    public static void trackExposure(String event, String... values) {
        AnalyticsTracker.send("exposure", event, (Object[]) values);
    }

    public static void trackPageShow(String page) {
        AnalyticsTracker.send("page_show", page);
    }

    public static void trackPageView(String page, String... values) {
        AnalyticsTracker.send("page_view", page, (Object[]) values);
    }

    public static void trackStart(String page) {
        AnalyticsTracker.send("start", page);
    }
}
