package unnamed;

import com.quavafen.template.StringDecoder;

import android.app.Activity;

import com.blankj.utilcode.util.NetworkUtils;

import com.xiang.yun.component.activities.AppStopOperationActivity;
import com.xiang.yun.component.activities.LogoutHintActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionManager {

    private static SessionManager instance;

    private static final String sessionKey = StringDecoder.decode("");

    private boolean forcedOffline = false;

    private boolean banned;
    private boolean autoRedirect;

    private AdConfig2 loginInfo;

    private List<AccessCallback> pendingCallbacks;
    private List<AccessCallback> deferredCallbacks;

    private Activity pendingActivity;
    private PendingNavigation pendingInfo;

    private boolean logoutHandled = false;

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    private SessionManager() {
        PreferenceEditor forcedPref = new PreferenceEditor(
                AdConfigManager.getApp(), StringDecoder.decode(""));
        forcedOffline = forcedPref.getBoolean(
                StringDecoder.decode(""), false);

        PreferenceEditor accessPref = new PreferenceEditor(
                AdConfigManager.getApp(), StringDecoder.decode(""));
        banned = accessPref.getBoolean(
                StringDecoder.decode(""), false);
        autoRedirect = accessPref.getBoolean(
                StringDecoder.decode(""), false);

        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        deferredCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    private void persistState(boolean forced) {
        forcedOffline = forced;
        PreferenceEditor editor = new PreferenceEditor(
                AdConfigManager.getApp(), StringDecoder.decode(""));
        editor.putBoolean(StringDecoder.decode(""), forced);
        editor.putString(StringDecoder.decode(""), loginInfo.stopTitle);
        editor.putString(StringDecoder.decode(""), loginInfo.stopMessage);
    }

    private void flushCallbacks(boolean success) {
        for (AccessCallback cb : pendingCallbacks) {
            cb.onAccess(success);
        }
        pendingCallbacks.clear();
    }

    private void applyLoginInfo(AdConfig2 info) {
        updateFlags(info.needLogout,
                info.autoRedirect,
                info.expireTime != null ? info.expireTime : 0);
    }

    private void showLogoutHint() {
        StringDecoder.decode("");
        logoutHandled = true;
        LogoutHintActivity.start(AdConfigManager.getApp());
    }

    private void showAppStopOperation(){
        StringDecoder.decode("");
        logoutHandled = true;
        AppStopOperationActivity.start(AdConfigManager.getApp());
    }

    public boolean isBlocked() { return forcedOffline || banned; }

    public boolean isLogoutHandled() { return logoutHandled; }

    public void dispatchPending(boolean hasNetwork) {
        if (hasNetwork) {
            if (pendingActivity != null) {
                PrivacyManager.getInstance().checkPrivacyThen(pendingActivity, pendingInfo);
            } else {
                for (AccessCallback cb : deferredCallbacks) {
                    cb.onContinue();
                }
            }
        }
        deferredCallbacks.clear();
        pendingActivity = null;
        pendingInfo = null;
    }

    public void setLogoutHandled(boolean val) { logoutHandled = val; }

    public void updateFlags(boolean isPremium, boolean autoRedir, long expireSec) {
        banned = isPremium;
        autoRedirect = autoRedir;
        SettingsStore.getInstance(AdConfigManager.getApp())
                .update(isPremium, autoRedir, expireSec);
    }

    public void handleLoginResponse(AdConfig2 info) {
        StringDecoder.decode("");

        if (info == null || info.code != 200) {
            flushCallbacks(false);

            String message = StringDecoder.decode("")
                    + (info != null ? info.code : null);
            return;
        }

        loginInfo = info;

        persistState(info.stopOperation);
        applyLoginInfo(info);

        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            if (info.stopOperation) {
                showAppStopOperation();
            } else if (info.needLogout) {
                // With auto-redirect the waiting callbacks are resumed later by dispatchPending
                boolean redir = autoRedirect;
                if (redir) {
                    for (AccessCallback cb : pendingCallbacks) {
                        deferredCallbacks.add(cb);
                    }
                }
                showLogoutHint();
            }

            flushCallbacks(info.stopOperation || info.needLogout);
        }
    }

    public void checkAccess(AccessCallback cb) {
        boolean premium = forcedOffline;
        String message = StringDecoder.decode("") + premium;

        if (premium) {
            showAppStopOperation();
            cb.onAccess(true);
            return;
        }

        if (banned) {
            if (autoRedirect) {
                deferredCallbacks.add(cb);
            }
            showLogoutHint();
            cb.onAccess(true);
            return;
        }

        if (ModeManager.getInstance().isModeEnabled()) {
            StringDecoder.decode("");
            cb.onAccess(false);
            return;
        }

        boolean hasConfig = NetworkUtils.isConnected();
        if (hasConfig && loginInfo == null && !PrivacyManager.getInstance().isMainProcess()) {
            pendingCallbacks.add(cb);
            StringDecoder.decode("");
            return;
        }

        StringDecoder.decode("");
        cb.onAccess(false);
    }

    public void setPendingActivity(Activity activity, PendingNavigation info) {
        if (forcedOffline) return;
        if (!autoRedirect) return;
        this.pendingActivity = activity;
        this.pendingInfo = info;
    }
}
