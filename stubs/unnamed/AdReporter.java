// Stand-in for the ad SDK's ad statistics (not to be had): each ad load, impression, error, exposure, fill and
// result that the app reports is sent as one event to the app's statistics client.
package unnamed;

import android.content.Context;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class AdReporter {

    private static volatile AdReporter instance;
    private final EventTracker tracker;

    private AdReporter(Context context) {
        tracker = new EventTracker(context);
    }

    public static AdReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdReporter.class) {
                if (instance == null) {
                    instance = new AdReporter(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void reportLoad(XYAdRequest request, String sdk, String posId, int sourceId, Map<String, Object> ecpm, Map<String, Object> custom) {
        send("ad_load", request, sdk, posId, sourceId, ecpm, custom);
    }

    public void reportImpression(XYAdRequest request, String sdk, String posId, int sourceId, Map<String, Object> ecpm, Map<String, Object> custom) {
        send("ad_impression", request, sdk, posId, sourceId, ecpm, custom);
    }

    public void reportError(XYAdRequest request, String sdk, String posId, int sourceId, Map<String, Object> ecpm) {
        send("ad_error", request, sdk, posId, sourceId, ecpm, null);
    }

    public void reportExposure(XYAdRequest request, String sdk, String posId, int sourceId, Map<String, Object> ecpm) {
        send("ad_exposure", request, sdk, posId, sourceId, ecpm, null);
    }

    public void reportFill(String sdk, String posId, String placementId, int fillCount, Map<String, Object> ecpm) {
        JSONObject properties = properties(sdk, posId, ecpm, null);
        put(properties, "placement_id", placementId);
        put(properties, "fill_count", fillCount);
        tracker.track("ad_fill", properties);
    }

    public void reportResult(int sourceId, String source, String posId, String result, String code) {
        JSONObject properties = properties(source, posId, null, null);
        put(properties, "source_id", sourceId);
        put(properties, "result", result);
        put(properties, "code", code);
        tracker.track("ad_result", properties);
    }

    private void send(String event, XYAdRequest request, String sdk, String posId, int sourceId, Map<String, Object> ecpm, Map<String, Object> custom) {
        JSONObject properties = properties(sdk, posId, ecpm, custom);
        put(properties, "source_id", sourceId);
        if (request != null) {
            put(properties, "position", request.getAdPosition());
        }
        tracker.track(event, properties);
    }

    private static JSONObject properties(String sdk, String posId, Map<String, Object> ecpm, Map<String, Object> custom) {
        JSONObject properties = new JSONObject();
        put(properties, "sdk", sdk);
        put(properties, "pos_id", posId);
        if (ecpm != null) {
            put(properties, "ecpm", new JSONObject(ecpm));
        }
        if (custom != null) {
            for (Map.Entry<String, Object> entry : custom.entrySet()) {
                put(properties, entry.getKey(), entry.getValue());
            }
        }
        return properties;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
