/*
 * Holds a tenant code, a related id and a url, all as non-null strings.
 */
package cn.cynovan.icom.insurance.network.bean

data class ContentCenterShareBean(
    val tenantCode: String,
    val relId: String,
    val url: String
)
