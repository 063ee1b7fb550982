/*
 * Declares a single callback that hands back one true-or-false result.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

/**
 * 布尔回调
 */
public interface BooleanCallback {
    void onResult(boolean result);
}
