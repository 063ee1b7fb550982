/*
 * One page of content items with the total count, page number and page size; the list may be null.
 */
package cn.cynovan.icom.insurance.network.bean

data class ContentCenterListBean(
    val total: Int,
    val pageNum: Int,
    var pageSize: Int,
    var list: MutableList<ContentCenterBean>? = null,
)
