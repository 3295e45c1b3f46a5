// Stand-in for the ad SDK's ad service (not to be had): the members the app calls.
package com.xiang.yun.common.base.services;

import org.json.JSONObject;

public interface IModuleSceneAdService {

    boolean isDisableAndroidId();

    boolean hasCsjUroiSdkInit();

    int getSDKVersionCode();

    void trackEvent(String eventName, JSONObject properties);
}
