package cn.cynovan.icom.insurance.network.bean

import java.io.Serializable

/**
 * Description:内容中心bean
 */
data class ContentCenterBean(
    val id: String,
    val materialId: String,
    val materialType: Int,
    var title: String,
    var compressPathUrl: String,
    var author: String?,
    var fileName: String,
    var pageIntroduce: String,
    var userName: String,
    var creator: String,
    var shareTimes: String,
    var category: String,
    var urlKey: String,
    var url: String,
    var authorAvatar: String,
    var pubTime: Long,
    var extraInfo: String?,
    var largeContent: String?
) : Serializable
