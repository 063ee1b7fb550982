package cn.cynovan.icom.insurance.ui.log_reg.controller;

import android.app.Activity;

import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.network.bean.account.OutRegResponseBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.lzy.okgo.model.Response;

import app.base.ApiCallback;

/**
 * Same forwarding as OutRegController$1, but through DialogCallback, which is built with the
 * activity and a message to show while the request runs.
 */
class OutRegController$3
        extends DialogCallback<LzyResponse<OutRegResponseBean>> {

    OutRegController controller;
    final ApiCallback listener;

    OutRegController$3(
            OutRegController controller,
            Activity activity,
            String showMsg,
            ApiCallback listener2) {
        // The activity and message are handed to DialogCallback, which owns the dialog shown
        // during the request.
        super(activity, showMsg);
        listener = listener2;
    }

    @Override
    public void onError(Response<LzyResponse<OutRegResponseBean>> response) {
        // Base error handling runs first, then the listener is told.
        super.onError(response);
        listener.onError(response);
    }

    @Override
    public void onSuccess(Response<LzyResponse<OutRegResponseBean>> response) {
        listener.onSuccess(response);
    }
}
