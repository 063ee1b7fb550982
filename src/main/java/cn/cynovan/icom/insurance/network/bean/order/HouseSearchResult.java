/*
 * Holds a list of HouseInfo records plus an int total that is set on its own; it starts at 0 and
 * need not equal the list's size.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class HouseSearchResult {

    private ArrayList<HouseInfo> houseinfos;
    private int total;

    public HouseSearchResult() {
    }

    public final ArrayList<HouseInfo> getHouseinfos() {
        return houseinfos;
    }

    public final int getTotal() {
        return total;
    }

    public final void setHouseinfos(ArrayList<HouseInfo> arrayList) {
        this.houseinfos = arrayList;
    }

    public final void setTotal(int i) {
        this.total = i;
    }

}
