/*
 * Extends AgentParams with three strings; the generated equals and copy use only these three.
 */
package cn.cynovan.icom.insurance.network.param

data class UpdateGasCodeParams(
        var projCode: String,
        var orderId: String,
        var agentName: String
) : AgentParams()
