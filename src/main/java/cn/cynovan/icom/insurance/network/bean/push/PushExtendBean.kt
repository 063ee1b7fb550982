/*
 * Carries two nullable, mutable strings, jumpType and orderId; either may be null.
 */
package cn.cynovan.icom.insurance.network.bean.push

data class PushExtendBean(
    var jumpType: String?,
    var orderId: String?
)
