/*
 * A cashier request whose tenant id and cashier code both have non-null defaults, so it can be
 * built with no arguments.
 */
package cn.cynovan.icom.insurance.network.bean

data class PayCashierReqBean(
    val tenantId:String="9991000012",
    val cashierCode:String="001",
)
