/*
 * Lazily created singleton for symmetric string encryption and decryption using key and IV strings
 * passed in by the caller. The cipher transformation and key algorithm names come from decoded
 * constants. encryptToBase64 and encryptToHex encrypt the message bytes in the given charset and
 * return the ciphertext as Base64 or hex. encrypt delegates to encryptToBase64. decrypt converts
 * the message to bytes with Decoder.ByteDecoder, decrypts them and decodes the result with the
 * given encoding.
 */
package com.obraren.tool.utils;

import android.util.Base64;

import com.quavafen.template.StringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具
 **/
public class CipherUtils {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static CipherUtils instance;

    private CipherUtils() {
        //私有构造，防止被外部调用
    }

    public static CipherUtils getInstance() {
        if (instance == null) {
            instance = new CipherUtils();
        }
        return instance;
    }

    public String decrypt(String message, String encoding, String sKey, String ivParameter) throws Exception {

        // Any failure is caught and reported as a null return, including null arguments, a bad key
        // or bad padding. Nothing escapes despite the throws clause, so callers must check for
        // null.
        try {
            byte[] raw = sKey.getBytes(StringDecoder.decode(""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            // The IV bytes use the platform default charset, while the key bytes above use a
            // decoded charset name.
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = new Decoder.ByteDecoder().decode(message);
            byte[] original = cipher.doFinal(encrypted1);
            String originalString = new String(original, encoding);
            return originalString;
        } catch (Exception ex) {
            return null;
        }
    }

    public String encrypt(String message, String charset) throws Exception {
        // One decoded constant serves as both the key and the IV.
        String parameter = StringDecoder.decode("");
        return encryptToBase64(message, charset, parameter, parameter);
    }

    public String encryptToHex(String message, String charset, String keyKey, String secret) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        // The key and IV bytes use the platform default charset, and their lengths must fit the
        // cipher or init throws.
        byte[] keyBytes = keyKey.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(""));
        IvParameterSpec iv = new IvParameterSpec(secret.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
        byte[] bytes = cipher.doFinal(message.getBytes(charset));
        return HexUtils.toHexString(bytes);
    }

    public String encryptToBase64(String message, String charset, String key, String secret) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        byte[] keyBytes = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(""));
        IvParameterSpec iv = new IvParameterSpec(secret.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
        byte[] bytes = cipher.doFinal(message.getBytes(charset));
        // The Base64 bytes are ASCII and are turned into a String using the caller's charset.
        String encoded = new String(Base64.encode(bytes, Base64.NO_WRAP), charset).trim();
        return encoded;
    }
}
