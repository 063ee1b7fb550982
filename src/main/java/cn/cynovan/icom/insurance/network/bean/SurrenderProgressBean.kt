package cn.cynovan.icom.insurance.network.bean

/**
 * 获取解约进度
 */
data class SurrenderProgressBean(
    var orderId: String,     //订单ID
    var surrenderDate: String,       //解约日期
    var refundMoney: String,       //退款金额
    var refundSendDate: String,       //退款发放日期
    var status: String,       //目前进度
)
