package com.quavafen.callmodule.util;

import com.quavafen.callmodule.call.CallManager;

import unnamed.SpHelper;

/** The call-show settings, kept in the app's preferences. */
public final class CallSettings {

    private static final String KEY_CALL_SHOW = "call_show_enabled";
    private static final String KEY_CALL_PUSH = "call_push_enabled";
    private static final String KEY_THEME_SOURCE = "call_show_theme_source";

    private CallSettings() {
    }

    public static boolean isCallShowEnabled() {
        return SpHelper.getBoolean(KEY_CALL_SHOW, true);
    }

    public static void setCallShowEnabled(boolean enabled) {
        SpHelper.putBoolean(KEY_CALL_SHOW, enabled);
    }

    /** Same setting as isCallShowEnabled, under the name the call service reads it. */
    public static boolean isEnabled() {
        return isCallShowEnabled();
    }

    public static boolean isCallPushEnabled() {
        return SpHelper.getBoolean(KEY_CALL_PUSH, true);
    }

    public static void setCallPushEnabled(boolean enabled) {
        SpHelper.putBoolean(KEY_CALL_PUSH, enabled);
    }

    /** The video or picture of the call-show theme in use (a path or URL), "" when none is set. */
    public static String getThemeSource() {
        String source = SpHelper.getString(KEY_THEME_SOURCE);
        return source == null ? "" : source;
    }

    public static boolean isVideo(String source) {
        String lower = source.toLowerCase(java.util.Locale.ROOT);
        return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".webm") || lower.endsWith(".mkv");
    }

    public static boolean isSpeakerOn() {
        return CallManager.getInstance().isSpeakerOn();
    }
}
