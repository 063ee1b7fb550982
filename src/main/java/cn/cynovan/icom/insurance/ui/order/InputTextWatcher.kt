/*
 * Watches an order input field, removes every newline from its text and writes the stripped text
 * back into the OrderInputView. Every change, with or without newlines, is reported to the
 * fragment under the watched field name.
 */
package cn.cynovan.icom.insurance.ui.order

import android.text.Editable
import android.view.View
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.widget.order.OrderInputView
import watcher.FieldTextWatcher

/**
 * view must be an OrderInputView whenever a newline arrives, or the cast in afterTextChanged
 * throws ClassCastException.
 */
class InputTextWatcher(
    private val view: View,
    private val fragment: CreateOrderFragment,
    currentName: String
) : FieldTextWatcher(currentName) {

    override fun afterTextChanged(s: Editable?) {
        var cleanText = AppUtils.emptyIfNull(s?.toString())
        // 含有换行时去掉换行并回写到输入框
        if (cleanText.contains("\n")) {
            cleanText = cleanText.replace("\n", "")
            (view as OrderInputView).setContentText(cleanText)
        }
        // A paste of "a\nb" is reported as "ab".
        CreateOrderFragment.onFieldTextChanged(fragment, currentFieldName, cleanText)
    }
}
