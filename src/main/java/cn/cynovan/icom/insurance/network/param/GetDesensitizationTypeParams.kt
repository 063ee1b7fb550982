/*
 * Pairs the required comCode and agentCode strings into one value compared by equality.
 */
package cn.cynovan.icom.insurance.network.param

data class GetDesensitizationTypeParams(
    var comCode: String,
    var agentCode: String
)
