/*
 * One selectable area as an institution code and name, both Strings stored and returned as given;
 * ProductAreaConfig is a list of these.
 */
package cn.cynovan.icom.insurance.network.bean.product;

/**
* 区域选择信息
**/
public final class ProductAreaInfo {
    /**
    * 机构名称
    **/
    private String areaName;
    /**
    * 机构编号
    **/
    private String areaCode;

    public final String getAreaCode() {
        return this.areaCode;
    }

    public final String getAreaName() {
        return this.areaName;
    }

    public final void setAreaCode(String str) {
        this.areaCode = str;
    }

    public final void setAreaName(String str) {
        this.areaName = str;
    }
}
