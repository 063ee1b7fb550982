package cn.cynovan.icom.insurance.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（X.509 公钥，PKCS1 填充），结果为 Base64
 */
public abstract class RsaUtils {

    /**
     * Returns null when the key cannot be read or the text is too long for the key.
     */
    public static String encrypt(String data, String publicKeyBase64) {
        // Null data gives null before the key is parsed.
        if (data == null) return null;
        try {
            // Base64.DEFAULT accepts keys that contain line breaks.
            byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS1 padding limits the input to the key size minus 11 bytes of UTF-8. For a
            // 2048-bit key that is 245 bytes; longer input throws and returns null.
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the result on one line.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
