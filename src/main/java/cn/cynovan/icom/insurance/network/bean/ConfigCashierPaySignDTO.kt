/*
 * Immutable holder of one cashier pay-sign record; every field is a non-null String.
 */
package cn.cynovan.icom.insurance.network.bean

data class ConfigCashierPaySignDTO(
    val id: String,
    val tenantId: String,
    val signCode: String,
    val payChannelCode: String,
    val signName: String,
    val signType: String,
    val status: String
)
