package unnamed;

/** Short fixed-length keys made from long texts such as URLs: the text's MD5 in hex. */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String encrypt(String text) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(text == null ? "" : text);
    }
}
