/*
 * Carries one boolean, agentShowFlag, which is false until set and is read through the is-prefixed
 * accessor.
 */
package cn.cynovan.icom.insurance.network.bean.order;

public class OrderQueryDisplayFlagBean {
    private boolean agentShowFlag;

    public boolean isAgentShowFlag() {
        return this.agentShowFlag;
    }

    public void setAgentShowFlag(boolean agentShowFlag) {
        this.agentShowFlag = agentShowFlag;
    }
}
