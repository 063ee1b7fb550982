/*
 * Carries a registering agent's identity and contact details as plain strings: name, sex,
 * birthday, mobile, an id number with its type, a certificate number and a validity start. Setters
 * store values unchecked, and every field stays null until set.
 */
package cn.cynovan.icom.insurance.network.bean.account;

public final class AgentRegisterInfoBean {
    /**
     * Date fields such as this and validStart are strings; no format is enforced here, so parsing
     * is left to whoever reads them.
     */
    private String birthday;
    private String certifNo;
    /**
     * Qualifies idno; the two are set separately, so nothing keeps them consistent.
     */
    private String idNoType;
    private String idno;
    private String mobile;
    private String name;
    private String sex;
    private String validStart;

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getCertifNo() {
        return this.certifNo;
    }

    public final String getIdNoType() {
        return this.idNoType;
    }

    public final String getIdno() {
        return this.idno;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSex() {
        return this.sex;
    }

    public final String getValidStart() {
        return this.validStart;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setCertifNo(String certifNo) {
        this.certifNo = certifNo;
    }

    public final void setIdNoType(String idNoType) {
        this.idNoType = idNoType;
    }

    public final void setIdno(String idno) {
        this.idno = idno;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final void setValidStart(String validStart) {
        this.validStart = validStart;
    }
}
