/*
 * Groups a list of BasicOrderPolicyInfo entries with an overall effective date, expiry date and
 * period count, all kept as given.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class BasicOrderPolicyListData {

    private ArrayList<BasicOrderPolicyInfo> dataList;
    private String effectiveDate;
    private String expriyDate;
    /**
     * Held as text and set separately, so it need not equal dataList's size; nothing here syncs
     * the two.
     */
    private String periodCount;

    public BasicOrderPolicyListData() {
    }

    /**
     * Returns the stored list itself, which may be null, so edits by the caller change this
     * object.
     */
    public final ArrayList<BasicOrderPolicyInfo> getDataList() {
        return dataList;
    }

    public final String getEffectiveDate() {
        return effectiveDate;
    }

    public final String getExpriyDate() {
        return expriyDate;
    }

    public final String getPeriodCount() {
        return periodCount;
    }

    public final void setDataList(ArrayList<BasicOrderPolicyInfo> arrayList) {
        this.dataList = arrayList;
    }

    public final void setEffectiveDate(String str) {
        this.effectiveDate = str;
    }

    public final void setExpriyDate(String str) {
        this.expriyDate = str;
    }

    public final void setPeriodCount(String str) {
        this.periodCount = str;
    }

}
