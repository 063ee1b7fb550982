package cn.cynovan.icom.insurance.network.bean.claims

/**
 * 获取申请列表-入参
 **/
data class ClaimsDetailsReqBean(
    val policyNo: String? = "",// 保单号
    val insCompanyCode: String? = "", //险司公司
    val holderName: String? = "", //投保人
)
