/*
 * Describes one major industry by code and name, plus the list of its minor industries as
 * IndustryMinInfo entries. IndustryTypeConfig keeps a list of these, which gives a two-level code
 * tree.
 */
package cn.cynovan.icom.insurance.network.bean.product;

import java.util.ArrayList;

/**
* 行业大类列表信息
**/
public final class IndustryMaxInfo {
    /**
    * 行业大类代码
    **/
    private String industryMaxCode;
    /**
    * 行业大类描述
    **/
    private String industryMaxName;
    /**
    * 行业小类集合
    **/
    private ArrayList<IndustryMinInfo> industryminlist;

    public final String getIndustryMaxCode() {
        return this.industryMaxCode;
    }

    public final String getIndustryMaxName() {
        return this.industryMaxName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up here; it is null until
     * set.
     */
    public final ArrayList<IndustryMinInfo> getIndustryminlist() {
        return this.industryminlist;
    }

    public final void setIndustryMaxCode(String str) {
        this.industryMaxCode = str;
    }

    public final void setIndustryMaxName(String str) {
        this.industryMaxName = str;
    }

    public final void setIndustryminlist(ArrayList<IndustryMinInfo> list) {
        this.industryminlist = list;
    }
}
