package com.quavafen.template;

/**
 * The app's hidden-string hook. The strings stay hidden: decode hands its argument back unchanged.
 * unnamed.StringDecoder, StringCipher, StringCodec and TextCodec were this same hook under other names.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
