package unnamed;

import com.quavafen.template.StringDecoder;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.xiang.yun.common.base.services.IUserService;

import org.json.JSONObject;

/**
 * DeviceIdManager is used to query deviceId from 3rd party.
 */
public class DeviceIdManager {

    private Context context;
    private int initCount = 0;
    private String pendingUserId;

    private static volatile DeviceIdManager instance = null;

    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, AdConfig3 config) {

        String channel = config.getAdSourceName();
        if (TextUtils.isEmpty(channel)) {
            ResultCallback callback = config.getResultCallback();
            if (callback != null) {
                callback.onResult(false, null);
            }
            StringDecoder.decode("");
            return;
        }

        this.context = application;

        // local userId
        PreferenceEditor preferenceEditor = new PreferenceEditor(application, StringDecoder.decode(""));
        String userId = preferenceEditor.getString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(userId)) {
            SdkEntry.putSecret(userId);
        }

        // init 3rd sdk
        String adChannelCode = channel;
        Main.init(application, adChannelCode);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        queryDeviceId();
    }

    /**
     * Query deviceId.
     */
    private void queryDeviceId() {
        Main.getQueryID(context, SdkEntry.getChannelName(), null, 1, this::handleQueryId);
    }

    /**
     * 成功获取 CDID，将新的 CDID 绑定到当前的微信账户
     */
    private void updateUserCdid2(String cdid) {
        ServiceLocator.getService(IUserService.class).updateUserCdid(cdid, response -> onCdidUpdated(cdid, response), error -> {
            StringDecoder.decode("");
            String errorMsg = StringDecoder.decode("") + error.networkResponse;
        });
    }

    private void applyUserId(String userId) {
        if (userId.equals(SdkEntry.getParamChain().getCdid())) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            SdkEntry.putSecret(userId);
            if (ServiceLocator.getService(IUserService.class).getWxUserInfo() != null) {
                updateUserCdid2(userId);
            } else {
                pendingUserId = userId;
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        }
    }

    private void onCdidUpdated(String cdid,JSONObject response) {
        PreferenceEditor preferenceEditor = new PreferenceEditor(context, StringDecoder.decode(""));
        preferenceEditor.putString(StringDecoder.decode(""), cdid);
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private void handleQueryId(String queryId) {

        boolean valid = !TextUtils.isEmpty(queryId) && queryId.trim().chars().anyMatch(i -> i != '0');
        StringDecoder.decode("");
        String queryMsg = StringDecoder.decode("") + queryId;

        if (!valid) {
            // query failed.
            String toastMsg = StringDecoder.decode("");
            StringDecoder.decode("");
            if (SdkEntry.isDebug() && HashUtils.isMainProcess(context)) {
                ToastCompatUtils.showToastWithDuration(context, toastMsg, true);

            }
            if (++initCount <= 1) {
                // query again if this is first query.
                queryDeviceId();
                return;
            }

        } else {
            // query success, apply new userId.
            StringDecoder.decode("");
            StringDecoder.decode("");
            applyUserId(queryId);
        }

        ResultCallback callback = SdkEntry.getSdkConfig().getResultCallback();
        if (callback != null) {
            callback.onResult(valid, SdkEntry.getParamChain().getCdid());
        }
        AdLogUtils.logFlag(valid);
    }

    public void retryPendingUpdate() {
        if (!TextUtils.isEmpty(pendingUserId)) {
            updateUserCdid2(pendingUserId);
            pendingUserId = null;
        }
    }
}
