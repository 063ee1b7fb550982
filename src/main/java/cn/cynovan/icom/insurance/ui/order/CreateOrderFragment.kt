package cn.cynovan.icom.insurance.ui.order

import app.insurance.adapter.BasicOrderPolicyAdapter
import app.insurance.adapter.CertificateUserAdapter
import adapter.CollectAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.H5UrlBuilder
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.OrderBean
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.ProductListBean
import cn.cynovan.icom.insurance.network.bean.account.AgentAreaConfigBean
import cn.cynovan.icom.insurance.network.bean.account.AgentCityInfo
import cn.cynovan.icom.insurance.network.bean.account.AgentCountryInfo
import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBeanList
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderPolicyListData
import cn.cynovan.icom.insurance.network.bean.order.CreateOrderResultBean
import cn.cynovan.icom.insurance.network.bean.order.OrderPayResultBean
import cn.cynovan.icom.insurance.network.bean.order.QueryHistoryOrderBean
import cn.cynovan.icom.insurance.network.bean.order.UserGreyResult
import cn.cynovan.icom.insurance.network.bean.product.CustomUserInfo
import cn.cynovan.icom.insurance.network.bean.product.InsurancePeriodsConfig
import cn.cynovan.icom.insurance.network.bean.product.ProductDictionaryConfigList
import cn.cynovan.icom.insurance.network.param.order.QueryHouseSearchParams
import cn.cynovan.icom.insurance.network.response.EnnResponse
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.ui.dialogfragment.order.HouseInfoSearchDialogFragment
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.DateUtils2
import cn.cynovan.icom.insurance.utils.PrefsHelper
import cn.cynovan.icom.insurance.utils.ToastHelper
import cn.cynovan.icom.insurance.widget.order.OrderInputView
import com.blankj.utilcode.util.GsonUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response
import app.databinding.OrderDetailBinding4
import app.util.FragmentUtils

class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {
    private lateinit var cardView: CardView
    private var status: Int = 0
    private lateinit var adapterHelper: CertificateUserAdapter
    private var isReadOnly: Boolean = false
    private lateinit var collectAdapter: CollectAdapter
    private lateinit var basicPolicyAdapter: BasicOrderPolicyAdapter
    private var currentOrderUrl: String? = null
    private var requestCallback: Callback<*>? = null
    private var buyDate2: String? = null
    private var certificateCallback: Callback<*>? = null
    private var areaLoaded = false
    private var agentAreaConfig: AgentAreaConfigBean? = null
    private var lastClickTime: Long = 0L
    private var insurancePeriodsConfig: InsurancePeriodsConfig? = null
    private var loaded = false
    private var productList: ProductListBean? = null
    private var certNumberEdited = false
    private var customUserInfo: CustomUserInfo? = null
    private var isPopupShown: Boolean = false
    private var customUserList: ArrayList<Any?>? = null
    private var nameEdited = false
    private var product: ProductDetailBean.ProductBean? = null
    private var addressEdited = false
    private var productConfigList: ArrayList<Any?>? = null
    private var certificateNumber: String? = null
    private var dictionaryConfig: ProductDictionaryConfigList? = null
    private var lastOrderNo: String? = null
    private var agentSelected: Boolean = false
    private var insuredName: String? = null
    private var cityInfo: AgentCityInfo? = null
    private var addressText: String? = null
    private var agentCountryInfo: AgentCountryInfo? = null
    private var currentType: String? = null
    private var createOrderResult: CreateOrderResultBean? = null
    private var currentKey: String? = null
    private var order: OrderBean? = null
    private var order2: OrderBean? = null
    private var policyListData: BasicOrderPolicyListData? = null
    private var paperNoList: AgentPaperNoBeanList? = null
    private var orderIdList: ArrayList<HashMap<String, Any?>>? = null
    private var houseInfoSearchDialog: HouseInfoSearchDialogFragment? = null
    private lateinit var productId: String
    private lateinit var insuranceComId: String
    private lateinit var gasCode: String
    private lateinit var orderId: String
    private lateinit var source: String
    private var productVersion: String? = null
    private var insuranceComIdHolder: String? = "0"
    private var hasProduct: Boolean = false
    private var payInCash: Boolean = false
    private var hasBasicPolicy: Boolean = false
    private var editable: Boolean = false
    private var submitted: Boolean = false
    private var houseSearchParams: QueryHouseSearchParams? = null
    private var basicPolicyTitle: TextView? = null
    private var basicPolicyList: RecyclerView? = null
    private var certificateList: RecyclerView? = null
    private var viewMap: HashMap<String, Any?> = HashMap()
    private var orderParams: HashMap<String, Any?> = HashMap()
    private var checkedItems: HashMap<String, Any?> = HashMap()
    private var orderParams2: HashMap<String, Any?> = HashMap()
    private var areaParams: HashMap<String, Any?> = HashMap()
    private var insuredList: ArrayList<HashMap<String, Any?>> = ArrayList()
    private var fieldKeys: MutableList<Any?> = mutableListOf()
    private var buildingParams: HashMap<String, Any?> = HashMap()
    private var beneficiaryList: MutableList<Any?> = mutableListOf()
    private var infoMap: HashMap<String, Any?> = HashMap()
    private var attachmentList: MutableList<Any?> = mutableListOf()
    private var certifyInfo: HashMap<String, Any?> = HashMap()
    private var defaultValues: HashMap<String, Any?> = HashMap()
    private var factorParams: HashMap<String, Any?> = HashMap()
    private var cacheMap: HashMap<String, Any?> = HashMap()
    private var certificateNo = ""
    private var relationCode: String? = null
    private var idCardTypeCode: String? = "01"
    private var areaCache: HashMap<String, Any?> = HashMap()
    private var dictMap: HashMap<String, Any?> = HashMap()
    private var contactList: MutableList<Any?> = mutableListOf()
    private var contactMap: HashMap<String, Any?> = HashMap()
    private var formHelper = BankAccountInfo()

    // Sections of the order request body
    init {
        // The body holds references to these maps and lists, so later changes to them are sent
        // without rebuilding orderParams.
        orderParams["orderInfo"] = checkedItems
        orderParams["orderBaseInfo"] = orderParams2
        orderParams["policyHolder"] = areaParams
        orderParams["insureds"] = insuredList
        orderParams["properties"] = fieldKeys
        // The properties list always starts with buildingParams as its first element.
        fieldKeys.add(buildingParams)
        orderParams["beneficiarys"] = beneficiaryList
        orderParams["invoiceInfo"] = infoMap
        orderParams["healthInfo"] = attachmentList
        orderParams["certifyInfo"] = certifyInfo
        orderParams["orderindustry"] = defaultValues
        orderParams["insElements"] = factorParams
        orderParams["ordGasDpt"] = cacheMap
        // This stores the Boolean value at construction time, so reassigning payInCash later does
        // not change this entry.
        orderParams["ifPayInCash"] = payInCash
        // This stores the string value at construction time, so reassigning certificateNo later
        // does not change this entry.
        orderParams["receiveMsgTelephone"] = certificateNo
    }

    private fun queryUserGrey() {
    val requestMap = HashMap<String, Any?>()
    requestMap["gasUserId"] = getFieldValue("CgasUserId")
    requestMap["productId"] = productId
    requestMap["holderTelephoneNumber"] = getFieldValue("AphoneNumber")
    requestMap["holderCertificateTypeCode"] = buildCertificateKey("AcertificateTypeCode")
    requestMap["holderCertificateNumber"] = getFieldValue("AcertificateNumber")
    requestMap["address"] = getFieldValue("Aaddress")
    // The search type is fixed at "01" for this call.
    requestMap["searchGreyType"] = "01"
    val insuredArray = ArrayList<Any?>()
    // Each insured is reduced to phone, certificate type and certificate number. An empty
    // insuredList sends an empty array.
    for (insured in insuredList) {
        val item = HashMap<String, Any?>()
        item["insuredTelephoneNumber"] = insured["phoneNumber"]
        item["insuredCertificateTypeCode"] = insured["certificateTypeCode"]
        item["insuredCertificateNumber"] = insured["certificateNumber"]
        insuredArray.add(item)
    }
    requestMap["insuredList"] = insuredArray

    val url = ApiUrls.getInstance().getSearchGreyUrl(productVersion)
    OkGo.post<EnnResponse<UserGreyResult>>(url)
        .upJson(GsonUtils.toJson(requestMap))
        .execute(object : JsonCallback<EnnResponse<UserGreyResult>>() {
            override fun onError(response: Response<EnnResponse<UserGreyResult>>) {
                // The response can arrive after the fragment is detached, so it returns before
                // touching views or state.
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                super.onError(response)
                // On failure, the collect state is refreshed so the form does not stay waiting on
                // the check.
                refreshCollectState(this@CreateOrderFragment)
                ToastHelper.instance.showToast(response.exception.message)
            }

            override fun onSuccess(response: Response<EnnResponse<UserGreyResult>>) {
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                dispatchGreyResult(this@CreateOrderFragment, response.body()?.data)
            }
        })
}

    // Prefilled holder values stay in use, without spaces, until the user edits that field.
    private fun getFieldValue(tag: String) : String? {
        // Returns "" when no view is registered for the tag or the view is not an OrderInputView.
        // Returns null when the input view has no content.
        val view = viewMap[tag] as View? ?: return ""
        if (view is OrderInputView) {
            val content = view.getContentText()
            if (content != null) {
                // The prefilled value is used only while the view has non-null content, so an
                // input view with no content still returns null.
                if (!TextUtils.isEmpty(certificateNumber) && tag == "AcertificateNumber" && !certNumberEdited) {
                    return certificateNumber?.replace(" ", "")
                }
                // For the phone field, the prefill is controlled by isPopupShown rather than a
                // separate edited flag.
                if (!TextUtils.isEmpty(lastOrderNo) && tag == "AphoneNumber" && !isPopupShown) {
                    return lastOrderNo?.replace(" ", "")
                }
                if (!TextUtils.isEmpty(insuredName) && tag == "Aname" && !nameEdited) {
                    return insuredName?.replace(" ", "")
                }
                if (!TextUtils.isEmpty(addressText) && tag == "Aaddress" && !addressEdited) {
                    return addressText?.replace(" ", "")
                }
            }
            return content
        }
        return ""
    }

    private fun showAddressPicker(useAddress: Boolean) {
        // When the address flow is requested and no provinces are loaded yet, the config is
        // fetched first and the picker is not shown now.
        if (useAddress) {
            val config = agentAreaConfig
            if (config?.proviced.isNullOrEmpty()) {
                fetchAgentAreaConfig(true)
                return
            }
        }
        showAddressPicker()
    }

    private fun queryRiskCheck() {
        val payload = HashMap<String, Any?>()
        payload["curAgentCode"] = AccountUtils.getAgentCode()
        payload["riskCode"] = productId
        // startNo and endNo are taken from accountNo and accountName on formHelper.
        payload["startNo"] = formHelper.accountNo
        payload["endNo"] = formHelper.accountName
        payload["flag"] = formHelper.flag
        payload["address"] = getFieldValue("Aaddress")
        // The count comes from the numeric input at the moment of the call.
        payload["sumCount"] = getNumberInputValue()

        OkGo.post<LzyResponse<Any>>(ApiUrls.getInstance().getCheckCertifyUrl(productVersion))
            .upJson(GsonUtils.toJson(payload))
            .execute(object : JsonCallback<LzyResponse<Any>>() {
                override fun onError(response: Response<LzyResponse<Any>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    refreshCollectState(this@CreateOrderFragment)
                    ToastHelper.instance.showToast(response.exception.message)
                }

                override fun onSuccess(response: Response<LzyResponse<Any>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // Only a successful check moves on to refreshing customer info. Errors return
                    // after a toast.
                    refreshCustomerInfo(this@CreateOrderFragment)
                }
            })
    }

    private fun goToPay(payment: Any?, isWechatPayment: Boolean) {
        if (payment == null) return

        // "02" sends the user into a native paper order payment screen. Any other value opens the
        // H5 checkout page.
        if (binding.templateRadioView.getRadioCheckedValue() == "02") {
            if (isWechatPayment) {
                // These calls assert that product, currentOrderUrl and createOrderResult are
                // already set, so goToPay must only run after the order has been created.
                PaperOrderInsPayActivity.start(requireActivity(), productId, product!!.productName, currentOrderUrl!!, productVersion, createOrderResult!!)
            } else if (PrefsHelper.isAgentLevel() && !android.text.TextUtils.equals(productVersion, "V1")) {
                PaperOrderPayNewActivity.start3(requireActivity(), productId, product!!.productName, currentOrderUrl!!, product!!.commCalcKind, productVersion, createOrderResult!!)
            } else {
                PaperOrderPayActivity.start2(requireActivity(), productId, product!!.productName, currentOrderUrl!!, product!!.commCalcKind, productVersion, createOrderResult!!)
            }
        } else {
            val params = HashMap<String, Any?>()
            params["productId"] = productId
            // Only the first created order id is passed to checkout, and orderIdList must be
            // non-empty here.
            params["orderId"] = orderIdList!![0]["orderId"]
            params["code"] = AccountUtils.getAgentCode()
            // The "total" field is filled from currentOrderUrl.
            params["total"] = currentOrderUrl
            params["productName"] = product?.productName

            val payResult = OrderPayResultBean(productId, product?.productName, productVersion)
            WebViewActivity.launchWithPayResult(requireActivity(), H5UrlBuilder.checkoutGuideUrl(GsonUtils.toJson(params), productVersion), payResult)
        }
        // The host activity is finished in every branch once payment is launched. A null payment
        // returns before this point, so the activity stays open.
        requireActivity().finish()
    }

    private fun pickStartDate() {
        val currentStartDate = binding.text1.text.toString()
        // The latest selectable start date depends on isSpecialProduct, which decides which offset
        // is added to the current time.
        val maxDate = if (isSpecialProduct()) {
            DateUtils2.addToDate(System.currentTimeMillis(), 0, 0, 60)
        } else {
            DateUtils2.addToDate(System.currentTimeMillis(), 100, 0, 0)
        }
        // The earliest selectable date is parsed from lookupIndustryName("") as "yyyy-MM-dd".
        showDatePicker("保险起期", currentStartDate, DateUtils2.parseToMillis(lookupIndustryName(""), "yyyy-MM-dd"), maxDate) {
            val value = DateUtils2.formatMillisWithPattern(it, "yyyy-MM-dd")
            binding.text1.text = value
            // The start date is written to text1 before the listeners run, so they read the new
            // value.
            onStartDateSelected(this@CreateOrderFragment, value)
            // After the start date changes, the product code is recomputed from the expiry field.
            setProductCode(this@CreateOrderFragment, getFieldValue("AexpireDate"))
        }
    }

    // Loads the city ("2") or district ("3") list when it is not cached yet.
    private fun loadAreaIfMissing(fieldKey: String, value: String?) {
        // A null or empty parent code never triggers a load.
        if (value.isNullOrEmpty()) return

        if (fieldKey == "2") {
            // The cache key is field name plus parent code, for example "CareaCityCode_110000".
            // Cached entries are expected to be ArrayList instances.
            val cached = areaCache["CareaCityCode_$value"]
            // A cached but empty list is reloaded the same way as a missing one.
            if (cached == null || (cached as ArrayList<*>).isEmpty()) {
                loadProductAreas(fieldKey, value, false)
            }
        }

        if (fieldKey == "3") {
            val cached = areaCache["CareaDistrictCode_$value"]
            if (cached == null || (cached as ArrayList<*>).isEmpty()) {
                loadProductAreas(fieldKey, value, false)
            }
        }
    }

    private fun setAreaConfig(agentAreaConfig: AgentAreaConfigBean?) {
        this.agentAreaConfig = agentAreaConfig
        // A null config, or a config with no province list, is still stored.
        val proviced = agentAreaConfig?.proviced ?: return
        proviced.isEmpty()
    }

    private fun onInsuredFieldChanged(prefix: String?, tag: String?, value: String?, rawValue: String?) {
        // A missing prefix or tag is ignored. The prefix identifies which person block, such as
        // the holder or an insured, owns the field.
        if (prefix.isNullOrEmpty() || tag.isNullOrEmpty()) return

        when (tag) {
            "certificateTypeCode" -> {
                // The selected certificate type is compared with idCardTypeCode, which defaults to
                // "01".
                val isIdCard = buildCertificateKey(prefix + tag) == idCardTypeCode
                // For an ID card, birthday and sex are filled from the certificate number and
                // locked. Other types unlock them for manual entry.
                if (isIdCard) {
                    fillInsuredInfo(prefix, getFieldValue(prefix + "certificateNumber"))
                    setInputEnabled(prefix, "birthday", false)
                    setInputEnabled(prefix, "sexCode", false)
                } else {
                    setInputEnabled(prefix, "birthday", true)
                    setInputEnabled(prefix, "sexCode", true)
                }
            }

            "holderRelationCode", "insuredRelationCode" -> {
                // Either the display value or the raw value may match relationCode.
                if (value == relationCode || rawValue == relationCode) {
                    updateTitleSuffix(prefix, tag)
                }
            }
        }
    }

    private fun verifyIdentity() {
        val url = ApiUrls.getInstance().getCheckReInsureUrl(productVersion)
        val payload = HashMap<String, Any?>()
        // The start and end dates are read as displayed in text1 and text2.
        payload["CheckFlag"] = true
        payload["Riskcode"] = productId
        payload["Startdate"] = binding.text1.text.toString()
        payload["Enddate"] = binding.text2.text.toString()
        payload["IDno"] = getFieldValue("AcertificateNumber")
        payload["address"] = getFieldValue("Aaddress")

        OkGo.post<LzyResponse<Any>>(url)
            .upJson(GsonUtils.toJson(payload))
            .execute(object : JsonCallback<LzyResponse<Any>>() {
                override fun onError(response: Response<LzyResponse<Any>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    // A failed re-insure check is reported through onReInsureCheckFailed instead
                    // of a toast.
                    onReInsureCheckFailed(this@CreateOrderFragment);
                }

                override fun onSuccess(response: Response<LzyResponse<Any>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // ReFlag, ReType and ReData are passed on as they come; a null body passes
                    // nulls.
                    applyFieldValue(this@CreateOrderFragment, response.body()?.ReFlag, response.body()?.ReType, response.body()?.ReData)
                }
            })
    }

    private fun setCurrentOrder(order: OrderBean?) {
        order2 = order
        // A null order clears the policy list and rebinds so the previous order's policies do not
        // stay on screen. Otherwise the list is loaded for that order.
        if (order == null) {
            policyListData = null
            bindPolicyData()
        } else {
            loadOrderPolicyList(order.orderId)
        }
    }

    private fun queryHistoryOrder() {
        val url = ApiUrls.getInstance().getSelectOrderByTremUrl(productVersion)
        val payload = HashMap<String, Any?>()
        payload["gusUserId"] = getFieldValue("CgasUserId")
        payload["tableNo"] = getFieldValue("CtableNo")
        payload["cardNo"] = ""
        // Only the first page of up to 100 history orders is requested.
        payload["pageNo"] = "1"
        payload["pageSize"] = "100"

        OkGo.post<LzyResponse<QueryHistoryOrderBean>>(url)
            .upJson(GsonUtils.toJson(payload))
            .execute(object : JsonCallback<LzyResponse<QueryHistoryOrderBean>>() {
                override fun onError(response: Response<LzyResponse<QueryHistoryOrderBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    ToastHelper.instance.showToast(response.exception.message)
                }

                override fun onSuccess(response: Response<LzyResponse<QueryHistoryOrderBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // This asserts that the body and its data are present on success.
                    onHistoryOrderLoaded(this@CreateOrderFragment, response.body()!!.data!!.queryOrder)
                }
            })
    }

    companion object Factory {
        /**
         * These argument keys must match the keys read when the fragment restores productId,
         * insuranceComId, gasCode, orderId and source. Null values for the optional arguments are
         * stored as nulls.
         */
        fun newInstance(productId: String, insuranceComId: String, gasCode: String?, orderId: String?, source: String?, orderFrom: String?): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val arguments = Bundle()
            arguments.putString("product_id", productId)
            arguments.putString("insurance_com_id", insuranceComId)
            arguments.putString("gas_code", gasCode)
            arguments.putString("order_id", orderId)
            arguments.putString("source", source)
            arguments.putString("orderFrom", orderFrom)
            fragment.arguments = arguments
            return fragment
        }
    }
}
