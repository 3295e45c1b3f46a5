package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Statistics reports held back until they are flushed; a flush sends all held reports in one batch. */
public class EventQueue {

    private static volatile EventQueue instance;
    private final List<JSONObject> reports = new ArrayList<>();

    private EventQueue() {
    }

    public static EventQueue getInstance(Context context) {
        if (instance == null) {
            synchronized (EventQueue.class) {
                if (instance == null) {
                    instance = new EventQueue();
                }
            }
        }
        return instance;
    }

    public synchronized void enqueue(JSONObject report) {
        reports.add(report);
    }

    public synchronized void flush() {
        if (reports.isEmpty()) {
            return;
        }
        JSONArray batch = new JSONArray();
        for (JSONObject report : reports) {
            batch.put(report);
        }
        reports.clear();
        EventTracker.post(EventTracker.BATCH_PATH, batch.toString());
    }
}
