package cn.cynovan.icom.insurance.network.bean.order;

import A5.l_2;

import H5.d_2;
import H5.e_2;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Holds the grey check result and its detail list.
 */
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
        if (!TextUtils.isEmpty(this.greyShowMessage)) {
            message = this.greyShowMessage;
            l_2.b(message);
            if (e_2.t(message, "<br/>", false, 2, null)) {
                String currentMessage = this.greyShowMessage;
                l_2.b(currentMessage);
                return new d_2("<br/>").b(currentMessage, "\n");
            }
        }
        return this.greyShowMessage;
    }

    public final ArrayList<BlackInsuranceInfo> getUserGreySearchDetailResList() {
        return this.userGreySearchDetailResList;
    }

    /**
     * Only the flags "002" and "003" count as grey. A null or any other flag gives false.
     */
    public final boolean isGrey() {
        return l_2.a(this.greyShowFlag, "002") || l_2.a(this.greyShowFlag, "003");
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
