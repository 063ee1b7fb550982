/*
 * Holds three commission totals as public Strings; each getter substitutes "0" when its field is
 * null or empty, so getters never return null, while the public fields still expose the raw value.
 */
package cn.cynovan.icom.insurance.network.bean.performance;

import android.text.TextUtils;

import java.io.Serializable;

public class CommissionTotalDataBean implements Serializable {
    public String totalIndirect;
    public String totalOrderNum;
    public String totalPeopleNum;

    public String getTotalIndirect() {
        // Only null and "" are replaced; whitespace such as " " passes through unchanged.
        return TextUtils.isEmpty(this.totalIndirect) ? "0" : this.totalIndirect;
    }

    public String getTotalOrderNum() {
        return TextUtils.isEmpty(this.totalOrderNum) ? "0" : this.totalOrderNum;
    }

    public String getTotalPeopleNum() {
        return TextUtils.isEmpty(this.totalPeopleNum) ? "0" : this.totalPeopleNum;
    }

    public void setTotalIndirect(String totalIndirect) {
        this.totalIndirect = totalIndirect;
    }

    public void setTotalOrderNum(String totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public void setTotalPeopleNum(String totalPeopleNum) {
        this.totalPeopleNum = totalPeopleNum;
    }
}
