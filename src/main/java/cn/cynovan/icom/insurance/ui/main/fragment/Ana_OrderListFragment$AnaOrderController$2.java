package cn.cynovan.icom.insurance.ui.main.fragment;

import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.network.response.LzyResponse;

import com.lzy.okgo.model.Response;

import app.base.ApiCallback;

/**
 * Forwards both outcomes of the order-list request to the given ApiCallback; the outer page
 * reference is accepted but not stored.
 */
class Ana_OrderListFragment$AnaOrderController$2 extends JsonCallback<LzyResponse<OrderResponseList>> {

	final ApiCallback listener;

    Ana_OrderListFragment$AnaOrderController$2(final AbstractOrderPage outer, final ApiCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onError(final Response<LzyResponse<OrderResponseList>> response) {
        // Base JsonCallback error handling runs before the listener hears about the failure.
        super.onError(response);
        this.listener.onError((Response)response);
    }

    @Override
    public void onSuccess(final Response<LzyResponse<OrderResponseList>> response) {
        this.listener.onSuccess(response);
    }
}
