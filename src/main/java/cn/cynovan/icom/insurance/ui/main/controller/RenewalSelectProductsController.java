/*
 * Backs the renewal product-selection activity. It reads the order id and the order origin from
 * the launching intent, and uses the origin to build both request URLs: one for filter options and
 * one for product lists. Both requests forward their responses unchanged to the caller's
 * ApiCallback, leaving parsing to the caller. A tap on a product row launches order creation for
 * that product and closes the selection screen.
 */
package cn.cynovan.icom.insurance.ui.main.controller;

import com.google.gson.Gson;

import com.blankj.utilcode.util.SPUtils;

import android.view.View;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.InsFilterBean;
import cn.cynovan.icom.insurance.network.bean.ItemsFilterBean;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.activity.RenewalSelectProductActivity;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.AppUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import app.base.ApiCallback;

public class RenewalSelectProductsController {
    /**
     * Acts only on productSelectLl views whose tag holds a ProductListInfosBean, and any other id
     * or tag does nothing. The fields it reads are set later in the constructor, but they are used
     * only when a click arrives. The create-order call receives the tag's product and supplier
     * codes, the order id, the stored gas_id preference, an empty string, the order origin and 0.
     */
    public ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            if (view.getId() == R.id.productSelectLl) {
                if (view.getTag() instanceof ProductListBean.ProductListInfosBean) {
                    ProductListBean.ProductListInfosBean tag = (ProductListBean.ProductListInfosBean) view.getTag();
                    BannerNavigator.instance.openCreateOrder(activity, tag.getProductId(), tag.getSupplierCode(), orderId, SPUtils.getInstance().getString("gas_id"), "", orderFrom, 0);
                    activity.finish();
                }
            }
        }
    };

    public RenewalSelectProductsController(RenewalSelectProductActivity activity) {
        this.activity = activity;
        this.user = AppUtils.getCurrentUser();
        // getStringExtra returns null for an absent extra. In that case orderFrom is passed as
        // null to both URL builders, and orderId to the create-order call.
        this.orderId = activity.getIntent().getStringExtra("orderId");
        this.orderFrom = activity.getIntent().getStringExtra("orderFrom");
    }

    private final RenewalSelectProductActivity activity;
    private final LoginUser user;
    private final String orderId;
    private final String orderFrom;

    /**
     * Asynchronous GET. The listener receives the raw response on success, and on failure after
     * JsonCallback's own error handling has run.
     */
    public void queryFilterItems(ApiCallback listener) {
        OkGo.<LzyResponse<ItemsFilterBean>>get(ApiUrls.getInstance().getProfFilterListUrl(orderFrom))
                .execute(new JsonCallback<LzyResponse<ItemsFilterBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<ItemsFilterBean>> response) {
                        super.onError(response);
                        listener.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ItemsFilterBean>> response) {
                        listener.onSuccess(response);
                    }
                });
    }

    /**
     * Posts the filter bean as a Gson JSON body to the product-list URL for the order origin, then
     * hands the response to the listener in the same way as the filter query.
     */
    public void queryProducts(ApiCallback listener,InsFilterBean filterBean) {
        OkGo.<LzyResponse<ProductListBean>>post(ApiUrls.getInstance().getProductListUrl(orderFrom))
                .upJson(new Gson().toJson(filterBean)).execute(new JsonCallback<LzyResponse<ProductListBean>>() {
            @Override
            public void onError(Response<LzyResponse<ProductListBean>> response) {
                super.onError(response);
                listener.onError(response);

            }

            @Override
            public void onSuccess(Response<LzyResponse<ProductListBean>> response) {
                listener.onSuccess(response);

            }

        });
    }
}
