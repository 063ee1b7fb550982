/*
 * Turns a tapped banner, a push message or an order request into a screen launch. openBanner
 * dispatches on the bean's jumpType string: "0", "3", "5" and "8" build a SharePosterInfo for
 * ProductPosterActivity, while "1", "2", "4", "6" and "7" open a static poster, a rank page, an
 * external URL, a promotion page or the quick tab. Any other value only shows a toast.
 * openPushMessage parses the message's JSON extras into a PushExtendBean, routes "1", "2" and "4",
 * and otherwise falls back to the message detail screen. openExternalUrl opens nothing itself; the
 * browser intent starts from ConfirmOpenUrlListener after the user confirms a popup.
 */
package cn.cynovan.icom.insurance.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.cynovan.icom.insurance.H5UrlBuilder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.BannerExtendInfo;
import cn.cynovan.icom.insurance.network.bean.BannerInfoBean;
import cn.cynovan.icom.insurance.network.bean.push.PushExtendBean;
import cn.cynovan.icom.insurance.network.bean.push.SaveNotificationMSGInfoResBean;
import cn.cynovan.icom.insurance.ui.ActRankActivity;
import cn.cynovan.icom.insurance.ui.ProductPosterActivity;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.OrderDetailActivity;
import cn.cynovan.icom.insurance.ui.main.activity.PersornalMessageDetailActivity;
import cn.cynovan.icom.insurance.ui.order.CreateOrderActivity;
import cn.cynovan.icom.insurance.ui.order.NewOrderPromotionActivity;
import cn.cynovan.icom.insurance.ui.popup.ConfirmPopup;
import cn.cynovan.icom.insurance.ui.poster.StaticPosterActivity;
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity;

import poster.SharePosterInfo;
import share.TabSwitchEvent;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Banner 外链与内导航：根据 jumpType 跳转海报、WebView 或原生页。
 */
public abstract class BannerNavigator {

    /**
     * Single shared Companion that carries every entry point; callers reach them through
     * BannerNavigator.instance.
     */
    public static final Companion instance = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; this overload only delegates to the private constructor
         * so that instance can be built from outside Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void openBanner(
                FragmentActivity activity,
                BannerInfoBean bean,
                String source,
                String channelCode,
                String adPositionCode
        ) {
            // These four arguments throw at entry when null. A null bean is allowed and makes the
            // call a no-op.
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(channelCode, "channelCode");
            Intrinsics.checkNotNullParameter(adPositionCode, "adPositionCode");

            if (bean == null) {
                return;
            }

            // The four poster types take the final else branch; every other jumpType is matched in
            // the chain below. Intrinsics.areEqual is null-safe, so a null jumpType reaches the
            // unsupported-type toast.
            if (!Intrinsics.areEqual("3", bean.getJumpType())
                    && !Intrinsics.areEqual("0", bean.getJumpType())
                    && !Intrinsics.areEqual("5", bean.getJumpType())
                    && !Intrinsics.areEqual("8", bean.getJumpType())) {
                if (Intrinsics.areEqual("2", bean.getJumpType())) {
                    ActRankActivity.Companion.start(activity);
                } else if (Intrinsics.areEqual("1", bean.getJumpType())) {
                    StaticPosterActivity.startPosterActivity(activity, bean.getBannerJumpUrl());
                } else if (Intrinsics.areEqual("4", bean.getJumpType())) {
                    // For type "4", a first extend entry whose extendType equals "error" (case
                    // ignored) wins, and its extendValue is toasted instead of navigating.
                    // Otherwise an empty URL shows the generic banner error, and a non-empty one
                    // goes through the confirmation popup.
                    ArrayList<BannerExtendInfo> extendList = bean.extendList;
                    if (extendList != null
                            && extendList.size() > 0
                            && StringsKt.equals("error", bean.extendList.get(0).extendType, true)) {
                        ToastUtils.showShort(bean.extendList.get(0).extendValue);
                    } else if (TextUtils.isEmpty(bean.bannerJumpUrl)) {
                        ToastUtils.showShort(R.string.app_errBanerTipTxt);
                    } else {
                        String bannerJumpUrl = bean.bannerJumpUrl;
                        Intrinsics.checkNotNullExpressionValue(bannerJumpUrl, "data.bannerJumpUrl");
                        openExternalUrl(activity, bannerJumpUrl);
                    }
                } else if (Intrinsics.areEqual("6", bean.getJumpType())) {
                    new NewOrderPromotionActivity.Launcher().launch(
                            activity,
                            bean.productId,
                            bean.productShortName,
                            bean.supplierName
                    );
                } else if (Intrinsics.areEqual("7", bean.getJumpType())) {
                    openQuickTab();
                } else {
                    // Fallback for any jumpType not matched above; it uses ToastHelper rather than
                    // ToastUtils.
                    ToastHelper.instance.showToast("\u5f53\u524d\u5e94\u7528\u4e0d\u652f\u6301\u6b64\u7c7b\u578b\uff0c\u8bf7\u4e0b\u8f7d\u5b89\u88c5\u6700\u65b0\u7248\u672c\u3002");
                }
            } else {
                // productId and bannerJumpUrl throw here if null; the other bean fields pass into
                // SharePosterInfo as they are, and the raw jumpType is handed on to
                // ProductPosterActivity.start.
                String productId = bean.getProductId();
                Intrinsics.checkNotNullExpressionValue(productId, "data.getProductId()");
                String productShortName = bean.getProductShortName();
                String supplierCode = bean.getSupplierCode();
                String supplierShortName = bean.getSupplierShortName();
                String supplierName = bean.getSupplierName();
                String bannerJumpUrl2 = bean.getBannerJumpUrl();
                Intrinsics.checkNotNullExpressionValue(bannerJumpUrl2, "data.getBannerJumpUrl()");
                String izGiftRisk = bean.getIzGiftRisk();
                SharePosterInfo sharePosterInfo = new SharePosterInfo(
                        productId,
                        productShortName,
                        supplierCode,
                        supplierShortName,
                        supplierName,
                        bannerJumpUrl2,
                        source,
                        izGiftRisk
                );
                sharePosterInfo.setChannelCode(channelCode);
                sharePosterInfo.setAdPositionCode(adPositionCode);
                // The cast requires the passed FragmentActivity to be an AppCompatActivity,
                // otherwise it throws ClassCastException.
                ProductPosterActivity.start(
                        (AppCompatActivity) activity,
                        sharePosterInfo,
                        bean.getJumpType()
                );
            }
        }

        /**
         * Does nothing when msgInfo is null or its extend string is empty. Types "1", "2" and "4"
         * return once handled. A null bean, a null jumpType or any other value reaches the
         * detail-screen fallback, which gets the whole msgInfo as the "msgInfo" extra.
         */
        public final void openPushMessage(FragmentActivity activity, SaveNotificationMSGInfoResBean msgInfo) {
            Intent intent;
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (msgInfo != null && !TextUtils.isEmpty(msgInfo.getExtendStr())) {
                PushExtendBean bean = (PushExtendBean) com.blankj.utilcode.util.GsonUtils.fromJson(msgInfo.getExtendStr(),
                        PushExtendBean.class);
                if (bean != null) {
                    String jumpType = bean.getJumpType();
                    if (jumpType != null) {
                        // The case labels are the String hash codes of "1", "2" and "4" (49, 50
                        // and 52). The equals check inside each case sends any other string with
                        // the same hash on to the fallback.
                        switch (jumpType.hashCode()) {
                            case 49:
                                if (jumpType.equals("1")) {
                                    // A type "1" message with an empty orderId returns without
                                    // opening anything, not even the fallback screen.
                                    if (!TextUtils.isEmpty(bean.getOrderId())) {
                                        OrderDetailActivity.start(activity, bean.getOrderId());
                                    }
                                    return;
                                }
                                break;
                            case 50:
                                if (jumpType.equals("2")) {
                                    // The main screen is started first, and openQuickTab then
                                    // posts the tab-switch event.
                                    MainActivity.launch(activity);
                                    openQuickTab();
                                    return;
                                }
                                break;
                            case 52:
                                if (jumpType.equals("4")) {
                                    WebViewActivity.launchWithTitle(
                                            activity,
                                            H5UrlBuilder.myClueUrl(),
                                            "我的线索",
                                            false
                                    );
                                    return;
                                }
                                break;
                        }
                    }
                }

                intent = new Intent(activity, PersornalMessageDetailActivity.class);
                intent.putExtra("msgInfo", msgInfo);
                activity.startActivity(intent);
            }
        }

        /**
         * Reports a page-view data point, then starts CreateOrderActivity. A null refOrderId or
         * gasCode becomes "" only in the report map; the start call still receives the original,
         * possibly null, values.
         */
        public final void openCreateOrder(
                Activity fromActivity,
                String productId,
                String supplierCode,
                String refOrderId,
                String gasCode,
                String source,
                String quoteSource,
                int page
        ) {
            Intrinsics.checkNotNullParameter(fromActivity, "fromActivity");
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(supplierCode, "supplierCode");
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("productId", productId);
            hashMap.put("orderId", refOrderId != null ? refOrderId : "");
            hashMap.put("gasCode", gasCode != null ? gasCode : "");
            hashMap.put("supplierCode", supplierCode);
            CreateOrderActivity.Companion companion = CreateOrderActivity.Companion;
            DataPointUtils.reportPageViewWithExtra(
                    "b7a16752-f34a-11ef-b51d-52540142041a",
                    companion.getClass().getName(),
                    hashMap
            );
            companion.start(
                    fromActivity,
                    productId,
                    supplierCode,
                    gasCode,
                    refOrderId,
                    source,
                    quoteSource
            );
        }

        /**
         * Shows a confirmation popup with fixed third-party-page warning texts.
         * ConfirmOpenUrlListener starts the VIEW intent for url with this context only when the
         * user confirms.
         */
        public final void openExternalUrl(Context context, String url) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            ConfirmPopup.Companion.show(
                    context,
                    "即将前往第三方页面",
                    "取消",
                    "继续访问",
                    "该网页由外部网站提供，请注意个人信息安全",
                    "",
                    true,
                    new ConfirmOpenUrlListener(url, context)
            );
        }

        /**
         * Posts a TabSwitchEvent with main tab "3" and sub tab "1" under the
         * R.id.app_conf_tabVipTabEvent key; the actual switch is left to whoever listens for that
         * event.
         */
        public final void openQuickTab() {
            TabSwitchEvent tabSwitchEvent = new TabSwitchEvent();
            tabSwitchEvent.setMainTab("3");
            tabSwitchEvent.setSubTab("1");
            EventBusUtils.postEvent(R.id.app_conf_tabVipTabEvent, tabSwitchEvent);
        }
    }
}
