package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

@SuppressWarnings("unused")
public class ActivityHelper {
    public final static String storeId = StringDecoder.decode("");
    public final static String timeKeyB = StringDecoder.decode("");
    public final static String stringKeyA = StringDecoder.decode("");
    public final static String intKey = StringDecoder.decode("");
    public final static String timeKeyD = StringDecoder.decode("");
    public final static String timeKeyC = StringDecoder.decode("");
    public final static String stringKeyB = StringDecoder.decode("");
    public final static String boolKeyA = StringDecoder.decode("");
    public final static String timeKeyA = StringDecoder.decode("");
    public final static String stringKeyC = StringDecoder.decode("");
    public final static String boolKeyF = StringDecoder.decode("");
    public final static String boolKeyB = StringDecoder.decode("");
    public final static String boolKeyC = StringDecoder.decode("");
    public final static String boolKeyD = StringDecoder.decode("");
    public final static String boolKeyE = StringDecoder.decode("");
    public final static String boolKeyG = StringDecoder.decode("");
    public final static String boolKeyH = StringDecoder.decode("");
    public final static String boolKeyI = StringDecoder.decode("");

    /*
     * 获取设置
     */

    public static int getIntKey(Context context) {
        return getInt(intKey, context);
    }

    public static void setIntKey(int value, Context context) {
        putInt(intKey, value, context);
    }

    public static String getStringKeyA(Context context) {
        return getString(stringKeyA, context);
    }

    public static void updateStringKeyA(String targetString, Context context) {
        String storedValue = getStringKeyA(context);
        if (!TextUtils.equals(targetString, storedValue)) {
            putString(stringKeyA, targetString, context);
            setTimeKeyC(System.currentTimeMillis(), context);
        }
    }

    public static String getStringKeyB(Context context) {
        return getString(stringKeyB, context);
    }

    public static void updateStringKeyB(String targetString, Context context) {
        String storedValue = getStringKeyB(context);
        if (!TextUtils.equals(targetString, storedValue)) {
            putString(stringKeyB, targetString, context);
            setTimeKeyB(System.currentTimeMillis(), context);
        }
    }

    public static String getStringKeyC(Context context) {
        return getString(stringKeyC, context);
    }

    public static void updateStringKeyC(String targetString, Context context) {
        String storedValue = getStringKeyC(context);
        if (!TextUtils.equals(targetString, storedValue)) {
            putString(stringKeyC, targetString, context);
            setTimeKeyA(System.currentTimeMillis(), context);
        }
    }

    public static boolean getBoolKeyA(Context context) {
        return getBoolOrDefault(boolKeyA, true, context);
    }

    public static void setBoolKeyA(boolean value, Context context) {
        putBool(boolKeyA, value, context);
    }

    public static boolean getBoolKeyB(Context context) {
        return getBool(boolKeyB, context);
    }

    public static void setBoolKeyB(boolean value, Context context) {
        putBool(boolKeyB, value, context);
    }

    public static boolean getBoolKeyC(Context context) {
        return getBoolOrDefault(boolKeyC, true, context);
    }

    public static void setBoolKeyC(boolean value, Context context) {
        putBool(boolKeyC, value, context);
    }

    public static long getTimeKeyA(Context context) {
        return getLongOrZero(timeKeyA, context);
    }

    public static void setTimeKeyA(long value, Context context) {
        putLong(timeKeyA, value, context);
    }

    public static long getTimeKeyB(Context context) {
        return getLongOrZero(timeKeyB, context);
    }

    public static void setTimeKeyB(long value, Context context) {
        putLong(timeKeyB, value, context);
    }

    public static long getTimeKeyC(Context context) {
        return getLongOrZero(timeKeyC, context);
    }

    public static void setTimeKeyC(long value, Context context) {
        putLong(timeKeyC, value, context);
    }

    public static long getTimeKeyD(Context context) {
        return getLong(timeKeyD, 3600 * 1000L, context);
    }

    public static void setTimeKeyD(long value, Context context) {
        putLong(timeKeyD, value, context);
    }

    public static boolean getBoolKeyD(Context context) {
        return openStore(context).getBoolean(boolKeyD, true);
    }

    public static void setBoolKeyD(boolean value, Context context) {
        putBool(boolKeyD, value, context);
    }

    public static boolean getBoolKeyH(Context context) {
        return getBoolOrDefault(boolKeyH, true, context);
    }

    public static void setBoolKeyH(boolean value, Context context) {
        putBool(boolKeyH, value, context);
    }

    public static boolean getBoolKeyI(Context context) {
        return getBoolOrDefault(boolKeyI, false, context);
    }

    public static void setBoolKeyI(boolean value, Context context) {
        putBool(boolKeyI, value, context);
    }

    public static boolean getBoolKeyE(Context context) {
        return getBoolOrDefault(boolKeyE, true, context);
    }

    public static void setBoolKeyE(boolean value, Context context) {
        putBool(boolKeyE, value, context);
    }

    public static boolean getBoolKeyF(Context context) {
        return getBoolOrDefault(boolKeyF, true, context);
    }

    public static void setBoolKeyF(boolean value, Context context) {
        putBool(boolKeyF, value, context);
    }

    public static boolean getBoolKeyG(Context context) {
        return getBoolOrDefault(boolKeyG, true, context);
    }

    public static void setBoolKeyG(boolean value, Context context) {
        putBool(boolKeyG, value, context);
    }

    /** Whether wallpaper videos play without sound (off by default). */
    public static boolean isMute(Context context) {
        return getBoolKeyB(context);
    }

    public static void setMute(boolean mute, Context context) {
        setBoolKeyB(mute, context);
    }

    /** Whether the charging screen shows its animation (set by its switch). */
    public static void setChargeAnimationEnabled(boolean enabled, Context context) {
        putBool("charge_animation_enabled", enabled, context);
    }

    /** Whether the screen is a tablet's (smallest width 600dp or more). */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The screen type the wallpaper is made for: 1 on a tablet, else 0. */
    public static int getScreenType(Context context) {
        return isTablet(context) ? 1 : 0;
    }

    /** The layout the wallpaper is set in: 2 in landscape, else 1. */
    public static int getLayoutType(Context context) {
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }

    public static String getString(String key, Context context) {
        return openStore(context).getString(key, "");
    }

    public static void putString(String key, String value, Context context) {
        openStore(context).edit().putString(key, value).commit();
    }

    public static int getInt(String key, Context context) {
        return openStore(context).getInt(key, 0);
    }

    public static void putInt(String key, int value, Context context) {
        openStore(context).edit().putInt(key, value).commit();
    }

    public static long getLongOrZero(String key, Context context) {
        return openStore(context).getLong(key, 0L);
    }

    public static long getLong(String key, long defaultValue, Context context) {
        return openStore(context).getLong(key, defaultValue);
    }

    public static void putLong(String key, long value, Context context) {
        openStore(context).edit().putLong(key, value).commit();
    }

    private static SharedPreferences openStore(Context context) {
        final String storeName = ActivityHelper.storeId;
        MMKV store;
        try {
            store = MMKV.mmkvWithID(storeName, MMKV.MULTI_PROCESS_MODE);
        } catch (Throwable noMmkv) {
            // MMKV is not started, or its native library can't load on this host: the settings stay
            // in the SharedPreferences store that MMKV would take them from.
            return context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        }

        // One-time move of the old SharedPreferences data into MMKV
        if (SpHelper.getBoolean(StringDecoder.decode(""), true)) {
            SharedPreferences oldStore = context.getSharedPreferences(storeName, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            store.importFromSharedPreferences(oldStore);
            oldStore.edit().clear().commit();

            SpHelper.putBoolean(StringDecoder.decode(""), false);
        }
        return store;
    }

    public static void putBool(String key, boolean value, Context context) {
        openStore(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBool(String key, Context context) {
        return openStore(context).getBoolean(key, false);
    }

    public static boolean getBoolOrDefault(String key, boolean defaultValue, Context context) {
        return openStore(context).getBoolean(key, defaultValue);
    }

    public static int getIntOrDefault(String key, int defaultValue, Context context) {
        return openStore(context).getInt(key, defaultValue);
    }

    public static void clearAll(Context context) {
        openStore(context).edit().clear().commit();
    }

    public static void removeKey(String key, Context context) {
        openStore(context).edit().remove(key).commit();
    }
}
