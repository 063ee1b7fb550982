/*
 * Bundles a code, order id and mobile number, fixed at construction since there are no setters or
 * getters.
 */
package cn.cynovan.icom.insurance.network.param;

public class DeleteElectronicOrderParams {

    private String code;

    private String orderId;

    private String mobile;

    public DeleteElectronicOrderParams(String code, String orderId, String mobile) {
        this.code = code;
        this.orderId = orderId;
        this.mobile = mobile;
    }
}
