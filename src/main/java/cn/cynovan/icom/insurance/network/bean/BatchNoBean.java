/*
 * Holds the payment-result fields returned for a scan-to-pay batch as plain mutable properties,
 * and each accessor only reads or writes its field with no checks or conversion. The class is
 * Serializable, so writing out an instance whose payRes is set also requires PayCodeResponseBean
 * to be serializable.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.io.Serializable;

/**
 * 获取支付结果返回实体类
 */
public class BatchNoBean implements Serializable{

    /**
     * 扫码批次号
     */
    private String payBatch;
    private String payBatchPos;
    /**
     * 支付方式（1:wx 2:ali）
     */
    private String payChoo;
    /**
     * 支付方式（1:wx 2:ali）
     */
    private String payMethod;
    private PayCodeResponseBean payRes;
    private String payState;
    /**
     * 支付总次数
     */
    private String total;


    public String getPayBatch() {
        return payBatch;
    }

    public String getPayBatchPos() {
        return payBatchPos;
    }

    public String getPayChoo() {
        return payChoo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public PayCodeResponseBean getPayRes() {
        return payRes;
    }

    public String getPayState() {
        return payState;
    }

    /**
     * The total count arrives as a String, so a caller must parse it before doing arithmetic and
     * must handle null when it was never set.
     */
    public String getTotal() {
        return total;
    }

    public void setPayBatch(String payBatch) {
        this.payBatch = payBatch;
    }

    public void setPayBatchPos(String payBatchPos) {
        this.payBatchPos = payBatchPos;
    }

    public void setPayChoo(String payChoo) {
        this.payChoo = payChoo;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayRes(PayCodeResponseBean payRes) {
        this.payRes = payRes;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
