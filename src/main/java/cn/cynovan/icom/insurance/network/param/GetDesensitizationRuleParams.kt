/*
 * Wraps a mutable ArrayList of desensitizationKey strings; copy() shares the same list instance.
 */
package cn.cynovan.icom.insurance.network.param

data class GetDesensitizationRuleParams(
    var desensitizationKey: ArrayList<String>
)
