/*
 * Mutable holder for a member id and product code, both null until their setters are called, since
 * no constructor takes them.
 */
package cn.cynovan.icom.insurance.network.param;

public class GetCycleAchieveDataParams {

    private String memberId;

    private String productCode;

    public String getMemberId() {
        return memberId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
