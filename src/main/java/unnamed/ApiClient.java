package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

public class ApiClient extends BaseNetController {

    private final String logTag = getClass().getSimpleName();

    private static volatile ApiClient instance;

    public ApiClient(Context context) {
        super(context);
    }

    /** The controller on the application's context. */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(Utils.getApp());
                }
            }
        }
        return instance;
    }

    /** The config (privacy policy) as the server has it for the policy version the app last stored. */
    public void fetch(String policyVersion, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            JSONObject request = new JSONObject();
            request.put("policyVersion", policyVersion);
            getRequestBuilder().setUrl(buildUrl()).setParams(request).setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.GET)
                    .build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode("");
    }


    public void fetchConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String buildUrl = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject request = new JSONObject();
            getRequestBuilder().setUrl(buildUrl).setParams(request).setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.GET)
                    .setShouldCache()
                    .build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitRecord(int userId, int coins, String duration, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String buildUrl = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject request = new JSONObject();
            request.put(StringDecoder.decode(""), userId);
            request.put(StringDecoder.decode(""), coins);
            request.put(StringDecoder.decode(""), duration);
            getRequestBuilder().setUrl(buildUrl).setParams(request).setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.PUT)
                    .setShouldCache()
                    .build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitPartialRecord(int userId, int coins, String duration, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String buildUrl = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject request = new JSONObject();
            request.put(StringDecoder.decode(""), userId);
            if (coins > 0) {
                request.put(StringDecoder.decode(""), coins);
            }
            request.put(StringDecoder.decode(""), duration);
            getRequestBuilder().setUrl(buildUrl).setParams(request).setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setShouldCache()
                    .build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
