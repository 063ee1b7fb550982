/*
 * Drives the renewal product-picker page for one pending renewal order read from the activity's
 * intent. The activity calls loadFilters and loadProducts to fill its lists, and those results go
 * straight back through the given ApiCallback. Tapping a product card branches on typeButton. The
 * sms path fetches a message text, confirms it in a dialog, sends it and closes the page on
 * success. The share path fetches a link and shows it as a QR code to save or share to WeChat.
 * Both paths build their requests from the same waitContinue order plus the tapped product.
 */
package cn.cynovan.icom.insurance.ui.main.controller;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import app.base.ApiCallback;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.GetMsgContentRespBean;
import cn.cynovan.icom.insurance.network.bean.GetWaitContinuePolicyUrlRespBean;
import cn.cynovan.icom.insurance.network.bean.InsFilterBean;
import cn.cynovan.icom.insurance.network.bean.ItemsFilterBean;
import cn.cynovan.icom.insurance.network.bean.OrderRenewalSearchResponse;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.network.bean.RenewalGetMsgContentRequetBean;
import cn.cynovan.icom.insurance.network.bean.RenewalShareWetCatRequetBean;
import cn.cynovan.icom.insurance.network.bean.SendMsgXuBaoReqBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.ui.main.activity.RenewalSelectProductActivityV2;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.QrCodeUtils;
import cn.cynovan.icom.insurance.utils.ShareQrDialog;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.WeChatShareHelper;

/**
 * 待续保订单换产品：选中一个产品后，按入口（typeButton 为 "sms" 或 "share"）给投保人发续保短信或
 * 生成续保链接，链接/短信都带上新产品（isChange 为 Y）。
 */
public class RenewalSelectProductsControllerV2 {
    /**
     * Host page, used as the dialog context and checked with isFinishing before callbacks touch
     * the UI.
     */
    private final RenewalSelectProductActivityV2 activity;
    /**
     * Intent extra that chooses the card action; any value other than "sms" or "share", including
     * null, makes card taps do nothing.
     */
    private final String typeButton;
    /**
     * Intent extra passed to both list URLs, so the filters and the products are requested with
     * the same value.
     */
    private final String orderFrom;
    /**
     * The order being renewed; it is null if the extra is missing, and then every card tap returns
     * early.
     */
    private final OrderRenewalSearchResponse.WaitContinueDTO waitContinue;

    /** 产品卡片点击，视图的 tag 是该产品。 */
    public ThrottledClickListener onClickCardListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            // The tag must be a product bean; a card without one, or a missing order, is ignored.
            if (!(view.getTag() instanceof ProductListBean.ProductListInfosBean) || waitContinue == null) {
                return;
            }
            ProductListBean.ProductListInfosBean product = (ProductListBean.ProductListInfosBean) view.getTag();
            if (TextUtils.equals(typeButton, "sms")) {
                requestSmsContent(product);
            } else if (TextUtils.equals(typeButton, "share")) {
                requestShareLink(product);
            }
        }
    };

    /**
     * All three values are read once here, so the activity's intent must already carry them; later
     * changes to the intent are not seen.
     */
    public RenewalSelectProductsControllerV2(RenewalSelectProductActivityV2 activity) {
        this.activity = activity;
        this.typeButton = activity.getIntent().getStringExtra("typeButton");
        this.orderFrom = activity.getIntent().getStringExtra("orderFrom");
        this.waitContinue = (OrderRenewalSearchResponse.WaitContinueDTO) activity.getIntent().getSerializableExtra("waitContinueDTO");
    }

    /**
     * On error the base callback's own handling runs first and then the listener is told; on
     * success the raw response is forwarded as is.
     */
    public void loadFilters(ApiCallback listener) {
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
     * The filter object is sent as the JSON body, so the product list reflects whatever the
     * activity has put into it.
     */
    public void loadProducts(ApiCallback listener, InsFilterBean filter) {
        OkGo.<LzyResponse<ProductListBean>>post(ApiUrls.getInstance().getProductListUrl(orderFrom))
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

    /** 取换成新产品后的续保短信内容，确认后发送。 */
    private void requestSmsContent(ProductListBean.ProductListInfosBean product) {
        // Combines the order's company code and order id with the tapped product's id and supplier
        // code.
        RenewalGetMsgContentRequetBean request = new RenewalGetMsgContentRequetBean();
        request.setAgentGroup(waitContinue.getComCode());
        request.setOrder_id(waitContinue.getOrderId());
        request.setIsChange("Y");
        request.setProductId(product.getProductId());
        request.setSupplierCode(product.getSupplierCode());
        OkGo.<GetMsgContentRespBean>post(ApiUrls.getInstance().getTurninMsgContentUrl(""))
                .upJson(GsonUtils.toJson(request))
                .execute(new JsonCallback<GetMsgContentRespBean>() {
                    @Override
                    public void onSuccess(Response<GetMsgContentRespBean> response) {
                        // Only onSuccess is overridden, so failed requests get JsonCallback's
                        // default handling; a closing page or an empty body is dropped.
                        if (activity.isFinishing() || response.body() == null) {
                            return;
                        }
                        // An error object takes priority over data: its message is toasted and no
                        // dialog appears.
                        if (response.body().getError() != null) {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        } else {
                            confirmSendSms(product, response.body().getData());
                        }
                    }
                });
    }

    private void confirmSendSms(ProductListBean.ProductListInfosBean product, String content) {
        // Empty or null text stops here, before any dialog is built.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("短信内容不能为空");
            return;
        }
        // The title shows the masked phone number, while sendSms sends to the full number from
        // getHolderPhoneNumber.
        new AlertDialog.Builder(activity)
                .setTitle("发送给 " + waitContinue.getHolderName() + "（" + waitContinue.getDesensitizationPhone() + "）")
                .setMessage(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> sendSms(product, content))
                .show();
    }

    private void sendSms(ProductListBean.ProductListInfosBean product, String content) {
        // Carries the same product id, supplier code and isChange value as the content request,
        // plus the agent code, the holder's name and the holder's full phone number.
        SendMsgXuBaoReqBean request = new SendMsgXuBaoReqBean();
        request.setAgentCode(AccountUtils.getAgentCode());
        request.setAgentGroup(waitContinue.getComCode());
        request.setHodName(waitContinue.getHolderName());
        request.setHodPhone(waitContinue.getHolderPhoneNumber());
        request.setMsgContent(content);
        request.setOrderId(waitContinue.getOrderId());
        request.setSendReouse("Y");
        request.setProductId(product.getProductId());
        request.setIsChange("Y");
        request.setSupplierCode(product.getSupplierCode());
        request.setInnerSource("H5");
        OkGo.<LzyResponseV2<Object>>post(ApiUrls.getInstance().getRenewalManualSendMsgUrl(""))
                .upJson(GsonUtils.toJson(request))
                .execute(new JsonCallback<LzyResponseV2<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponseV2<Object>> response) {
                        // The info text is toasted for success and failure alike; only a
                        // successful result closes the page, so after a failure the user stays
                        // here and can pick again.
                        if (response.body() != null) {
                            ToastUtils.showShort(response.body().getInfo());
                            if (response.body().isResponseSuccess()) {
                                activity.finish();
                            }
                        }
                    }
                });
    }

    /** 取带新产品的续保链接，弹出二维码分享框。 */
    private void requestShareLink(ProductListBean.ProductListInfosBean product) {
        // Uses the unmasked phone number and the logged-in agent code alongside the tapped
        // product.
        RenewalShareWetCatRequetBean request = new RenewalShareWetCatRequetBean();
        request.setMobile(waitContinue.getHolderPhoneNumber());
        request.setOrderId(waitContinue.getOrderId());
        request.setAgentCode(AccountUtils.getAgentCode());
        request.setIsChange("Y");
        request.setProductId(product.getProductId());
        request.setSupplierCode(product.getSupplierCode());
        OkGo.<GetWaitContinuePolicyUrlRespBean>post(ApiUrls.getInstance().getWaitContinuePolicyUrl(""))
                .upJson(GsonUtils.toJson(request))
                .execute(new JsonCallback<GetWaitContinuePolicyUrlRespBean>() {
                    @Override
                    public void onSuccess(Response<GetWaitContinuePolicyUrlRespBean> response) {
                        if (activity.isFinishing() || response.body() == null) {
                            return;
                        }
                        // A failed result that has no error object shows nothing.
                        if (response.body().isSuccess()) {
                            showShareDialog(response.body().getData());
                        } else if (response.body().getError() != null) {
                            ToastUtils.showShort(response.body().getError().getMessage());
                        }
                    }
                });
    }

    private void showShareDialog(String link) {
        // Each action below rebuilds the QR bitmap from the same link.
        ShareQrDialog dialog = new ShareQrDialog(activity, R.style.AlertStyle);
        dialog.setActivity(activity);
        dialog.setLink(link);
        dialog.setHolderName(waitContinue.getHolderName());
        dialog.setOnCloseListener(dialog::dismiss);
        // Saving closes the dialog; sharing leaves it open so another action can follow.
        dialog.setOnSaveListener(() -> {
            QrCodeUtils.saveToAlbum(activity, QrCodeUtils.createQrCode(link, null));
            dialog.dismiss();
        });
        dialog.setOnShareListener(() -> {
            Bitmap bitmap = QrCodeUtils.createQrCode(link, null);
            // A false result from shareImage is reported with a toast.
            if (!WeChatShareHelper.getInstance(activity).shareImage(bitmap, 0)) {
                ToastUtils.showShort("没有检测到微信");
            }
        });
        dialog.show();
    }
}
