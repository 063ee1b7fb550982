/*
 * Pairs an agent code with a registration id and a device type, and the type defaults to
 * "ANDROID".
 */
package cn.cynovan.icom.insurance.network.bean;

public class SaveEquipmentInfoReqBean {

    /**
     * agentCode : 123
     * regId : 134
     * type : ANDROID
     */

    private String agentCode;
    private String regId;
    /**
     * Each new instance starts as "ANDROID", and setType can replace it with any string, including
     * null.
     */
    private String type = "ANDROID";

    public String getAgentCode() {
        return agentCode;
    }

    public String getRegId() {
        return regId;
    }

    public String getType() {
        return type;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
