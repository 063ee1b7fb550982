package cn.cynovan.icom.insurance.ui.order

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import app.analytics.DataPointTracker
import app.base.BindingFragment
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.ProductListBean
import cn.cynovan.icom.insurance.network.bean.order.CreateOrderResultBean
import cn.cynovan.icom.insurance.network.bean.product.CustomUserInfo
import cn.cynovan.icom.insurance.network.bean.product.IndustryTypeConfig
import cn.cynovan.icom.insurance.network.bean.product.InsurancePeriodsConfig
import cn.cynovan.icom.insurance.network.bean.product.MouldFactors
import cn.cynovan.icom.insurance.network.bean.product.ProductDictionaryConfigList
import cn.cynovan.icom.insurance.network.param.order.QueryHouseSearchParams
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.utils.DateUtils2
import cn.cynovan.icom.insurance.utils.ToastHelper
import cn.cynovan.icom.insurance.widget.order.OrderInputView
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateRadioView
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateView
import com.lzy.okgo.callback.Callback
import app.databinding.OrderDetailBinding4
import watcher.InputTextWatcher

/**
 * 创建订单页面
 */
class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {
    private lateinit var productId: String
    private var insuranceComId: String? = null
    private var product: ProductDetailBean.ProductBean? = null
    private var dictionaryConfig: ProductDictionaryConfigList? = null
    private var houseSearchParams: QueryHouseSearchParams? = null
    private var orderIdList: ArrayList<Map<String, String>>? = null
    private var orderResult: CreateOrderResultBean? = null
    private var isPopupShown = false
    private var lastOrderNo: String? = null
    private var hasBasicPolicy = false
    private var orderId: String? = null
    private var gasCode: String? = null
    private var customUserInfo: CustomUserInfo? = null
    private var productList: ProductListBean? = null
    private var pageIndex = 0
    private var contactMap: MutableMap<Any, Any?> = HashMap()
    private var dictMap: MutableMap<String, Any> = HashMap()
    private var viewMap: MutableMap<String, View> = HashMap()
    private var requestCallback: Callback<*>? = null
    private var certificateNumber: String? = null
    private var idCardTypeCode = "01" // 证件默认身份证
    
    private var certNumberEdited = false
    private var addressEdited = false
    private var nameEdited = false
    
    private var periodsConfig: InsurancePeriodsConfig? = null

    companion object Factory {
        /**
         * 创建订单页面
         *
         * @param productId 产品ID
         * @param insuranceComId 保司ID
         * @param gascode 燃气公司编码
         * @param orderId 订单ID
         */
        fun newInstance(
            productId: String,
            insuranceComId: String,
            gascode: String?,
            orderId: String?,
            source: String?,
            orderFrom: String?
        ): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val bundle = Bundle()
            bundle.putString("product_id", productId)
            bundle.putString("insurance_com_id", insuranceComId)
            bundle.putString("gas_code", gascode)
            bundle.putString("order_id", orderId)
            bundle.putString("source", source)
            bundle.putString("orderFrom", orderFrom)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 根据模板因子生成输入控件
     */
    private fun addMouldViews(templateView: OrderInsuranceTemplateView, mouldType: String, factors: ArrayList<MouldFactors>) {
        for (ele in factors) {
            // Factors with no input code or with isDisplay "N" get no view and no viewMap entry,
            // so later lookups by mouldType + inputCode find nothing for them.
            if (ele.inputCode.isNullOrEmpty() || ele.isDisplay == "N") {
                continue
            }
            if (ele.inputType == "input") {
                val orderInputView = OrderInputView(requireContext())
                orderInputView.setLabel(ele.inputName)
                orderInputView.setPrompt(ele.promptValue)
                orderInputView.showRequiredMark(true)
                // On a prefilled order the address and gas account fields stay read-only whatever
                // isEnabled says; this branch is checked first so it wins over isEnabled "Y".
                if (isPrefilledOrder() && (ele.inputCode == "address"
                            || ele.inputCode == "gasUserId"
                            || ele.inputCode == "gasPartnerCode")) {
                    orderInputView.setInputEnabled(false)
                } else if (ele.isEnabled == "Y") {
                    orderInputView.setInputEnabled(true)
                } else {
                    orderInputView.setInputEnabled(false)
                }
                if (ele.inputCode == "address") {
                    orderInputView.setMaxLines(2)
                }
                orderInputView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Views are keyed by template type plus input code, e.g. "A" + "mail" gives
                // "Amail"; a second factor with the same code in the same template replaces the
                // earlier entry.
                viewMap[mouldType + ele.inputCode] = orderInputView
                templateView.addView(orderInputView)
                // Template defaults are written only for a fresh order with no gas code, so they
                // never overwrite values that come from an existing order or a gas lookup.
                if (!isPrefilledOrder() && TextUtils.isEmpty(gasCode)) {
                    val defaultValue = ele.defaultValue
                    if (defaultValue != null && defaultValue.isNotBlank()) {
                        setFieldValue(mouldType, ele.inputCode, ele.defaultValue)
                    }
                }
                if (ele.inputCode == "certificateNumber"
                    || ele.inputCode == "gasUserId"
                    || ele.inputCode == "gasPartnerCode"
                    || ele.inputCode == "mail") {
                    // The watcher is given the combined key, e.g. "AcertificateNumber", which
                    // handleFieldChanged takes apart by prefix and suffix.
                    orderInputView.addInputWatcher(object : InputTextWatcher(mouldType + ele.inputCode) {
                        override fun afterTextChanged(editable: Editable?) {
                            handleFieldChanged(key, editable?.toString())
                        }
                    })
                }
                if (ele.inputCode == "certificateNumber") {
                    orderInputView.id = 2131233255
                }
                if (ele.inputCode == "cityaddress") {
                    orderInputView.setInputEnabled(false)
                    orderInputView.setOnClickListener { showCityPicker(true) }
                    DataPointTracker.reportCityAddressShow(pageName, productId)
                }
                if (ele.inputCode == "maxInsuredPersons") {
                    // A missing or empty default falls back to 5.
                    pageIndex = if (!ele.defaultValue.isNullOrEmpty()) AppUtils.parseInt(ele.defaultValue) else 5
                }
            }
            if (ele.inputType == "select") {
                val orderInputView = OrderInputView(requireContext())
                orderInputView.setLabel(ele.inputName)
                orderInputView.setPrompt(ele.promptValue)
                orderInputView.showRequiredMark(true)
                orderInputView.setInputEnabled(false)
                orderInputView.inputView.maxLines = 1
                orderInputView.inputView.setSingleLine()
                orderInputView.inputView.ellipsize = TextUtils.TruncateAt.END
                orderInputView.showArrow(true)
                // Select, date and radio rows share this fixed height, while input rows wrap their
                // content so the two-line address can grow.
                val height = resources.getDimensionPixelSize(2131100768)
                orderInputView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                if (ele.isEnabled == "Y") {
                    orderInputView.setOnClickListener { showSelectDialog(mouldType, ele.inputCode) }
                }
                viewMap[mouldType + ele.inputCode] = orderInputView
                templateView.addView(orderInputView)
                if (!isPrefilledOrder() && TextUtils.isEmpty(gasCode)) {
                    setSelectValue(mouldType + ele.inputCode, ele.defaultValue)
                }
            }
            if (ele.inputType == "date") {
                val orderInputView = OrderInputView(requireContext())
                if (ele.isDisplay == "Y") {
                    orderInputView.visibility = View.VISIBLE
                } else {
                    orderInputView.visibility = View.GONE
                }
                orderInputView.setLabel(ele.inputName)
                orderInputView.setPrompt(ele.promptValue)
                orderInputView.showRequiredMark(true)
                orderInputView.setInputEnabled(false)
                orderInputView.showArrow(false)
                val height = resources.getDimensionPixelSize(2131100768)
                orderInputView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                viewMap[mouldType + ele.inputCode] = orderInputView
                templateView.addView(orderInputView)
                if (!isPrefilledOrder() && TextUtils.isEmpty(gasCode)) {
                    setFieldValue(mouldType, ele.inputCode, ele.defaultValue)
                }
                if (ele.isEnabled == "Y") {
                    orderInputView.setOnClickListener {
                        var date = getFieldValue(mouldType + ele.inputCode)
                        val maxTime: Long
                        if (ele.inputCode == "birthday") {
                            // An empty birthday opens the picker at 1990-01-01 and caps it at now,
                            // so no future birth date can be picked.
                            if (TextUtils.isEmpty(date)) {
                                date = "1990-01-01"
                            }
                            maxTime = System.currentTimeMillis()
                        } else {
                            if (TextUtils.isEmpty(date)) {
                                date = DateUtils2.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
                            }
                            // Other dates open on today and may be picked up to 100 units ahead of
                            // now, counted by DateUtils2.offsetDate.
                            maxTime = DateUtils2.offsetDate(System.currentTimeMillis(), 100, 0, 0)
                        }
                        showDatePicker(ele.inputName, date, 0L, maxTime) { value ->
                            setFieldValue(mouldType, ele.inputCode, value)
                        }
                    }
                }
            }
            if (ele.inputType == "radio") {
                val radioView = OrderInsuranceTemplateRadioView(requireContext())
                if (ele.isDisplay == "Y") {
                    radioView.visibility = View.VISIBLE
                } else {
                    radioView.visibility = View.GONE
                }
                val height = resources.getDimensionPixelSize(2131100768)
                radioView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                if (ele.inputCode == "bizMailType") {
                    if (!isPrefilledOrder() && TextUtils.isEmpty(gasCode)) {
                        radioView.setDefaultValue(ele.defaultValue)
                    } else {
                        radioView.setDefaultValue("")
                    }
                }
                viewMap[mouldType + ele.inputCode] = radioView
                templateView.addView(radioView)
                radioView.setOnRadioCheckedListener { _, _ ->
                    // 切换前先保存未选中项对应的邮箱
                    val uncheckedValue = radioView.radioUnCheckedValue
                    if (!uncheckedValue.isNullOrEmpty()) {
                        val mail = getFieldValue("Amail")
                        if (!mail.isNullOrEmpty()) {
                            contactMap[uncheckedValue] = mail
                        }
                    }
                    val checkedValue = radioView.radioCheckedValue
                    if (!checkedValue.isNullOrEmpty()) {
                        // Choosing "SM" always refills the mail from the logged-in user's email,
                        // replacing any earlier value saved for "SM".
                        if (TextUtils.equals(checkedValue, "SM")) {
                            contactMap[checkedValue] = AppUtils.getUserInfo().email
                        }
                        // An option with no saved mail gives null here, which sets the mail field
                        // to null.
                        setFieldValue("A", "mail", contactMap[checkedValue] as String?)
                    }
                }
            }
        }
    }

    private fun handleOrderCreated(result: CreateOrderResultBean?) {
        orderResult = result
        // The old order is cleared before the result is checked, so even a failed create leaves no
        // earlier order state behind.
        clearOrder()
        val ids = result?.orderIds
        if (ids.isNullOrEmpty()) {
            ToastHelper.instance.show("订单创建失败")
            return
        }
        // Each id is wrapped in a one-entry map under "orderId", e.g. ids [a, b] give
        // [{orderId=a}, {orderId=b}].
        orderIdList = ArrayList<Map<String, String>>().apply {
            for (id in ids) {
                val map = HashMap<String, String>()
                map["orderId"] = id
                add(map)
            }
        }
        var idsStr = ""
        for (id in ids) {
            // Builds a comma-separated list, e.g. [a, b, c] gives "a, b, c".
            idsStr += if (idsStr == "") { id } else { ", $id" }
        }
        // Any error from reporting is swallowed so that analytics cannot stop the pay-config check
        // that follows.
        try {
            DataPointTracker.reportCreateOrderSuccess(pageName, productId, orderId, binding.inputField.text.toString(), idsStr)
        } catch (ex: Exception) { }
        checkInsPayConfig(ids)
    }

    private fun setViewVisible(s: String, s2: String, z: Boolean) {
        viewMap[s + s2]?.visibility = if (z) View.VISIBLE else View.GONE
    }

    private fun applyIndustryConfig(config: IndustryTypeConfig?) {
        if (config == null) return
        dictMap["IndustryMax"] = config.industrylist
        // Called only after the industry list is stored in dictMap under "IndustryMax", so the
        // refresh can read it.
        refreshFields(3)
    }

    private fun showIndustry(industry: String?) {
        val name: String = lookupIndustryName(industry ?: "")
        binding.text1.setText(name)
        showAddressText(name)
    }

    private fun handleFieldChanged(key: String, value: String?) {
        // Any change to a C-template gas user id, partner code or meter number starts a new lookup
        // using all three, taking the two that did not change from their current fields.
        if (key.startsWith("C") && (key.contains("gasUserId") || key.contains("gasPartnerCode") || key.contains("tableNo"))) {
            val gasUserId: String? = if (key.contains("gasUserId")) value else {
                getFieldValue("CgasUserId")
            }
            val gasPartnerCode: String? = if (key.contains("gasPartnerCode")) value else {
                getFieldValue("CgasPartnerCode")
            }
            val tableNo: String? = if (key.contains("tableNo")) value else {
                getFieldValue("CtableNo")
            }
            queryGasUserInfo(gasUserId, gasPartnerCode, tableNo, key, false)
            return
        } else if (key.contains("certificateNumber")) {
            // 去掉 "certificateNumber" 后缀得到模板类型
            val suffix = key.substring(0, key.length - 17)
            fillInsuredInfo(suffix, value)
            if (suffix == "A") {
                certNumberEdited = true
                // A user lookup by certificate is made only for template "A"; other templates just
                // fill in the insured details.
                queryCertificateUserInfo(buildCertificateKey(suffix + "certificateTypeCode"), value)
                return
            }
            return
        } else if (key.startsWith("A") && key.contains("mail")) {
            val r: String? = findFieldValue("A", "mail")
            // The mail is saved under the current value of the A mail field, and only when that
            // value is not blank.
            if (r?.isNotBlank() == true) {
                contactMap[r] = value
                return
            }
            return
        } else if (key.startsWith("Aaddress")) {
            addressEdited = true
        } else if (key.startsWith("Aname")) {
            nameEdited = true
            return
        } else if (key.startsWith("AphoneNumber")) {
            isPopupShown = true
        }
    }

    private fun showAddressText(name: String?) {
        if (TextUtils.isEmpty(name)) {
            binding.text2.text = ""
            return
        }
        // Safe to assert non-null because empty or null names return above.
        binding.text2.text = calculateExpiryDate(name!!)
    }

    private fun applyPeriodsConfig(config: InsurancePeriodsConfig?) {
        periodsConfig = config
        // The period count is reset to "1" on every config change, before deciding if it may be
        // edited.
        binding.inputField.setText("1")
        // With exactly one period the plus/minus icons are hidden but keep their space
        // (INVISIBLE), and the count is locked.
        if(config != null && config.periodsCount == "1") {
            binding.icon1.visibility = View.INVISIBLE
            binding.icon3.visibility = View.INVISIBLE
            binding.inputField.isEnabled = false
        } else {
            binding.icon1.visibility = View.VISIBLE
            binding.icon3.visibility = View.VISIBLE
            binding.inputField.isEnabled = true
        }
    }

    private fun setRadioValue(key: String, inputCode: String, value: String) {
        // If the view under this key is not a radio view, the cast throws instead of returning
        // null; only a missing key is ignored.
        val view: OrderInsuranceTemplateRadioView? = viewMap[key + inputCode] as OrderInsuranceTemplateRadioView?
        if (view == null) { return }
        view.setRadioChecked(value)
    }
}
