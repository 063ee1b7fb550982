/*
 * A request body that pairs the current agent's code with an order id.
 */
package cn.cynovan.icom.insurance.network.bean;

public class CertifyReqBean {
    private String curAgentCode;
    private String orderId;

    /**
     * The no-argument form leaves both fields null until the setters run; the two-argument
     * constructor below sets both at once.
     */
    public CertifyReqBean(){}

    public String getCurAgentCode() {
        return curAgentCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCurAgentCode(String curAgentCode) {
        this.curAgentCode = curAgentCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public CertifyReqBean(String curAgentCode, String orderId) {
        this.curAgentCode = curAgentCode;
        this.orderId = orderId;
    }
}
