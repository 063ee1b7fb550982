/*
 * Callback carrying the dialog's outcome: true to continue, false for any other button.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment.order;

public interface ResultListener {
    public void onResult(boolean result);
}
