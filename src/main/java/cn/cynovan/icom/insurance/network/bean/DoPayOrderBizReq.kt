/*
 * Wraps one business order number; DoPayReqBean carries a list of these.
 */
package cn.cynovan.icom.insurance.network.bean

data class DoPayOrderBizReq(val businessOrderNo:String)
