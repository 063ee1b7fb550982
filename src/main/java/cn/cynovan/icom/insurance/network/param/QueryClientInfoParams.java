/*
 * Pairs an agent code with a source platform string, both fixed at construction with no accessors.
 */
package cn.cynovan.icom.insurance.network.param;

public class QueryClientInfoParams{
    private String agentCode;
    private String sourcePlatform;

    public QueryClientInfoParams(String agentCode, String sourcePlatform) {
        this.agentCode = agentCode;
        this.sourcePlatform = sourcePlatform;
    }
}
