package cn.cynovan.icom.insurance.ui.main.fragment;

import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.AnaWarrantyListBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.lzy.okgo.model.Response;

import app.base.ApiCallback;

/**
 * Marker base type with no members of its own; it holds only the callback below, which receives
 * it as a constructor argument.
 */
public abstract class AbstractStatisticPage {

    /**
     * Forwards both outcomes of the warranty-list request to the given ApiCallback; the outer page
     * reference is accepted but not stored.
     */
    static class WarrantyListCallback extends JsonCallback<LzyResponse<AnaWarrantyListBean>> {

        final ApiCallback listener;

        WarrantyListCallback(final AbstractStatisticPage outer, final ApiCallback listener) {
            super();
            this.listener = listener;
        }

        @Override
        public void onError(final Response<LzyResponse<AnaWarrantyListBean>> response) {
            // Base JsonCallback error handling runs before the listener hears about the failure.
            super.onError(response);
            this.listener.onError(response);
        }

        @Override
        public void onSuccess(final Response<LzyResponse<AnaWarrantyListBean>> response) {
            this.listener.onSuccess(response);
        }
    }
}
