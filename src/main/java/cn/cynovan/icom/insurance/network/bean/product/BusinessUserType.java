/*
 * Holds one salesperson type as a code and display name pair, set and read through plain accessors
 * with no checks; both fields stay null until their setters are called.
 */
package cn.cynovan.icom.insurance.network.bean.product;

/**
* 业务员类型对象
**/
public final class BusinessUserType {
    /**
    * 业务员类型编码
    **/
    private String bizTypeCode;
    /**
    * 业务员类型名称
    **/
    private String bizTypeName;

    public final String getBizTypeCode() {
        return bizTypeCode;
    }

    public final String getBizTypeName() {
        return bizTypeName;
    }

    public final void setBizTypeCode(String str) {
        this.bizTypeCode = str;
    }

    public final void setBizTypeName(String str) {
        this.bizTypeName = str;
    }
}
