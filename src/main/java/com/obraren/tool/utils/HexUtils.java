package com.obraren.tool.utils;

public final class HexUtils {

    private HexUtils() {
    }

    /** Bytes as lower-case hex, two digits each. */
    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
