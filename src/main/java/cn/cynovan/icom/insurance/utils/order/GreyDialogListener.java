/*
 * Turns a dialog's yes/no choice into an InsuranceUtils.ResultListener call, passing true on yes
 * and false on no, so the dialog decides whether the flow continues.
 */
package cn.cynovan.icom.insurance.utils.order;

import cn.cynovan.icom.insurance.ui.dialogfragment.OnChoiceListener;

public final class GreyDialogListener implements OnChoiceListener {
  final InsuranceUtils.ResultListener listener;

  GreyDialogListener(InsuranceUtils.ResultListener listener) {
    this.listener = listener;
  }

  @Override
  public void onChoice(boolean b) {
    if (b) {
      listener.onResult(true);
    } else {
      listener.onResult(false);
    }
  }
}
