/*
 * Wraps a single string flag, gasFlag, with a plain getter and setter and no checks.
 */
package cn.cynovan.icom.insurance.network.bean.account;

public final class AgentGasFlagBean {
    private String gasFlag;

    public final String getGasFlag() {
        return this.gasFlag;
    }

    public final void setGasFlag(String gasFlag) {
        this.gasFlag = gasFlag;
    }
}
