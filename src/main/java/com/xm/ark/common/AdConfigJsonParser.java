package com.xm.ark.common;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quavafen.template.StringDecoder;
import com.xm.ark.adcore.core.DebugMode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.AdInfo;
import unnamed.BaseAdInfo;
import unnamed.SwitchConfig;

/**
 * Json 解析器
 */
public class AdConfigJsonParser {

    /**
     * 解析配置 json 字符串
     *
     * @param jsonString json 字符串
     * @return {@link AdConfig} 配置项，字符串为空时返回 null
     */
    public static AdConfig parseConfig(String jsonString) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(jsonString)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1701674522962L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return null;
        }

        AdConfig adConfig = new AdConfig();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            adConfig.adIds = parseStringList(jsonObject.optJSONArray(StringDecoder.decode("")));

            adConfig.blockedIds = parseStringList(jsonObject.optJSONArray(StringDecoder.decode("")));

            adConfig.tagList = parseStringList(jsonObject.optJSONArray(StringDecoder.decode("")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        if (DebugMode.isDebugMode()) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + JSON.toJSONString(adConfig);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adConfig;
    }

    /**
     * 广告信息 Json 解析
     *
     * @param jsonObject json 对象
     * @return {@link AdInfo} 广告信息
     */
    public static AdInfo parseAdInfo(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        AdInfo adInfo = new AdInfo();

        if (jsonObject != null) {
            fillBaseFields(adInfo, jsonObject);

            adInfo.clickable = jsonObject.optBoolean(StringDecoder.decode(""), false);
            adInfo.title = jsonObject.optString(StringDecoder.decode(""));
            adInfo.desc = jsonObject.optString(StringDecoder.decode(""));

            adInfo.imageUrl = jsonObject.optString(StringDecoder.decode(""));
            adInfo.jumpUrl = jsonObject.optString(StringDecoder.decode(""));

            adInfo.closable = jsonObject.optBoolean(StringDecoder.decode(""), false);
            adInfo.autoPlay = jsonObject.optBoolean(StringDecoder.decode(""), false);
            if(jsonObject.has(StringDecoder.decode(""))){
                adInfo.expireTime = jsonObject.optLong(StringDecoder.decode(""), 0);
            }
            adInfo.forceShow = jsonObject.optBoolean(StringDecoder.decode(""), false);

            adInfo.logo = jsonObject.optString(StringDecoder.decode(""));
            adInfo.source = jsonObject.optString(StringDecoder.decode(""));

            adInfo.clickUrls = parseStringList(jsonObject.optJSONArray(StringDecoder.decode("")));
        }
        
        if (DebugMode.isDebugMode()) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + JSON.toJSONString(adInfo);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adInfo;
    }

    public static BaseAdInfo parseBaseAdInfo(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        BaseAdInfo baseAdInfo = new BaseAdInfo();
        fillBaseFields(baseAdInfo, jsonObject);
        
        if (DebugMode.isDebugMode()) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + JSON.toJSONString(baseAdInfo);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return baseAdInfo;
    }

    private static SwitchConfig parseSwitchConfig(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        if (jsonObject == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1701674522962L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return null;
        }

        SwitchConfig switchConfig = new SwitchConfig();
        switchConfig.enabled = jsonObject.optBoolean(StringDecoder.decode(""), false);
        switchConfig.interval = jsonObject.optLong(StringDecoder.decode(""), 0);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return switchConfig;
    }

    /**
     * 解析字符串数组
     *
     * @param jsonArray jsonArray 对象
     * @return {@link List<String>} 字符串数组
     */
    private static List<String> parseStringList(JSONArray jsonArray) {
        long startTime = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int index = 0; index < jsonArray.length(); index++) {
                String item = jsonArray.optString(index);
                if (!TextUtils.isEmpty(item)) {
                    list.add(item);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return list;
    }

    /**
     * 填充公共的数据字段
     *
     * @param baseAdInfo 基础数据字段
     * @param jsonObject json 对象
     */
    private static void fillBaseFields(BaseAdInfo baseAdInfo, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        if (jsonObject == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1701674522962L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }

        baseAdInfo.tagId = jsonObject.optString(StringDecoder.decode(""));
        baseAdInfo.enabled = jsonObject.optBoolean(StringDecoder.decode(""), true);
        baseAdInfo.showType = jsonObject.optInt(StringDecoder.decode(""), 0);
        baseAdInfo.maxCount = jsonObject.optInt(StringDecoder.decode(""), 1);
        baseAdInfo.switchConfig = parseSwitchConfig(jsonObject.optJSONObject(StringDecoder.decode("")));
        baseAdInfo.skipWhenEmpty = jsonObject.optBoolean(StringDecoder.decode(""), false);
        baseAdInfo.scene = jsonObject.optString(StringDecoder.decode(""));
        baseAdInfo.preload = jsonObject.optBoolean(StringDecoder.decode(""), false);

        baseAdInfo.blockedList = parseStringList(jsonObject.optJSONArray(StringDecoder.decode("")));
        baseAdInfo.delayMillis = jsonObject.optLong(StringDecoder.decode(""), 0);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }
}
