/*
 * Pairs agentcode with limit; limit is typed as a String, not a number.
 */
package cn.cynovan.icom.insurance.network.param

data class GetDaikouDataParams(
    var agentcode: String,
    var limit: String
)
