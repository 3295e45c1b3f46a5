package com.obraren.tool.network.volley;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** A request's body: a JSON object, sent as UTF-8 JSON. */
public class JsonRequestBody {

    private final JSONObject json;

    public JsonRequestBody(JSONObject json) {
        this.json = json;
    }

    public byte[] getBytes() {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContentType() {
        return "application/json; charset=utf-8";
    }
}
