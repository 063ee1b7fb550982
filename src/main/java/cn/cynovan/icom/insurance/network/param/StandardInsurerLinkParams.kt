/*
 * Groups the insurer, product, tenant, agency and agent codes with a YiJiaBaoExtraInfo object into
 * one parameter set; every field is mutable and non-null.
 */
package cn.cynovan.icom.insurance.network.param

data class StandardInsurerLinkParams(
        //保险公司Code
        var insurerCode: String,
        //产品代码
        var productCode: String,
        //租户ID
        var tenantId: String,
        //代理商code
        var agencyCode: String,
        //代理人code
        var agentCode: String,
        //额外信息
        var extraMap: YiJiaBaoExtraInfo
)
