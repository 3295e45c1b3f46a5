package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class ReportPostRequest extends BaseNetController {
    private final String endpointPath = StringDecoder.decode("");

    public ReportPostRequest(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode("");
    }

    public void sendLegacy(int type, String username, String password, String token, String appId,Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
    }

    public void sendJson(@NonNull JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String key = StringDecoder.decode("");
        String appId = StringDecoder.decode("");
        String url = buildUrl(key, appId);
        getRequestBuilder().setUrl(url)
                .setParams(body)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()
                .execute();
    }
}
