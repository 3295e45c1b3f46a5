package unnamed;

import android.util.Log;

/**
 * Event tracking. The statistics server can't be had here, so each event is written to the log
 * (tag "AnalyticsTracker") with what the caller hands in.
 */
public final class AnalyticsTracker {

    static final String TAG = "AnalyticsTracker";

    private AnalyticsTracker() {
    }

    /** An event with plain values, e.g. track("获取存储权限", "授权成功"). */
    public static void track(String event, String... values) {
        send("track", event, values);
    }

    /** An event with properties given as key, value, key, value, ... */
    public static void trackEvent(String event, String... keyValues) {
        StringBuilder props = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (props.length() > 0) props.append(", ");
            props.append(keyValues[i]).append('=').append(i + 1 < keyValues.length ? keyValues[i + 1] : "");
        }
        send("event", event, props.toString());
    }

    /** Writes one event: its kind, its name and its values. */
    public static void send(String kind, String event, Object... values) {
        StringBuilder line = new StringBuilder(kind).append(' ').append(event);
        for (Object value : values) {
            line.append(" | ").append(value);
        }
        Log.i(TAG, line.toString());
    }
}
