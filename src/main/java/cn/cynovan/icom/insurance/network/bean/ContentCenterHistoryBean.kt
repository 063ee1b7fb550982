/*
 * History and hot string lists, each nullable and defaulting to null.
 */
package cn.cynovan.icom.insurance.network.bean

data class ContentCenterHistoryBean(
    val historyList: List<String>? = null,
    val hotList: List<String>? = null
)
