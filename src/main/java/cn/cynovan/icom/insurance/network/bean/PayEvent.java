/*
 * Carries a payment result code and prepay id, both fixed at construction and read through getters
 * only.
 */
package cn.cynovan.icom.insurance.network.bean;

public class PayEvent {
    private int errCode;
    private String prepayID;

    public PayEvent(int errCode, String prepayID) {
        this.errCode = errCode;
        this.prepayID = prepayID;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getPrepayID() {
        return prepayID;
    }
}
