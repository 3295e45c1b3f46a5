package com.obraren.tool.network;

import com.android.volley.Request;
import com.obraren.tool.network.volley.VolleyApiRequest;

/** Makes the app's API requests: one that asks (GET) or one that sends a body (POST). */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static VolleyApiRequest newRequest(String url) {
        return new VolleyApiRequest(Request.Method.GET, url);
    }

    public static VolleyApiRequest newBodyRequest(String url) {
        return new VolleyApiRequest(Request.Method.POST, url);
    }
}
