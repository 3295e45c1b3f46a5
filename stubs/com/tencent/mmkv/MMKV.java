// Stand-in for Tencent MMKV (com.tencent:mmkv): the served library is native code only and can't load
// on a plain JVM (Robolectric). This keeps each store in the app's SharedPreferences under its id,
// with only the members the code calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return new MMKV(mmapID);
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }

    public String[] allKeys() {
        Set<String> keys = prefs().getAll().keySet();
        return keys.toArray(new String[0]);
    }
}
