/*
 * A payment request over a list of DoPayOrderBizReq. Every other field is a nullable string with a
 * default, so only the list has to be passed.
 */
package cn.cynovan.icom.insurance.network.bean

data class DoPayReqBean(
    var payChannelCode:String?="",
    var doPayOrderBizReqList:List<DoPayOrderBizReq>,
    val tenantId:String?="9991000012",
    val cashierCode:String?="001",
    var businessChannelCode:String?="XAEBAPP",
)
