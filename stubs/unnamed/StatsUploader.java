// Stand-in for ByteDance UROI's ad statistics SDK (not to be had): its upload goes to the app's statistics
// server instead, through the app's statistics client.
package unnamed;

import org.json.JSONObject;

public final class StatsUploader {
    private StatsUploader() {
    }

    public static void upload(String eventName, JSONObject data) {
        EventTracker.getInstance().track(eventName, data);
    }
}
