/*
 * Holds two string settings, insPayFlag and insPayType, unchecked and null until set; unlike its
 * neighbours the class is not final, so it can be subclassed.
 */
package cn.cynovan.icom.insurance.network.bean.order;

public class InsPayConfigBean {
    private String insPayFlag;
    private String insPayType;

    public InsPayConfigBean() {
    }

    public String getInsPayFlag() {
        return this.insPayFlag;
    }

    public String getInsPayType() {
        return this.insPayType;
    }

    public void setInsPayFlag(String str) {
        this.insPayFlag = str;
    }

    public void setInsPayType(String str) {
        this.insPayType = str;
    }
}
