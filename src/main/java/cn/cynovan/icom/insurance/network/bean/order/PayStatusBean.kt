/*
 * Holds one non-null status string as a data class value.
 */
package cn.cynovan.icom.insurance.network.bean.order

data class PayStatusBean(
    val status: String
)
