/*
 * Base class giving parameter objects an agent code, settable but without a getter.
 */
package cn.cynovan.icom.insurance.network.param;

import cn.cynovan.icom.insurance.utils.AccountUtils;

import java.io.Serializable;

public class AgentParams implements Serializable {
    /**
     * Taken from AccountUtils before any subclass constructor body runs, so subclasses start with
     * it set.
     */
    private String agentCode = AccountUtils.getAgentCode();

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
