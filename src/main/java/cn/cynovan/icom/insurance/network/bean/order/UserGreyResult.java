/*
 * Holds a grey-list check result: a flag, a message and a list of BlackInsuranceInfo details.
 * isGrey reads the flag, and getGreyShowMessage rewrites the stored message on each call while
 * leaving the field itself unchanged.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.text.TextUtils;

import java.util.ArrayList;

public final class UserGreyResult {
    private String greyShowFlag;
    private String greyShowMessage;
    private ArrayList<BlackInsuranceInfo> userGreySearchDetailResList;

    public final String getGreyShowFlag() {
        return this.greyShowFlag;
    }

    // Replaces HTML line breaks with newlines
    public final String getGreyShowMessage() {
        String message;
        // TextUtils.isEmpty covers both null and "", so either case skips to the final return of
        // the raw field, and the checkNotNull calls inside cannot fail. Example: "a<br/>b" becomes
        // "a\nb", while "<br>" or "<BR/>" stays, since both the check and the Regex match the
        // exact, case-sensitive text.
        if (!TextUtils.isEmpty(this.greyShowMessage)) {
            message = this.greyShowMessage;
            Intrinsics.checkNotNull(message);
            if (StringsKt.contains(message, "<br/>", false)) {
                String currentMessage = this.greyShowMessage;
                Intrinsics.checkNotNull(currentMessage);
                return new Regex("<br/>").replace(currentMessage, "\n");
            }
        }
        return this.greyShowMessage;
    }

    public final ArrayList<BlackInsuranceInfo> getUserGreySearchDetailResList() {
        return this.userGreySearchDetailResList;
    }

    public final boolean isGrey() {
        // Only the exact codes "002" and "003" count as grey; null, any other code or a padded
        // value such as " 002" gives false.
        return Intrinsics.areEqual(this.greyShowFlag, "002") || Intrinsics.areEqual(this.greyShowFlag, "003");
    }

    public final void setGreyShowFlag(String greyShowFlag) {
        this.greyShowFlag = greyShowFlag;
    }

    public final void setGreyShowMessage(String greyShowMessage) {
        this.greyShowMessage = greyShowMessage;
    }

    public final void setUserGreySearchDetailResList(ArrayList<BlackInsuranceInfo> userGreySearchDetailResList) {
        this.userGreySearchDetailResList = userGreySearchDetailResList;
    }
}
