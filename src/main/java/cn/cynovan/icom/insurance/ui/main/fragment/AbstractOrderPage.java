package cn.cynovan.icom.insurance.ui.main.fragment;

import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.lzy.okgo.model.Response;

import app.base.ApiCallback;

/**
 * Marker base type with no members of its own; it holds only the callback below, which receives
 * it as a constructor argument.
 */
public abstract class AbstractOrderPage {

    /**
     * Forwards both outcomes of the order-list request to the given ApiCallback; the outer page
     * reference is accepted but not stored.
     */
    static class OrderListCallback extends JsonCallback<LzyResponse<OrderResponseList>> {

        final ApiCallback listener;

        OrderListCallback(final AbstractOrderPage outer, final ApiCallback listener) {
            super();
            this.listener = listener;
        }

        @Override
        public void onError(final Response<LzyResponse<OrderResponseList>> response) {
            // Base JsonCallback error handling runs before the listener hears about the failure.
            super.onError(response);
            this.listener.onError(response);
        }

        @Override
        public void onSuccess(final Response<LzyResponse<OrderResponseList>> response) {
            this.listener.onSuccess(response);
        }
    }
}
