/*
 * Holds one bill entry as seven plain strings describing the deal, plus an optional order link
 * read through getOrderInfo. Nothing here converts or checks values; each accessor only stores or
 * returns its field.
 */
package cn.cynovan.icom.insurance.network.bean;

public class MyRichesWalletBillBean {

	/**
	 * dealType : QUERY
	 * serialNumber : 000000003BF6BD14
	 * dealDate : 2016-09-19 15:17:36
	 * dealMoney : 0.00
	 * dealBalance : 0.00
	 * dealTypeName : 查询
	 * agentCode : 300000042
	 */

	private String dealType;
	private String serialNumber;
	private String dealDate;
	/**
	 * Money is kept as text, so a value like 0.00 keeps both decimal places and no floating-point
	 * rounding occurs.
	 */
	private String dealMoney;
	private String dealBalance;
	private String dealTypeName;
	private String agentCode;
	/** The order a commission bill is for; null for other bills. */
	private OrderResponseList.WaitOperateOrderInfosBean orderInfo;

	/**
	 * Callers must check the result for null before reading order fields.
	 */
	public OrderResponseList.WaitOperateOrderInfosBean getOrderInfo() {
		return orderInfo;
	}

	public String getDealType() {
		return dealType;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getDealDate() {
		return dealDate;
	}

	public String getDealMoney() {
		return dealMoney;
	}

	public String getDealBalance() {
		return dealBalance;
	}

	public String getDealTypeName() {
		return dealTypeName;
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setDealType(String dealType) {
		this.dealType = dealType;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setDealDate(String dealDate) {
		this.dealDate = dealDate;
	}

	public void setDealMoney(String dealMoney) {
		this.dealMoney = dealMoney;
	}

	public void setDealBalance(String dealBalance) {
		this.dealBalance = dealBalance;
	}

	public void setDealTypeName(String dealTypeName) {
		this.dealTypeName = dealTypeName;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}
}
