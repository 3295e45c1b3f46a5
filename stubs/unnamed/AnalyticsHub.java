// Stand-in for the second analytics SDK that the launch and register events also go to (not to be had):
// it hands them to the app's statistics client.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class AnalyticsHub {

    private static final AnalyticsHub INSTANCE = new AnalyticsHub();

    private AnalyticsHub() {
    }

    public static AnalyticsHub getInstance() {
        return INSTANCE;
    }

    public void track(Context context, String eventName, JSONObject properties) {
        EventTracker.getInstance().track(eventName, properties);
    }
}
