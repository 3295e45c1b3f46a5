package com.obraren.tool.utils;

import android.util.Base64;

/** Decoders of text received from the servers. */
public final class Decoder {

    private Decoder() {
    }

    /** Base64 text to its bytes. */
    public static class ByteDecoder {
        public byte[] decode(String text) {
            return Base64.decode(text, Base64.NO_WRAP);
        }
    }
}
