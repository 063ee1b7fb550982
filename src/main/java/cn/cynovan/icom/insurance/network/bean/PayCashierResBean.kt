package cn.cynovan.icom.insurance.network.bean

/**
 * 支付平台-收银台
 */
data class PayCashierResBean(
    val id: String,
    val tenantId: String,
    val cashierCode: String,
    val status: String,
    val queryConfigCashierBusDTOList: List<ConfigCashierBusDTO>,
)
