package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SimRegionInfo extends BaseDeviceInfo {
    public final Context context;

    public SimRegionInfo(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public boolean fillSimRegion(JSONObject json) throws JSONException {
        JsonUtils.putString(json, "sim_region", ((TelephonyManager) this.context.getSystemService("phone")).getSimCountryIso());
        return true;
    }
}
