/*
 * Describes one section of a product form: a type letter, its display name and its input factors.
 * getSort maps the type letter to a rank, and compareTo subtracts ranks. Sorting a list of
 * sections therefore orders them by that rank, with unknown or null types last and equal ranks
 * treated as equal.
 */
package cn.cynovan.icom.insurance.network.bean.product;

import java.util.ArrayList;

/**
* 产品模板对象
**/
public final class InsureMouldInfo implements Comparable<InsureMouldInfo> {
    /**
    * 模板类型
    *         R:投保人信息（投保人以及被投保人信息）
    *         C:承保人基本信息（保额，受益人信息等）
    *         A:附加险信息列表
    *         B:预约信息列表
    *         D:备注
    *         S:个人信息以及配偶信息（岙区模版）
    **/
    private String mouldType;
    /**
    * 模版类型名称
    **/
    private String mouldTypeName;
    /**
    * 产品模板属性集合
    **/
    private ArrayList<MouldFactors> mouldFactors;

    public final ArrayList<MouldFactors> getMouldFactors() {
        return this.mouldFactors;
    }

    public final String getMouldType() {
        return this.mouldType;
    }

    public final String getMouldTypeName() {
        return this.mouldTypeName;
    }

    public final void setMouldFactors(ArrayList<MouldFactors> list) {
        this.mouldFactors = list;
    }

    public final void setMouldType(String str) {
        this.mouldType = str;
    }

    public final void setMouldTypeName(String str) {
        this.mouldTypeName = str;
    }

    /**
    * 按模板类型排序：R、C、A、B、D、S，其余类型排在最后
    **/
    public final int getSort() {
        String str = this.mouldType;
        if (str != null) {
            // For a one-character string, hashCode is that character's code, so each case value is
            // the code of the letter it then checks; the equals call keeps other strings with the
            // same hash from matching.
            switch (str.hashCode()) {
                case 65:
                    if (str.equals("A")) {
                        return 3;
                    }
                    break;
                case 66:
                    if (str.equals("B")) {
                        return 4;
                    }
                    break;
                case 67:
                    if (str.equals("C")) {
                        return 2;
                    }
                    break;
                case 68:
                    if (str.equals("D")) {
                        return 5;
                    }
                    break;
                case 82:
                    if (str.equals("R")) {
                        return 1;
                    }
                    break;
                case 83:
                    if (str.equals("S")) {
                        return 6;
                    }
                    break;
            }
        }
        // Null, empty and any other type land here; for example "X" gives 7 and sorts after "S" at
        // 6.
        return 7;
    }

    @Override
    public int compareTo(InsureMouldInfo insureMouldInfo) {
        // An R section (1) against a C section (2) gives -1, so R comes first; two unknown types
        // give 0.
        return getSort() - insureMouldInfo.getSort();
    }
}
