/*
 * Pairs policyNo with orderId; both are required, mutable strings.
 */
package cn.cynovan.icom.insurance.network.param

data class GetSurrenderInfoParams(
    var policyNo: String,
    var orderId: String
)
