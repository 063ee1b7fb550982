/*
 * Holds one row of team results as eleven strings: a name, a no value, a sign count, an active
 * count with its ratio, and three more count-and-ratio pairs labelled p1000, p3000 and p10000.
 * Every field has a plain getter and setter, and nothing here parses, checks or derives values, so
 * no ratio is ever computed from its count.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 我的团队-团队成绩列表查询接口 Resp
 */
public class KPIRespBean {
	/**
	 * Counts and ratios alike are kept as text, so a caller that needs arithmetic must parse them
	 * and handle null, which is what each field holds until its setter runs.
	 */
	private String active_people_num;

	private String active_people_ratio;

	private String name;

	private String no;

	private String p10000_people_num;

	private String p10000_people_ratio;

	private String p1000_people_num;

	private String p1000_people_ratio;

	private String p3000_people_num;

	private String p3000_people_ratio;

	/**
	 * Unlike the other counts, sign_people_num has no matching ratio field.
	 */
	private String sign_people_num;

	public String getActive_people_num() {
		return active_people_num;
	}

	public String getActive_people_ratio() {
		return active_people_ratio;
	}

	public String getName() {
		return name;
	}

	public String getNo() {
		return no;
	}

	public String getP10000_people_num() {
		return p10000_people_num;
	}

	public String getP10000_people_ratio() {
		return p10000_people_ratio;
	}

	public String getP1000_people_num() {
		return p1000_people_num;
	}

	public String getP1000_people_ratio() {
		return p1000_people_ratio;
	}

	public String getP3000_people_num() {
		return p3000_people_num;
	}

	public String getP3000_people_ratio() {
		return p3000_people_ratio;
	}

	public String getSign_people_num() {
		return sign_people_num;
	}

	public void setActive_people_num(String active_people_num) {
		this.active_people_num = active_people_num;
	}

	public void setActive_people_ratio(String active_people_ratio) {
		this.active_people_ratio = active_people_ratio;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public void setP10000_people_num(String p10000_people_num) {
		this.p10000_people_num = p10000_people_num;
	}

	public void setP10000_people_ratio(String p10000_people_ratio) {
		this.p10000_people_ratio = p10000_people_ratio;
	}

	public void setP1000_people_num(String p1000_people_num) {
		this.p1000_people_num = p1000_people_num;
	}

	public void setP1000_people_ratio(String p1000_people_ratio) {
		this.p1000_people_ratio = p1000_people_ratio;
	}

	public void setP3000_people_num(String p3000_people_num) {
		this.p3000_people_num = p3000_people_num;
	}

	public void setP3000_people_ratio(String p3000_people_ratio) {
		this.p3000_people_ratio = p3000_people_ratio;
	}

	public void setSign_people_num(String sign_people_num) {
		this.sign_people_num = sign_people_num;
	}
}
