/*
 * Holds the product's template list in the order it was set; InsureMouldInfo's compareTo gives the
 * R, C, A, B, D, S order when a caller sorts it.
 */
package cn.cynovan.icom.insurance.network.bean.product;

import java.util.ArrayList;

/**
* 保险模版列表
**/
public final class InsuranceTemplateConfig {
    /**
    * 产品模版集合
    **/
    private ArrayList<InsureMouldInfo> InsureMoulds;

    public final ArrayList<InsureMouldInfo> getInsureMoulds() {
        return this.InsureMoulds;
    }

    public final void setInsureMoulds(ArrayList<InsureMouldInfo> list) {
        this.InsureMoulds = list;
    }
}
