package com.quavafen.template.scenead;

import android.content.Context;
import android.text.TextUtils;

import com.quavafen.template.StringDecoder;
import com.obraren.tool.web.BaseModuleProtocolHandle;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchOwnerJumpProtocolHandle extends BaseModuleProtocolHandle{
    @Override
    public boolean doLaunchSelf(Context context, String data) {
        JSONObject jsonData = null;
        try {
            jsonData = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonData == null) {
            return false;
        }
        String action = jsonData.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(action)){
            return false;
        }
        if (action.equals(StringDecoder.decode(""))){
            JSONObject jumpData = jsonData.optJSONObject(StringDecoder.decode(""));
            if (jumpData != null){
                OwnerJumpLauncher.launch(context,jumpData);
            }
            return true;
        }
        return false;
    }
}
