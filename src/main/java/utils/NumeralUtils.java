/*
 * Turns a positive index into spreadsheet-style letters; null, zero and negative inputs give "".
 */
package utils;

/**
 * 表格行列序号转字母序号：1 -> A，26 -> Z，27 -> AA（与 1,2,3 的数字序号相对）。
 */
public class NumeralUtils {

    public static String toNumeral(Integer value) {
        if (value == null || value <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int n = value;
        while (n > 0) {
            // Subtracting one before each digit makes the digits run 1 to 26 with no zero. For
            // example, 27 becomes 26, giving 'A' with 1 carried, then 0, giving 'A', for "AA"; 28
            // gives "AB".
            n--;
            sb.insert(0, (char) ('A' + n % 26));
            n /= 26;
        }
        return sb.toString();
    }
}
