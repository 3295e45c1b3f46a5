// Stand-in for ByteDance UROI's ad statistics SDK (not to be had): the data of an ad event as it is uploaded.
package unnamed;

import org.json.JSONObject;

public class AdStats {
    private final JSONObject data;

    private AdStats(JSONObject data) {
        this.data = data;
    }

    public static AdStats from(AdEvent event) {
        return new AdStats(new JSONObject(event.properties));
    }

    public JSONObject getData() {
        return data;
    }
}
