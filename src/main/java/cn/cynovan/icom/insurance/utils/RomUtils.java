/*
 * Delegates both checks to the utilcode library's class of the same name, which is fully qualified
 * here to avoid the name clash.
 */
package cn.cynovan.icom.insurance.utils;

/**
 * 判断厂商系统（状态栏深色字体的设置方式因 ROM 而异）。
 */
public class RomUtils {

    public static boolean isMiui() {
        return com.blankj.utilcode.util.RomUtils.isXiaomi();
    }

    public static boolean isMeizu() {
        return com.blankj.utilcode.util.RomUtils.isMeizu();
    }
}
