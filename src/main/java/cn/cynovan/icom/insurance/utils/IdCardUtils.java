/*
 * Validates 15- and 18-character ID strings. Both forms must be digits (the 18-character one
 * except its last character), start with a two-digit code from areaCodes, and hold a birth date
 * that survives a parse/format round trip. The 18-character form must also end with the check
 * character derived from a weighted digit sum modulo 11. isValidIdCard picks the form by length
 * alone.
 */
package cn.cynovan.icom.insurance.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class IdCardUtils {

    private static String[] areaCodes = {"11", "12", "13", "14", "15", "21", "22",
            "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43",
            "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63",
            "64", "65", "71", "81", "82", "91"};
    // 每位加权因子
    private static int weights[] = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private static boolean isValidAreaCode(String areaCode) {
        boolean validAreaCode = false;
        for (String areaCode2 : areaCodes) {
            if (areaCode2.equals(areaCode)) {
                validAreaCode = true;
                break;
            }
        }
        return validAreaCode;
    }

    /**
     * Only called on strings already checked by isDigits, so parseInt never sees a non-digit.
     */
    private static int[] toIntArray(char[] in) {
        int out[] = new int[in.length];
        int index = 0;
        for (char i : in) {
            out[index++] = Integer.parseInt(String.valueOf(i));
        }
        return out;
    }

    /**
     * sum is never negative, so sum % 11 falls in 0..10 and every case is covered; for example,
     * sum 35 gives 35 % 11 = 2 and code "x".
     */
    private static String getCheckCode(int sum) {
        String code = null;
        switch (sum % 11) {
            case 0:
                code = "1";
                break;
            case 1:
                code = "0";
                break;
            case 2:
                code = "x";
                break;
            case 3:
                code = "9";
                break;
            case 4:
                code = "8";
                break;
            case 5:
                code = "7";
                break;
            case 6:
                code = "6";
                break;
            case 7:
                code = "5";
                break;
            case 8:
                code = "4";
                break;
            case 9:
                code = "3";
                break;
            case 10:
                code = "2";
                break;
        }
        return code;
    }

    /**
     * Returns 0 when the lengths differ; otherwise only the i == j pairs add, so the result is the
     * sum of nums[i] * weights[i] over the 17 positions.
     */
    private static int weightedSum(int[] nums) {
        int sum = 0;
        if (weights.length != nums.length) {
            return sum;
        }
        for (int i = 0; i < nums.length; i++) {
            for (int j = 0; j < weights.length; j++) {
                if (i == j) {
                    sum += nums[i] * weights[j];
                }
            }
        }
        return sum;
    }

    /**
     * The * also matches the empty string; callers fix the length first.
     */
    private static boolean isDigits(String str) {
        return str.matches("^[0-9]*$");
    }

    public static boolean isValidIdCard(String idcard) {
        if (idcard == null || "".equals(idcard)) {
            return false;
        }
        // Any length other than 15 goes to the 18-character check, which rejects wrong lengths.
        if (idcard.length() == 15) {
            return isValidIdCard15(idcard);
        } else {
            return isValidIdCard18(idcard);
        }
    }

    public static boolean isValidIdCard15(String idcard) {
        if (idcard == null) {
            return false;
        }
        if (idcard.length() != 15) {
            return false;
        }
        if (!isDigits(idcard)) {
            return false;
        }
        String provinceId = idcard.substring(0, 2);
        if (!isValidAreaCode(provinceId)) {
            return false;
        }
        // Characters 6-11 hold the date as yyMMdd.
        String birthdate = idcard.substring(6, 12);
        SimpleDateFormat df = new SimpleDateFormat("yyMMdd");
        Date birthday = null;
        try {
            birthday = df.parse(birthdate);
        } catch (ParseException e) {
            return false;
        }
        // The parser is lenient, so "900230" parses to 2 March and reformats to "900302"; the
        // strings differ, so impossible dates are rejected.
        String tmpDate = df.format(birthday);
        if (!tmpDate.equals(birthdate)) {
            return false;
        }
        return true;
    }

    public static boolean isValidIdCard18(String aIdCode) {
        if (aIdCode == null) {
            return false;
        }
        if (aIdCode.length() != 18) {
            return false;
        }
        // Only the first 17 characters must be digits; the 18th may be a letter.
        String iIdCode = aIdCode.substring(0, 17);
        if (!isDigits(iIdCode)) {
            return false;
        }
        String provinceId = aIdCode.substring(0, 2);
        if (!isValidAreaCode(provinceId)) {
            return false;
        }
        // Characters 6-13 hold the date as yyyyMMdd, checked by the same round trip as the
        // 15-character form.
        String birthdate = aIdCode.substring(6, 14);
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMdd");
        Date birthDate = null;
        try {
            birthDate = simpleDate.parse(birthdate);
        } catch (ParseException e) {
            return false;
        }
        String tmpDate = simpleDate.format(birthDate);
        if (!tmpDate.equals(birthdate)) {
            return false;
        }
        String strVerifyCode = aIdCode.substring(17, 18);
        int sum = weightedSum(toIntArray(iIdCode.toCharArray()));
        String vCode = getCheckCode(sum);
        if (vCode == null) {
            return false;
        }
        // equalsIgnoreCase lets an upper-case X match the lower-case "x" from getCheckCode.
        if (!strVerifyCode.equalsIgnoreCase(vCode)) {
            return false;
        }
        return true;
    }
}
