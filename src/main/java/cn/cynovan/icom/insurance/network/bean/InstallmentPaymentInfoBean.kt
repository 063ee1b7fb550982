/*
 * Holds one installment's withholding record as strings plus an Int status. The status alone
 * decides success and the displayed label.
 */
package cn.cynovan.icom.insurance.network.bean

data class InstallmentPaymentInfoBean(
    var policyNo: String,
    var stageNo: String,
    var withholdingDate: String,
    var withholdingAmount: String,
    var withholdingStatus: Int,
    var withholdingRemark: String,
    var payDate: String,
    var effectiveDate: String) {

    /**
     * Only status 1 counts as success; any other value, such as 0 or 2, counts as failure.
     */
    fun isPaySuccess(): Boolean {
        return withholdingStatus == 1
    }

    fun getWithholdingStatueStr(): String {

        // Picks the Chinese text for "payment succeeded" or "payment failed" from isPaySuccess.
        return if (isPaySuccess()) {
            "交费成功"
        }else{
            "交费失败"
        }
    }
}
