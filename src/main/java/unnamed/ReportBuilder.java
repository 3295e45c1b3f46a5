package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds one statistics report: the device's and the app's base values and the time it was made. */
public class ReportBuilder {

    public JSONObject build() {
        JSONObject report = new JSONObject();
        try {
            report.put("time", System.currentTimeMillis());
            report.put("brand", android.os.Build.BRAND);
            report.put("model", android.os.Build.MODEL);
            report.put("os", android.os.Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
        return report;
    }
}
