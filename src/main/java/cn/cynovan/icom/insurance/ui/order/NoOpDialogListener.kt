/*
 * A MessageDialog confirm listener whose confirm does nothing.
 */
package cn.cynovan.icom.insurance.ui.order

import cn.cynovan.icom.insurance.ui.dialogfragment.MessageDialog

class NoOpDialogListener : MessageDialog.OnConfirmListener {
    override fun onConfirm() = Unit
}
