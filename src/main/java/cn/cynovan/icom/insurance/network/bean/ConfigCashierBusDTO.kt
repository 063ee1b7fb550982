/*
 * Describes one business channel's cashier setup and the payment options listed under it.
 */
package cn.cynovan.icom.insurance.network.bean

data class ConfigCashierBusDTO(
    val id: String,
    val tenantId: String,
    val status: String,
    val businessChannelCode: String,
    val businessChannelName: String,
    val queryConfigCashierPayDTOList: List<ConfigCashierPayDTO>
)
