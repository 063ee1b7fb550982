package cn.cynovan.icom.insurance.network.bean.claims

/**
 * 获取申请列表
 **/
data class ClaimsDetailsBean(
    val policyNo: String? = "",// 保单号
    val holderPerson: String? = "", //保单人
    val closeEndDate: String? = "", //出险日期
    val claimAmount: String? = "", //理赔金额
    val damageRemark: String? = "", //理赔结果
)
