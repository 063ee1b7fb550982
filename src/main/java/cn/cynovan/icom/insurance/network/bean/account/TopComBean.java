/*
 * Plain holder for one company record: its name, two codes, address and zip code, all strings that
 * start null and are stored and returned without checks.
 */
package cn.cynovan.icom.insurance.network.bean.account;

public class TopComBean {

    private String comName;
    private String comCode;
    /**
     * Shares its name with the single field sent in RequestTopComBean's data.
     */
    private String inComCode;
    private String address;
    private String zipCode;

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getInComCode() {
        return inComCode;
    }

    public void setInComCode(String inComCode) {
        this.inComCode = inComCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
