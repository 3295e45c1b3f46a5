package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends what the click and page tracking records to the statistics server, while tracking is on. */
public final class TrackerManager {
    private static volatile boolean enabled = true;

    private TrackerManager() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void record(TrackedTouch touch) {
        if (!enabled) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("page", touch.page);
            properties.put("view", touch.view);
            properties.put("x", touch.relativeX);
            properties.put("y", touch.relativeY);
        } catch (JSONException e) {
            return;
        }
        EventTracker.getInstance().track("click", properties);
    }

    public static void saveSession(Session session) {
        if (!enabled) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("page", session.name);
            properties.put("start", session.startTime);
            properties.put("duration", session.duration);
            properties.put("referrer", session.referrer);
            properties.put("is_new", session.isNew);
        } catch (JSONException e) {
            return;
        }
        EventTracker.getInstance().track("page", properties);
    }
}
