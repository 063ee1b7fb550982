/*
 * A label's text with an Int value and a mutable selection flag that starts false.
 */
package cn.cynovan.icom.insurance.network.bean

data class ContentCenterLabelBean(val label:String,val value:Int,var isSelected: Boolean=false)
