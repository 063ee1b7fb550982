/*
 * Holds a list of strings and a separate int total; total defaults to 0 and is not derived from
 * the list's size, so the two can disagree.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class HouseSearchEleData {

    private ArrayList<String> cascadingStrs;
    private int total;

    public HouseSearchEleData() {
    }

    public final ArrayList<String> getCascadingStrs() {
        return cascadingStrs;
    }

    public final int getTotal() {
        return total;
    }

    public final void setCascadingStrs(ArrayList<String> arrayList) {
        this.cascadingStrs = arrayList;
    }

    public final void setTotal(int i) {
        this.total = i;
    }
}
