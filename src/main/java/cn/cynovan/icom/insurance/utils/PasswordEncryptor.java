/*
 * Returns the MD5 digest of a password as a lowercase hex string, and null for null.
 */
package cn.cynovan.icom.insurance.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

/**
 * 密码提交前的摘要：MD5，小写十六进制
 */
public abstract class PasswordEncryptor {

    public static String encrypt(String password) {
        if (password == null) return null;
        // Locale.ROOT makes the case change independent of the device locale.
        return EncryptUtils.encryptMD5ToString(password).toLowerCase(Locale.ROOT);
    }
}
