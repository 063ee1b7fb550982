/*
 * Converts strings to and from Base64 text of AES ciphertext, using the "AES/ECB/PKCS5Padding"
 * Cipher and Android Base64. decrypt Base64-decodes its input and passes the bytes to decryptAes
 * with a caller key. The two default-key methods share one key literal, so text from
 * encryptWithDefaultKey is read back by decryptWithDefaultKey. The key string's bytes are the AES
 * key, so they must come to 16, 24 or 32 bytes or Cipher.init throws InvalidKeyException.
 */
package cn.cynovan.icom.insurance.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesUtils {

    public static String decrypt(String str, String str2) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return decryptAes(base64Decode(str), str2);
    }

    public static String decryptAes(byte[] bArr, String str) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyGenerator keyGeneratorAES = KeyGenerator.getInstance("AES");
        keyGeneratorAES.init(128);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE. Key bytes and the result use the platform default
        // charset, which on Android is UTF-8, so they match the explicit UTF-8 used by
        // encryptWithDefaultKey.
        cipher.init(2, new SecretKeySpec(str.getBytes(), "AES"));
        return new String(cipher.doFinal(bArr));
    }

    public static String decryptWithDefaultKey(String str) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return decrypt(str, "AES_KEY_16_BYTES");
    }

    /**
     * Any exception, including one from a null str, is printed and turned into a null return,
     * whereas the decrypt methods throw to the caller.
     */
    public static String encryptWithDefaultKey(String str) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec("AES_KEY_16_BYTES".getBytes(CHARSET), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(1, secretKeySpec);
            return base64Encode(cipher.doFinal(str.getBytes(CHARSET)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] base64Decode(String str) {
        return Base64.decode(str.getBytes(), 0);
    }

    public static String base64Encode(byte[] bArr) {
        // Flag 2 is Base64.NO_WRAP, so the output is a single line; base64Decode's flag 0
        // (DEFAULT) reads it back.
        return Base64.encodeToString(bArr, 2);
    }

    private static final Charset CHARSET = StandardCharsets.UTF_8;
}
