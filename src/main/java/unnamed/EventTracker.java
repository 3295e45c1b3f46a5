package unnamed;

import android.util.Log;

/** The app's event statistics: an event of a page; the analytics service is not to be had, so it is logged. */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String page, String event) {
        Log.d("EventTracker", page + " " + event);
    }
}
