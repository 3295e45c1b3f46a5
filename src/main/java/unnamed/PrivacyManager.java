package unnamed;

import com.quavafen.template.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.quavafen.template.scenead.AdConfig;
import com.xm.ark.base.utils.device.AppUtils;
import com.xiang.yun.component.activities.LogoutHintActivity;
import com.xiang.yun.privacyAgreement.BackPrivacyAgreementAuthorizeDialog;
import com.xiang.yun.privacyAgreement.PrivacyAgreementDialog;
import com.xiang.yun.privacyAgreement.PrivacyAgreementVChangeDialog;

import org.json.JSONObject;

public class PrivacyManager {
    private static volatile PrivacyManager INSTANCE;
    private String deviceId;
    private boolean mainProcess = false;
    private ModeManager privacySettings = ModeManager.getInstance();
    private boolean privacyAgreed;
    private PreferenceEditor storage;
    private String policyVersion;

    private PrivacyManager() {
        Application context = AdConfigManager.getApp();
        this.storage = new PreferenceEditor(context, StringDecoder.decode(""));
        this.privacyAgreed = this.storage.getBoolean(StringDecoder.decode(""), false);
        this.policyVersion = this.storage.getString(StringDecoder.decode(""));
    }

    private void checkPrivacy(Activity activity, PendingNavigation navigation) {
        SessionManager.getInstance().checkAccess(new AccessCallback() {
            @Override
            public void onAccess(boolean hasAccess) {
                if (hasAccess) {
                    SessionManager.getInstance().setPendingActivity(activity, navigation);
                } else if (navigation.canShowLogout()) {
                    navigation.setState(0);
                    navigation.setLogoutCallback(new PrivacyLogoutCallback() {
                        @Override
                        public void onResult(boolean success) {
                            if (success) {
                                PrivacyManager.markPrivacyAgreedStatic(PrivacyManager.this);
                                PrivacyManager.this.updateAgreement(false, true);
                                navigation.setState(1);
                                navigation.proceed();
                            } else {
                                navigation.setState(2);
                                ActivityUtils.finishAllActivities();
                            }
                        }
                    });
                } else {
                    PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
                    navigation.setState(0);
                    dialog.setCallbacks(new Runnable() {
                        @Override
                        public void run() {
                            PrivacyManager.markPrivacyAgreedStatic(PrivacyManager.this);
                            PrivacyManager.this.updateAgreement(false, true);
                            navigation.setState(1);
                            navigation.proceed();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            navigation.setState(2);
                        }
                    });
                }
            }

            @Override
            public void onError() {
                onAccess(false);
            }
        });
    }

    public static void markPrivacyAgreedStatic(PrivacyManager privacy) {
        privacy.markPrivacyAgreed();
    }

    public static void logoutStatic(PrivacyManager privacy, Activity activity) {
        privacy.logout(activity);
    }

    private void handlePolicyResponse(Activity activity, JSONObject json) {
        boolean needsVersionChange = json.optBoolean(StringDecoder.decode(""), false);
        String newVersion = json.optString(StringDecoder.decode(""));
        String message = json.optString(StringDecoder.decode(""));

        this.policyVersion = newVersion;
        if (needsVersionChange) {
            PrivacyAgreementVChangeDialog.show(activity, message);
        }
        storage.putString(StringDecoder.decode(""), newVersion);
    }

    public static PrivacyManager getInstance() {
        PrivacyManager result = INSTANCE;
        if (result == null) {
            synchronized (PrivacyManager.class) {
                result = INSTANCE;
                if (result == null) {
                    result = new PrivacyManager();
                    INSTANCE = result;
                }
            }
        }
        return result;
    }

    public static void checkPrivacyStatic(PrivacyManager privacy, Activity activity, PendingNavigation pendingNavigation) {
        privacy.checkPrivacy(activity, pendingNavigation);
    }

    private void markPrivacyAgreed() {
        this.privacyAgreed = true;
        this.storage.putBoolean(StringDecoder.decode(""), true);
    }

    private void logout(Activity activity) {
        this.storage.putBoolean(StringDecoder.decode(""), false);
        this.storage.putString(StringDecoder.decode(""), null);
        LogoutHintActivity.start(activity);
        SessionManager.getInstance().setLogoutHandled(false);
        SessionManager.getInstance().dispatchPending(false);
        ActivityUtils.finishAllActivities();
        MainThreadRunner.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 100);
    }

    public void updateMainProcessState() {
        Context context = AdConfigManager.getApp();
        if (TextUtils.equals(AppUtils.getCurProcessName(context), context.getPackageName())) {
            this.mainProcess = true;
            if (this.privacyAgreed) {
                this.mainProcess = false;
            } else if (needsAgreement() && !TextUtils.isEmpty(this.privacySettings.getStoredId())) {
                this.mainProcess = this.privacySettings.isValidated();
            }
        } else {
            this.mainProcess = false;
        }
    }

    public String getDeviceId() {
        this.deviceId = this.storage.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(this.deviceId)) {
            this.deviceId = DeviceIdProvider.getInstance().getDeviceId();
            this.storage.putString(StringDecoder.decode(""), this.deviceId);
        }
        return this.deviceId;
    }

    public void updateAgreement(boolean newValue, boolean fetchPrivacy) {
        boolean oldValue = this.mainProcess;
        this.mainProcess = newValue;
        if (oldValue && !newValue) {
            EventTracker.getInstance().setEnabled(newValue);
            AdStatsReporter.getInstance(AdConfigManager.getApp()).flushPending(newValue);
            if (fetchPrivacy && !ModeManager.getInstance().isReady()) {
                ModeManager.getInstance().fetchStatus(new PrivacyStatusCallback() {
                    @Override
                    public void onStatus(PrivacyStatus status) {

                    }
                }, true);
            }
        }
    }

    public void showBackPrivacyDialog(final Activity activity) {
        BackPrivacyAgreementAuthorizeDialog.show(activity, new Runnable() {
            @Override
            public void run() {

            }
        }, new Runnable() {
            @Override
            public void run() {
                AdConfig config = AdConfigManager.getSdkConfig();
                if (config != null && config.getLoggerSettings() != null) {
                    config.getLoggerSettings().notifyLogout();
                }
                PrivacyManager.logoutStatic(PrivacyManager.this, activity);
            }
        });
    }

    public void checkPrivacyThen(final Activity activity, final PendingNavigation pendingNavigation) {
        if (SessionManager.getInstance().isLogoutHandled()) {
            SessionManager.getInstance().setPendingActivity(activity, pendingNavigation);
        } else if (this.privacyAgreed) {
            pendingNavigation.proceed();
        } else if (AdConfigManager.getSdkConfig() != null && AdConfigManager.getSdkConfig().isPrivacyBypassed()) {
            checkPrivacy(activity, pendingNavigation);
        } else if (!TextUtils.isEmpty(this.privacySettings.getStoredId())) {
            if (needsAgreement()) {
                if (!this.privacySettings.isValidated()) {
                    markPrivacyAgreed();
                    pendingNavigation.proceed();
                } else {
                    checkPrivacy(activity, pendingNavigation);
                }
            } else {
                checkPrivacy(activity, pendingNavigation);
            }
        } else {
            this.privacySettings.fetchStatus(new PrivacyStatusCallback() {
                @Override
                public void onStatus(PrivacyStatus status) {
                    if (PrivacyManager.this.needsAgreement()) {
                        if (status.isGranted()) {
                            PrivacyManager.checkPrivacyStatic(PrivacyManager.this, activity, pendingNavigation);
                        } else {
                            PrivacyManager.markPrivacyAgreedStatic(PrivacyManager.this);
                            pendingNavigation.proceed();
                        }
                    } else {
                        PrivacyManager.checkPrivacyStatic(PrivacyManager.this, activity, pendingNavigation);
                    }
                }
            }, false);
        }
    }

    public void fetchPolicy(final Activity activity) {
        ApiStats.record(1);
        ApiClient.getInstance().fetch(this.policyVersion,
                response -> handlePolicyResponse(activity, response),
                error -> {
                });
    }

    public boolean needsPrivacyCheck(PrivacyStatus status) {
        if (this.privacyAgreed) {
            return false;
        }
        if (needsAgreement()) {
            return status.isGranted();
        }
        return true;
    }

    public boolean isMainProcess() {
        return this.mainProcess;
    }

    public boolean isPrivacyAgreed() {
        return this.privacyAgreed;
    }

    public boolean needsAgreement() {
        AdConfig config = AdConfigManager.getSdkConfig();
        boolean result = true;
        if (config != null) {
            if (config.getCallbackSourceIds() != null && !TextUtils.isEmpty(this.privacySettings.getStoredId())) {
                String[] callbackIds = config.getCallbackSourceIds();
                int i = 0;
                int length = callbackIds.length;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (this.privacySettings.getStoredId().equals(callbackIds[i])) {
                        return false;
                    } else {
                        i++;
                    }
                }
            }
            if (config.getSourceIndex() != 0) {
                result = false;
            }
        }
        return result;
    }

    public int getPolicyVersion() {
        return AdConfigManager.getSdkConfig() != null ? AdConfigManager.getSdkConfig().getCounter() : 0;
    }
}
