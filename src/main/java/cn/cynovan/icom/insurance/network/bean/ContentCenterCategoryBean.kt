/*
 * Category name and id, with isSelected mutable and false unless given.
 */
package cn.cynovan.icom.insurance.network.bean

data class ContentCenterCategoryBean(
    val categoryName: String,
    val id: String,
    var isSelected: Boolean = false
)
