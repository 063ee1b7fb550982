/*
 * Exposes request helpers through a static Companion object. syncOrderToHealthService posts a JSON
 * body to a URL built from the warranty order id. The body carries the order number, product id
 * and name, plus the agent code of the signed-in account. The result is delivered asynchronously
 * to a callback typed as EnnResponse<Boolean>.
 */
package cn.cynovan.icom.insurance.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.network.param.SyncOrderToHealthServiceParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.BodyRequest;

public final class ApiManager {
    /**
     * The single shared instance through which callers reach the helpers, e.g.
     * ApiManager.Companion.syncOrderToHealthService(...).
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        // $FF: synthetic method
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void syncOrderToHealthService(String orderNo, String productId, String productName, String warrantyOrderId, Callback<EnnResponse<Boolean>> callback) {
            // The warranty order id only shapes the URL; it is not part of the JSON body.
            PostRequest request = (PostRequest) OkGo.post(ApiUrls.getInstance().getSyncUnderWarrantyOrderInsuranceUrl(warrantyOrderId));
            // The agent code is read from AccountUtils at call time rather than passed in. The
            // params constructor takes it third, between productId and productName, which differs
            // from this method's parameter order.
            String agentCode = AccountUtils.getAgentCode();
            ((BodyRequest)request.upJson(GsonUtils.toJson(new SyncOrderToHealthServiceParams(orderNo, productId, agentCode, productName)))).execute(callback);
        }
    }
}
