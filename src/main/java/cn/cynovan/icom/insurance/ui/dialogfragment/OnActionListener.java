/*
 * Single-method callback that RenewalBannerDialog invokes when its action icon is tapped.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

public interface OnActionListener {
    void onAction();
}
