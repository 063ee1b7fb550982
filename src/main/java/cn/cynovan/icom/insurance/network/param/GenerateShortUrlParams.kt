/*
 * Wraps one required, mutable url string in a data class value.
 */
package cn.cynovan.icom.insurance.network.param

data class GenerateShortUrlParams(
    var url: String
)
