/*
 * Adds a product id and agent group to the inherited agent code; the class and its accessors are
 * final.
 */
package cn.cynovan.icom.insurance.network.param;

public final class GetInsurancePeriodsParams extends AgentParams {
    private String productId;

    private String agentGroup;

    /**
     * The agent code is already set from AccountUtils before these assignments run.
     */
    public GetInsurancePeriodsParams(String productId, String agentGroup) {
        this.productId = productId;
        this.agentGroup = agentGroup;
    }

    public final String getAgentGroup() {
        return agentGroup;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setAgentGroup(String agentGroup) {
        this.agentGroup =  agentGroup;
    }

    public final void setProductId(String productId) {
        this.productId =  productId;
    }
}
