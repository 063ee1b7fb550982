package cn.cynovan.icom.insurance.ui.order

import android.os.Bundle
import android.text.TextUtils
import app.base.BindingFragment
import app.databinding.OrderDetailBinding4
import app.insurance.adapter.OrderClickListener
import app.util.FragmentUtils
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBeanList
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderInfo
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderListData
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderPolicyListData
import cn.cynovan.icom.insurance.network.bean.order.InsPayConfigBean
import cn.cynovan.icom.insurance.network.bean.order.RenewalReinsuranceDataBean
import cn.cynovan.icom.insurance.network.bean.product.BusinessUserTypeConfig
import cn.cynovan.icom.insurance.network.bean.product.ProductDictionaryConfigList
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.ui.dialogfragment.order.BasicOrderListDialog
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.utils.PrefsHelper
import cn.cynovan.icom.insurance.utils.ToastHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response
import java.text.SimpleDateFormat
import java.util.Calendar

class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {

    private var canInsure = false

    private var lastClickTime: Long = 0
    private var requestCallback: Callback<*>? = null

    private lateinit var productId: String
    private var insuranceComId: String? = null
    private var gasCode: String? = null
    private var productVersion: String? = null
    private var orderFrom: String? = null


    private var product: ProductDetailBean.ProductBean? = null
    private var dictionaryConfig: ProductDictionaryConfigList? = null
    private var paperNoList: AgentPaperNoBeanList? = null

    private val viewMap = HashMap<String, Any>()
    private val checkedItems = HashMap<String, Any>()
    private var orderParams2 = HashMap<String, Any>()

    //地区覆盖参数
    private val areaParams = HashMap<String, Any>()
    private var insuredList = ArrayList<Any>()
    private val buildingParams = HashMap<String, Any>()
    private var beneficiaryList = ArrayList<Any>()

    private var infoMap = HashMap<String, Any>()
    private val areaCache = HashMap<String, Any>()
    private val defaultValues = HashMap<String, Any>()
    private val factorParams = HashMap<String, Any>()
    private val cacheMap = HashMap<String, Any>()
    private val dictMap = HashMap<String, Any>()
    private val codeMap = HashMap<String, Any>()
    private val templateKeys = ArrayList<Any>()

    private var hasProduct = false
    private var loaded = false
    private var agentSelected = false

    private var certNumberEdited = false
    private var isPopupShown = false
    private var nameEdited = false
    private var addressEdited = false

    private var clausesFlag = false
    private var attachmentList = ArrayList<Any>()

    private var hasBasicPolicy = false
    private var policyListData: BasicOrderPolicyListData? = null

    companion object {
        fun newInstance(
            productId: String,
            insuranceComId: String,
            gasCode: String?,
            orderId: String?,
            source: String?,
            orderFrom: String?
        ): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val args = Bundle().apply {
                putString("product_id", productId)
                putString("insurance_com_id", insuranceComId)
                putString("gas_code", gasCode)
                putString("order_id", orderId)
                putString("source", source)
                putString("orderFrom", orderFrom)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 查询续保数据
     */
    private fun queryRenewalData() {
        // When hasInsuranceCom() is true, no renewal lookup is sent and only the risk factors are
        // handled.
        if (hasInsuranceCom()) {
            handleRiskFactors()
            return
        }
        val params = HashMap<String, String?>()
        params["effectiveDate"] = binding.tvEffectiveDate.text.toString()
        params["expiryDate"] = binding.tvExpiryDate.text.toString()
        params["IDno"] = getFieldValue("AcertificateNumber")
        params["address"] = getFieldValue("Aaddress")
        params["gasUserId"] = getFieldValue("CgasUserId")

        OkGo.post<LzyResponse<RenewalReinsuranceDataBean>>(ApiUrls.getInstance().getRenewalReinsuranceUrl(productVersion))
            .upJson(GsonUtils.toJson(params))
            .execute(object : JsonCallback<LzyResponse<RenewalReinsuranceDataBean>>() {
                override fun onError(response: Response<LzyResponse<RenewalReinsuranceDataBean>>) {
                    // The reply can arrive after the fragment is gone, so it is dropped before the
                    // UI or the fragment is touched.
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return

                    super.onError(response)
                    onRenewalQueryFailed(this@CreateOrderFragment)
                }

                override fun onSuccess(response: Response<LzyResponse<RenewalReinsuranceDataBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return

                    forwardRenewalData(this@CreateOrderFragment, response.body()?.data)
                }
            })
    }

    private fun setPolicyListData(data: BasicOrderPolicyListData?) {
        policyListData = data
        bindPolicyData()
    }

    /**
     * 校验补录信息后提交
     */
    private fun checkReplenishInput() {
        getLayoutBottom()
        val holderName = getFieldValue("RreplenishHolderName")
        val holderAddress = getFieldValue("RreplenishHolderAddress")
        val orderId = getFieldValue("RreplenishOrderId")
        val policyNo = getFieldValue("RreplenishPolicyNo")
        // At least one of the four replenish fields must be filled in before anything is
        // submitted.
        if (TextUtils.isEmpty(holderName) && TextUtils.isEmpty(holderAddress) && TextUtils.isEmpty(orderId) && TextUtils.isEmpty(policyNo)) {
            ToastHelper.instance.showToast("请至少填写一项")
            return
        }
        // The address length rule applies only when an address is given, and it needs at least 10
        // characters.
        if (!TextUtils.isEmpty(holderAddress)) {
            if (holderAddress!!.length < 10) {
                ToastHelper.instance.showToast("投保地址最少输入10位！")
                return
            }
        }
        submitBasicOrderInfo(holderName, holderAddress, orderId, policyNo)
    }

    /**
     * 根据保险期间计算终止日期
     */
    private fun calculateExpiryDate(startDate: String): String {
        val period = getPeriodValue()
        if (TextUtils.isEmpty(period)) return ""

        // An empty count field means one unit. A non-numeric value throws from parseInt instead of
        // falling back to one.
        val number = if (!TextUtils.isEmpty(getNumberInputValue())) Integer.parseInt(getNumberInputValue()) else 1

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // The period is a number followed by a one-letter unit, for example "6m", and the count
        // multiplies it. With "6m" and a count of 2, the date moves forward 12 months.
        val quantity = period!!.substring(0, period.length - 1).toInt() * number
        val unit = period.substring(period.length - 1).lowercase()
        val calendar = Calendar.getInstance()

        // The start date must be in yyyy-MM-dd form, or parse throws before any period is applied.
        calendar.time = dateFormat.parse(startDate)

        // Any unit other than d, m or y adds nothing, so the result is the day before the start
        // date.
        when (unit) {
            "d" -> calendar.add(Calendar.DATE, quantity)
            "m" -> calendar.add(Calendar.MONTH, quantity)
            "y" -> calendar.add(Calendar.YEAR, quantity)
        }

        // The term includes the start day, so the last day is one day before the anniversary. A
        // start of 2024-01-01 with "1y" gives 2023-12-31 plus one year, which is 2024-12-31.
        calendar.add(Calendar.DATE, -1)
        return dateFormat.format(calendar.time)
    }


    private fun applyBasicOrderList(data: BasicOrderListData?) {
        // A null list and an empty list are handled the same way. The toast is shown and the
        // policy data is cleared to null.
        if (data == null || data.isEmpty()) {
            ToastHelper.instance.showToast("查询结果为空")
            setPolicyListData(null)
        } else {
            val basicOrderListDialog =
                BasicOrderListDialog.newInstance(
                    data,
                    getLayoutBottom(),
                    object : OrderClickListener {
                        override fun onOrderClick(orderInfo: BasicOrderInfo) {
                            // Only orders whose allow flag is exactly "Y" open the replenish
                            // screen. All others just show a notice.
                            if (orderInfo.getAllowReplenish() == "Y") {
                                openReplenishOrder(this@CreateOrderFragment, orderInfo.getOrderId())
                            } else {
                                ToastHelper.instance.showInfo("allowReplenish is N")
                            }
                        }
                    })

            basicOrderListDialog.show(
                requireActivity().supportFragmentManager,
                "TAG_BASIC_ORDER_LIST"
            )
        }
    }

    /**
     * 查询产品支付配置
     */
    private fun checkInsPayConfig(orderIds: ArrayList<Any>) {
        showProgress()

        val params = mapOf("productCode" to productId)

        OkGo.post<LzyResponse<InsPayConfigBean>>(ApiUrls.getInstance().getInsPayQueryOneUrl(productVersion))
            .upJson(GsonUtils.toJson(params))
            .execute(object : JsonCallback<LzyResponse<InsPayConfigBean>>() {
                override fun onError(response: Response<LzyResponse<InsPayConfigBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return

                    super.onError(response)
                    dismissProgress()
                    if (response.getException() != null) {
                        ToastHelper.instance.showToast(response.getException().message)
                    }
                }

                override fun onSuccess(response: Response<LzyResponse<InsPayConfigBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return

                    dismissProgress()
                    // A body that is null or not successful closes the progress indicator and
                    // nothing else, with no message and no payment step.
                    if (response.body() != null && response.body()!!.isResponseSuccess) {
                        val appPayFlag = response.body()?.data?.insPayFlag
                        // Only an insPayFlag of exactly "Y" takes the order-id path. A null or any
                        // other flag goes straight to payment with false.
                        if (TextUtils.equals(appPayFlag, "Y")) {
                            onOrderIdsLoaded(this@CreateOrderFragment, orderIds)
                        } else {
                            proceedToPay(this@CreateOrderFragment, orderIds, false)
                        }
                    }
                }
            })
    }

    private fun prepareViews() {
    }

    private fun storeUserTypeConfig(ActionCode: String?, value: String?, config: BusinessUserTypeConfig?) {
        // A null config or an empty value leaves the map and the fields untouched.
        if (config != null && !TextUtils.isEmpty(value)) {
            // The action code picks the key prefix. Codes other than "1" or "2" store nothing, yet
            // the fields are still refreshed.
            if (ActionCode == "1") {
                dictMap["bizUserType" + value] = config
            }
            if (ActionCode == "2") {
                dictMap["bizUserTypeSpec" + value] = config
            }
            refreshFields(2)
        }
    }

    /**
     * 重置状态
     */
    private fun resetState() {
        hasProduct = false
        agentSelected = false
        loaded = false

        bindProduct(null)
        paperNoList = null
        viewMap.clear()
        templateKeys.clear()
        dictMap.clear()
        // The template keys and view map are cleared along with the rendered views, so the form is
        // rebuilt from scratch.
        binding.infoLayout.removeAllViews()


        certNumberEdited = false
        isPopupShown = false
        nameEdited = false
        addressEdited = false
    }

    /**
     * 计算保费
     */
    private fun calculatePremium() {
        if (product == null) {
            return
        }
        var quantity = getNumberInputValue()
        if (TextUtils.isEmpty(quantity)) {
            quantity = "1"
        }

        var premium = 0.0f
        // A missing or unparsable risk factor counts as 1.0, so the premium becomes base premium
        // times count.
        val riskFactor = try {
            val factor = getFieldValue("ARiskfactor")
            if (!TextUtils.isEmpty(factor) && factor != null) factor.toFloat() else 1.0f
        } catch (e: Exception) {
            1.0f
        }
        val basePremium = AppUtils.parseFloatSafe(product?.getInitPrem())
        // An empty count is treated as 1 above. A non-numeric count still throws here.
        premium = basePremium * quantity!!.toInt()

        val factorMultiplier = 10000f
        // Multiplying by 10000 and then dividing by it again leaves the same value, up to float
        // rounding. With a base premium of 100, a count of 2 and a factor of 1.5, the result is
        // 300.0.
        premium = premium * (riskFactor * factorMultiplier) / factorMultiplier

        showPayAmount(premium.toString().toString())
    }



    /**
     * 更新单选选项配置
     */
    private fun updateRadioOptions() {
        if (product != null && (product!!.getCommCalcKind() == "3" || product!!.getCommCalcKind() == "4")) {
            binding.templateRadioView.setPaperMode("02")
            binding.templateRadioView.setRadioEnabled(true)
        } else {
            binding.templateRadioView.setPaperMode("02")
            binding.templateRadioView.setRadioEnabled(false)
            val permissions = AppUtils.getCurrentUser().getAuth_id()
            // The permission check tests whether the string contains "12", so any auth id that
            // includes that sequence passes.
            if (permissions.contains("12")) {
                binding.templateRadioView.setRadioEnabled(true)
                binding.templateRadioView.setRadioBtn1Enabled(if (AppUtils.getCurrentUser()
                        .getIsShowPapery() == "Y"
                ) true else false)
                binding.templateRadioView.setRadioBtn2Enabled(
                    if (product == null || (product!!.getCommCalcKind() == "3" && product!!.getCommCalcKind() == "4")) false else true
                )
            }
        }

        // The listener is set again on every call, so the pay button follows the radio choice from
        // then on.
        binding.templateRadioView.setOnRadioCheckedListener { group, checkedId ->
            updatePayButton()
        }
        updatePayButton()
    }

    private fun clearFormData() {
        orderParams2.clear()
        // After clearing, the copy count starts again at "1" rather than being left absent.
        orderParams2["buyCopies"] = "1"
        infoMap.clear()
        defaultValues.clear()
        insuredList.clear()
        cacheMap.clear()
        factorParams.clear()
        areaCache.clear()
        checkedItems.clear()
        beneficiaryList.clear()
        attachmentList.clear()
        buildingParams.clear()
        areaParams.clear()
    }

    /**
     * 统一填充地区相关code到areaParams
     */
    private fun fillAreaCodes() {
        val provinceKey = buildCertificateKey("CareaProvinceCode")
        val cityKey = buildCertificateKey("CareaCityCode")
        val districtKey = buildCertificateKey("CareaDistrictCode")
        // A code is written only when it is non-empty, so an earlier area code stays if the new
        // key is empty.
        if (!TextUtils.isEmpty(provinceKey)) {
            areaParams["areaProvinceCode"] = provinceKey
        }
        if (!TextUtils.isEmpty(cityKey)) {
            areaParams["areaCityCode"] = cityKey
        }
        if (!TextUtils.isEmpty(districtKey)) {
            areaParams["areaDistrictCode"] = districtKey
        }
    }

    /**
     * 保存字段取值，投被关系字段赋值时记录日志
     */
    private fun applySelectDefault(s: String, relationHolder: String) {
        // Agent-level users outside V1 log for the holder relation key. Everyone else logs for the
        // insured relation key. In both cases the value is stored.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(productVersion, "V1")) {
            if (s == "BholderRelationCode") {
                LogUtils.i("投被关系赋值")
            }
        } else if (s == "AinsuredRelationCode") {
            LogUtils.i("投被关系赋值")
        }

        codeMap[s] = relationHolder
    }
}
