/*
 * Wraps a single HouseSearchResult in the field getAppnt, which stays null until setGetAppnt is
 * called.
 */
package cn.cynovan.icom.insurance.network.bean.order;

public final class HouseSearchResultData {

    private HouseSearchResult getAppnt;

    public HouseSearchResultData() {
    }

    public final HouseSearchResult getGetAppnt() {
        return getAppnt;
    }

    public final void setGetAppnt(HouseSearchResult houseSearchResult) {
        this.getAppnt = houseSearchResult;
    }

}
