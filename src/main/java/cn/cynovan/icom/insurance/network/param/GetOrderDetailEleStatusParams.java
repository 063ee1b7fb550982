/*
 * Combines caller product and company codes with two preset defaults, all in public fields callers
 * can overwrite.
 */
package cn.cynovan.icom.insurance.network.param;

public class GetOrderDetailEleStatusParams {
    public String source = "APP";
    public String oriented = "1";

    public String productId;

    public String comCode;

    public GetOrderDetailEleStatusParams(String productId, String comCode) {
        this.productId = productId;
        this.comCode = comCode;
    }
}
