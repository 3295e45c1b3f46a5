package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiJsonRequest extends BaseApiRequest {
    private JSONObject responseJson;
    private final Response.Listener<JSONObject> userListener;
    private final Response.Listener<JSONObject> internalListener;

    public ApiJsonRequest(ApiJsonRequest.Builder builder) {
        super(ApiJsonRequest.Builder.getRequestBuilder(builder));
        this.userListener = ApiJsonRequest.Builder.getSuccessListener(builder);
        this.internalListener = ApiJsonRequest.Builder.getInternalListener(builder);
        this.responseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (ApiJsonRequest.getInternalListener(ApiJsonRequest.this) != null) {
                    ApiJsonRequest.getInternalListener(ApiJsonRequest.this).onResponse(ApiJsonRequest.getResponseJson(ApiJsonRequest.this));
                }
                if (ApiJsonRequest.getUserListener(ApiJsonRequest.this) != null) {
                    ApiJsonRequest.getUserListener(ApiJsonRequest.this).onResponse(response);
                }
            }
        };
    }

    private void onSuccess(String tag, JSONObject response) {
        // The log text below is built and then discarded.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String methodLine = StringDecoder.decode("") + this.method;
        StringDecoder.decode("");
        String urlLine = StringDecoder.decode("") + this.url;
        StringDecoder.decode("");
        StringBuilder bodyLine = new StringBuilder().append(StringDecoder.decode(""));
        JSONObject body = this.body;
        bodyLine.append(body != null ? body.toString() : "").toString();
        StringDecoder.decode("");
        String tagLine = StringDecoder.decode("") + tag;
        StringDecoder.decode("");
        new StringBuilder().append(StringDecoder.decode(""))
                .append(response != null ? response.toString() : "").toString();
        StringDecoder.decode("");
        StringDecoder.decode("");
        Response.Listener<JSONObject> listener = this.responseListener;
        if (listener == null) {
            return;
        }
        listener.onResponse(response);
    }

    private void onError(String tag, VolleyError error) {
        // The log text below is built and then discarded.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String methodLine = StringDecoder.decode("") + this.method;
        StringDecoder.decode("");
        String urlLine = StringDecoder.decode("") + this.url;
        StringDecoder.decode("");
        StringBuilder bodyLine = new StringBuilder().append(StringDecoder.decode(""));
        JSONObject body = this.body;
        bodyLine.append(body != null ? body.toString() : "").toString();
        StringDecoder.decode("");
        String tagLine = StringDecoder.decode("") + tag;
        StringDecoder.decode("");
        new StringBuilder().append(StringDecoder.decode("")).append(error != null ? error.getMessage() : "")
                .toString();
        StringDecoder.decode("");
        StringDecoder.decode("");
        Response.ErrorListener listener = this.errorListener;
        if (listener == null) {
            return;
        }
        listener.onErrorResponse(error);
    }

    public static JSONObject getResponseJson(ApiJsonRequest request) {
        return request.responseJson;
    }

    @Override
    public JSONObject getRequestBody() {
        this.responseJson = super.getRequestBody();
        return this.responseJson;
    }

    @Override
    public Request<?> createRequest(final String tag, JSONObject body) {
        Request<JSONObject> request = new ApiVolleyRequest(this.method, this.url, body, tag, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                onSuccess(tag, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError(tag, error);
            }
        }, this.headers);
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        }
        // The log text below is built and then discarded.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String methodLine = StringDecoder.decode("") + this.method;
        StringDecoder.decode("");
        String urlLine = StringDecoder.decode("") + this.url;
        if (this.jsonBody != null) {
            StringDecoder.decode("");
            String jsonBodyLine = StringDecoder.decode("") + this.jsonBody.toString();
        } else {
            StringDecoder.decode("");
            StringBuilder bodyLine = new StringBuilder().append(StringDecoder.decode(""));
            JSONObject requestBody = this.body;
            bodyLine.append(requestBody != null ? requestBody.toString() : "").toString();
        }
        StringDecoder.decode("");
        String tagLine = StringDecoder.decode("") + tag;
        StringDecoder.decode("");
        StringDecoder.decode("");
        return request;
    }

    public static Response.Listener getInternalListener(ApiJsonRequest request) {
        return request.internalListener;
    }

    public static Response.Listener getUserListener(ApiJsonRequest request) {
        return request.userListener;
    }

    public static class Builder {
        private Response.Listener<JSONObject> internalListener;

        private final BaseApiRequest.RequestBuilder requestBuilder;

        private Response.Listener<JSONObject> successListener;

        public Builder(Context context) {
            this.requestBuilder = BaseApiRequest.newBuilder(context);
        }

        public ApiJsonRequest build() {
            return new ApiJsonRequest(this);
        }

        public static Response.Listener getInternalListener(ApiJsonRequest.Builder builder) {
            return builder.internalListener;
        }

        public static BaseApiRequest.RequestBuilder getRequestBuilder(ApiJsonRequest.Builder builder) {
            return builder.requestBuilder;
        }

        public static Response.Listener getSuccessListener(ApiJsonRequest.Builder builder) {
            return builder.successListener;
        }

        public ApiJsonRequest.Builder setBody(JSONObject body) {
            this.requestBuilder.setBody(body);
            return this;
        }

        public ApiJsonRequest.Builder setErrorListener(Response.ErrorListener listener) {
            this.requestBuilder.setErrorListener(listener);
            return this;
        }

        public ApiJsonRequest.Builder setInternalListener(Response.Listener<JSONObject> listener) {
            this.internalListener = listener;
            return this;
        }

        public ApiJsonRequest.Builder setJsonArrayBody(JSONArray body) {
            this.requestBuilder.setJsonArrayBody(body);
            return this;
        }

        public ApiJsonRequest.Builder setMethod(int method) {
            this.requestBuilder.setMethod(method);
            return this;
        }

        public ApiJsonRequest.Builder setRetryCount(int count) {
            this.requestBuilder.setRetryCount(count);
            return this;
        }

        public ApiJsonRequest.Builder setRetryPolicy(DefaultRetryPolicy policy) {
            this.requestBuilder.setRetryPolicy(policy);
            return this;
        }

        public ApiJsonRequest.Builder setSuccessListener(Response.Listener<JSONObject> listener) {
            this.successListener = listener;
            return this;
        }

        public ApiJsonRequest.Builder setTag(String tag) {
            this.requestBuilder.setTag(tag);
            return this;
        }
    }
}
