/*
 * Holds a caller-supplied agent code instead of inheriting the account default from AgentParams.
 */
package cn.cynovan.icom.insurance.network.param;

import java.io.Serializable;

public class GetCommissionTotalDataParams implements Serializable {

    private String agentCode;

    public GetCommissionTotalDataParams(String agentCode) {
        this.agentCode = agentCode;
    }
}
