// Stand-in for the ad SDK's account settings store (not to be had): it keeps the last account state from the
// server's login answer (forced log-out, auto-redirect, expiry in seconds) in a preferences file of its own.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore {

    private final SharedPreferences prefs;

    private SettingsStore(Context context) {
        prefs = context.getSharedPreferences("sdk_account_settings", Context.MODE_PRIVATE);
    }

    public static SettingsStore getInstance(Context context) {
        return new SettingsStore(context.getApplicationContext());
    }

    public void update(boolean needLogout, boolean autoRedirect, long expireSec) {
        prefs.edit().putBoolean("needLogout", needLogout).putBoolean("autoRedirect", autoRedirect)
                .putLong("expireSec", expireSec).apply();
    }
}
