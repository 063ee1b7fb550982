/*
 * Declares two package-private response callbacks that pass each HTTP success or error on to an
 * ApiCallback supplied at construction. On error each first runs its base class's error handling,
 * then gives the same Response to the listener. On success the response goes straight to the
 * listener, with no base handling. TopComCallback carries a TopComBean payload on a JsonCallback.
 * OutRegCallback carries an OutRegResponseBean payload on a DialogCallback.
 */
package cn.cynovan.icom.insurance.ui.log_reg.controller;

import android.app.Activity;

import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.account.OutRegResponseBean;
import cn.cynovan.icom.insurance.network.bean.account.TopComBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.lzy.okgo.model.Response;

import app.base.ApiCallback;

/**
 * Holds no members; its nested callback classes only receive it as a constructor argument.
 */
public abstract class OutRegController {

    /**
     * Forwards TopComBean responses without any dialog; the listener must be non-null, because
     * both overrides call it without a check.
     */
    static class TopComCallback
            extends JsonCallback<LzyResponse<TopComBean>> {

        OutRegController controller;
        final ApiCallback listener;

        TopComCallback(OutRegController controller, ApiCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onError(Response<LzyResponse<TopComBean>> response) {
            // The base error handling runs before the listener sees the response, so the listener
            // acts after it.
            super.onError(response);
            listener.onError(response);
        }

        @Override
        public void onSuccess(Response<LzyResponse<TopComBean>> response) {
            // The base success handling is not invoked; the listener alone decides what a success
            // does.
            listener.onSuccess(response);
        }
    }

    /**
     * Same forwarding as TopComCallback, but through DialogCallback, which is built with the
     * activity and a message to show while the request runs.
     */
    static class OutRegCallback
            extends DialogCallback<LzyResponse<OutRegResponseBean>> {

        OutRegController controller;
        final ApiCallback listener;

        OutRegCallback(
                OutRegController controller,
                Activity activity,
                String showMsg,
                ApiCallback listener) {
            // The dialog base needs the activity and message before anything else, so they go to
            // super first.
            super(activity, showMsg);
            this.listener = listener;
        }

        @Override
        public void onError(Response<LzyResponse<OutRegResponseBean>> response) {
            super.onError(response);
            listener.onError(response);
        }

        @Override
        public void onSuccess(Response<LzyResponse<OutRegResponseBean>> response) {
            listener.onSuccess(response);
        }
    }
}
