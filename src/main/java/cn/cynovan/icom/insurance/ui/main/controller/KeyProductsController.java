/*
 * Sends the home screen's product-related network requests and handles taps on product cards. Each
 * of the four load methods sends one OkGo request and passes the raw response to the caller's
 * ApiCallback, calling onError after the JsonCallback base handling and onSuccess directly. The
 * click listener reads the product from the tapped view's tag and either toggles its collect
 * status through toggleCollect or opens the order page through BannerNavigator. The only state
 * held is the fragment, which is used to check that it is attached and to get its activity.
 */
package cn.cynovan.icom.insurance.ui.main.controller;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import app.base.ApiCallback;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BannerListData;
import cn.cynovan.icom.insurance.network.bean.CollectStatusBean;
import cn.cynovan.icom.insurance.network.bean.InsFilterBean;
import cn.cynovan.icom.insurance.network.bean.ItemsFilterBean;
import cn.cynovan.icom.insurance.network.bean.PostCollectBean;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.network.bean.SaveEquipmentInfoReqBean;
import cn.cynovan.icom.insurance.network.param.GetBannerOrPopupParams;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.fragment.KeyProductsFragment;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.BannerNavigator;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

/**
 * 首页重点产品：轮播图、筛选项、产品列表、设备信息上报，以及产品卡片的点击（收藏/进入投保）。
 */
public class KeyProductsController {
    /**
     * Held for the whole life of the controller; taps are ignored once the fragment is no longer
     * added.
     */
    private final KeyProductsFragment fragment;

    /**
     * 产品卡片上的点击，视图的 tag 是该产品。收藏图标切换收藏状态，卡片其余部分进入投保页。
     */
    public ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            // A view without a product tag, including a null tag, is ignored; checking isAdded
            // first keeps requireActivity from throwing on a detached fragment.
            if (!(view.getTag() instanceof ProductListBean.ProductListInfosBean) || !fragment.isAdded()) {
                return;
            }
            ProductListBean.ProductListInfosBean product = (ProductListBean.ProductListInfosBean) view.getTag();
            // Any ImageView carrying a product tag counts as the collect icon; every other tagged
            // view opens the order page.
            if (view instanceof ImageView) {
                toggleCollect(product);
            } else {
                BannerNavigator.instance.openCreateOrder(fragment.requireActivity(), product.getProductId(),
                        product.getSupplierCode(), "", "", "", "", 0);
            }
        }
    };

    public KeyProductsController(KeyProductsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Posts the banner query built by createGetBannerParams; the listener must be non-null, since
     * both callbacks call it without a check.
     */
    public void loadBanner(ApiCallback listener) {
        OkGo.<EnnResponse<BannerListData>>post(ApiUrls.getInstance().getQueryAdvertisingUrl())
                .upJson(GsonUtils.toJson(GetBannerOrPopupParams.createGetBannerParams()))
                .execute(new JsonCallback<EnnResponse<BannerListData>>() {
                    @Override
                    public void onError(Response<EnnResponse<BannerListData>> response) {
                        // The base error handling runs before the caller is told, and the same
                        // holds in each of the four load methods.
                        super.onError(response);
                        listener.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<EnnResponse<BannerListData>> response) {
                        listener.onSuccess(response);
                    }
                });
    }

    public void loadFilters(ApiCallback listener) {
        // A GET with no body, unlike the other requests here, which post JSON.
        OkGo.<LzyResponse<ItemsFilterBean>>get(ApiUrls.getInstance().getProfFilterListUrl(""))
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

    /** 按筛选条件（含页码）查询产品列表。 */
    public void loadProductList(ApiCallback listener, InsFilterBean filter) {
        // The whole filter, page number included, is serialized as the JSON body, so paging
        // follows entirely from the filter the caller passes.
        OkGo.<LzyResponse<ProductListBean>>post(ApiUrls.getInstance().getProductListUrl(""))
                .upJson(GsonUtils.toJson(filter))
                .execute(new JsonCallback<LzyResponse<ProductListBean>>() {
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

    /** 上报推送注册 id 等设备信息。 */
    public void saveEquipmentInfo(ApiCallback listener, SaveEquipmentInfoReqBean bean) {
        // The response data is parsed as a plain Object, so the caller learns little more than
        // success or failure.
        OkGo.<LzyResponse<Object>>post(ApiUrls.getInstance().getSaveEquipmentInfoUrl())
                .upJson(GsonUtils.toJson(bean))
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        super.onError(response);
                        listener.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        listener.onSuccess(response);
                    }
                });
    }

    /** 收藏/取消收藏；成功后用返回的状态更新产品，卡片上的收藏图标随之刷新。 */
    private void toggleCollect(ProductListBean.ProductListInfosBean product) {
        // The request names the product and the current agent as member; the server's reply sets
        // the new status, so the client never flips it itself.
        PostCollectBean bean = new PostCollectBean();
        bean.setProduct_id(product.getProductId());
        bean.setMember_id(AccountUtils.getAgentCode());
        OkGo.<LzyResponse<CollectStatusBean>>post(ApiUrls.getInstance().getAddCollUrl())
                .upJson(GsonUtils.toJson(bean))
                .execute(new JsonCallback<LzyResponse<CollectStatusBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CollectStatusBean>> response) {
                        // A success with no body or no data leaves the product's status unchanged.
                        LzyResponse<CollectStatusBean> body = response.body();
                        if (body != null && body.data != null) {
                            product.setCollnetStatus(body.data.getCollnetStatus());
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CollectStatusBean>> response) {
                        // No ApiCallback is involved here; the only feedback on failure is the
                        // toast, and only when an exception is attached.
                        super.onError(response);
                        // a refused collect arrives here: JsonConvert throws the answer's message
                        if (response.getException() != null) {
                            ToastUtils.showShort(response.getException().getMessage());
                        }
                    }
                });
    }
}
