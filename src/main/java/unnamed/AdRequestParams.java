package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;
import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.base.services.IUserService;
import com.xiang.yun.encode.AESUtils;
import com.xiang.yun.encode.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告请求参数和广告请求域名
 */

public class AdRequestParams {


    /**
     * Network mode: legacy
     */
    @Deprecated
    public static final int LEGACY_NET_MODE = 0;
    /**
     * Network model: default mode
     */
    public static final int DEFAULT_NET_MODE = LEGACY_NET_MODE;

    public static String getReportHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == LEGACY_NET_MODE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }


    public static String getConfigHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == LEGACY_NET_MODE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getPlayHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == LEGACY_NET_MODE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getApiHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == LEGACY_NET_MODE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }


    public static String getCdnHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == LEGACY_NET_MODE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getStatHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == LEGACY_NET_MODE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }


    public static String getLogHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == LEGACY_NET_MODE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String getH5Host() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == LEGACY_NET_MODE) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (adService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String buildH5Url(String url) {
        return getH5Host() + url;
    }

    private static IModuleSceneAdService getAdService() {
        return ServiceLocator.getService(IModuleSceneAdService.class);
    }

    public static String getWebHost() {
        IModuleSceneAdService adService = getAdService();
        if (adService.getNetMode() == LEGACY_NET_MODE) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    /**
     * 拼接三段字符串，并追加时间戳参数
     *
     */
    public static String buildSignString(String startTimeStr, String content, String stm) {
        StringBuilder sb = new StringBuilder();
        sb.append(startTimeStr).append(content).append(stm);
        if (sb.indexOf(StringDecoder.decode("")) == -1) {
            sb.append(StringDecoder.decode(""));
        } else {
            sb.append(StringDecoder.decode(""));
        }
        sb.append(StringDecoder.decode("")).append(System.currentTimeMillis());
        return sb.toString();
    }

    public static JSONObject wrapInObject(JSONArray array) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(""), array);
        } catch (Exception e) {
            //ignore
        }
        return obj;
    }

    public static JSONObject wrapInDataObject(JSONObject obj) {
        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put(StringDecoder.decode(""), obj);
            obj = dataObj;
        } catch (Exception e) {
            //ignore
        }
        return obj;
    }


    public static JSONObject attachDeviceInfo(JSONObject json, Context context) {
        try {
            json.put(StringDecoder.decode(""), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapInDataObject(json);
    }


    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        IModuleSceneAdService adService = ServiceLocator.getService(IModuleSceneAdService.class);
        IUserService userService = ServiceLocator.getService(IUserService.class);
        try {
            if (context != null) {
                String token;
                if (adService.isDisableAndroidId()) {
                    token = StringDecoder.decode("");
                } else {
                    token = adService.getMidInfoDeviceId();
                    if (TextUtils.isEmpty(token)) {
                        token = HashUtils.getDeviceId(context);
                    }
                }
                String imeiTokenEncrypt = "";
                String altToken = "";
                String webToken = "";

                try {
                    if (!TextUtils.isEmpty(token)) {
                        altToken = AESUtils.encrypt(token);
                    }
                    json.put(StringDecoder.decode(""), altToken);

                    if (!TextUtils.isEmpty(token)) {
                        webToken = EncodeUtils.encryptAesWeb(token);
                    }
                    json.put(StringDecoder.decode(""), webToken);
                } catch (Exception e) {
                    e.printStackTrace();

                }


                try {
                    String imei = HashUtils.getImei(context);

                    if (!TextUtils.isEmpty(imei)) {
                        imeiTokenEncrypt = AESUtils.encrypt(imei);
                    }
                    json.put(StringDecoder.decode(""), imeiTokenEncrypt);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                json.put(StringDecoder.decode(""), StringDecoder.decode(""));
                json.put(StringDecoder.decode(""), adService.getPrdId());
                json.put(StringDecoder.decode(""), adService.getActivityChannel());
                json.put(StringDecoder.decode(""), adService.getCurChannel());
                json.put(StringDecoder.decode(""), adService.getSDKVersionName());
                json.put(StringDecoder.decode(""), adService.getSDKVersionCode());
                json.put(StringDecoder.decode(""), PackageUtils.getVersionName(context, context.getPackageName()));
                json.put(StringDecoder.decode(""), adService.getAppVersionCode());
                json.put(StringDecoder.decode(""), adService.getAppPversionCode());

                try {
                    String oaidToken = adService.getOaId();
                    if (!TextUtils.isEmpty(oaidToken)) {
                        altToken = AESUtils.encrypt(oaidToken);
                        json.put(StringDecoder.decode(""), altToken);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String startFrom = adService.getStartFrom();
                json.put(StringDecoder.decode(""), TextUtils.isEmpty(startFrom) ? "" :
                        URLEncoder.encode(startFrom, StringDecoder.decode("")));

                json.put(StringDecoder.decode(""), Build.BRAND);
                json.put(StringDecoder.decode(""), Build.MANUFACTURER);
                json.put(StringDecoder.decode(""), Build.MODEL);
                json.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
                json.put(StringDecoder.decode(""), context.getPackageName());

                if (!TextUtils.isEmpty(adService.getCdId())) {
                    json.put(StringDecoder.decode(""), adService.getCdId());
                }

                if (userService != null) {
                    WxUserLoginResult userLoginResult = userService.getWxUserInfo();
                    if (userLoginResult != null) {
                        json.put(StringDecoder.decode(""), userLoginResult.getUserId());
                    }
                }
                json.put(StringDecoder.decode(""), adService.getShumeiDeviceId());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return json;
    }


    public static String getDeviceId(Context context) {
        IModuleSceneAdService adService = ServiceLocator.getService(IModuleSceneAdService.class);
        String deviceId = adService.getMidInfoDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = HashUtils.getDeviceId(context);
        }
        return deviceId;
    }


    @Nullable
    public static JSONObject unwrapData(JSONObject obj) {
        if (obj == null) {
            return null;
        } else {
            return obj.optJSONObject(StringDecoder.decode(""));
        }
    }

}
