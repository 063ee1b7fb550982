package cn.cynovan.icom.insurance.ui.log_reg.controller;

import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.account.TopComBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.lzy.okgo.model.Response;

import app.base.ApiCallback;

/**
 * Adapts an account-service response into the generic ApiCallback, forwarding both outcomes to the
 * listener given at construction.
 */
class OutRegController$1
        extends JsonCallback<LzyResponse<TopComBean>> {

    OutRegController controller;
    final ApiCallback listener;

    OutRegController$1(OutRegController controller, ApiCallback listener2) {
        listener = listener2;
    }

    @Override
    public void onError(Response<LzyResponse<TopComBean>> response) {
        // The base error handling runs before the listener hears of the failure.
        super.onError(response);
        listener.onError(response);
    }

    @Override
    public void onSuccess(Response<LzyResponse<TopComBean>> response) {
        // The response goes to the listener unchanged; no status inside LzyResponse is checked
        // here.
        listener.onSuccess(response);
    }
}
