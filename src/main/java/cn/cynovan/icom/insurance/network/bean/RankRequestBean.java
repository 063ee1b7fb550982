/*
 * Carries a logo code and a member id as strings for a ranking request; both start null and are
 * set through plain setters.
 */
package cn.cynovan.icom.insurance.network.bean;

public class RankRequestBean {
    private String logoCode;
    private String member_id;

    public String getLogoCode() {
        return logoCode;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setLogoCode(String logoCode) {
        this.logoCode = logoCode;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
