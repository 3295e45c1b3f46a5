// Stand-in for ByteDance UROI's ad statistics SDK (not to be had): reads an ad's extra JSON into the event's map.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ExtraParser {

    private ExtraParser() {
    }

    public static Map<String, String> toExtras(String json) {
        Map<String, String> extras = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extras.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
        }
        return extras;
    }
}
