/*
 * Adds a keywords string to AgentParams; the generated equals and hashCode ignore inherited
 * fields.
 */
package cn.cynovan.icom.insurance.network.param

data class GetQuestionByKeywordsParams(
    var keywords: String
) : AgentParams()
