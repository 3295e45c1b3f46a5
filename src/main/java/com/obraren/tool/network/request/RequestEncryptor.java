/*
 * Encrypts request payloads. encryptJson serializes a JSONObject and passes its UTF-8 text to
 * encryptBytes along with the caller's key and IV strings. It then returns the ciphertext as
 * single-line Base64. The cipher transformation, the key algorithm and the charsets for the key
 * and IV bytes come from decoded constants, and any exception propagates to the caller.
 */
package com.obraren.tool.network.request;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import com.quavafen.template.StringDecoder;

public class RequestEncryptor {

    public static byte[] encryptBytes(String source, String encoding, String sKey, String ivParameter) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        // The key and IV are the raw encoded bytes of the given strings, so their byte lengths
        // must suit the cipher or init throws.
        byte[] raw = sKey.getBytes(StringDecoder.decode(""));
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(""));
        IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes(StringDecoder.decode("")));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        return cipher.doFinal(source.getBytes(encoding));
    }

    public static String encryptJson(JSONObject jsonObject, String sKey, String ivParameter) throws Exception {
        byte[] bytes = encryptBytes(jsonObject.toString(), StandardCharsets.UTF_8.name(), sKey, ivParameter);
        // NO_WRAP keeps the Base64 output free of line breaks.
        return new String(Base64.encode(bytes, Base64.NO_WRAP)).trim();
    }
}
