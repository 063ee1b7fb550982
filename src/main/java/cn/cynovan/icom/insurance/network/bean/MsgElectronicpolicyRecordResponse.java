/*
 * Wraps a result code, a message and a success flag around a list of sent-message records. Each
 * Data record holds an int id plus string fields for policy, time, content, phone, status and
 * operator, with plain accessors and no parsing.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

/**
 * 发送电子保单短信记录查询接口Resp
 */
public class MsgElectronicpolicyRecordResponse {

	private String code;
	private String info;
	private boolean isSuccess;

	private List<Data> data;

	public String getCode() {
		return code;
	}

	public String getInfo() {
		return info;
	}

	/**
	 * Named getIsSuccess to pair with setIsSuccess, rather than the usual isSuccess form for a
	 * boolean.
	 */
	public boolean getIsSuccess() {
		return isSuccess;
	}

	public List<Data> getData() {
		return data;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}

	/**
	 * Non-static inner class, so every Data instance needs an enclosing response instance and is
	 * created as outer.new Data().
	 */
	public class Data {
		/**
		 * An absent id reads as 0, the int default, not as null.
		 */
		private int id;
		private String policyNo;
		private String sendTime;
		private String sengContent;
		private String phoneNumber;
		private String status;
		private String operName;

		public int getId() {
			return id;
		}

		public String getPolicyNo() {
			return policyNo;
		}

		public String getSendTime() {
			return sendTime;
		}

		public String getSengContent() {
			return sengContent;
		}

		public String getPhoneNumber() {
			return phoneNumber;
		}

		public String getStatus() {
			return status;
		}

		public String getOperName() {
			return operName;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setPolicyNo(String policyNo) {
			this.policyNo = policyNo;
		}

		public void setSendTime(String sendTime) {
			this.sendTime = sendTime;
		}

		public void setSengContent(String sengContent) {
			this.sengContent = sengContent;
		}

		public void setPhoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setOperName(String operName) {
			this.operName = operName;
		}
	}
}
