package cn.cynovan.icom.insurance.network.bean.claims

/**
 * 获取申请列表-返回参数
 **/
data class ClaimsDetailsResBean(
    val total: Int,
    val latestCompletionTime: String? = "",// 最新受理日期
    val claimDetailList: MutableList<ClaimsDetailsBean>? = null,// 理赔信息列表
)
