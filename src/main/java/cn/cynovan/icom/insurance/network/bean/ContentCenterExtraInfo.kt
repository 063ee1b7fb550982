/*
 * Two optional share remarks, either of which may be null.
 */
package cn.cynovan.icom.insurance.network.bean

data class ContentCenterExtraInfo(
    val shareFriendRemark: String?,
    val shareMomentRemark: String?
)
