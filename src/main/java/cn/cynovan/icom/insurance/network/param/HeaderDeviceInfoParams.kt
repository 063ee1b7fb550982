/*
 * Gathers seven nullable, mutable device strings, from channel to mobileSystem; any of them may
 * stay null.
 */
package cn.cynovan.icom.insurance.network.param

data class HeaderDeviceInfoParams(
    var channel: String?,
    var deviceType: String?,
    var deviceId: String?,
    var oldDeviceId: String?,
    var brandType: String?,
    var mobilePhoneModel: String?,
    var mobileSystem: String?
)
