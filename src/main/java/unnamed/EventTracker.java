package unnamed;

import android.util.Log;

import org.json.JSONObject;

/** The app's event statistics: an event of a page; the analytics service is not to be had, so it is logged. */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** An event with its properties. */
    public void track(String event, JSONObject properties) {
        Log.d("EventTracker", event + " " + properties);
    }

    public static void track(String page, String event) {
        Log.d("EventTracker", page + " " + event);
    }
}
