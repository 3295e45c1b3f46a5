package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.base.services.IUserService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatsReporter {
    private static volatile String pendingSource;
    private Context context;
    private EventTracker tracker;
    private List<PendingEvent> pendingEvents;

    private static AdStatsReporter instance;

    public static AdStatsReporter getInstance(Context context) {
        if (null == instance) {
            synchronized (AdStatsReporter.class) {
                if (null == instance) {
                    instance = new AdStatsReporter(context);
                }
            }
        }
        return instance;
    }

    private AdStatsReporter(Context context) {
        this.context = context.getApplicationContext();
        this.tracker = new EventTracker(this.context);
    }

    public static void setPendingSource(String source) {
        pendingSource = source;
    }

    private void queueEvent(String name, JSONObject payload) {
        if (null == pendingEvents) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(name, payload));
    }

    private boolean isSameDay(long timestamp) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timestamp);
        Calendar now = Calendar.getInstance();
        return target.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && target.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static String withExtras(String payloadJson, String id, String ecpm) {
        try {
            JSONObject payloadObj = new JSONObject(payloadJson);
            JSONObject ext = payloadObj.optJSONObject(StringDecoder.decode(""));
            if (ext == null) {
                ext = new JSONObject();
                payloadObj.put(StringDecoder.decode(""), ext);
            }
            ext.put(StringDecoder.decode(""), id);
            ext.put(StringDecoder.decode(""), ecpm);
            return payloadObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return payloadJson;
    }

    private UROIAdEnum.ADN toAdNetwork(String network) {
        if (StringDecoder.decode("").equals(network)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        } else if (StringDecoder.decode("").equals(network)) {
            return UROIAdEnum.ADN.gdt;
        } else if (StringDecoder.decode("").equals(network)) {
            return UROIAdEnum.ADN.baidu;
        }
        return UROIAdEnum.ADN.other;
    }

    public class PendingEvent {
        public String name;
        public JSONObject payload;

        public PendingEvent(String name, JSONObject payload) {
            this.name = name;
            this.payload = payload;
        }
    }

    public void reportAdLoad(XYAdRequest adRequest, String sdkName, String posId, int adsourceId, @Nullable Map<String, Object> ecpmInfo, Map<String, Object> customMap) {
        AdReporter.getInstance(context).reportLoad(adRequest, sdkName, posId, adsourceId, ecpmInfo, customMap);
    }

    public void reportLogin(String userId, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), userId);
            jsonObject.put(StringDecoder.decode(""), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(StringDecoder.decode(""), jsonObject);
        UserSession.getInstance().onLogin(type);
        UserSession.getInstance().onUserIdChanged(userId);
    }

    public void trackEvent(String eventName, JSONObject properties) {
        boolean disableAndroidId = ServiceLocator.getService(IModuleSceneAdService.class).isDisableAndroidId();
        if (disableAndroidId) {
            queueEvent(eventName, properties);
            return;
        }
        tracker.track(eventName, properties);
    }

    public void trackUrlVisit(String url, long visitTime) {
        if (TextUtils.isEmpty(url) || visitTime <= 0) {
            StringDecoder.decode("");
            return;
        }
        if (!isSameDay(visitTime)) {
            StringDecoder.decode("");
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""));
        builder.appendQueryParameter(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
        String timeTrackedUrl = builder.build().toString();
        StringDecoder.decode("");
        tracker.reportUrl(timeTrackedUrl);
    }

    public void uploadPending() {
        EventQueue.getInstance(context).enqueue(new ReportBuilder().build());
    }

    public void reportTimedEvent(String eventName, long durationMs) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), eventName);
            jsonObject.put(StringDecoder.decode(""), durationMs);
            trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdImpression(XYAdRequest adRequest, String sdkName, String posId, int adsourceId, @Nullable Map<String, Object> ecpmInfo, Map<String, Object> customMap) {
        AdReporter.getInstance(context).reportImpression(adRequest, sdkName, posId, adsourceId, ecpmInfo, customMap);
    }

    public void trackMapEvent(String eventName, Map<?, ?> properties) {
        try {
            trackEvent(eventName, properties == null ? null : new JSONObject(properties));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportAdError(XYAdRequest adRequest, String sdk, String posId, int adSourceId, @Nullable Map<String, Object> ecpmInfo) {
        AdReporter.getInstance(context).reportError(adRequest, sdk, posId, adSourceId, ecpmInfo);
    }

    public void trackWithId(String eventName, JSONObject properties) {
        try {
            if (properties == null) {
                properties = new JSONObject();
            }
            properties.put(StringDecoder.decode(""), eventName);
            trackEvent(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportUroiAd(String sdkName, @NonNull String adId, @NonNull UROIAdEnum.Operate opt, @NonNull String adn, @Nullable Double price, @Nullable String extra) {
        IModuleSceneAdService adService = ServiceLocator.getService(IModuleSceneAdService.class);
        if (!adService.hasCsjUroiSdkInit()) {
            return;
        }
        UroiEvent.Builder builder = new UroiEvent
                .Builder()
                .setAdId(adId)
                .setOperate(opt)
                .setAdn(toAdNetwork(adn))
                .setShow(opt == UROIAdEnum.Operate.ad_show)
                .setPlacement(sdkName)
                .setSdkVersion(String.valueOf(adService.getSDKVersionCode()));
        if (!TextUtils.isEmpty(extra)) {
            builder.setExtra(ExtraParser.toExtras(extra));
        }
        if (opt == UROIAdEnum.Operate.ad_click || opt == UROIAdEnum.Operate.ad_show) {
            if (null != price && price != 0) {
                builder.setUnionType(UROIAdEnum.UnionType.waterfall_target);
                builder.setPrice(String.valueOf(price));
            } else {
                builder.setUnionType(UROIAdEnum.UnionType.unknown_price);
            }
        }
        UroiReporter.report(builder.build());
    }

    public void reportAdResult(int adsourceId, String adSource, String posId, String result, String code) {
        AdReporter.getInstance(context).reportResult(adsourceId, adSource, posId, result, code);
    }

    public void reportLaunch(String type) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), type);
            if (!TextUtils.isEmpty(pendingSource)) {
                jsonObject.put(StringDecoder.decode(""), pendingSource);
                pendingSource = null;
            }
            trackEvent(StringDecoder.decode(""), jsonObject);
            AnalyticsHub.getInstance().track(context,
                    StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void flushPending(boolean hasContact) {
        if (!hasContact && null != pendingEvents) {
            List<PendingEvent> events = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
            for (PendingEvent event : events) {
                trackEvent(event.name, event.payload);
            }
        }
        if (!hasContact) {
            EventQueue.getInstance(context).flush();
        }
    }

    public void reportAdPlacement(int resId, String json, String page, String extra) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), resId);
            jsonObject.put(StringDecoder.decode(""), json);
            jsonObject.put(StringDecoder.decode(""), page);
            if (!TextUtils.isEmpty(extra)) {
                jsonObject.put(StringDecoder.decode(""), extra);
            }
            trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getService(IModuleSceneAdService.class).trackEvent(StringDecoder.decode(""),
                jsonObject);
    }

    public void trackSceneEvent(String eventName, JSONObject properties) {
        try {
            if (properties == null) {
                properties = new JSONObject();
            }
            properties.put(StringDecoder.decode(""), eventName);
            trackEvent(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportHeartbeat() {
        trackEvent(StringDecoder.decode(""), null);
    }

    public void reportAdDetail(int resId, XYAdRequest adRequest, String json, String page, long timeCost, Map<String, Object> customMap) {
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put(StringDecoder.decode(""), resId);
            jsonParams.put(StringDecoder.decode(""), adRequest.getTag());
            jsonParams.put(StringDecoder.decode(""), json);
            jsonParams.put(StringDecoder.decode(""), page);
            jsonParams.put(StringDecoder.decode(""), adRequest.getUserId());
            jsonParams.put(StringDecoder.decode(""), adRequest.getSource());
            IUserService userService = ServiceLocator.getService(IUserService.class);
            WxUserLoginResult userInfo = userService.getWxUserInfo();
            String city = userInfo != null ? userInfo.getCurrentCity() : null;
            jsonParams.put(StringDecoder.decode(""), city);
            if (timeCost > 0) {
                jsonParams.put(StringDecoder.decode(""), timeCost);
            }
            if (customMap != null) {
                for (Map.Entry<String, Object> entry : customMap.entrySet()) {
                    jsonParams.put(entry.getKey(), entry.getValue());
                }
            }
            trackEvent(StringDecoder.decode(""), jsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdFill(String sdkName, String posId, String placementId, int fillCount, @Nullable Map<String, Object> ecpmInfo) {
        AdReporter.getInstance(context).reportFill(sdkName, posId, placementId, fillCount, ecpmInfo);
    }

    public void reportShare(String from, String strategy) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), from);
            jsonObject.put(StringDecoder.decode(""), strategy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(StringDecoder.decode(""), jsonObject);
    }

    public void reportTag(String tag) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), tag);
            trackEvent(StringDecoder.decode(""),
                    jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportEvent(String type, String event, String action) {
        if (TextUtils.isEmpty(event)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), event);
            if (!TextUtils.isEmpty(action)) {
                jsonObject.put(StringDecoder.decode(""), action);
            }
            if (!TextUtils.isEmpty(type)) {
                jsonObject.put(StringDecoder.decode(""), type);
            }
            trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportNotice(String type) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), type);
            trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportRegisterEvent(String type, String order) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), type);
            if (!TextUtils.isEmpty(order)) {
                jsonObject.put(StringDecoder.decode(""), order);
            }
            trackEvent(StringDecoder.decode(""), jsonObject);
            AnalyticsHub.getInstance().track(context, StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdExposure(XYAdRequest adRequest, String sdkName, String posId, int adsourceId, @Nullable Map<String, Object> ecpmInfo) {
        AdReporter.getInstance(context).reportExposure(adRequest, sdkName, posId, adsourceId, ecpmInfo);
    }

}
