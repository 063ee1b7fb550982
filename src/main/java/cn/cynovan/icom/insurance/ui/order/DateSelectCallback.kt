/*
 * Turns a picked date, in milliseconds, into a yyyy-MM-dd string and saves it on the order
 * fragment under this field key and the factor's input code. The object can be passed anywhere a
 * (Long) -> Unit lambda is expected.
 */
package cn.cynovan.icom.insurance.ui.order

import cn.cynovan.icom.insurance.network.bean.product.MouldFactors
import cn.cynovan.icom.insurance.utils.DateUtils2

class DateSelectCallback(
    private val fragment: CreateOrderFragment,
    private val fieldKey: String,
    private val factors: MouldFactors
) : (Long) -> Unit {

    fun onDateSelected(timestamp: Long) {
        // The pattern fixes the text format, for example "2024-01-05" with zero-padded month and
        // day.
        val dateStr = DateUtils2.formatMillisWithPattern(timestamp, "yyyy-MM-dd")
        CreateOrderFragment.saveFieldValue(fragment, fieldKey, factors.inputCode, dateStr)
        // 选择的是到期日期时，额外同步给 Fragment
        if (factors.inputCode == "expireDate") {
            // Only the expireDate factor sends the same formatted string on to checkExpiry as
            // well.
            CreateOrderFragment.checkExpiry(fragment, dateStr)
        }
    }

    /**
     * Forwards to onDateSelected so both call styles behave the same.
     */
    override fun invoke(timestamp: Long) {
        onDateSelected(timestamp)
    }
}
