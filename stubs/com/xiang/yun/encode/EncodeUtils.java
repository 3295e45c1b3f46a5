// Stand-in for the ad SDK's body encoding (com.xiang.yun, not to be had). The SDK's cipher and keys are
// unknown, so the stand-in sends and reads bodies as they are (plain JSON) both ways.
package com.xiang.yun.encode;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static String encryptAesBody(String body) {
        return body;
    }

    public static String decryptAesBody(String body) {
        return body;
    }

    /** Decodes a shared wallpaper's data. */
    public static String aDe1(String data) {
        return data;
    }
}
