package unnamed;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.quavafen.template.TemplateBuildConfig;

/** The ids a mini program is opened with: the app's WeChat id, the device id (Android id) and the OAID. */
public final class DeviceIdProvider {

    private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    private DeviceIdProvider() {
    }

    public static DeviceIdProvider getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return TemplateBuildConfig.WECHAT_APP_ID;
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        String id = Settings.Secure.getString(AdConfigManager.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** No OAID service is in this app: empty. */
    public String getOaid() {
        return "";
    }
}
