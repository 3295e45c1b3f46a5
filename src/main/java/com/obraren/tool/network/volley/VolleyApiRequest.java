package com.obraren.tool.network.volley;

import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.volley.network.response.IResponse;
import com.obraren.tool.network.core.BaseApiRequest;
import com.obraren.tool.network.core.ResponseBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import unnamed.RequestQueueProvider;

/**
 * One request to the app's API through the app's Volley queue. The server answers {"code":200,"msg":..,"data":..}:
 * code 200 hands data, read as the callback's type (a bean or a list of beans), to onSuccess; any other code,
 * an unreadable answer or a network error goes to onFailure(message, code).
 */
public class VolleyApiRequest extends BaseApiRequest {

    private static final int SUCCESS = 200;

    private final int method;
    private final String url;
    private RetryPolicy retryPolicy;

    public VolleyApiRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public VolleyApiRequest retryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public <T> void enqueue(IResponse<T> response) {
        send(null, response);
    }

    public <T> void send(JsonRequestBody body, IResponse<T> response) {
        Type type = returnsList(response) ? resolveResponseType(response) : resolveBeanType(response);
        StringRequest request = new StringRequest(method, url, answer -> deliver(answer, type, response),
                error -> response.onFailure(String.valueOf(error),
                        String.valueOf(error.networkResponse != null ? error.networkResponse.statusCode : -1))) {
            @Override
            public byte[] getBody() {
                return body != null ? body.getBytes() : null;
            }

            @Override
            public String getBodyContentType() {
                return body != null ? body.getContentType() : super.getBodyContentType();
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = addCommonHeaders(new HashMap<>());
                return headers != null ? headers : new HashMap<>();
            }
        };
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        }
        RequestQueueProvider.getRequestQueue(Utils.getApp()).add(request);
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(String answer, Type type, IResponse<T> response) {
        ResponseBean<T> bean;
        try {
            bean = new Gson().fromJson(answer, type);
        } catch (RuntimeException e) {
            response.onFailure(String.valueOf(e.getMessage()), "-1");
            return;
        }
        if (bean != null && bean.code == SUCCESS) {
            response.onSuccess(bean.data);
        } else {
            response.onFailure(bean != null ? bean.msg : "", String.valueOf(bean != null ? bean.code : -1));
        }
    }

    /** Whether the callback's type is a list (IResponse<List<X>>). */
    private static boolean returnsList(IResponse<?> response) {
        Type[] declared = response.getClass().getGenericInterfaces();
        return declared.length > 0 && declared[0] instanceof ParameterizedType
                && ((ParameterizedType) declared[0]).getActualTypeArguments()[0] instanceof ParameterizedType;
    }
}
