/*
 * Masks personal data for display according to rules stored in PrefsHelper. Each public method
 * first checks the global switch and returns the input unchanged when it is off. Otherwise it
 * reads the rule for its kind of data and hands value, rule and mask text to maskValue. A rule
 * names how many characters to keep at the start and at the end, and the middle is replaced by the
 * fixed mask text whatever its length.
 */
package app.analytics;

import android.text.TextUtils;

import cn.cynovan.icom.insurance.utils.PrefsHelper;

import kotlin.text.StringsKt;

import java.util.List;

/**
 * 敏感信息脱敏工具类
 * 根据配置的规则对敏感数据进行脱敏
 */
public abstract class SensitiveMasker {
    public static final Companion Companion = new Companion();

    // Static forms for Kotlin callers (which see the nested class, not the field, as "Companion").
    public static String maskAddress(String address) { return Companion.maskAddress(address); }
    public static String maskCertNoByType(String certNo, String idType) { return Companion.maskCertNoByType(certNo, idType); }
    public static String maskBankCardNo(String cardNo) { return Companion.maskBankCardNo(cardNo); }
    public static String maskUserName(String userName) { return Companion.maskUserName(userName); }

    public static final class Companion {
        /**
         * 根据规则对指定值进行脱敏（内部使用）
         * 规则格式为 "保留前几位,保留后几位"，解析失败时返回掩码
         * @param value 原始值
         * @param rule 脱敏规则配置
         * @param mask 掩码字符
         * @return 脱敏后新值
         */
        private String maskValue(String value, String rule, String mask) {
            // TextUtils.isEmpty is true for null as well as "", so both are returned unchanged; an
            // empty rule also means no masking.
            if (TextUtils.isEmpty(value)) {
                return value;
            }
            if (TextUtils.isEmpty(rule)) {
                return value;
            }
            try {
                // The rule is split on commas and each part is trimmed, so "2, 3" means keep 2
                // characters at the start and 3 at the end.
                List<String> parts = StringsKt.split(rule, new String[]{","}, false, 0);
                String start = StringsKt.trim(parts.get(0)).toString();
                int startLen = Integer.parseInt(start);
                // With no second part nothing is kept at the end; for example, rule "1" on "abc"
                // gives "a****".
                int endLen = 0;
                if (parts.size() > 1) {
                    String end = StringsKt.trim(parts.get(1)).toString();
                    endLen = Integer.parseInt(end);
                }
                if (startLen + endLen >= value.length()) {
                    return mask;
                }
                String prefix = value.substring(0, startLen);
                // A value not longer than the kept lengths returns only the mask. A negative count
                // or a non-number throws an exception, and the catch returns only the mask.
                String suffix = value.substring(value.length() - endLen, value.length());
                // Example: rule "2,3" on "abcdefgh" keeps "ab" and "fgh" and gives "ab****fgh";
                // rule "4,4" on the same value hits the length check and gives just "****".
                return prefix + mask + suffix;
            } catch (Exception e) {
                return mask;
            }
        }

        /**
         * 对地址脱敏
         */
        public final String maskAddress(String address) {
            if (!PrefsHelper.isDesensitizationEnabled()) {
                return address;
            }
            String rule = PrefsHelper.getDesensitizationAddressRule();
            return maskValue(address, rule, "****");
        }
        /**
         * 按证件类型选择规则对证件号码脱敏
         * @param certNo 证件号码
         * @param idType 证件类型
         */
        public final String maskCertNoByType(String certNo, String idType) {
            if (!PrefsHelper.isDesensitizationEnabled()) {
                return certNo;
            }
            String rule;
            // Only idType "01" uses the ID-number rule; any other type, including null, uses the
            // other certificate rule.
            boolean isId = TextUtils.equals(idType,"01");
            if (isId) {
                rule = PrefsHelper.getDesensitizationIdNumRule();
            } else {
                rule = PrefsHelper.getDesensitizationNotIdNumRule();
            }
            return maskValue(certNo, rule, "****");
        }
        /**
         * 对银行卡号脱敏
         */
        public final String maskBankCardNo(String cardNo) {
            if (!PrefsHelper.isDesensitizationEnabled()) {
                return cardNo;
            }
            String rule = PrefsHelper.getDesensitizationMobileRule();
            return maskValue(cardNo, rule, "****");
        }

        /**
         * 对用户姓名脱敏
         */
        public final String maskUserName(String userName) {
            if (!PrefsHelper.isDesensitizationEnabled()) {
                return userName;
            }
            String rule = PrefsHelper.getDesensitizationNameRule();
            // Names use the two-character mask "**" instead of "****".
            return maskValue(userName, rule, "**");
        }

        private Companion() {}
    }
}
