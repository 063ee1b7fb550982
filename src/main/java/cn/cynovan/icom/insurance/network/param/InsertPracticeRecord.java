/*
 * Mutable holder with getters and setters for three strings, all null until set.
 */
package cn.cynovan.icom.insurance.network.param;

public class  InsertPracticeRecord {
    /**
     * agentCode and agentcode are separate fields; setting one leaves the other unchanged.
     */
    private String agentCode;

    private String agentcode;

    private String filecode;

    public String getAgentCode() {
        return this.agentCode;
    }

    public String getAgentcode() {
        return this.agentcode;
    }

    public String getFilecode() {
        return this.filecode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setAgentcode(String agentcode) {
        this.agentcode = agentcode;
    }

    public void setFilecode(String filecode) {
        this.filecode = filecode;
    }
}
