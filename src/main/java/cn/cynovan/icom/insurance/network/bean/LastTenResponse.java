/*
 * Holds one entry of the latest-ten query as two plain strings, a name and a date, with no parsing
 * or checks.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 最近包含我的前十条记录查询Resp
 */
public class LastTenResponse {

	private String comDate;
	private String comName;

	public String getComDate() {
		return comDate;
	}

	public String getComName() {
		return comName;
	}

	public void setComDate(String comDate) {
		this.comDate = comDate;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

}
