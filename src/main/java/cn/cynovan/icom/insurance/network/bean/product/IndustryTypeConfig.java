/*
 * Top of the industry tree: a list of major industries, each carrying its own minor list, stored
 * and returned by reference and null until set.
 */
package cn.cynovan.icom.insurance.network.bean.product;

import java.util.ArrayList;

/**
* 行业信息
**/
public final class IndustryTypeConfig {
    /**
    * 行业大类列表
    **/
    private ArrayList<IndustryMaxInfo> industrylist;

    public final ArrayList<IndustryMaxInfo> getIndustrylist() {
        return this.industrylist;
    }

    public final void setIndustrylist(ArrayList<IndustryMaxInfo> list) {
        this.industrylist = list;
    }
}
