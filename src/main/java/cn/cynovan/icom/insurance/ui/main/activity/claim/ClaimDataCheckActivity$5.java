package cn.cynovan.icom.insurance.ui.main.activity.claim;

import android.app.ProgressDialog;

import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;

/**
 * Submission callback that closes the passed progress dialog whatever the outcome. On success it
 * reports result code 1 to the caller and finishes the screen.
 */
class ClaimDataCheckActivity$5 extends JsonCallback<LzyResponse<Object>> {
    final ClaimDataCheckActivity activity;
    final ProgressDialog progressDialog;

    ClaimDataCheckActivity$5(ClaimDataCheckActivity activity1, ProgressDialog progressdialog) {
        super();
        activity = activity1;
        progressDialog = progressdialog;
    }

    @Override
    public void onError(Response<LzyResponse<Object>> response) {
        super.onError(response);
        // On a network failure the body may be null.
        ToastUtils.showLong(response.body().getStatusMessage());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish runs after both success and error, so the dialog never stays open.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(Response<LzyResponse<Object>> response) {
        LzyResponse<Object> lzyresponse = response.body();
        ToastUtils.showShort("\u63D0\u4EA4\u6210\u529F");
        activity.setResult(1);
        activity.finish();
    }
}
