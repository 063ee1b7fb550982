/*
 * Holds an order id and mobile number, the same pair as DeleteElectronicOrderParams minus the
 * code.
 */
package cn.cynovan.icom.insurance.network.param;

public class GetVerificationCode4DeleteOrderParams {

    private String orderId;

    private String mobile;

    public GetVerificationCode4DeleteOrderParams(String orderId, String mobile) {
        this.orderId = orderId;
        this.mobile = mobile;
    }
}
