/*
 * Holds the detail of one bill as fourteen strings covering amounts, taxes, dates, bank and
 * posting state. It has only getters, and nothing in the class assigns its fields, so each reads
 * null unless code outside the class writes the fields directly.
 */
package cn.cynovan.icom.insurance.network.bean;

public class MyRichesWalletBillDetailBean {
	/**
	 * All amounts are text, so any sum or tax arithmetic needs parsing and null handling by the
	 * caller.
	 */
	private String amount;
	private String bankAccount;
	private String additionTaxAmount;
	private String serialNumber;
	private String applyDate;
	private String taxAmount;
	private String postDate;
	private String practicalAmount;
	private String name;
	private String ebaoBankName;
	private String accountingDate;
	private String bizConfirmDate;
	private String ebaoPostStateName;
	private String ebaoMessage;
	public String getAmount() {
		return amount;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public String getAdditionTaxAmount() {
		return additionTaxAmount;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getApplyDate() {
		return applyDate;
	}

	public String getTaxAmount() {
		return taxAmount;
	}

	public String getPostDate() {
		return postDate;
	}

	public String getPracticalAmount() {
		return practicalAmount;
	}

	public String getName() {
		return name;
	}

	public String getEbaoBankName() {
		return ebaoBankName;
	}

	public String getAccountingDate() {
		return accountingDate;
	}

	public String getBizConfirmDate() {
		return bizConfirmDate;
	}

	public String getEbaoPostStateName() {
		return ebaoPostStateName;
	}

	public String getEbaoMessage() {
		return ebaoMessage;
	}
}
