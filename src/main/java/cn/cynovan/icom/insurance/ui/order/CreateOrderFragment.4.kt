package cn.cynovan.icom.insurance.ui.order

import app.insurance.adapter.BasicOrderPolicyAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.account.AgentAreaConfigBean
import cn.cynovan.icom.insurance.network.bean.order.CreateOrderResultBean
import cn.cynovan.icom.insurance.network.bean.product.InsurancePeriodsConfig
import cn.cynovan.icom.insurance.network.bean.product.InsureMouldInfo
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.ui.dialogfragment.MessageDialog
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.utils.ToastHelper
import cn.cynovan.icom.insurance.widget.order.OrderInputView
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import app.databinding.OrderDetailBinding4
import app.analytics.SensitiveMasker
import app.util.FragmentUtils
import watcher.InputTextWatcher

class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {
    private var product: ProductDetailBean.ProductBean? = null

    private var mouldInfos: ArrayList<InsureMouldInfo>? = null

    private var viewMap: HashMap<String, View> = HashMap()

    private var loaded = false

    private var orderParams: HashMap<String, Any> = HashMap()

    private var infoMap: HashMap<String, Any> = HashMap()

    private var requestCallback: Callback<*>? = null

    private var productVersion: String? = null

    private var insuranceComId: String? = null
    private var gasCode: String? = null
    private var orderId: String? = null

    private var agentAreaConfig: AgentAreaConfigBean? = null
    private var lastOrderNo: String? = null

    private var templateKeys: ArrayList<String> = ArrayList<String>()

    private var hasBasicPolicy = false

    private var basicPolicyTitle: TextView? = null
    private var basicPolicyList: RecyclerView? = null
    private lateinit var basicPolicyAdapter: BasicOrderPolicyAdapter

    private var certificateListView: RecyclerView? = null

    private var periodsConfig: InsurancePeriodsConfig? = null

    private var certificateNumber: String? = null
    private var idCardTypeCode = "01"
    private var nameEdited = false

    private var autoSelectCustomer: String = "0"

    private var insuredName: String? = null
    private var addressText: String? = null

    private fun renderMouldViews() {
        // Cleared on every render so keys from a previous product's moulds do not point at
        // detached views.
        viewMap.clear()
        if (mouldInfos.isNullOrEmpty()) {
            // Marked as loaded even with no moulds, so the empty state does not block the rest of
            // the screen; the dialog only informs and its click does nothing.
            loaded = true
            val tip = "该产品未配置投保模板，请选择其它产品投保！"
            MessageDialog.factory.create(tip, true, object : MessageDialog.MessageDialogListener {
                override fun onDialogClick(index: Int) {

                }
            }).show(requireActivity().supportFragmentManager, "TAG_TIPS")
            return
        }

        p5.j_2.j(mouldInfos!!)

        // Reset before the loop because only an "R" mould in this render may set it; it later
        // decides whether the content group is shown.
        hasBasicPolicy = false
        var showbizUserType = false
        var showbizUserTypeSpec = false
        var showIndustryMax = false
        var showAreaProvinceCode = false
        for (mouldInfo in mouldInfos!!) {
            // rendering stops at the first mould without factors or type
            if (mouldInfo.mouldFactors.isNullOrEmpty() || TextUtils.isEmpty(mouldInfo.mouldType)) {
                break
            }

            p5.j_2.j(mouldInfo.mouldFactors!!)

            val insuranceTemplateView = OrderInsuranceTemplateView(requireContext())
            insuranceTemplateView.setTitle(mouldInfo.mouldTypeName)
            insuranceTemplateView.setPadding(0, 0, 0, resources.getDimensionPixelSize(2131099844))
            if (mouldInfo.mouldType.equals("A")) {
                if (isSpecialAgent()) {
                    insuranceTemplateView.setScanIdcardEnabled(false)
                } else {
                    insuranceTemplateView.setScanIdcardEnabled(true)
                    insuranceTemplateView.setOnClickScanIdCardListener(object: View.OnClickListener{
                        override fun onClick(v: View?) {
                            forwardX1()
                        }
                    })
                }
            } else {
                insuranceTemplateView.setScanIdcardEnabled(false)
            }
            if (mouldInfo.mouldType == "R")
                hasBasicPolicy = true

            // A later mould with the same type replaces the earlier one in viewMap, though both
            // views stay on screen.
            viewMap.put(mouldInfo.mouldType!!, insuranceTemplateView)

            binding.infoLayout.addView(insuranceTemplateView)

            if (mouldInfo.mouldType == "B")
                templateKeys.add("B")

            for (factor in mouldInfo.mouldFactors!!) {
                if (factor.inputCode.isNullOrEmpty())
                    continue
                if(factor.isDisplay == "N")
                    continue
                // Each flag is latched: once a displayed factor with that input code is seen in
                // any mould it stays true. Area province only counts inside mould "C".
                if (!showbizUserType)
                    showbizUserType = factor.inputCode == "bizUserType"
                if (!showbizUserTypeSpec)
                    showbizUserTypeSpec = (factor.inputCode == "bizUserTypeSpec")
                if (!showIndustryMax)
                    showIndustryMax = (factor.inputCode == "IndustryMax")
                if (!showAreaProvinceCode && mouldInfo.mouldType == "C")
                    showAreaProvinceCode = (factor.inputCode == "areaProvinceCode")
            }

            // Factor views are built after the flags are gathered; the flags only drive the config
            // loads after the loop.
            addFactorViews(insuranceTemplateView, mouldInfo.mouldType!!, mouldInfo.mouldFactors!!)

            if (mouldInfo.mouldType == "C") {
                var tableNoView = OrderInputView(requireContext())
                tableNoView.titleText = "表钢号"
                tableNoView.bottomDividerVisible = true
                tableNoView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(2131100768)
                )
                // The table number view is registered under "CtableNo" directly, so
                // saveFieldValue("C", "tableNo", ...) reaches it.
                viewMap.put("CtableNo", tableNoView)

                insuranceTemplateView.addView(tableNoView)

                tableNoView.textWatcher = object : InputTextWatcher("CtableNo") {
                    override fun afterTextChanged(s: Editable?) {
                        onFieldTextChanged(key(), s?.toString())
                    }
                }

                insuranceTemplateView.getBottomButtonCLView().visibility = View.VISIBLE

            val butSearchIns = TextView(requireContext())
            butSearchIns.id = R.id.butSearchIns
            butSearchIns.layoutParams = ConstraintLayout.LayoutParams(
                resources.getDimensionPixelSize(2131100769) * 5,
                resources.getDimensionPixelSize(2131100768)
            ).apply {
                leftToLeft = insuranceTemplateView.getBottomButtonCLView().id
                // With customer search enabled the query button ends at the customer button's left
                // edge; otherwise it spans the whole bottom bar.
                if(autoSelectCustomer == "1")
                    rightToLeft = R.id.butSearchCus
                else
                    rightToRight = insuranceTemplateView.getBottomButtonCLView().id
            }
            butSearchIns.setBackgroundResource(2131165878)
            butSearchIns.gravity = Gravity.CENTER
            butSearchIns.setTextColor(resources.getColor(2131034841))
            butSearchIns.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131100844))
            butSearchIns.text = "投保查询"
            insuranceTemplateView.getBottomButtonCLView().addView(butSearchIns)

            butSearchIns.setOnClickListener {
                queryHistoryOrder()
            }

            if(autoSelectCustomer == "1") {
                val butSearchCus = TextView(requireContext())
                butSearchCus.id = R.id.butSearchCus
                butSearchCus.layoutParams = ConstraintLayout.LayoutParams(
                    resources.getDimensionPixelSize(2131100769) * 5,
                    resources.getDimensionPixelSize(2131100768)
                ).apply {
                    // The two buttons are chained by id inside the bottom bar, so both ids must
                    // stay unique within that bar.
                    leftToRight = R.id.butSearchIns
                    rightToRight = insuranceTemplateView.getBottomButtonCLView().id
                }
                butSearchCus.setBackgroundResource(2131165878)
                butSearchCus.gravity = Gravity.CENTER
                butSearchCus.setTextColor(resources.getColor(2131034841))
                butSearchCus.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131100844))
                butSearchCus.text = "客户查询"
                insuranceTemplateView.getBottomButtonCLView().addView(butSearchCus)

                butSearchCus.setOnClickListener {
                    onSearchHouseClick(it)
                }
            }
            }

            if (mouldInfo.mouldType == "R") {
                basicPolicyTitle = TextView(requireContext())
                basicPolicyTitle!!.id = R.id.basicpolicy
                // The basic policy title and list start hidden; nothing here shows them.
                basicPolicyTitle!!.visibility = View.GONE
                basicPolicyTitle!!.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(2131100768)
                )
                basicPolicyTitle!!.text = "基础保单"
                basicPolicyTitle!!.gravity = Gravity.CENTER
                basicPolicyTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131100843))
                basicPolicyTitle!!.setTextColor(resources.getColor(2131034791))

                insuranceTemplateView.addView(basicPolicyTitle)

                basicPolicyList = RecyclerView(requireContext())
                basicPolicyList!!.visibility = View.GONE
                basicPolicyList!!.setPadding(
                    resources.getDimensionPixelSize(2131099844),
                    resources.getDimensionPixelSize(2131100134),
                    resources.getDimensionPixelSize(2131099844),
                    resources.getDimensionPixelSize(2131099844)
                )
                basicPolicyList!!.setBackgroundResource(2131165920)
                basicPolicyList!!.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                basicPolicyList!!.layoutManager = LinearLayoutManager(requireContext())
                insuranceTemplateView.addView(basicPolicyList)

                basicPolicyAdapter = BasicOrderPolicyAdapter(requireContext())
                basicPolicyList!!.adapter = basicPolicyAdapter

                insuranceTemplateView.getBottomButtonCLView().visibility = View.VISIBLE
                val button = TextView(requireContext())
                // This search button reuses the butSearchIns id; it lives in the "R" mould's own
                // bottom bar, so it does not clash with the "C" mould's button.
                button.id = R.id.butSearchIns
                button.layoutParams = ConstraintLayout.LayoutParams(
                    resources.getDimensionPixelSize(2131100769) * 5,
                    resources.getDimensionPixelSize(2131100768)
                ).apply {
                    leftToLeft = insuranceTemplateView.getBottomButtonCLView().id
                    rightToRight = insuranceTemplateView.getBottomButtonCLView().id
                }
                button.setBackgroundResource(2131165878)
                button.gravity = Gravity.CENTER
                button.setTextColor(resources.getColor(2131034841))
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131100844))
                button.text = "搜索"
                insuranceTemplateView.getBottomButtonCLView().addView(button)

                button.setOnClickListener {
                    onRefreshClick(it)
                }
            }
        }

        // The content group is shown only when there is neither an insurance company nor a basic
        // policy mould.
        if (!hasInsuranceCom() && !hasBasicPolicy) {
            binding.contentGroup.visibility = View.VISIBLE
        } else {
            binding.contentGroup.visibility = View.GONE
        }

        // The second level of business user type is loaded only when a first level value is
        // already stored, using that value as the parent code.
        if (showbizUserType && !TextUtils.isEmpty(buildCertificateKey("CbizUserType"))) {
            loadBusinessUserTypeConfig("1", "0", false)
        }

        if (showbizUserTypeSpec && !TextUtils.isEmpty(buildCertificateKey("CbizUserType"))
            && !TextUtils.isEmpty(buildCertificateKey("CbizUserTypeSpec"))
        ) {
            loadBusinessUserTypeConfig("2", buildCertificateKey("CbizUserType")!!, false)
        }

        if (showIndustryMax) {
            loadIndustryConfig(false)
        }

        // Province list always loads; city and district lists load only when a parent code is
        // already stored, so a restored order shows its full chain.
        if (showAreaProvinceCode) {
            loadProductAreas("1", "0", false)
            val provinceCode = buildCertificateKey("CareaProvinceCode")
            if (!TextUtils.isEmpty(provinceCode)) {
                loadProductAreas("2", provinceCode, false)
            }

            val cityCode = buildCertificateKey("CareaCityCode")
            if (!TextUtils.isEmpty(cityCode)) {
                loadProductAreas("3", cityCode, false)
            }
        }

        // For mail type "SM" the current user's email is written into field "Amail".
        if (getFieldValue("AbizMailType") == "SM") {
            saveFieldValue("A", "mail", AppUtils.getCurrentUser().email)
        }

        // Set only after all views and loads are started, so work that checks loaded does not run
        // on a half-built form.
        loaded = true

        refreshFields(1)
    }

    @Synchronized
    private fun saveFieldValue(mouldType: String?, fieldCode: String?, inputValue: String?) {
        if (TextUtils.isEmpty(mouldType) || TextUtils.isEmpty(fieldCode))
            return

        // Null input is stored as an empty string, so the view is cleared rather than left
        // unchanged.
        var inputValue = inputValue
        if (inputValue == null)
            inputValue = ""

        // Views are keyed by mould type plus field code, for example "A" and "name" give "Aname";
        // a field with no rendered view is silently ignored.
        val fillView = viewMap[mouldType + fieldCode] ?: return

        if (fillView is OrderInputView) {
            // Any earlier plain value of a masked "A" field is cleared first, so a value from a
            // previous fill never outlives a new one, including an empty one.
            if (mouldType == "A") {
                if (fieldCode == "certificateNumber")
                    certificateNumber = null
                if (fieldCode == "phoneNumber")
                    lastOrderNo = null
                if (fieldCode == "name")
                    insuredName = null
                if (fieldCode == "address")
                    addressText = null
            }

            // personal fields of mould "A" show a masked text; the plain value is kept in its own field
            when (fieldCode) {
                "tableNo", "certificateNumber", "gasPartnerCode", "gasUserId" -> {
                    fillView.removeTextWatcher()
                    if (mouldType == "A" && fieldCode == "certificateNumber") {
                        // The plain certificate number is kept here and the view only shows the
                        // masked form, so later reads must use this field rather than the view
                        // text.
                        certificateNumber = inputValue
                        fillView.setContentText(
                            SensitiveMasker.maskCertificateNumber(
                                inputValue,
                                buildCertificateKey(mouldType + "certificateTypeCode")
                            )
                        )
                    } else
                        fillView.setContentText(inputValue)
                    val key = mouldType + fieldCode
                    fillView.textWatcher = object : InputTextWatcher(key) {
                        override fun afterTextChanged(s: Editable?) {
                            onFieldTextChanged(key(), s?.toString())
                        }
                    }
                    if (fieldCode == "certificateNumber") {
                        // Filling a certificate number also fills the insured details for that
                        // mould, and this runs after the watcher is back in place.
                        fillInsuredInfo(mouldType, inputValue)
                    }
                }

                else -> {
                    if (mouldType == "A" && (fieldCode == "name" || fieldCode == "address" || fieldCode == "phoneNumber")) {
                        fillView.removeTextWatcher()
                        when (fieldCode) {
                            "name" -> {
                                insuredName = inputValue
                                fillView.setContentText(SensitiveMasker.maskName(inputValue))
                            }
                            "phoneNumber" -> {
                                // The plain phone number is kept in lastOrderNo; the view shows
                                // only the masked number.
                                lastOrderNo = inputValue
                                fillView.setContentText(SensitiveMasker.maskPhoneNumber(inputValue))
                            }
                            "address" -> {
                                addressText = inputValue
                                fillView.setContentText(SensitiveMasker.maskAddress(inputValue))
                            }
                        }
                        val key = mouldType + fieldCode
                        fillView.textWatcher = object : InputTextWatcher(key) {
                            override fun afterTextChanged(s: Editable?) {
                                onFieldTextChanged(key(), s?.toString())
                            }
                        }
                    } else
                        fillView.setContentText(inputValue)
                }
            }
        }
    }

    /**
     * Enabling never forces a field on: it restores the state configured by the matching displayed
     * factor, where "input" factors toggle typing and all others toggle the edit button. Disabling
     * turns both off.
     */
    private fun setInputEnabled(mouldType: String, fieldCode: String, enabled: Boolean) {
        val fillView = viewMap[mouldType + fieldCode] ?: return

        if (fillView is OrderInputView) {
            if (enabled) {
                // Requires mouldInfos to be set; calling this before moulds are loaded throws.
                mouldInfos!!
                    .filter { it.mouldType == mouldType }
                    .forEach { mouldInfo ->
                        mouldInfo.mouldFactors?.filter {
                            !it.inputCode.isNullOrEmpty() && it.isDisplay != "N"
                        }?.forEach {
                            if (it.inputCode == fieldCode) {
                                if (it.inputType == "input")
                                    fillView.setInputEnabled(it.isEnabled == "Y")
                                else
                                    fillView.setEditButtonEnabled(it.isEnabled == "Y")
                            }
                        }
                    }
            } else {
                fillView.setEditButtonEnabled(false)
                fillView.setInputEnabled(false)
            }
        }
    }

    private fun submitOrder() {
        LogUtils.i("----------> Create order: ${GsonUtils.toJson(orderParams)}")
        OkGo.post<LzyResponse<CreateOrderResultBean>>(
            ApiUrls.getInstance()
                .getOfflineProductPlaceOrderUrl(productVersion)
        )
            .upJson(GsonUtils.toJson(orderParams))
            .execute(object : JsonCallback<LzyResponse<CreateOrderResultBean>>() {
                override fun onError(response: com.lzy.okgo.model.Response<LzyResponse<CreateOrderResultBean>>) {
                    // Callbacks that arrive after the fragment is unavailable are dropped, so no
                    // view or state is touched.
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return

                    super.onError(response)

                    // On failure the collect state is refreshed before the message is shown, so
                    // the form can be submitted again.
                    refreshCollectState()

                    ToastHelper.instance.show(response.exception.message)
                }

                override fun onSuccess(response: com.lzy.okgo.model.Response<LzyResponse<CreateOrderResultBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return

                    // The result body or its data may be null; onOrderResultReceived receives that
                    // null as is.
                    onOrderResultReceived(response.body()?.data)
                }
            })
    }

    companion object Factory {
        /**
         * Only productId and insuranceComId are required; the other arguments may be null and are
         * stored as null strings in the bundle.
         */
        fun newInstance(
            productId: String, insuranceComId: String, gasCode: String?,
            orderId: String?, source: String?, orderFrom: String?
        ) =
            CreateOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("product_id", productId)
                    putString("insurance_com_id", insuranceComId)
                    putString("gas_code", gasCode)
                    putString("order_id", orderId)
                    putString("source", source)
                    putString("orderFrom", orderFrom)
                }
            }
    }
}
