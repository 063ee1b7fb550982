/*
 * Groups four required, mutable strings into one value: mobile, code, logFunction and deviceType.
 */
package cn.cynovan.icom.insurance.network.param

data class CheckMobileCodeParams(
    var mobile: String,
    var code: String,
    var logFunction: String,
    var deviceType: String
)
