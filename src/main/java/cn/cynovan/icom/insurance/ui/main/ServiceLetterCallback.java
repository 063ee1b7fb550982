/*
 * Reacts to a boolean result: while the activity is not finishing, a false value in the response
 * data shows the service commitment letter dialog. Errors go to JsonCallback's handling unless the
 * activity is finishing.
 */
package cn.cynovan.icom.insurance.ui.main;

import androidx.fragment.app.DialogFragment;

import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BoolRespBean;
import cn.cynovan.icom.insurance.widget.dialog.ServiceCommitmentLetterDialog;

import com.lzy.okgo.model.Response;

class ServiceLetterCallback extends JsonCallback<BoolRespBean> {
  final MainActivity activity;

  ServiceLetterCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<BoolRespBean> response) {
    if (activity.isFinishing()) {
      return;
    }
    super.onError(response);
  }

  @Override
  public void onSuccess(Response<BoolRespBean> response) {
    if (activity.isFinishing()) {
      return;
    }

    try {
      if (response.body() != null) {
        // A null data value fails on unboxing, and that is caught and printed like a failed dialog
        // show.
        if (!response.body().getData()) {
          DialogFragment dialog = ServiceCommitmentLetterDialog.newInstance();
          dialog.show(activity.getSupportFragmentManager(), "BXHGFWCNS");
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
