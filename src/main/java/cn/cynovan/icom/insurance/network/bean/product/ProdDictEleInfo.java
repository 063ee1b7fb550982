/*
 * One dictionary entry pairing a code value with its description; ProductDictionaryConfig holds a
 * list of these under one dictionary type.
 */
package cn.cynovan.icom.insurance.network.bean.product;

/**
* 字典数据集合信息
**/
public final class ProdDictEleInfo {
    /**
    * 字典数据代码
    **/
    private String codeValue;
    /**
    * 字典数据描述
    **/
    private String codeName;

    public final String getCodeName() {
        return this.codeName;
    }

    public final String getCodeValue() {
        return this.codeValue;
    }

    public final void setCodeName(String str) {
        this.codeName = str;
    }

    public final void setCodeValue(String str) {
        this.codeValue = str;
    }
}
