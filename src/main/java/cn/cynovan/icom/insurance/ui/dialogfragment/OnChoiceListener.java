/*
 * Callback for GreyUserDialog: true for confirm, false for cancel or the single button.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment;

public interface OnChoiceListener {
    void onChoice(boolean checked);
}
