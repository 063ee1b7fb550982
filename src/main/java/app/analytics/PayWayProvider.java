/*
 * Builds the list of payment options for a checkout as PayWayInfo entries in display order.
 * getPayWays chooses them by the insurance pay type and getCommPayWays by the commission
 * calculation kind. Each call returns a new list that the caller may change.
 */
package app.analytics;

import android.text.TextUtils;

import cn.cynovan.icom.insurance.R;

import java.util.ArrayList;

/**
 * 支付方式构建工具
 * 根据支付类型或佣金计算类别构建可用支付方式列表
 */
public abstract class PayWayProvider {
    public static final Companion Companion = new Companion();

    // Static forms for Kotlin callers (which see the nested class, not the field, as "Companion").
    public static ArrayList<PayWayInfo> getPayWays(String insPayType) { return Companion.getPayWays(insPayType); }
    public static ArrayList<PayWayInfo> getCommPayWays(String commCalcKind) { return Companion.getCommPayWays(commCalcKind); }

    public static final class Companion {
        public final ArrayList<PayWayInfo> getPayWays(String insPayType) {
            ArrayList<PayWayInfo> result = new ArrayList<>();
            // TextUtils.equals handles null, so a null or any value other than "1" gets the single
            // online option, while "1" gives the two client-app options. Either way the two shared
            // options follow, so "1" yields four entries and "2" yields three.
            if (TextUtils.equals(insPayType, "1")) {
                result.add(new PayWayInfo(R.drawable.icon_wechat_pay, "微信客户端支付", "WxApp"));
                result.add(new PayWayInfo(R.drawable.icon_zfb_pay, "支付宝客户端支付", "AlipayApp"));
            } else {
                result.add(new PayWayInfo(R.drawable.icon_xianshangpay, "线上支付", "INSPAY"));
            }
            result.add(new PayWayInfo(R.drawable.icon_wechat_pay, "微信分享支付", "FriendPay"));
            result.add(new PayWayInfo(R.drawable.icon_sao_ma, "扫码支付", "ScanPay"));
            return result;
        }

        public final ArrayList<PayWayInfo> getCommPayWays(String commCalcKind) {
            ArrayList<PayWayInfo> result = new ArrayList<>();
            result.add(new PayWayInfo(R.drawable.icon_sao_ma, "扫码支付(推荐)", "WeiBaoNative"));
            result.add(new PayWayInfo(R.drawable.icon_wechat_pay, "微信客户端支付", "WxApp"));
            result.add(new PayWayInfo(R.drawable.icon_wechat_pay, "微信分享支付", "FriendPay"));
            result.add(new PayWayInfo(R.drawable.icon_zfb_pay, "支付宝客户端支付", "AlipayApp"));
            // Only kind "4" adds a fifth entry for direct collection; a null kind does no harm
            // here because the literal is the receiver.
            if ("4".equals(commCalcKind)) {
                result.add(new PayWayInfo(R.drawable.icon_xianshangpay, "保险公司直收", "xianxia"));
            }
            return result;
        }

        private Companion() {}
    }
}
