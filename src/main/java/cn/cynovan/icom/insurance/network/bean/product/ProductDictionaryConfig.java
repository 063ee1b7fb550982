/*
 * One dictionary type: a type code, its description and the list of code and description entries
 * that belong to it.
 */
package cn.cynovan.icom.insurance.network.bean.product;

import java.util.ArrayList;

/**
* 字典表集合
**/
public final class ProductDictionaryConfig {
    /**
    * 字典类型代码
    **/
    private String codetype;
    /**
    * 字典类型描述
    **/
    private String codename;
    /**
    * 字典数据集合
    **/
    private ArrayList<ProdDictEleInfo> dicares;

    public final String getCodename() {
        return this.codename;
    }

    public final String getCodetype() {
        return this.codetype;
    }

    /**
     * Returns the stored entry list itself, null until set, so a lookup by code value must walk
     * it.
     */
    public final ArrayList<ProdDictEleInfo> getDicares() {
        return this.dicares;
    }

    public final void setCodename(String str) {
        this.codename = str;
    }

    public final void setCodetype(String str) {
        this.codetype = str;
    }

    public final void setDicares(ArrayList<ProdDictEleInfo> list) {
        this.dicares = list;
    }
}
