/*
 * Pairs an order id with a grey flag, both starting as empty strings rather than null.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import kotlin.jvm.internal.Intrinsics;

public final class GreyListInfoBean {

    private String orderId = "";

    private String greyFlag = "";

    public final String getGreyFlag() {
        return this.greyFlag;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setGreyFlag(String str) {
        // Kotlin's checkNotNullParameter throws when given null, so through these setters neither
        // field can become null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.greyFlag = str;
    }

    public final void setOrderId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.orderId = str;
    }
}
