/*
 * Declares two nullable, mutable request fields: a risk code and the current agent code.
 */
package cn.cynovan.icom.insurance.network.param.account

data class GetAgentPaperNoParams(
    var riskCode: String?, // 险种类型
    var curAgentCode: String?,
)
