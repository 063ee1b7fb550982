/*
 * Bundles four mutable, non-null strings as the parameters for sending a mobile code.
 */
package cn.cynovan.icom.insurance.network.param

data class SendMobileCodeParams(
        var smsMessageTemplateCode: String,
        var mobile: String,
        var logFunction: String,
        var deviceType: String
)
