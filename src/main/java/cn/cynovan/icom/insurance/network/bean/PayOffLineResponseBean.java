/*
 * Carries a single total price as text, read and written without parsing or checks.
 */
package cn.cynovan.icom.insurance.network.bean;

public class PayOffLineResponseBean {
    private String totalPrice;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
