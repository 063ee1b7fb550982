/*
 * Holds one order-detail element's code paired with its on/off status string.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 一个订单详情要素的配置：要素编码与开关（"1" 为开启）。
 */
public class OrderDetailEleStateInfoBean {
    public String elementCode;
    public String status;
}
