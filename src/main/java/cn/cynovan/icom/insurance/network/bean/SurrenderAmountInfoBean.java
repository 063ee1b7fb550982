/*
 * Plain record for one installment's payment, refund and withholding values, all public Strings.
 */
package cn.cynovan.icom.insurance.network.bean;

public class SurrenderAmountInfoBean {
    public String stageNo;
    public String payAmount;
    public String refundMoney;
    public String isRefundMoney;
    public String withholdingDate;
}
