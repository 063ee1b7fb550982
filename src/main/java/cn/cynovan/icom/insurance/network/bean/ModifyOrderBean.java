/*
 * Carries a member id, an order id and a browser type; the only constructor takes both ids, so an
 * instance cannot be built without them.
 */
package cn.cynovan.icom.insurance.network.bean;

public class ModifyOrderBean {
	/**
	 * Every instance starts with ANDROID here, because the constructor leaves this field
	 * untouched.
	 */
	private String browserType = "ANDROID";
	private String memberId;
	private String orderId;

	public ModifyOrderBean(String memberId, String orderId) {
		this.memberId = memberId;
		this.orderId = orderId;
	}

	public String getBrowserType() {
		return browserType;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setBrowserType(String browserType) {
		this.browserType = browserType;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
