/*
 * Holds an agent code and a state string in public, mutable fields.
 */
package cn.cynovan.icom.insurance.network.param;

public class SaveStateParams {

    public String agentCode;

    public String state;

    public SaveStateParams(String agentCode, String state) {
        this.agentCode = agentCode;
        this.state = state;
    }
}
