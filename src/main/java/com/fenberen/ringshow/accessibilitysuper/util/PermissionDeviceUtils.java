/*
 * Static device helpers: SDK level thresholds, a zh_CN locale check, the private permission_sdk
 * directory that holds downloaded config files, and a check that the app's accessibility service
 * is both live in this process and enabled in system settings. getConfigDir takes its Context from
 * PermissionNavigator, so that must have a context before config paths can be resolved.
 */
package com.fenberen.ringshow.accessibilitysuper.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;

import com.test.rommatch.util.PermissionNavigator;

import unnamed.AccessibilityConstants;
import unnamed.AccessibilityServiceHolder;

public class PermissionDeviceUtils {

    private static final String LOCALE_ZH_CN = "zh_CN";

    private static final String PERMISSION_DIR_NAME = "permission_sdk";

    /**
     * API levels 16 and 18 are Jelly Bean and Jelly Bean MR2.
     */
    private static final int MIN_SDK_JELLY_BEAN = 16;

    private static final int MIN_SDK_JELLY_BEAN_MR2 = 18;

    public static boolean isSdkBelowMr2() {
        return getSdkVersion() < MIN_SDK_JELLY_BEAN_MR2;
    }

    private static Locale getLocale(Context context) {

        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.locale;

        return locale;
    }

    public static String getConfigDir() {
        Context context = PermissionNavigator.getInstance().getContext();
        return getPermissionDir(context);
    }


    public static int getSdkVersion() {
        int version = Build.VERSION.SDK_INT;
        return version;
    }

    public static boolean isSdkBelowJellyBean() {
        return getSdkVersion() < MIN_SDK_JELLY_BEAN;
    }

    /**
     * Matches only the exact text "zh_CN", so "zh", "zh_TW" or "zh_CN_#Hans" return false.
     */
    public static boolean isChineseLocale(Context context) {
        Locale locale = Locale.getDefault();
        if (locale == null) {
            locale = getLocale(context);
        }

        if (locale == null) {
            return false;
        }

        String language = locale.toString();
        return (language != null && language.equals(LOCALE_ZH_CN));
    }


    /**
     * getDir creates the private directory if it is missing; a null context yields null.
     */
    public static String getPermissionDir(Context context) {
        if (context == null) {
            return null;
        }

        return context.getDir(PERMISSION_DIR_NAME, Context.MODE_PRIVATE).getAbsolutePath();
    }

    /**
     * Both checks must pass: the holder must have a live service instance, and the system settings
     * must list this app's service.
     */
    public static boolean isAccessibilityServiceEnabled(Context context) {

        if (context == null) {
            return false;
        }

        if(AccessibilityServiceHolder.getInstance().getAccessibilityService() == null){
            return false;
        }

        // Stays 0 when the setting is missing, so the method then returns false.
        int accessibilityEnabled = 0;
        try {
            Context appContext = context.getApplicationContext();
            accessibilityEnabled = Settings.Secure.getInt(
                    appContext.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // Flattened component name in "package/class" form, compared against each entry of the
        // settings list.
        final String service = context.getPackageName() + "/" + AccessibilityConstants.SERVICE_CLASS_NAME;

        if (accessibilityEnabled == 1) {
            TextUtils.SimpleStringSplitter mStringColonSplitter =
                    new TextUtils.SimpleStringSplitter(':');
            String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                // The setting is a colon-separated list, e.g. "a/.X:pkg/Cls" yields "a/.X" then
                // "pkg/Cls"; matching ignores case.
                while (mStringColonSplitter.hasNext()) {
                    String componentName = mStringColonSplitter.next();
                    if (componentName.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
