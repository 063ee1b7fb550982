package cn.cynovan.icom.insurance.ui.order

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import app.insurance.adapter.AgentPaperNoAdapter
import app.insurance.adapter.AgentPaperNoListener
import adapter.CollectAdapter
import app.insurance.adapter.ProductClickListener
import app.analytics.DataPointTracker
import app.base.BindingFragment
import app.base.TitleBarModel
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.H5UrlBuilder
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.H5Params
import cn.cynovan.icom.insurance.network.bean.OrderBean
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.ProductListBean
import cn.cynovan.icom.insurance.network.bean.account.AgentAreaConfigBean
import cn.cynovan.icom.insurance.network.bean.account.AgentCityInfo
import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBean
import cn.cynovan.icom.insurance.network.bean.ocr.CardResultBean
import cn.cynovan.icom.insurance.network.bean.order.OrderPayResultBean
import cn.cynovan.icom.insurance.network.bean.order.QueryCertificateUserInfoBean
import cn.cynovan.icom.insurance.network.bean.product.CustomUserInfo
import cn.cynovan.icom.insurance.network.bean.product.GasUserInfoBean
import cn.cynovan.icom.insurance.network.bean.product.ProductDictionaryConfigList
import cn.cynovan.icom.insurance.network.param.order.QueryHouseSearchParams
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.ui.webview.WebViewActivity
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.utils.PrefsHelper
import cn.cynovan.icom.insurance.utils.ToastHelper
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateRadioView
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response
import common.PreferenceStore
import common.StringUtils
import app.databinding.OrderDetailBinding4
import text.InputTextWatcher
import app.util.FragmentUtils
import java.io.File
import java.net.URLEncoder

class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {

    private lateinit var productId: String
    private lateinit var insuranceComId: String
    private var gasCode: String? = null
    private var orderId: String? = null
    private var source: String? = null
    private var productVersion: String? = null
    private var houseSearchParams: QueryHouseSearchParams? = null
    private lateinit var collectAdapter: CollectAdapter
    private var collectProductListData: ArrayList<ProductListBean.ProductListInfosBean>? = null
    private var customUserInfo: CustomUserInfo? = null
    private var dictionaryConfig: ProductDictionaryConfigList? = null
    private var mouldInfos: ArrayList<Any>? = null
    private var agentAreaConfig: AgentAreaConfigBean? = null
    private var cityInfo: AgentCityInfo? = null
    private var areaLoaded = false
    private var autoSelectCustomer = "0"
    private var isReadOnly = false
    private var dictionaryLoaded = false
    private var orderData: OrderBean? = null
    private val orderParams = HashMap<String, String?>()
    private val fieldKeys = ArrayList<String>()
    private val fields = HashMap<String, String?>()
    private val defaultValues = HashMap<String, String?>()
    private val contactMap = HashMap<String, String?>()
    private val fieldViews = HashMap<String, View>()
    private val templateKeys = ArrayList<String>()
    private var gasFlagEnabled = false
    private var lastClickTime = 0L
    private var formHelper = FormHelper()
    private var requestCallback: Callback<LzyResponse<GasUserInfoBean>>? = null
    private var certificateCallback: Callback<LzyResponse<QueryCertificateUserInfoBean>>? = null

    private var isSubmitting = false
    private var product: ProductDetailBean.ProductBean? = null
    private var relationCode: String? = null
    private var cardView: CardView? = null
    private val areaCache = HashMap<String, Any>()
    private val dictMap = HashMap<String, ArrayList<*>>()
    private val codeMap = HashMap<String, String?>()
    private var defaultTypeCode = ""
    private var policyTypeCode = "01"
    var currentType: String? = null
        private set
    var currentKey: String? = null
        private set

    companion object {
        private const val ARG_PRODUCT_ID = "product_id"
        private const val ARG_INSURANCE_COM_ID = "insurance_com_id"
        private const val ARG_GAS_CODE = "gas_code"
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_SOURCE = "source"
        private const val ARG_ORDER_FROM = "orderFrom"

        fun newInstance(productId: String, insuranceComId: String, gasCode: String?, orderId: String?, source: String?, orderFrom: String?): CreateOrderFragment {
            return CreateOrderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PRODUCT_ID, productId)
                    putString(ARG_INSURANCE_COM_ID, insuranceComId)
                    putString(ARG_GAS_CODE, gasCode)
                    putString(ARG_ORDER_ID, orderId)
                    putString(ARG_SOURCE, source)
                    putString(ARG_ORDER_FROM, orderFrom)
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.order_detail_5

    override fun createHeader(): TitleBarModel =
        TitleBarModel("订单填写", "", "回到旧版", R.drawable.back_to_previous_icon, 0)

    /**
     * The name joins the hosting activity's class with this fragment's companion class, so the
     * same fragment reports under a different page name in each host activity.
     */
    override fun getPageName(): String = requireActivity().javaClass.name + "_" + Companion.javaClass.name

    override fun onTitleLeftClick(view: View) {
        super.onTitleLeftClick(view)
        requireActivity().finish()
    }

    override fun onTitleRightClick(view: View) {
        super.onTitleRightClick(view)
        val agentCode = AccountUtils.getAgentCode()
        // The H5 order page receives the same product, company, gas code and order as this form;
        // "E00" and "0" are passed as they stand.
        val house = H5Params(agentCode, gasCode, insuranceComId, "E00", orderId, "0", productId)
        val sourceCode = PreferenceStore.getInstance().getString("source")
        // A stored source overrides the default in the parameters only when it is non-empty; an
        // empty stored value leaves the default in place.
        if (!StringUtils.isEmpty(sourceCode)) house.source = sourceCode
        house.bluetoothPrinting = AppUtils.getCurrentUser().bluetoothPrinting
        DataPointTracker.reportParams(getPageName(), GsonUtils.toJson(house))
        val orderPayResultBean = OrderPayResultBean(productId, product?.productName, productVersion)
        // The JSON is URL-encoded because it travels inside the query string of the buy URL.
        val url = H5UrlBuilder.buyUrl(productId, URLEncoder.encode(GsonUtils.toJson(house, H5Params::class.java)), productVersion)
        // Request code 333 must match the one the host activity checks when the web page returns a
        // pay result.
        WebViewActivity.launchWithPayResultForResult(requireActivity(), url, orderPayResultBean, 333)
    }

    /** Returns the checked value of the radio template view stored under [prefix] + [key], or "" otherwise. */
    private fun getRadioCheckedValue(prefix: String, key: String): String? {
        val view = fieldViews[prefix + key]
        if (view is OrderInsuranceTemplateRadioView) {
            return view.radioCheckedValue
        }
        // Returns "" rather than null when no view is stored under the key or it is not a radio
        // view, so callers can compare without a null check.
        return ""
    }

    /**
     * Marks the template of [prefix] as the applicant himself when its certificate matches;
     * for the "A"/"B" templates the further templates are hidden or shown accordingly.
     */
    private fun updateSelfSuffix(prefix: String, key: String) {
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(key)) return
        if (prefix != "A" && prefix != "B") {
            // A template counts as the applicant himself when its certificate key resolves to the
            // stored relationCode.
            if (buildCertificateKey(prefix + key) == relationCode) {
                (fieldViews[prefix] as OrderInsuranceTemplateView).setTitleSuffix("（本人）")
            } else {
                (fieldViews[prefix] as OrderInsuranceTemplateView).setTitleSuffix("")
            }
        } else {
            // For "A" and "B" the suffix always goes on template "B", whichever of the two was
            // edited.
            if (buildCertificateKey(prefix + key) == relationCode) {
                (fieldViews["B"] as OrderInsuranceTemplateView).setTitleSuffix("（本人）")
                val size = templateKeys.size
                if (size > 1) {
                    // Every template after the first in templateKeys is hidden while the insured
                    // is the applicant; with one key or none nothing is hidden.
                    for (i in 2..size) {
                        fieldViews[templateKeys[i - 1]]?.visibility = View.GONE
                    }
                }
            } else {
                (fieldViews["B"] as OrderInsuranceTemplateView).setTitleSuffix("")
                val size = templateKeys.size
                if (size > 1) {
                    // Every template after the first is shown again once the relation no longer
                    // matches.
                    for (i in 2..size) {
                        fieldViews[templateKeys[i - 1]]?.visibility = View.VISIBLE
                    }
                }
            }
            // Mould factors are rebuilt only for "A"/"B", since hiding or showing templates
            // changes which factors apply.
            setupMouldFactors()
        }
    }

    private fun genderText(code: String): String {
        // "1" and "2" map to the two genders; any other code, including empty, gives "".
        if (code == "1") return "男"
        if (code == "2") return "女"
        return ""
    }

    private fun onIncreaseClick(v: View) = updateQuantity(2)

    private fun onSearchClick(v: View) {
        pickStartDate()
    }

    /** Decreases the quantity when [type] is 1, otherwise increases it up to the optional maximum. */
    private fun updateQuantity(type: Int) {
        // A read-only order keeps its quantity; both buttons do nothing.
        if (isReadOnly) return
        var count = getNumberInputValue()
        if (TextUtils.isEmpty(count)) {
            // An empty field counts as 1, so the first press gives 2 on increase and stays 1 on
            // decrease.
            count = "1"
        }
        // Assumes the field holds only digits; the text watcher resets non-numeric or below-1
        // input to "1".
        var value = count!!.toInt()
        if (type == 1) {
            // Decrease stops at 1; the quantity never drops below one.
            if (value > 1) value--
        } else if (parsePeriodsCount() != null) {
            val max = parsePeriodsCount()
            // When a period count is configured it is the upper bound: with a maximum of 3 and
            // value 3 an increase leaves it at 3.
            if (value < max!!) value++
        } else {
            value++
        }
        binding.inputField.setText(value.toString())
    }

    private fun queryCertificateUserInfo(idType: String?, idNo: String?) {
        // Certificate numbers shorter than 6 characters are not looked up; the template views are
        // hidden instead.
        if (idNo != null && idNo.length >= 6) {
            certificateCallback = object : JsonCallback<LzyResponse<QueryCertificateUserInfoBean>>() {
                override fun onError(response: Response<LzyResponse<QueryCertificateUserInfoBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                }

                override fun onSuccess(response: Response<LzyResponse<QueryCertificateUserInfoBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // Only the latest request may update the form
                    if (certificateCallback === this) {
                        dispatchCertificateInfo(response.body()?.data)
                    }
                }
            }
            val map = HashMap<String, String?>()
            map["IDNo"] = idNo
            map["IDType"] = idType
            map["agentCode"] = AccountUtils.getAgentCode()
            OkGo.post<LzyResponse<QueryCertificateUserInfoBean>>(ApiUrls.getInstance().getCertificateUserInfoUrl(productVersion))
                .upJson(GsonUtils.toJson(map))
                .execute(certificateCallback)
            return
        }
        hideTemplateViews()
    }

    private fun onDebouncedClick(view: View) {
        // Taps within 1000 ms of the last accepted tap are ignored, and no submit starts while one
        // is running.
        if (System.currentTimeMillis() - lastClickTime > 1000L) {
            lastClickTime = System.currentTimeMillis()
            if (!isSubmitting) {
                submitOrder()
            }
        }
    }

    private fun loadBizUserTypeIfNeeded() {
        // Nothing is loaded when no business user type is set; the spec is fetched only if not
        // cached under that type.
        val userType = buildCertificateKey("CbizUserType") ?: return
        val specs = dictMap["bizUserTypeSpec$userType"]
        if (specs.isNullOrEmpty()) {
            loadBusinessUserTypeConfig("2", userType, false)
        }
    }

    private fun queryGasUserInfo(gasCode: String?, partner: String?, tableNo: String?, key: String?, force: Boolean) {
        // With auto-select on, only a forced call queries the gas user.
        if (autoSelectCustomer == "1" && !force) return
        // Gas codes shorter than 8 characters are not queried.
        if (gasCode != null && gasCode.length >= 8) {
            requestCallback = object : JsonCallback<LzyResponse<GasUserInfoBean>>() {
                override fun onError(response: Response<LzyResponse<GasUserInfoBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                }

                override fun onSuccess(response: Response<LzyResponse<GasUserInfoBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // Only the latest request may update the form
                    if (requestCallback === this) {
                        dispatchUserInfo(response.body()?.data?.getAppnt, key)
                    }
                }
            }
            OkGo.get<LzyResponse<GasUserInfoBean>>(ApiUrls.getInstance().getGasUserInfoUrl(productVersion))
                .params("gasCode", gasCode)
                .params("partner", partner)
                .params("tableNo", tableNo)
                .params("agentCode", AccountUtils.getAgentCode())
                .params("version", "1.0")
                .execute(requestCallback)
        }
    }

    private fun onTouchDismiss(v: View, event: MotionEvent): Boolean {
        hideInputPopup()
        // Returns false so the scroll view still handles the touch after the popup is hidden.
        return false
    }

    /** Uploads an ID card photo for recognition and fills the applicant fields from the result. */
    fun uploadIdCardImage(file: File?) {
        // A null or missing file is ignored silently, without loading indicator or message.
        if (file != null && file.exists()) {
            showLoading()
            OkGo.post<String>(ApiUrls.getInstance().getIdCardOcrUrl(productVersion))
                .isMultipart(true)
                .params("multipartFile", file)
                .execute(object : JsonCallback<String>() {
                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        hideLoading()
                        ToastHelper.show(response?.exception?.message)
                    }

                    override fun onSuccess(response: Response<String>) {
                        hideLoading()
                        val body = response.body()
                        if (!TextUtils.isEmpty(body)) {
                            // Malformed JSON is treated like an empty result and ends in the same
                            // error toast.
                            val bean: CardResultBean? = try {
                                GsonUtils.fromJson(body, CardResultBean::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            if (bean != null && !bean.data.isNullOrEmpty()) {
                                val info = bean.data?.get(0)
                                // Only the first recognised card is used, and only if it has an ID
                                // number.
                                if (!TextUtils.isEmpty(info?.idNo)) {
                                    setTemplateValue("A", "name", info?.name)
                                    setTemplateValue("A", "certificateNumber", info?.idNo)
                                    setTemplateValue("A", "address", info?.address)
                                    // The type code is set before the displayed text so the factor
                                    // and the label agree.
                                    updateInputFactors("AcertificateTypeCode", defaultTypeCode)
                                    setTemplateValue("A", "certificateTypeCode", "身份证")
                                    return
                                }
                            }
                        }
                        // Reached for an empty body, unparsable JSON, no data or no ID number.
                        ToastHelper.show("图片上传错误或者图片模糊,请重新上传身份证件照")
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Product and company IDs are required; newInstance always puts them, and a missing one
        // throws here.
        productId = requireArguments().getString(ARG_PRODUCT_ID)!!
        insuranceComId = requireArguments().getString(ARG_INSURANCE_COM_ID)!!
        gasCode = requireArguments().getString(ARG_GAS_CODE)
        orderId = requireArguments().getString(ARG_ORDER_ID)
        source = requireArguments().getString(ARG_SOURCE)
        // A missing version becomes "", so URL builders receive a non-null value.
        productVersion = requireArguments().getString(ARG_ORDER_FROM) ?: ""
        // A missing setting means auto-select is off.
        autoSelectCustomer = AppUtils.getCurrentUser().isAutoSelectCustomer ?: "0"
        collectProductListData = ArrayList()
        houseSearchParams = QueryHouseSearchParams().apply { city1 = PrefsHelper.getConfigString("cache_house_search_city", "") }

        LogUtils.i("----------> orderParams: ${GsonUtils.toJson(orderParams)}")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        showContent()

        contactMap["SM"] = AppUtils.getCurrentUser().getEmail()

        binding.listView1.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        collectAdapter = CollectAdapter(requireActivity(), object : ProductClickListener {
            override fun onProductClick(product: ProductListBean.ProductListInfosBean) {
                DataPointTracker.reportProductOrderClick(getPageName(), product.productId, orderId)
                onProductSelected(product)
            }
        })

        binding.icon4.setOnClickListener { v -> onRefreshClick(v) }
        binding.listView1.setAdapter(collectAdapter)
        binding.avatar3.setOnClickListener { v -> onSaveClick(v) }
        binding.icon3.setOnClickListener { v -> onPeriodClick(v) }
        binding.icon1.setOnClickListener { v -> onIncreaseClick(v) }

        binding.inputField.addTextChangedListener(object : InputTextWatcher("") {
            override fun afterTextChanged(s: Editable?) {
                if (isReadOnly) return
                try {
                    // Values below 1 are reset to "1", and the return skips recalculation; setText
                    // fires this watcher again with the corrected text.
                    if (!TextUtils.isEmpty(s?.toString()) && s!!.toString().toLong() < 1L) {
                        binding.inputField.setText("1")
                        return
                    }
                } catch (e: Exception) {
                    // Text that does not parse as a Long, such as an overflowing number, is also
                    // reset to "1".
                    binding.inputField.setText("1")
                    return
                }
                onQuantityChanged()
                // The start date is re-applied because the quantity can change the dates derived
                // from it.
                onStartDateChanged(binding.text1.text.toString())
            }
        })

        binding.text1.setOnClickListener { v -> onSearchClick(v) }
        binding.subtitle.setOnClickListener { v -> onDebouncedClick(v) }
        binding.contentScroll.setOnTouchListener { v, event -> onTouchDismiss(v, event) }
        binding.listView2.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.listView2.setAdapter(AgentPaperNoAdapter(requireContext(), object : AgentPaperNoListener {
            override fun onSelect(agentPaperNoBean: AgentPaperNoBean) {
                // The host is reloaded before the selected agent paper number is applied, so the
                // reload does not overwrite it.
                reloadFromHost()
                updateAgentPaperNo(agentPaperNoBean)
            }
        }))
        initOrderPage()
    }

}
