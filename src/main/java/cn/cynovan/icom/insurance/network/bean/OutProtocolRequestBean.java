/*
 * Holds five text values for a request, with a plain getter and setter for each and no checks or
 * defaults.
 */
package cn.cynovan.icom.insurance.network.bean;

public class OutProtocolRequestBean {
    /**
     * Five String fields declared in one statement; all start as null until their setters are
     * called.
     */
    private String name,IDNo,homeAddress,zipCode,agentCode;

    public String getAgentCode() {
        return agentCode;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getIDNo() {
        return IDNo;
    }

    public String getName() {
        return name;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setIDNo(String IDNo) {
        this.IDNo = IDNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
