/*
 * Response envelope carrying a Boolean result; every field has a default.
 */
package cn.cynovan.icom.insurance.network.bean

data class BoolRespBean(

    var code: String? = null,
    val info: String? = null,
    val isSuccess: Boolean = false,
    val data: Boolean = false
)
