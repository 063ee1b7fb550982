/*
 * Pairs an area code with its display name as two independent strings; nothing checks that they
 * match, and both are null until set.
 */
package cn.cynovan.icom.insurance.network.bean.order;

public final class AddressInfo {

    private String areaCode;

    private String areaName;

    public AddressInfo() {
    }

    public final String getAreaCode() {
        return areaCode;
    }

    public final String getAreaName() {
        return areaName;
    }

    public final void setAreaCode(String str) {
        this.areaCode = str;
    }

    public final void setAreaName(String str) {
        this.areaName = str;
    }
}
