/*
 * Carries an order id, code and total, all strings fixed at construction with no accessors.
 */
package cn.cynovan.icom.insurance.network.param;

public class H5SignatureOrPaySelectParams {

    private String orderId;

    private String code;

    private String total;

    public H5SignatureOrPaySelectParams(String orderId, String code, String total) {
        this.orderId = orderId;
        this.code = code;
        this.total = total;
    }
}
