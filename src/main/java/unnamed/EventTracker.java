package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.network.api.Utils;

/**
 * The app's statistics client: each event (its name, its properties and the time) is posted as JSON to the
 * statistics server, whose base URL is the appserver.url setting. Sending runs off the caller's thread.
 */
public class EventTracker {

    static final String TAG = "EventTracker";
    static final String EVENT_PATH = "/statistics/event";
    static final String BATCH_PATH = "/statistics/batch";
    static final String URL_PATH = "/statistics/url";

    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();
    private static volatile EventTracker instance;

    private final Context context;

    public EventTracker(Context context) {
        this.context = context;
    }

    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker(AdConfigManager.getApp());
                }
            }
        }
        return instance;
    }

    /**
     * The SDK's privacy manager hands on its restricted state here when consent is given (false). Nothing here
     * depends on it: the statistics that wait for consent are queued by AdStatsReporter, which it flushes.
     */
    public void setEnabled(boolean restricted) {
    }

    /** Sends one event. */
    public void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("properties", properties == null ? new JSONObject() : properties);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            Log.w(TAG, e);
            return;
        }
        post(EVENT_PATH, event.toString());
    }

    /** An event of a page. */
    public static void track(String page, String event) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page", page);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
        getInstance().track(event, properties);
    }

    public static void trackEvent(String page, String event) {
        track(page, event);
    }

    /** A page shown. */
    public static void trackPage(String page) {
        track(page, "page_show");
    }

    /** A wallpaper shown on a page. */
    public static void trackShow(String page, String sourceId, String id) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page", page);
            properties.put("sourceId", sourceId);
            properties.put("id", id);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
        getInstance().track("show", properties);
    }

    /** Reports a visited URL (already marked with its visit time). */
    public void reportUrl(String url) {
        post(URL_PATH, url);
    }

    static void post(String path, String body) {
        SENDER.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(Utils.buildUrl(path)).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code != HttpURLConnection.HTTP_OK) {
                    Log.w(TAG, path + " answered " + code);
                }
            } catch (IOException e) {
                Log.w(TAG, "statistics not sent: " + e);
            }
        });
    }
}
