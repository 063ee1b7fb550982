/*
 * Describes one payment channel offered at a cashier, with display fields and nested sign
 * settings; only payChannelName is optional.
 */
package cn.cynovan.icom.insurance.network.bean

data class ConfigCashierPayDTO(
    val id: String,
    val tenantId: String,
    val payChannelType: String,//支付类型
    val payChannelCode: String,//支付渠道编码
    val payChannelName: String? ="",
    val showFlag: String,//是否显示在收银台内
    val status: String,//状态
    val descInfo:  String,
    val icon: String,
    val queryConfigCashierPaySignDTOList: List<ConfigCashierPaySignDTO>
)
