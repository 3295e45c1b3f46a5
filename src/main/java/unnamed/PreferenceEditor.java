package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads and writes of one named SharedPreferences file. A key read as another type than the one it
 * holds answers the default, as a missing key does.
 */
public class PreferenceEditor {

    private final SharedPreferences prefs;

    public PreferenceEditor(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        Object value = prefs.getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
