/*
 * Carries an agent code that callers can read or overwrite through final accessors.
 */
package cn.cynovan.icom.insurance.network.param;

import cn.cynovan.icom.insurance.utils.AccountUtils;

import java.io.Serializable;

public class AgentOldParams implements Serializable{
     /**
      * Read from AccountUtils once per instance, at construction; later account changes don't
      * reach this object.
      */
     private String AgentCode = AccountUtils.getAgentCode();

    public final String getAgentCode() {
        return AgentCode;
    }

    public final void setAgentCode(String agentCode) {
        AgentCode =  agentCode;
    }
}
