package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.xiang.yun.common.base.net.QuavafenServerError;
import com.xiang.yun.encode.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerJsonRequest
        extends BaseRequest<ServerJsonRequest, JSONObject> {

    public ServerJsonRequest(BaseRequest.BaseRequestBuilder<ServerJsonRequest, JSONObject> builder) {
        super(builder);
        expectedCode = 0;
    }

    private void deliverSuccess(String requestId, JSONObject response) {
        if (DebugConfig.isDebug()) {
            // Debug trace texts are built but not printed
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodText = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlText = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            String paramsText = StringDecoder.decode("") + (params != null ? params.toString() : "");
            StringDecoder.decode("");
            String requestIdText = StringDecoder.decode("") + requestId;
            StringDecoder.decode("");
            String responseText = StringDecoder.decode("") + (response != null ? response.toString() : "");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    private void deliverError(String requestId, VolleyError error) {
        if (DebugConfig.isDebug()) {
            // Debug trace texts are built but not printed
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodText = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlText = StringDecoder.decode("") + url;
            StringDecoder.decode("");
            String paramsText = StringDecoder.decode("") + (params != null ? params.toString() : "");
            StringDecoder.decode("");
            String requestIdText = StringDecoder.decode("") + requestId;
            StringDecoder.decode("");
            String errorText = StringDecoder.decode("") + (error != null ? error.getMessage() : "");
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    @Override
    public Request<?> createRequest(final String requestId, final JSONObject params) {
        Request<String> request;
        Response.Listener<JSONObject> myListener;
        Response.ErrorListener myErrorListener;

        myListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                deliverSuccess(requestId, response);
            }
        };

        myErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deliverError(requestId, error);
            }
        };

        request = new EncryptedJsonRequest(method,
                url,
                params,
                requestId,
                encrypted,
                myListener,
                myErrorListener, expectedCode);

        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));
        }

        if (DebugConfig.isDebug()) {
            // Debug trace texts are built but not printed
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String methodText = StringDecoder.decode("") + method;
            StringDecoder.decode("");
            String urlText = StringDecoder.decode("") + url;
            if (requestBodyObject != null) {
                StringDecoder.decode("");
                String bodyText = StringDecoder.decode("") + requestBodyObject.toString();
            } else {
                StringDecoder.decode("");
                String paramsText = StringDecoder.decode("") + (this.params != null ? this.params.toString() : "");
            }
            StringDecoder.decode("");
            String requestIdText = StringDecoder.decode("") + requestId;
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        return request;
    }

    public static BaseRequest.BaseRequestBuilder<ServerJsonRequest, JSONObject> newBuilder(Context context) {
        return new ServerJsonRequest.Builder(context, RequestQueueProvider.getRequestQueue(context));
    }

    public static class Builder extends BaseRequest.BaseRequestBuilder<ServerJsonRequest, JSONObject> {

        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public ServerJsonRequest build() {
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            return new ServerJsonRequest(this);
        }
    }

    public static class EncryptedJsonRequest extends JsonRequest<String> {
        public static final int DEFAULT_TYPE = 0;
        private boolean encrypted;
        private int expectedCode = DEFAULT_TYPE;
        private String requestBody;

        public EncryptedJsonRequest(int method, String url, JSONObject jsonRequest, final String requestBody,
                                    final boolean encrypted,
                                    final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener,
                                    int expectedCode) {
            super(method, url, EncodeUtils.encryptAesBody(jsonRequest.toString()),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (listener != null) {
                                try {
                                    listener.onResponse(new JSONObject(response));
                                } catch (JSONException e) {
                                    errorListener.onErrorResponse(new VolleyError(e));
                                }
                            }
                        }
                    }, errorListener);

            this.encrypted = encrypted;
            if (DebugConfig.isDebug()) {
                StringDecoder.decode("");
                String encryptedText = StringDecoder.decode("") + EncodeUtils.encryptAesBody(jsonRequest.toString());
            }
            this.expectedCode = expectedCode;
            this.requestBody = requestBody;

            try {
                JSONObject jo = new JSONObject(requestBody);
                if (jo.has(StringDecoder.decode(""))) {
                    jo.remove(StringDecoder.decode(""));
                    this.requestBody = jo.toString();
                }
            } catch (JSONException je) {
            }
        }

        @Override
        public void deliverResponse(String response) {
            StringDecoder.decode("");
            String responseText = StringDecoder.decode("") + response;
            if (response == null) {
                super.deliverResponse(StringDecoder.decode(""));
                return;
            }
            try {
                JSONObject jo = new JSONObject(response);
                int code = jo.optInt(StringDecoder.decode(""));
                if (code == expectedCode) {
                    String msg = jo.optString(StringDecoder.decode(""));
                    if (msg == null || StringDecoder.decode("").equals(msg) || "".equals(msg)) {
                        super.deliverResponse(StringDecoder.decode(""));
                    } else {
                        super.deliverResponse(jo.optString(StringDecoder.decode("")));
                    }
                } else {
                    String message = jo.optString(StringDecoder.decode(""));

                    QuavafenServerError error = new QuavafenServerError();
                    error.setErrorCode(code);
                    error.setMessage(message);
                    deliverError(error);
                }

            } catch (Exception e) {
                if (DebugConfig.isDebug()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
        }

        @Override
        public String getBodyContentType() {
            return StringDecoder.decode("");
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {

            if (!TextUtils.isEmpty(requestBody)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(""), requestBody);
                return headers;
            }

            return super.getHeaders();
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            String res;
            try {
                if (encrypted) {
                    res = EncodeUtils.decryptAesBody(new String(response.data));
                    if (response.data.length > 0 && res == null) {
                        res = new String(response.data);
                    }
                } else {
                    res = new String(response.data);
                }
                return Response.success(res, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

    }
}
