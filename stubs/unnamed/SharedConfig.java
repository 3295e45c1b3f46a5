// Stand-in for the ad SDK's record of config items that came without value ranges (not to be had): it keeps
// each item's name by id in the app's preferences.
package unnamed;

import android.content.SharedPreferences;

public final class SharedConfig {

    private final SharedPreferences preferences;

    private SharedConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharedConfig create() {
        return new SharedConfig(AdConfigManager.getApp().getSharedPreferences("ad_config_records", 0));
    }

    public void record(String id, String name) {
        preferences.edit().putString(id, name).apply();
    }
}
