package com.xm.ark.coin.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.quavafen.template.StringDecoder;
import unnamed.BaseNetController;

import org.json.JSONObject;

public class UserNetController extends BaseNetController {
    private final String tag = getClass().getSimpleName();
    public UserNetController(Context context) {
        super(context);
    }

    @Override
    public String getApiPath() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = StringDecoder.decode("");
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522961L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return s;
    }

    public void requestUserInfo(Response.Listener<JSONObject> stringResponse, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject json = new JSONObject();
            getRequestBuilder().setUrl(url).setParams(json).setSuccessListener(stringResponse).setErrorListener(errorListener).setMethod(Request.Method.GET).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522961L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    public void submitReward(int taskId, int amount, String outId, Response.Listener<JSONObject> stringResponse, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), taskId);
            if (amount > 0) {
                json.put(StringDecoder.decode(""), amount);
            }
            json.put(StringDecoder.decode(""), outId);
            getRequestBuilder().setUrl(url).setParams(json).setSuccessListener(stringResponse).setErrorListener(errorListener).setMethod(Request.Method.POST).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522961L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    public void submitRewardDetail(int taskId, int amount, String outId, Response.Listener<JSONObject> stringResponse, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), taskId);
            json.put(StringDecoder.decode(""), amount);
            json.put(StringDecoder.decode(""), outId);
            getRequestBuilder().setUrl(url).setParams(json).setSuccessListener(stringResponse).setErrorListener(errorListener).setMethod(Request.Method.PUT).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522961L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }


}
