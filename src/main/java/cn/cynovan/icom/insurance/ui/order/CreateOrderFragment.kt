/*
 * Builds and submits an insurance order from server-configured templates, then hands the created
 * order to payment. Creation reads the arguments, and initOrderPage fires independent requests for
 * the product list, product detail, templates, dictionaries, periods, gas flag, paper numbers,
 * agent area and, when editing, the old order. Each response stores its part and calls
 * refreshFields, which waits until product, dictionaries, rendered templates and (when editing)
 * the order are all present. Input views live in viewMap under mould type plus input code; select
 * codes go to codeMap through applySelectDefault, while shown text goes through saveFieldValue. A
 * submit runs doSubmit and collectOrderParams, then the grey-list, reinsurance and renewal checks,
 * submitOrder, the pay-config lookup and goToPay; every failure along that chain ends in
 * clearOrder.
 */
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
import app.insurance.adapter.OrderClickListener
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderInfo
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderListData
import cn.cynovan.icom.insurance.network.bean.order.InsPayConfigBean
import cn.cynovan.icom.insurance.network.bean.order.RenewalReinsuranceDataBean
import cn.cynovan.icom.insurance.network.bean.product.BusinessUserTypeConfig
import cn.cynovan.icom.insurance.ui.dialogfragment.order.BasicOrderListDialog
import cn.cynovan.icom.insurance.utils.AppUtils
import com.blankj.utilcode.util.LogUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import android.text.Editable
import android.widget.LinearLayout
import app.analytics.DataPointTracker
import cn.cynovan.icom.insurance.network.bean.product.IndustryTypeConfig
import cn.cynovan.icom.insurance.network.bean.product.MouldFactors
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateRadioView
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateView
import watcher.FieldTextWatcher
import android.util.TypedValue
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.network.bean.product.InsureMouldInfo
import cn.cynovan.icom.insurance.ui.dialogfragment.MessageDialog
import app.analytics.SensitiveMasker
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import cn.cynovan.icom.insurance.network.bean.order.HouseInfo
import cn.cynovan.icom.insurance.network.bean.order.QueryOrderData
import cn.cynovan.icom.insurance.network.bean.product.ProductAreaConfig
import cn.cynovan.icom.insurance.ui.dialogfragment.order.AgentAreaPickerDialog
import cn.cynovan.icom.insurance.ui.dialogfragment.order.AreaSelectListener
import cn.cynovan.icom.insurance.ui.dialogfragment.order.QueryHistoryOrderDialog
import cn.cynovan.icom.insurance.ui.main.activity.RenewalSelectProductActivity
import cn.cynovan.icom.insurance.utils.DateUtils
import listener.HouseSelectCallback
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import app.insurance.adapter.AgentPaperNoAdapter
import android.view.ViewGroup
import cn.cynovan.icom.insurance.network.bean.product.ProdDictEleInfo
import com.blankj.utilcode.util.RegexUtils
import app.insurance.adapter.SelectableOptionAdapter
import cn.cynovan.icom.insurance.network.bean.order.QueryCertificateUserInfoBean
import cn.cynovan.icom.insurance.network.bean.order.ReinsuranceListDataBean
import cn.cynovan.icom.insurance.network.bean.order.RenewalReinsuranceOrderInfo
import cn.cynovan.icom.insurance.network.bean.product.IndustryMaxInfo
import cn.cynovan.icom.insurance.ui.dialogfragment.GreyUserDialog
import cn.cynovan.icom.insurance.ui.dialogfragment.OnChoiceListener
import cn.cynovan.icom.insurance.ui.dialogfragment.order.RenewalReinsuranceDialog
import cn.cynovan.icom.insurance.ui.dialogfragment.order.ReinsuranceDialogFragment
import cn.cynovan.icom.insurance.ui.dialogfragment.order.ResultListener
import cn.cynovan.icom.insurance.utils.MediaPermissionHelper
import kotlin.jvm.internal.Ref.ObjectRef as ValueHolder
import android.graphics.Color
import cn.cynovan.icom.insurance.network.bean.order.QueryCertificateUserInfo
import cn.cynovan.icom.insurance.network.bean.product.BusinessUserType
import cn.cynovan.icom.insurance.network.bean.product.IndustryMinInfo
import cn.cynovan.icom.insurance.network.bean.product.ProductAreaInfo
import cn.cynovan.icom.insurance.network.param.account.GetAgentPaperNoParams
import cn.cynovan.icom.insurance.network.response.LzyResponseV2
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest
import listener.OnCertificateUserSelectListener
import java.util.ArrayList
import java.util.HashMap
import android.util.ArrayMap
import cn.cynovan.icom.insurance.network.param.product.GetProductAreaConfigParams
import cn.cynovan.icom.insurance.network.bean.map.MapObj
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import cn.cynovan.icom.insurance.network.bean.account.AgentGasFlagBean
import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBean
import cn.cynovan.icom.insurance.network.bean.product.InsuranceTemplateConfig
import cn.cynovan.icom.insurance.network.param.AgentOldParams
import cn.cynovan.icom.insurance.network.param.product.GetIndustryConfigParams
import android.text.SpannableStringBuilder
import cn.cynovan.icom.insurance.network.bean.InsFilterBean
import cn.cynovan.icom.insurance.network.bean.CollectStatusBean
import cn.cynovan.icom.insurance.network.bean.PostCollectBean
import cn.cynovan.icom.insurance.network.param.GetInsurancePeriodsParams
import cn.cynovan.icom.insurance.network.param.product.GetProductDictionaryConfigParams
import cn.cynovan.icom.insurance.utils.DialogUtils
import com.google.gson.Gson
import android.view.MotionEvent
import app.insurance.adapter.AgentPaperNoListener
import app.insurance.adapter.ProductClickListener
import app.base.TitleBarModel
import cn.cynovan.icom.insurance.network.bean.H5Params
import cn.cynovan.icom.insurance.network.bean.ocr.CardResultBean
import cn.cynovan.icom.insurance.network.bean.product.GasUserInfoBean
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import java.io.File
import java.net.URLEncoder

/**
 * 创建订单页面
 */
class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {
    private var cardView: CardView? = null
    private var status: Int = 0
    /**
     * Adapter of the certificate-user card; showCertificateUsers creates it together with the card
     * the first time it has results, and hideTemplateViews clears it.
     */
    private var adapterHelper: CertificateUserAdapter? = null
    private var isReadOnly: Boolean = false
    private lateinit var collectAdapter: CollectAdapter
    private lateinit var basicPolicyAdapter: BasicOrderPolicyAdapter
    /**
     * Latest gas-user lookup callback; queryGasUserInfo replaces it on each request, and a
     * response is applied only when its callback is still this one, so a slower earlier reply
     * cannot overwrite a newer one.
     */
    private var requestCallback: Callback<LzyResponse<GasUserInfoBean>>? = null
    private var buyDate2: String? = null
    /**
     * Latest certificate-user lookup callback, kept for the same identity check as requestCallback
     * in queryCertificateUserInfo.
     */
    private var certificateCallback: Callback<LzyResponse<QueryCertificateUserInfoBean>>? = null
    /**
     * Set by applyOrder once the old order has arrived; in edit mode isAllDataLoaded also waits
     * for it, and refreshFields mode 4 clears unmatched area codes only after it is set.
     */
    private var areaLoaded = false
    /**
     * Agent province config from fetchAgentAreaConfig; showAddressPicker offers only its first
     * province, and collectOrderParams uses that province id when no province was chosen.
     */
    private var agentAreaConfig: AgentAreaConfigBean? = null
    /**
     * Time of the last accepted submit tap; onDebouncedClick ignores taps within 1000 ms of it.
     */
    private var lastClickTime: Long = 0L
    private var insurancePeriodsConfig: InsurancePeriodsConfig? = null
    /**
     * Set by renderMouldViews once the template views exist; one of the flags isAllDataLoaded
     * checks, and resetState sets it back to false.
     */
    private var loaded = false
    private var productList: ProductListBean? = null
    /**
     * Becomes true when the holder types in the certificate field; until then getFieldValue
     * returns the stored plain number instead of the masked text shown.
     */
    private var certNumberEdited = false
    /**
     * 燃气户主信息（姓名、证件号码、电话、地址等）
     */
    private var customUserInfo: CustomUserInfo? = null
    /**
     * Plays for the holder phone field the role certNumberEdited plays for the certificate number;
     * handleFieldChanged sets it when "AphoneNumber" changes.
     */
    private var isPopupShown: Boolean = false
    private var customUserList: ArrayList<Any?>? = null
    /**
     * Set when the holder name is typed; until then getFieldValue returns insuredName.
     */
    private var nameEdited = false
    /**
     * Product detail bound by bindProduct; many later steps read it with !! and so assume the
     * detail response has arrived.
     */
    private var product: ProductDetailBean.ProductBean? = null
    /**
     * Set when the holder address is typed; until then getFieldValue returns addressText.
     */
    private var addressEdited = false
    private var productConfigList: ArrayList<Any?>? = null
    /**
     * Plain holder certificate number saved by saveFieldValue while the view shows the masked
     * form.
     */
    private var certificateNumber: String? = null
    private var dictionaryConfig: ProductDictionaryConfigList? = null
    /**
     * Plain holder phone number saved by saveFieldValue; getFieldValue returns it while
     * isPopupShown is false.
     */
    private var lastOrderNo: String? = null
    /**
     * Set by loadDictionaries after the dictionary response, also when it is null, so a missing
     * dictionary does not hold back refreshFields.
     */
    private var agentSelected: Boolean = false
    /**
     * Plain holder name saved by saveFieldValue while the view shows the masked form.
     */
    private var insuredName: String? = null
    /** 当前选择的市/县 */
    private var cityInfo: AgentCityInfo? = null
    /**
     * Plain holder address saved by saveFieldValue while the view shows the masked form.
     */
    private var addressText: String? = null
    /**
     * County picked in the address picker, passed back in as the preselected county.
     */
    private var agentCountryInfo: AgentCountryInfo? = null
    /**
     * Input code of the last opened select; async loaders pass it to setFormValue so the same
     * picker reopens once its options arrive.
     */
    var currentType: String? = null
        private set
    /**
     * Mould type (or template key) of the last opened select, paired with currentType.
     */
    var currentKey: String? = null
        private set
    /**
     * Existing order loaded by loadOrderDetail in edit mode; refreshFields mode 1 copies its
     * holder, property, invoice, beneficiary and insured values into the form.
     */
    private var order: OrderBean? = null
    /**
     * Basic policies of the replenish order; bindPolicyData shows them and collectOrderParams
     * sends their order ids.
     */
    private var policyListData: BasicOrderPolicyListData? = null
    /**
     * Agent paper numbers; setPaperNoList binds the first, updatePayButton shows the paper input
     * only when this is non-empty, and showPaperSection picks the next check by it.
     */
    private var paperNoList: AgentPaperNoBeanList? = null
    /**
     * One map per created order id with key "orderId"; built in handleOrderCreated, and goToPay's
     * web checkout reads the first entry.
     */
    private var orderIdList: ArrayList<Map<String, String>>? = null
    private var houseInfoSearchDialog: HouseInfoSearchDialogFragment? = null
    /**
     * Set from the arguments in onCreate and replaced by bindProductInfo when another favourite
     * product is chosen.
     */
    private lateinit var productId: String
    private lateinit var insuranceComId: String
    /**
     * Gas code passed in; when non-empty a forced gas lookup runs at start, and template default
     * values are not written.
     */
    private var gasCode: String? = null
    /**
     * A non-empty value makes isEditOrder true, which switches the page to loading and renewing
     * that order.
     */
    private var orderId: String? = null
    private var source: String? = null
    /**
     * Read from the "orderFrom" argument, "" when absent; every ApiUrls call takes it, and several
     * branches compare it with "V1".
     */
    private var productVersion: String? = null
    private var insuranceComIdHolder: String? = "0"
    /**
     * Set by bindProduct when a product detail is bound; one of the isAllDataLoaded flags.
     */
    private var hasProduct: Boolean = false
    /**
     * Its value is placed in orderParams at construction; collectOrderParams later writes false
     * under the same key.
     */
    private var payInCash: Boolean = false
    /**
     * True when the templates include a mould "R"; refreshFields then locks the quantity and table
     * number, and renderMouldViews hides the content group.
     */
    private var hasBasicPolicy: Boolean = false
    private var editable: Boolean = false
    private var submitted: Boolean = false
    /**
     * Search parameters for the house search dialog, seeded in onCreate with the cached city.
     */
    private var houseSearchParams: QueryHouseSearchParams? = null
    private var basicPolicyTitle: TextView? = null
    private var basicPolicyList: RecyclerView? = null
    private var certificateList: RecyclerView? = null
    /**险种模板
     * "A" -> "投保人信息"
     * "B" -> "被保人信息"
     * "C" -> "保险标的信息"
     * "D" -> "发票信息"
     * "S" -> "受益人信息"*/
    private var viewMap: HashMap<String, View> = HashMap()
    /**
     * Request body of submitOrder; the init block puts the maps below into it by reference, so
     * filling them is enough to change the body.
     */
    private var orderParams: HashMap<String, Any?> = HashMap()
    /**
     * Sent as "orderInfo"; clearFormData empties it on each collection.
     */
    private var checkedItems: HashMap<String, Any?> = HashMap()
    /**
     * Sent as "orderBaseInfo"; holds product, dates, source, period count, renewal and basic-order
     * fields.
     */
    private var orderBaseInfo: HashMap<String, Any?> = HashMap()
    //地区覆盖参数
    private var areaParams: HashMap<String, String?> = HashMap()
    /**
     * Sent as "insureds"; one map per insured template, or one built from the holder when the
     * insured is the holder.
     */
    private var insuredList: ArrayList<HashMap<String, Any?>> = ArrayList()
    /**
     * Sent as "properties"; its only element is buildingParams, so the property values go out as a
     * one-element list.
     */
    private var fieldKeys: MutableList<Any?> = mutableListOf()
    private var buildingParams: HashMap<String, Any?> = HashMap()
    /**
     * Sent as "beneficiarys"; filled from mould "S" or, when empty, copied from the first insured.
     */
    private var beneficiaryList: MutableList<Any?> = mutableListOf()
    /**
     * Sent as "invoiceInfo"; filled from mould "D".
     */
    private var infoMap: HashMap<String, Any?> = HashMap()
    private var attachmentList: ArrayList<InsureMouldInfo> = ArrayList()
    /**
     * Sent as "certifyInfo"; holds the paper number range for the "02" template radio value.
     */
    private var certifyInfo: HashMap<String, Any?> = HashMap()
    /**
     * Sent as "orderindustry"; collectOrderParams stores the holder industry codes, location
     * property and risk factor here.
     */
    private var defaultValues: HashMap<String, Any?> = HashMap()
    /**
     * Sent as "insElements"; holds the first value of the product's "Period" and "Plan" factors.
     */
    private var factorParams: HashMap<String, Any?> = HashMap()
    /**
     * Sent as "ordGasDpt"; filled from customUserInfo when a gas owner was found.
     */
    private var cacheMap: HashMap<String, Any?> = HashMap()
    private var certificateNo = ""
    /**
     * Code value of the relationship dictionary entry named "本人"; equality with the selected
     * relation code decides whether the insured is the holder.
     */
    private var relationCode: String? = null
    private var idCardTypeCode: String? = "01" // 证件默认身份证
    //字典数据：按字段编码存放下拉选项列表
    private var dictMap: HashMap<String?, ArrayList<*>?> = HashMap()
    private var contactList: MutableList<Any?> = mutableListOf()
    /**
     * Mail address per mail-type radio value; onActivityCreated seeds "SM" with the current user's
     * email, and the radio listener saves and restores addresses per value.
     */
    private var contactMap: HashMap<String, Any?> = HashMap()
    /**
     * Holds the bound paper number: accountNo is the start number (replaced by typed text),
     * accountName the end number and bankName the certifySelected flag; queryRiskCheck and
     * collectOrderParams read them.
     */
    private var formHelper = BankAccountInfo()
    private var canInsure = false
    private var orderFrom: String? = null
    /**
     * Selected codes of select fields keyed by mould type plus input code, e.g.
     * "AcertificateTypeCode"; written only through applySelectDefault and read through
     * buildCertificateKey.
     */
    private var codeMap: HashMap<String, String?> = HashMap()
    //添加的B被保人模板key标识
    private var templateKeys: ArrayList<String> = ArrayList()
    private var clausesFlag = false
    private var orderResult: CreateOrderResultBean? = null
    /**
     * Upper limit for "AmaxInsuredPersons"; addMouldViews takes it from the factor's default value
     * or uses 5.
     */
    private var pageIndex = 0
    /**
     * Its periodsCount caps the quantity in updateQuantity and, when "1", locks the quantity
     * controls.
     */
    private var periodsConfig: InsurancePeriodsConfig? = null
    /**
     * Template list from loadInsuranceTemplate; renderMouldViews sorts it and builds one template
     * view per valid entry.
     */
    private var mouldInfos: ArrayList<InsureMouldInfo>? = null
    /**
     * From the current user; "1" adds a customer search button, makes gas lookups run only when
     * forced, and requires an 11-digit numeric gas id on submit.
     */
    private var autoSelectCustomer: String = "0"
    private var certificateListView: RecyclerView? = null
    private var houseSearchDialog: HouseInfoSearchDialogFragment? = null
    private var gasFlagEnabled = false
    private var replenishOrderInfo: OrderBean? = null
    /**
     * Set by checkExpiry when the holder's expiry date is before the start date; doSubmit then
     * requires a testing result other than "02".
     */
    private var expiryWarning = false
    /**
     * Favourite products shown in listView1; getProductList refills it from entries whose
     * collnetStatus is "Y".
     */
    private lateinit var collectProductListData: ArrayList<ProductListBean.ProductListInfosBean>
    private var isNetConflict = false
    private var buyDate: String? = null
    private var orderNo: String? = null
    /**
     * Premium text after showPayAmount's formatting; goToPay passes it to the payment pages.
     */
    private var money: String? = null
    private var dictionaryLoaded = false
    private var orderData: OrderBean? = null
    private val fields = HashMap<String, String?>()
    /**
     * True from the start of a submit chain until clearOrder; onDebouncedClick refuses a new
     * submit while it is set.
     */
    private var isSubmitting = false
    private var policyTypeCode = "01"

    // Sections of the order request body
    init {
        // These maps are only cleared and refilled afterwards, never reassigned, so the references
        // placed here stay the ones sent by submitOrder.
        orderParams["orderInfo"] = checkedItems
        orderParams["orderBaseInfo"] = orderBaseInfo
        orderParams["policyHolder"] = areaParams
        orderParams["insureds"] = insuredList
        orderParams["properties"] = fieldKeys
        // fieldKeys holds buildingParams itself, so values written to buildingParams appear in
        // "properties" without touching the list.
        fieldKeys.add(buildingParams)
        orderParams["beneficiarys"] = beneficiaryList
        orderParams["invoiceInfo"] = infoMap
        orderParams["healthInfo"] = attachmentList
        orderParams["certifyInfo"] = certifyInfo
        orderParams["orderindustry"] = defaultValues
        orderParams["insElements"] = factorParams
        orderParams["ordGasDpt"] = cacheMap
        // A Boolean is stored here as a value; collectOrderParams overwrites this key with false
        // before every submit.
        orderParams["ifPayInCash"] = payInCash
        orderParams["receiveMsgTelephone"] = certificateNo
    }

    companion object {
        /**
         * Argument keys read back in onCreate; both factories must write under the same names.
         */
        private const val ARG_PRODUCT_ID = "product_id"
        private const val ARG_INSURANCE_COM_ID = "insurance_com_id"
        private const val ARG_GAS_CODE = "gas_code"
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_SOURCE = "source"
        private const val ARG_ORDER_FROM = "orderFrom"

        /**
         * Builds the fragment with all six arguments; productId and insuranceComId are read with
         * !! in onCreate, so they must be present.
         */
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

        /**
         * Same arguments as newInstance written with literal keys that equal the ARG_ constants;
         * the save parameter goes under "source".
         */
        fun getDefaultFragment(
                productId: String,
                insuranceComId: String,
                gasCode: String?,
                orderId: String?,
                save: String?,
                orderFrom: String?
        ) : CreateOrderFragment {
            return CreateOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("product_id", productId)
                    putString("insurance_com_id", insuranceComId)
                    putString("gas_code", gasCode)
                    putString("order_id", orderId)
                    putString("source", save)
                    putString("orderFrom", orderFrom)
                }
            }
        }

        /** Hands renewal data over to the given fragment. */
        @JvmStatic
        fun forwardRenewalData(fragment: CreateOrderFragment, detailBean: RenewalReinsuranceDataBean?) {
            fragment.handleRenewalReinsurance(detailBean)
        }

        /**
         * Called from the gas-user callback so the lookup result is applied through fillUserInfo.
         */
        @JvmStatic
        fun dispatchUserInfo(
            fragment: CreateOrderFragment,
            info: CustomUserInfo?,
            key: String?
        ) {
            fragment.fillUserInfo(info, key)
        }

        /**
         * Called from queryUserGrey's success so handleGreyResult decides the next submit step.
         */
        @JvmStatic
        fun dispatchGreyResult(
            fragment: CreateOrderFragment,
            data: UserGreyResult?
        ) {
            fragment.handleGreyResult(data)
        }


        /**
         * Called from the latest certificate-user response to show the match list.
         */
        @JvmStatic
        fun dispatchCertificateInfo(
            fragment: CreateOrderFragment,
            data: QueryCertificateUserInfoBean?
        ) {
            fragment.showCertificateUsers(data)
        }

        /**
         * fetchAgentAreaConfig calls this with false once provinces have arrived, so the picker
         * opens without another fetch.
         */
        fun CreateOrderFragment.refreshWithFlag(flag: Boolean) {
            showAddressPicker(flag)
        }

        /**
         * Used by removeLastTemplate's add handler to append one more insured template.
         */
        fun CreateOrderFragment.addMouldFactors(mouldType: String, factors: ArrayList<MouldFactors>) {
            addInsuredTemplate(mouldType, factors)
        }

        /**
         * Stores a select code without display text; uploadIdCardImage uses it to set the holder
         * certificate type.
         */
        fun CreateOrderFragment.updateInputFactors(inputCode: String, text: String?) {
            applySelectDefault(inputCode, text)
        }

        /**
         * queryRiskCheck's success continues the submit chain with the grey-list query.
         */
        fun CreateOrderFragment.refreshCustomerInfo() {
            queryUserGrey()
        }

        fun CreateOrderFragment.setAgentCountryInfo(info: AgentCountryInfo?) {
            agentCountryInfo = info
        }

        fun bindingOf(fragment: CreateOrderFragment) = fragment.binding

        /**
         * Reopens a select picker from the cache only; loaders pass false so an empty list after
         * loading shows nothing instead of loading again.
         */
        fun setFormValue(fragment: CreateOrderFragment, key: String?, value: String?, enabled: Boolean) {
            fragment.loadOptionsIfEmpty(key, value, enabled)
        }

        /** InputTextWatcher hands the cleaned text of a field over to the given fragment. */
        @JvmStatic
        fun onFieldTextChanged(fragment: CreateOrderFragment, key: String, text: String?) {
            fragment.onFieldTextChanged(key, text)
        }

        /** DateSelectCallback hands the picked day ("yyyy-MM-dd") over to the given fragment. */
        @JvmStatic
        fun saveFieldValue(fragment: CreateOrderFragment, mouldType: String?, fieldCode: String?, value: String?) {
            fragment.saveFieldValue(mouldType, fieldCode, value)
        }

        @JvmStatic
        fun checkExpiry(fragment: CreateOrderFragment, expireDate: String?) {
            // Lets DateSelectCallback rerun the expiry check when a date is picked.
            fragment.checkExpiry(expireDate)
        }
    }

    /**
     * Grey-list check of the holder and insureds; insuredList must already be filled by
     * collectOrderParams, so this only runs inside a submit.
     */
    private fun queryUserGrey() {
    val requestMap = HashMap<String, Any?>()
    // getFieldValue returns "" when the view is missing, so absent fields go out as empty strings.
    requestMap["gasUserId"] = getFieldValue("CgasUserId")
    requestMap["productId"] = productId
    requestMap["holderTelephoneNumber"] = getFieldValue("AphoneNumber")
    // The holder certificate type is sent as the selected code from codeMap, not the shown text.
    requestMap["holderCertificateTypeCode"] = buildCertificateKey("AcertificateTypeCode")
    requestMap["holderCertificateNumber"] = getFieldValue("AcertificateNumber")
    requestMap["address"] = getFieldValue("Aaddress")
    requestMap["searchGreyType"] = "01"
    val insuredArray = ArrayList<Any?>()
    // One entry per insured map built by collectOrderParams, with only phone and certificate
    // fields.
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
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                super.onError(response)
                // clearOrder ends the submit chain so the user can submit again.
                clearOrder()
                ToastHelper.instance.showToast(response.exception.message)
            }

            override fun onSuccess(response: Response<EnnResponse<UserGreyResult>>) {
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                // A null body or data reaches handleGreyResult, which treats it as an error.
                dispatchGreyResult(this@CreateOrderFragment, response.body()?.data)
            }
        })
}

    // Prefilled holder values stay in use, without spaces, until the user edits that field.
    private fun getFieldValue(tag: String) : String? {
        // A missing view yields "", and non-input views such as radios fall through to the last
        // return and also yield "".
        val view = viewMap[tag] as View? ?: return ""
        if (view is OrderInputView) {
            val content = view.getContentText()
            if (content != null) {
                // The plain copy wins only while the user has not typed in that field; e.g. a
                // stored "1234 5678" is returned as "12345678" while the view shows masked text.
                if (!TextUtils.isEmpty(certificateNumber) && tag == "AcertificateNumber" && !certNumberEdited) {
                    return certificateNumber?.replace(" ", "")
                }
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
            // After typing, the view's own text is returned as is, spaces included.
            return content
        }
        return ""
    }

    /**
     * When asked to use the agent address and no provinces are loaded, fetches them with a
     * progress dialog; that fetch reopens the picker through refreshWithFlag(false), so it does
     * not fetch twice.
     */
    private fun showAddressPicker(useAddress: Boolean) {
        if (useAddress) {
            val config = agentAreaConfig
            if (config?.proviced.isNullOrEmpty()) {
                fetchAgentAreaConfig(true)
                return
            }
        }
        showAddressPicker()
    }

    /**
     * Checks the paper number range before the grey-list query; showPaperSection calls it only
     * when paper numbers exist.
     */
    private fun queryRiskCheck() {
        val payload = HashMap<String, Any?>()
        payload["curAgentCode"] = AccountUtils.getAgentCode()
        payload["riskCode"] = productId
        // startNo and endNo come from the bound paper number, where a typed start number replaces
        // the bound one.
        payload["startNo"] = formHelper.accountNo
        payload["endNo"] = formHelper.accountName
        payload["flag"] = formHelper.flag
        payload["address"] = getFieldValue("Aaddress")
        // Quantity text, "1" when the field is empty.
        payload["sumCount"] = getNumberInputValue()

        OkGo.post<LzyResponse<Any>>(ApiUrls.getInstance().getCheckCertifyUrl(productVersion))
            .upJson(GsonUtils.toJson(payload))
            .execute(object : JsonCallback<LzyResponse<Any>>() {
                override fun onError(response: Response<LzyResponse<Any>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    clearOrder()
                    ToastHelper.instance.showToast(response.exception.message)
                }

                override fun onSuccess(response: Response<LzyResponse<Any>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // On success the chain continues with queryUserGrey.
                    this@CreateOrderFragment.refreshCustomerInfo()
                }
            })
    }

    /**
     * The null check is the only use of payment; callers pass the created order id list. Reached
     * only after handleOrderCreated set orderResult and calculatePremium set money.
     */
    private fun goToPay(payment: Any?, isWechatPayment: Boolean) {
        if (payment == null) return

        // "02" is the radio value under which updatePayButton shows the paper number input; it
        // goes to one of three native pay screens.
        if (binding.templateRadioView.getRadioCheckedValue() == "02") {
            // True only when submitOrders reached here after the unified pay call succeeded.
            if (isWechatPayment) {
                // These calls assert that product, money and orderResult are
                // already set, so goToPay must only run after the order has been created.
                PaperOrderInsPayActivity.launch(requireActivity(), productId, product!!.productName, money!!, productVersion, orderResult!!)
            } else if (PrefsHelper.isAgentLevel() && !android.text.TextUtils.equals(productVersion, "V1")) {
                PaperOrderPayNewActivity.start3(requireActivity(), productId, product!!.productName, money!!, product!!.commCalcKind, productVersion, orderResult!!)
            } else {
                PaperOrderPayActivity.start2(requireActivity(), productId, product!!.productName, money!!, product!!.commCalcKind, productVersion, orderResult!!)
            }
        } else {
            // Other radio values go to the web checkout with these parameters as JSON.
            val params = HashMap<String, Any?>()
            params["productId"] = productId
            // Reads the first created order id, so orderIdList must be set by handleOrderCreated.
            params["orderId"] = orderIdList!![0]["orderId"]
            params["code"] = AccountUtils.getAgentCode()
            // The "total" field is filled from money.
            params["total"] = money
            params["productName"] = product?.productName

            val payResult = OrderPayResultBean(productId, product?.productName, productVersion)
            WebViewActivity.launchWithPayResult(requireActivity(), H5UrlBuilder.checkoutGuideUrl(GsonUtils.toJson(params), productVersion), payResult)
        }
        // The hosting activity is closed after every payment route.
        requireActivity().finish()
    }

    /**
     * Opens the start date picker; the earliest date is the default start from
     * lookupIndustryName("") and the latest comes from DateUtils2.addToDate, with (0, 0, 60) for
     * the two special products and (100, 0, 0) for the rest.
     */
    private fun pickStartDate() {
        val currentStartDate = binding.text1.text.toString()
        val maxDate = if (isSpecialProduct()) {
            DateUtils2.addToDate(System.currentTimeMillis(), 0, 0, 60)
        } else {
            DateUtils2.addToDate(System.currentTimeMillis(), 100, 0, 0)
        }
        showDatePicker("保险起期", currentStartDate, DateUtils2.parseMillis(lookupIndustryName(""), "yyyy-MM-dd"), maxDate) {
            val value = DateUtils2.formatMillisWithPattern(it, "yyyy-MM-dd")
            // A picked start date updates text1, then the end date and the certificate expiry
            // check, in that order, since both read text1.
            binding.text1.text = value
            showAddressText(value)
            checkExpiry(getFieldValue("AexpireDate"))
        }
    }

    // Loads the city ("2") or district ("3") list when it is not cached yet.
    private fun loadAreaIfMissing(fieldKey: String, value: String?) {
        // Nothing is loaded without a parent code.
        if (value.isNullOrEmpty()) return

        if (fieldKey == "2") {
            // Cache keys are the ones saveAreaConfig writes, e.g. a city list of province P sits
            // under "CareaCityCode_P".
            val cached = dictMap["CareaCityCode_$value"]
            if (cached == null || (cached as ArrayList<*>).isEmpty()) {
                getProductAreaConfig(fieldKey, value, false)
            }
        }

        if (fieldKey == "3") {
            val cached = dictMap["CareaDistrictCode_$value"]
            if (cached == null || (cached as ArrayList<*>).isEmpty()) {
                getProductAreaConfig(fieldKey, value, false)
            }
        }
    }

    /**
     * Stores the agent area config; a null value (on error) makes showAddressPicker report that
     * there is nothing to pick.
     */
    private fun setAreaConfig(agentAreaConfig: AgentAreaConfigBean?) {
        this.agentAreaConfig = agentAreaConfig
        val proviced = agentAreaConfig?.proviced ?: return
        proviced.isEmpty()
    }

    /**
     * Follows up a dictionary pick: value is the code before the pick and rawValue the code after
     * it.
     */
    private fun onInsuredFieldChanged(prefix: String?, tag: String?, value: String?, rawValue: String?) {
        if (prefix.isNullOrEmpty() || tag.isNullOrEmpty()) return

        when (tag) {
            "certificateTypeCode" -> {
                // Choosing ID card fills birthday and sex from the current number and locks both;
                // any other type unlocks them to their template state.
                val isIdCard = buildCertificateKey(prefix + tag) == idCardTypeCode
                if (isIdCard) {
                    fillByIdCard(prefix, getFieldValue(prefix + "certificateNumber"))
                    setInputEnabled(prefix, "birthday", false)
                    setInputEnabled(prefix, "sexCode", false)
                } else {
                    setInputEnabled(prefix, "birthday", true)
                    setInputEnabled(prefix, "sexCode", true)
                }
            }

            "holderRelationCode", "insuredRelationCode" -> {
                // Comparing both old and new codes with the self code refreshes the title when the
                // relation changes to or away from the holder.
                if (value == relationCode || rawValue == relationCode) {
                    updateSelfSuffix(prefix, tag)
                }
            }
        }
    }

    /**
     * Reinsurance check with the start and end dates shown; success goes to
     * handleReinsuranceResponse, and an error only ends the submit chain, without a toast.
     */
    private fun verifyIdentity() {
        val url = ApiUrls.getInstance().getCheckReInsureUrl(productVersion)
        val payload = HashMap<String, Any?>()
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
                    clearOrder();
                }

                override fun onSuccess(response: Response<LzyResponse<Any>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // ReType is passed in the orderId parameter of handleReinsuranceResponse and
                    // given to the reinsurance dialog.
                    handleReinsuranceResponse(response.body()?.ReFlag, response.body()?.ReType, response.body()?.ReData)
                }
            })
    }

    /**
     * Keeps the selected replenish order; null clears the basic policy list, otherwise its
     * policies are loaded and bindPolicyData fills the form from this order.
     */
    private fun setCurrentOrder(order: OrderBean?) {
        replenishOrderInfo = order
        if (order == null) {
            policyListData = null
            bindPolicyData()
        } else {
            loadOrderPolicyList(order.orderId)
        }
    }

    /**
     * Past-order search for the current gas user id and table number, first page of up to 100
     * entries; results open QueryHistoryOrderDialog.
     */
    private fun queryHistoryOrder() {
        val url = ApiUrls.getInstance().getSelectOrderByTermUrl(productVersion)
        val payload = HashMap<String, Any?>()
        payload["gusUserId"] = getFieldValue("CgasUserId")
        payload["tableNo"] = getFieldValue("CtableNo")
        payload["cardNo"] = ""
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
                    showHistoryOrders(response.body()!!.data!!.queryOrder)
                }
            })
    }

    /**
     * 查询续保数据
     */
    private fun queryRenewalData() {
        // When isEditOrder() is true, no renewal lookup is sent and only the risk factors are
        // handled.
        if (isEditOrder()) {
            handleRiskFactors()
            return
        }
        // Renewal lookup uses the shown start and end dates and the plain holder certificate
        // number and address.
        val params = HashMap<String, String?>()
        params["effectiveDate"] = binding.text1.text.toString()
        params["expiryDate"] = binding.text2.text.toString()
        params["IDno"] = getFieldValue("AcertificateNumber")
        params["address"] = getFieldValue("Aaddress")
        params["gasUserId"] = getFieldValue("CgasUserId")

        OkGo.post<LzyResponse<RenewalReinsuranceDataBean>>(ApiUrls.getInstance().getCheckRenewalReInsureUrl(productVersion))
            .upJson(GsonUtils.toJson(params))
            .execute(object : JsonCallback<LzyResponse<RenewalReinsuranceDataBean>>() {
                override fun onError(response: Response<LzyResponse<RenewalReinsuranceDataBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return

                    super.onError(response)
                    clearOrder()
                }

                override fun onSuccess(response: Response<LzyResponse<RenewalReinsuranceDataBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return

                    // The result, even null, goes to handleRenewalReinsurance, which then
                    // continues to handleRiskFactors.
                    forwardRenewalData(this@CreateOrderFragment, response.body()?.data)
                }
            })
    }

    /**
     * Every policy list change goes through bindPolicyData so the list views and form stay in
     * step.
     */
    private fun setPolicyListData(data: BasicOrderPolicyListData?) {
        policyListData = data
        bindPolicyData()
    }

    /**
     * 校验补录信息后提交
     */
    private fun checkReplenishInput() {
        getLayoutBottom()
        // All four replenish search fields are optional, but at least one must be filled.
        val holderName = getFieldValue("RreplenishHolderName")
        val holderAddress = getFieldValue("RreplenishHolderAddress")
        val orderId = getFieldValue("RreplenishOrderId")
        val policyNo = getFieldValue("RreplenishPolicyNo")
        if (TextUtils.isEmpty(holderName) && TextUtils.isEmpty(holderAddress) && TextUtils.isEmpty(orderId) && TextUtils.isEmpty(policyNo)) {
            ToastHelper.instance.showToast("请至少填写一项")
            return
        }
        if (!TextUtils.isEmpty(holderAddress)) {
            // A given address must be at least 10 characters, e.g. a 9-character address stops
            // here with a toast.
            if (holderAddress!!.length < 10) {
                ToastHelper.instance.showToast("投保地址最少输入10位！")
                return
            }
        }
        requestCheckUpdateOrder(holderName, holderAddress, orderId, policyNo)
    }

    /**
     * 根据保险期间计算终止日期
     */
    private fun calculateExpiryDate(startDate: String): String {
        val period = getPeriodValue()
        if (TextUtils.isEmpty(period)) return ""

        // getNumberInputValue already gives "1" for an empty field, so the quantity is at least
        // what the field shows.
        val number = if (!TextUtils.isEmpty(getNumberInputValue())) Integer.parseInt(getNumberInputValue()) else 1

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // E.g. period "6m" with quantity 2 gives quantity 12 and unit "m"; a start day D then ends
        // on D plus 12 months minus one day.
        val quantity = period!!.substring(0, period.length - 1).toInt() * number
        val unit = period.substring(period.length - 1).lowercase()
        val calendar = Calendar.getInstance()

        calendar.time = dateFormat.parse(startDate)

        // An unknown unit adds nothing, so only the minus-one-day step below applies.
        when (unit) {
            "d" -> calendar.add(Calendar.DATE, quantity)
            "m" -> calendar.add(Calendar.MONTH, quantity)
            "y" -> calendar.add(Calendar.YEAR, quantity)
        }

        // The last covered day is the day before the anniversary.
        calendar.add(Calendar.DATE, -1)
        return dateFormat.format(calendar.time)
    }


    /**
     * An empty result clears the basic policy list; otherwise a dialog lets the user pick an
     * order, and only orders with allowReplenish "Y" are loaded through requestOrderById.
     */
    private fun applyBasicOrderList(data: BasicOrderListData?) {
        if (data == null || data.isEmpty()) {
            ToastHelper.instance.showToast("查询结果为空")
            setPolicyListData(null)
        } else {
            val basicOrderListDialog =
                BasicOrderListDialog.Companion.create(
                    data,
                    getLayoutBottom(),
                    object : OrderClickListener {
                        override fun onSelect(orderInfo: BasicOrderInfo) {
                            if (orderInfo.getAllowReplenish() == "Y") {
                                requestOrderById(orderInfo.getOrderId())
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
    private fun checkInsPayConfig(orderIds: ArrayList<String>) {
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
                    // A body that is not a success only hides the progress, and the flow stops
                    // there.
                    if (response.body() != null && response.body()!!.isResponseSuccess) {
                        val appPayFlag = response.body()?.data?.insPayFlag
                        if (TextUtils.equals(appPayFlag, "Y")) {
                            submitOrders(orderIds)
                        } else {
                            goToPay(orderIds, false)
                        }
                    }
                }
            })
    }

    private fun prepareViews() {
    }

    /**
     * Caches a business user type list: grade "1" under "bizUserType" plus the parent code (the
     * top level uses "0"), grade "2" under "bizUserTypeSpec" plus the parent type code;
     * loadOptionsIfEmpty reads the same keys.
     */
    private fun storeUserTypeConfig(ActionCode: String?, value: String?, config: BusinessUserTypeConfig?) {
        if (config != null && !TextUtils.isEmpty(value)) {
            if (ActionCode == "1") {
                dictMap["bizUserType" + value] = config
            }
            if (ActionCode == "2") {
                dictMap["bizUserTypeSpec" + value] = config
            }
            // Mode 2 restores the shown names of both business user type selects.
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

        // bindProduct(null) empties the header texts and sets hasProduct false, so refreshFields
        // waits for the new detail.
        bindProduct(null)
        paperNoList = null
        viewMap.clear()
        templateKeys.clear()
        dictMap.clear()
        binding.infoLayout.removeAllViews()


        // The new product's fields start untyped, so stored plain values are used again until
        // edited.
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
        // A missing or non-numeric holder risk factor counts as 1.
        val riskFactor = try {
            val factor = getFieldValue("ARiskfactor")
            if (!TextUtils.isEmpty(factor) && factor != null) factor.toFloat() else 1.0f
        } catch (e: Exception) {
            1.0f
        }
        // AppUtils.parseFloatSafe turns the product's initial premium into a Float.
        val basePremium = AppUtils.parseFloatSafe(product?.getInitPrem())
        premium = basePremium * quantity!!.toInt()

        val factorMultiplier = 10000f
        premium = premium * (riskFactor * factorMultiplier) / factorMultiplier

        showPayAmount(premium.toString().toString())
    }



    /**
     * 更新单选选项配置
     */
    private fun updateRadioOptions() {
        // For calc kinds "3" and "4" the template radio is always enabled; for others it stays
        // disabled unless the user's auth ids contain "12".
        if (product != null && (product!!.getCommCalcKind() == "3" || product!!.getCommCalcKind() == "4")) {
            binding.templateRadioView.setPaperMode("02")
            binding.templateRadioView.setRadioEnabled(true)
        } else {
            binding.templateRadioView.setPaperMode("02")
            binding.templateRadioView.setRadioEnabled(false)
            val permissions = AppUtils.getCurrentUser().getAuth_id()
            if (permissions.contains("12")) {
                binding.templateRadioView.setRadioEnabled(true)
                // The first radio button is enabled only when the user's isShowPapery flag is "Y".
                binding.templateRadioView.setRadioBtn1Enabled(if (AppUtils.getCurrentUser()
                        .getIsShowPapery() == "Y"
                ) true else false)
                binding.templateRadioView.setRadioBtn2Enabled(
                    if (product == null || (product!!.getCommCalcKind() == "3" && product!!.getCommCalcKind() == "4")) false else true
                )
            }
        }

        // Each change of the radio choice updates the pay button text and the paper number input.
        binding.templateRadioView.setOnRadioCheckedListener { group, checkedId ->
            updatePayButton()
        }
        updatePayButton()
    }

    /**
     * Empties the request sections in place, since orderParams holds these same maps; buyCopies is
     * reset to "1" each time.
     */
    private fun clearFormData() {
        orderBaseInfo.clear()
        orderBaseInfo["buyCopies"] = "1"
        infoMap.clear()
        defaultValues.clear()
        insuredList.clear()
        cacheMap.clear()
        factorParams.clear()
        certifyInfo.clear()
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
    private fun applySelectDefault(s: String, relationHolder: String?) {
        // The relation field checked here sits in template "B" for agent-level accounts outside
        // "V1" and in template "A" otherwise, matching isInsuredSelf.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(productVersion, "V1")) {
            if (s == "BholderRelationCode") {
                LogUtils.i("投被关系赋值")
            }
        } else if (s == "AinsuredRelationCode") {
            LogUtils.i("投被关系赋值")
        }

        // The only place codeMap is written; buildCertificateKey reads these codes back.
        codeMap[s] = relationHolder
    }

    /**
     * 根据模板因子生成输入控件
     */
    private fun addMouldViews(templateView: OrderInsuranceTemplateView, mouldType: String, factors: ArrayList<MouldFactors>) {
        for (ele in factors) {
            // Factors without a code or marked "N" get no view, so viewMap has no key for them and
            // getFieldValue returns "" for them.
            if (ele.inputCode.isNullOrEmpty() || ele.isDisplay == "N") {
                continue
            }
            if (ele.inputType == "input") {
                val orderInputView = OrderInputView(requireContext())
                orderInputView.setTitleText(ele.inputName)
                orderInputView.setInputHint(ele.promptValue)
                orderInputView.setMustInputMarkVisible(true)
                // When editing, address and both gas fields stay locked whatever the template
                // says; otherwise isEnabled "Y" decides.
                if (isEditOrder() && (ele.inputCode == "address"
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
                // Key is mould type plus input code, e.g. "Aname" or "B1name" for an added insured
                // template.
                viewMap[mouldType + ele.inputCode] = orderInputView
                templateView.addView(orderInputView)
                // Template default values are written only for a new order without a gas code, so
                // edited or gas-prefilled forms keep the values loaded for them.
                if (!isEditOrder() && TextUtils.isEmpty(gasCode)) {
                    val defaultValue = ele.defaultValue
                    if (defaultValue != null && defaultValue.isNotBlank()) {
                        saveFieldValue(mouldType, ele.inputCode, ele.defaultValue)
                    }
                }
                // Changes to these four fields go to handleFieldChanged, which starts lookups or
                // marks fields as edited.
                if (ele.inputCode == "certificateNumber"
                    || ele.inputCode == "gasUserId"
                    || ele.inputCode == "gasPartnerCode"
                    || ele.inputCode == "mail") {
                    orderInputView.setTextWatcher(object : FieldTextWatcher(mouldType + ele.inputCode) {
                        override fun afterTextChanged(editable: Editable?) {
                            handleFieldChanged(currentFieldName, editable?.toString())
                        }
                    })
                }
                if (ele.inputCode == "certificateNumber") {
                    // Only certificate number fields get this fixed view id.
                    orderInputView.id = R.id.order_input_dynamic
                }
                // The city address field cannot be typed; a tap opens the agent area picker,
                // loading provinces first when needed.
                if (ele.inputCode == "cityaddress") {
                    orderInputView.setInputEnabled(false)
                    orderInputView.setOnClickListener { showAddressPicker(true) }
                    DataPointTracker.reportCityAddressShown(pageName, productId)
                }
                if (ele.inputCode == "maxInsuredPersons") {
                    // Sets the largest number of insured persons doSubmit accepts; without a
                    // default the limit is 5.
                    pageIndex = if (!ele.defaultValue.isNullOrEmpty()) AppUtils.parseIntSafe(ele.defaultValue) else 5
                }
            }
            // Select fields show text only; a tap opens the option list through loadOptions, and
            // the chosen code is kept in codeMap.
            if (ele.inputType == "select") {
                val orderInputView = OrderInputView(requireContext())
                orderInputView.setTitleText(ele.inputName)
                orderInputView.setInputHint(ele.promptValue)
                orderInputView.setMustInputMarkVisible(true)
                orderInputView.setInputEnabled(false)
                orderInputView.inputView.maxLines = 1
                orderInputView.inputView.setSingleLine()
                orderInputView.inputView.ellipsize = TextUtils.TruncateAt.END
                orderInputView.setSelectMarkVisible(true)
                val height = resources.getDimensionPixelSize(R.dimen.order_input_row_height)
                orderInputView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                if (ele.isEnabled == "Y") {
                    orderInputView.setOnClickListener { loadOptions(mouldType, ele.inputCode) }
                }
                viewMap[mouldType + ele.inputCode] = orderInputView
                templateView.addView(orderInputView)
                if (!isEditOrder() && TextUtils.isEmpty(gasCode)) {
                    // For selects only the default code is stored; the shown name appears when
                    // refreshFields matches it in the dictionary.
                    applySelectDefault(mouldType + ele.inputCode, ele.defaultValue)
                }
            }
            // Date fields are tapped, not typed, and open a picker only when the factor is
            // enabled.
            if (ele.inputType == "date") {
                val orderInputView = OrderInputView(requireContext())
                if (ele.isDisplay == "Y") {
                    orderInputView.visibility = View.VISIBLE
                } else {
                    orderInputView.visibility = View.GONE
                }
                orderInputView.setTitleText(ele.inputName)
                orderInputView.setInputHint(ele.promptValue)
                orderInputView.setMustInputMarkVisible(true)
                orderInputView.setInputEnabled(false)
                orderInputView.setSelectMarkVisible(false)
                val height = resources.getDimensionPixelSize(R.dimen.order_input_row_height)
                orderInputView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                viewMap[mouldType + ele.inputCode] = orderInputView
                templateView.addView(orderInputView)
                if (!isEditOrder() && TextUtils.isEmpty(gasCode)) {
                    saveFieldValue(mouldType, ele.inputCode, ele.defaultValue)
                }
                if (ele.isEnabled == "Y") {
                    orderInputView.setOnClickListener {
                        var date = getFieldValue(mouldType + ele.inputCode)
                        val maxTime: Long
                        // A birthday picker opens at 1990-01-01 when empty and cannot go past now.
                        if (ele.inputCode == "birthday") {
                            if (TextUtils.isEmpty(date)) {
                                date = "1990-01-01"
                            }
                            maxTime = System.currentTimeMillis()
                        } else {
                            if (TextUtils.isEmpty(date)) {
                                date = DateUtils2.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
                            }
                            // Other dates open on today and may be picked up to 100 units ahead of
                            // now, counted by DateUtils2.addToDate.
                            maxTime = DateUtils2.addToDate(System.currentTimeMillis(), 100, 0, 0)
                        }
                        // The minimum 0L leaves the picker with no lower limit; DateSelectCallback
                        // saves the picked day through saveFieldValue.
                        showDatePicker(ele.inputName, date, 0L, maxTime, DateSelectCallback(this, mouldType, ele))
                    }
                }
            }
            // Radio fields such as the mail type hold their value in the view itself, read through
            // getRadioCheckedValue.
            if (ele.inputType == "radio") {
                val radioView = OrderInsuranceTemplateRadioView(requireContext())
                if (ele.isDisplay == "Y") {
                    radioView.visibility = View.VISIBLE
                } else {
                    radioView.visibility = View.GONE
                }
                val height = resources.getDimensionPixelSize(R.dimen.order_input_row_height)
                radioView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                if (ele.inputCode == "bizMailType") {
                    if (!isEditOrder() && TextUtils.isEmpty(gasCode)) {
                        // For a new order without a gas code the mail type starts from the
                        // template default; otherwise it starts with no mode set.
                        radioView.setEmailMode(ele.defaultValue)
                    } else {
                        radioView.setEmailMode("")
                    }
                }
                viewMap[mouldType + ele.inputCode] = radioView
                templateView.addView(radioView)
                // Switching mail type keeps one address per type: e.g. from "PH" to "SM", the
                // typed mail is saved under "PH" and the current user's email is shown.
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
                        if (TextUtils.equals(checkedValue, "SM")) {
                            contactMap[checkedValue] = AppUtils.getCurrentUser().email
                        }
                        // A type with no saved address fills the mail field with an empty string.
                        saveFieldValue("A", "mail", contactMap[checkedValue] as String?)
                    }
                }
            }
        }
    }

    /**
     * Receives the creation result; clearOrder runs first, so progress is hidden and a new submit
     * is allowed even when ids are missing.
     */
    private fun handleOrderCreated(result: CreateOrderResultBean?) {
        orderResult = result
        clearOrder()
        val ids = result?.orderIds
        if (ids.isNullOrEmpty()) {
            ToastHelper.instance.show("订单创建失败")
            return
        }
        // Keeps the ids as one-entry maps for the web checkout in goToPay.
        orderIdList = ArrayList<Map<String, String>>().apply {
            for (id in ids) {
                val map = HashMap<String, String>()
                map["orderId"] = id
                add(map)
            }
        }
        var idsStr = ""
        for (id in ids) {
            // Joins the ids for tracking, e.g. ids a and b give "a, b".
            idsStr += if (idsStr == "") { id } else { ", $id" }
        }
        try {
            // Tracking failures are ignored so the pay step still runs.
            DataPointTracker.reportCreateOrderSuccess(pageName, productId, orderId, binding.inputField.text.toString(), idsStr)
        } catch (ex: Exception) { }
        // Continues with the product pay config, which decides the payment route.
        checkInsPayConfig(ids)
    }

    private fun setViewVisible(s: String, s2: String, z: Boolean) {
        // Missing keys are ignored.
        viewMap[s + s2]?.visibility = if (z) View.VISIBLE else View.GONE
    }

    /**
     * Stores the industry tree under "IndustryMax"; each entry holds its "IndustryMin" list, and
     * mode 3 restores the shown names.
     */
    private fun applyIndustryConfig(config: IndustryTypeConfig?) {
        if (config == null) return
        dictMap["IndustryMax"] = config.industrylist
        refreshFields(3)
    }

    /**
     * Despite its name, writes the default start date from lookupIndustryName into text1, then
     * recomputes the end date.
     */
    private fun showIndustry(industry: String?) {
        val name: String = lookupIndustryName(industry ?: "")
        binding.text1.setText(name)
        showAddressText(name)
    }

    /**
     * Routes text changes by key: gas fields start a gas lookup, certificate numbers fill ID-card
     * data, holder mail is saved per mail type, and holder name, address and phone are marked as
     * typed.
     */
    private fun handleFieldChanged(key: String, value: String?) {
        if (key.startsWith("C") && (key.contains("gasUserId") || key.contains("gasPartnerCode") || key.contains("tableNo"))) {
            // The changed field uses the new text and the other two gas fields are read from their
            // views, so the lookup always gets all three.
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
            fillByIdCard(suffix, value)
            // Only the holder's number also searches for matching customers, and only from 6
            // characters on.
            if (suffix == "A") {
                certNumberEdited = true
                queryCertificateUserInfo(buildCertificateKey(suffix + "certificateTypeCode"), value)
                return
            }
            return
        } else if (key.startsWith("A") && key.contains("mail")) {
            // The typed mail is stored under the checked mail type so switching types can restore
            // it.
            val r: String? = getRadioCheckedValue("A", "mail")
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

    /**
     * Despite its name, sets text2 to the end date for the given start date, or clears it when the
     * start is empty.
     */
    private fun showAddressText(name: String?) {
        if (TextUtils.isEmpty(name)) {
            binding.text2.text = ""
            return
        }
        binding.text2.text = calculateExpiryDate(name!!)
    }

    /**
     * Resets the quantity to "1", which also reruns the quantity watcher; a period count of "1"
     * hides the plus and minus icons and disables typing.
     */
    private fun applyPeriodsConfig(config: InsurancePeriodsConfig?) {
        periodsConfig = config
        binding.inputField.setText("1")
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

    /**
     * Only radio views are set; other or missing keys are ignored.
     */
    private fun setRadioValue(key: String, inputCode: String, value: String?) {
        val view: OrderInsuranceTemplateRadioView? = viewMap[key + inputCode] as OrderInsuranceTemplateRadioView?
        if (view == null) { return }
        view.setRadioChecked(value)
    }

    /**
     * Builds the form: one template view per valid mould, extra search rows for "C" and "R", then
     * loads the option lists the shown selects need and calls refreshFields(1).
     */
    private fun renderMouldViews() {
        viewMap.clear()
        if (mouldInfos.isNullOrEmpty()) {
            // Without templates the page counts as loaded, but it only shows a dialog asking to
            // pick another product.
            loaded = true
            val tip = "该产品未配置投保模板，请选择其它产品投保！"
            MessageDialog.factory.create(tip, true, object : MessageDialog.MessageDialogListener {
                override fun onDialogClick(index: Int) {

                }
            }).show(requireActivity().supportFragmentManager, "TAG_TIPS")
            return
        }

        // Sorted in the natural order of the template entries so templates appear in that order.
        mouldInfos!!.sort()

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

            mouldInfo.mouldFactors!!.sort()

            val insuranceTemplateView = OrderInsuranceTemplateView(requireContext())
            insuranceTemplateView.setTitle(mouldInfo.mouldTypeName)
            insuranceTemplateView.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.space_12))
            if (mouldInfo.mouldType.equals("A")) {
                // The holder template offers ID-card scanning unless the agent company matches
                // isSpecialAgentCom.
                if (isSpecialAgentCom()) {
                    insuranceTemplateView.setScanIdcardEnabled(false)
                } else {
                    insuranceTemplateView.setScanIdcardEnabled(true)
                    insuranceTemplateView.setOnClickScanIdCardListener(object: View.OnClickListener{
                        override fun onClick(v: View?) {
                            pickImage()
                        }
                    })
                }
            } else {
                insuranceTemplateView.setScanIdcardEnabled(false)
            }
            if (mouldInfo.mouldType == "R")
                hasBasicPolicy = true

            viewMap.put(mouldInfo.mouldType!!, insuranceTemplateView)

            binding.infoLayout.addView(insuranceTemplateView)

            // Only the first insured template is registered here; more are added by
            // addInsuredTemplate as "B1", "B2"….
            if (mouldInfo.mouldType == "B")
                templateKeys.add("B")

            for (factor in mouldInfo.mouldFactors!!) {
                if (factor.inputCode.isNullOrEmpty())
                    continue
                if(factor.isDisplay == "N")
                    continue
                // Flags record whether any shown field needs a cascaded list, so only those lists
                // are loaded after the loop.
                if (!showbizUserType)
                    showbizUserType = factor.inputCode == "bizUserType"
                if (!showbizUserTypeSpec)
                    showbizUserTypeSpec = (factor.inputCode == "bizUserTypeSpec")
                if (!showIndustryMax)
                    showIndustryMax = (factor.inputCode == "IndustryMax")
                if (!showAreaProvinceCode && mouldInfo.mouldType == "C")
                    showAreaProvinceCode = (factor.inputCode == "areaProvinceCode")
            }

            // Fields are added after the flags are set; their default values may then call
            // saveFieldValue and applySelectDefault.
            addMouldViews(insuranceTemplateView, mouldInfo.mouldType!!, mouldInfo.mouldFactors!!)

            if (mouldInfo.mouldType == "C") {
                // The property template always gets a table number field under "CtableNo", whose
                // changes start a gas lookup through handleFieldChanged.
                var tableNoView = OrderInputView(requireContext())
                tableNoView.setTitleText("表钢号")
                tableNoView.setBottomDividerVisible(true)
                tableNoView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.order_input_row_height)
                )
                viewMap.put("CtableNo", tableNoView)

                insuranceTemplateView.addView(tableNoView)

                tableNoView.setTextWatcher(object : FieldTextWatcher("CtableNo") {
                    override fun afterTextChanged(s: Editable?) {
                        onFieldTextChanged(currentFieldName, s?.toString())
                    }
                })

                insuranceTemplateView.getBottomButtonCLView().visibility = View.VISIBLE

            // The search row holds "投保查询" (past orders) and, when autoSelectCustomer is "1",
            // "客户查询" to its right.
            val butSearchIns = TextView(requireContext())
            butSearchIns.id = R.id.butSearchIns
            butSearchIns.layoutParams = ConstraintLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.search_button_unit) * 5,
                resources.getDimensionPixelSize(R.dimen.order_input_row_height)
            ).apply {
                leftToLeft = insuranceTemplateView.getBottomButtonCLView().id
                // With the customer button the order search button ends at its left edge;
                // otherwise it spans the whole row.
                if(autoSelectCustomer == "1")
                    rightToLeft = R.id.butSearchCus
                else
                    rightToRight = insuranceTemplateView.getBottomButtonCLView().id
            }
            butSearchIns.setBackgroundResource(R.drawable.btn_search_bg)
            butSearchIns.gravity = Gravity.CENTER
            butSearchIns.setTextColor(resources.getColor(R.color.button_text_white))
            butSearchIns.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.search_button_text_size))
            butSearchIns.text = "投保查询"
            insuranceTemplateView.getBottomButtonCLView().addView(butSearchIns)

            butSearchIns.setOnClickListener {
                queryHistoryOrder()
            }

            if(autoSelectCustomer == "1") {
                val butSearchCus = TextView(requireContext())
                butSearchCus.id = R.id.butSearchCus
                butSearchCus.layoutParams = ConstraintLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.search_button_unit) * 5,
                    resources.getDimensionPixelSize(R.dimen.order_input_row_height)
                ).apply {
                    leftToRight = R.id.butSearchIns
                    rightToRight = insuranceTemplateView.getBottomButtonCLView().id
                }
                butSearchCus.setBackgroundResource(R.drawable.btn_search_bg)
                butSearchCus.gravity = Gravity.CENTER
                butSearchCus.setTextColor(resources.getColor(R.color.button_text_white))
                butSearchCus.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.search_button_text_size))
                butSearchCus.text = "客户查询"
                insuranceTemplateView.getBottomButtonCLView().addView(butSearchCus)

                butSearchCus.setOnClickListener {
                    showHouseSearchDialog()
                }
            }
            }

            if (mouldInfo.mouldType == "R") {
                // Basic policy title and list stay hidden until bindPolicyData has policies to
                // show.
                basicPolicyTitle = TextView(requireContext())
                basicPolicyTitle!!.id = R.id.basicpolicy
                basicPolicyTitle!!.visibility = View.GONE
                basicPolicyTitle!!.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.order_input_row_height)
                )
                basicPolicyTitle!!.text = "基础保单"
                basicPolicyTitle!!.gravity = Gravity.CENTER
                basicPolicyTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.policy_title_text_size))
                basicPolicyTitle!!.setTextColor(resources.getColor(R.color.policy_title_text))

                insuranceTemplateView.addView(basicPolicyTitle)

                basicPolicyList = RecyclerView(requireContext())
                basicPolicyList!!.visibility = View.GONE
                basicPolicyList!!.setPadding(
                    resources.getDimensionPixelSize(R.dimen.space_12),
                    resources.getDimensionPixelSize(R.dimen.space_8),
                    resources.getDimensionPixelSize(R.dimen.space_12),
                    resources.getDimensionPixelSize(R.dimen.space_12)
                )
                basicPolicyList!!.setBackgroundResource(R.drawable.bg_policy_list)
                basicPolicyList!!.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                basicPolicyList!!.layoutManager = LinearLayoutManager(requireContext())
                insuranceTemplateView.addView(basicPolicyList)

                // Created here only, so bindPolicyData may run only when a mould "R" exists.
                basicPolicyAdapter = BasicOrderPolicyAdapter(requireContext())
                basicPolicyList!!.adapter = basicPolicyAdapter

                insuranceTemplateView.getBottomButtonCLView().visibility = View.VISIBLE
                val button = TextView(requireContext())
                button.id = R.id.butSearchIns
                button.layoutParams = ConstraintLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.search_button_unit) * 5,
                    resources.getDimensionPixelSize(R.dimen.order_input_row_height)
                ).apply {
                    leftToLeft = insuranceTemplateView.getBottomButtonCLView().id
                    rightToRight = insuranceTemplateView.getBottomButtonCLView().id
                }
                button.setBackgroundResource(R.drawable.btn_search_bg)
                button.gravity = Gravity.CENTER
                button.setTextColor(resources.getColor(R.color.button_text_white))
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.search_button_text_size))
                button.text = "搜索"
                insuranceTemplateView.getBottomButtonCLView().addView(button)

                // The replenish search validates its fields and looks up matching orders.
                button.setOnClickListener {
                    checkReplenishInput()
                }
            }
        }

        // The content group is shown only for new orders without a basic policy template.
        if (!isEditOrder() && !hasBasicPolicy) {
            binding.contentGroup.visibility = View.VISIBLE
        } else {
            binding.contentGroup.visibility = View.GONE
        }

        // Top-level business user types load only when a type code is already selected, so its
        // name can be restored.
        if (showbizUserType && !TextUtils.isEmpty(buildCertificateKey("CbizUserType"))) {
            loadBusinessUserTypeConfig("1", "0", false)
        }

        if (showbizUserTypeSpec && !TextUtils.isEmpty(buildCertificateKey("CbizUserType"))
            && !TextUtils.isEmpty(buildCertificateKey("CbizUserTypeSpec"))
        ) {
            // Spec types load for the selected parent type when a spec code is also selected.
            loadBusinessUserTypeConfig("2", buildCertificateKey("CbizUserType")!!, false)
        }

        if (showIndustryMax) {
            loadIndustryConfig(false)
        }

        if (showAreaProvinceCode) {
            // Provinces always load when the area field is shown; city and district lists load
            // only for codes already selected.
            getProductAreaConfig("1", "0", false)
            val provinceCode = buildCertificateKey("CareaProvinceCode")
            if (!TextUtils.isEmpty(provinceCode)) {
                getProductAreaConfig("2", provinceCode, false)
            }

            val cityCode = buildCertificateKey("CareaCityCode")
            if (!TextUtils.isEmpty(cityCode)) {
                getProductAreaConfig("3", cityCode, false)
            }
        }

        // Mail type "SM" shows the current user's email.
        if (getFieldValue("AbizMailType") == "SM") {
            saveFieldValue("A", "mail", AppUtils.getCurrentUser().email)
        }

        // Must be set before refreshFields, which returns early while it is false.
        loaded = true

        refreshFields(1)
    }

    /**
     * Writes display text only; select codes go through applySelectDefault. A missing view or a
     * non-input view does nothing, and null is written as "".
     */
    @Synchronized
    private fun saveFieldValue(mouldType: String?, fieldCode: String?, inputValue: String?) {
        if (TextUtils.isEmpty(mouldType) || TextUtils.isEmpty(fieldCode))
            return

        var inputValue = inputValue
        if (inputValue == null)
            inputValue = ""

        val fillView = viewMap[mouldType + fieldCode] ?: return

        if (fillView is OrderInputView) {
            if (mouldType == "A") {
                if (fieldCode == "certificateNumber")
                    // The plain copies of the holder fields are reset first, then set again below
                    // when this call masks the field.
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
                    // The watcher is removed while the text is set and added again afterwards, so
                    // setting a value from code does not trigger lookups or mark the field as
                    // typed.
                    fillView.removeTextWatcher()
                    if (mouldType == "A" && fieldCode == "certificateNumber") {
                        // The holder certificate number is kept plain and shown masked by its
                        // selected certificate type.
                        certificateNumber = inputValue
                        fillView.setContentText(
                            SensitiveMasker.maskCertNoByType(
                                inputValue,
                                buildCertificateKey(mouldType + "certificateTypeCode")
                            )
                        )
                    } else
                        fillView.setContentText(inputValue)
                    val key = mouldType + fieldCode
                    fillView.setTextWatcher(object : FieldTextWatcher(key) {
                        override fun afterTextChanged(s: Editable?) {
                            onFieldTextChanged(currentFieldName, s?.toString())
                        }
                    })
                    // A new certificate number fills birthday and sex when the template's type is
                    // ID card.
                    if (fieldCode == "certificateNumber") {
                        fillByIdCard(mouldType, inputValue)
                    }
                }

                else -> {
                    // Holder name, phone and address are also kept plain and shown masked;
                    // getFieldValue returns the plain copy until the user types.
                    if (mouldType == "A" && (fieldCode == "name" || fieldCode == "address" || fieldCode == "phoneNumber")) {
                        fillView.removeTextWatcher()
                        when (fieldCode) {
                            "name" -> {
                                insuredName = inputValue
                                fillView.setContentText(SensitiveMasker.maskUserName(inputValue))
                            }
                            "phoneNumber" -> {
                                lastOrderNo = inputValue
                                fillView.setContentText(SensitiveMasker.maskBankCardNo(inputValue))
                            }
                            "address" -> {
                                addressText = inputValue
                                fillView.setContentText(SensitiveMasker.maskAddress(inputValue))
                            }
                        }
                        val key = mouldType + fieldCode
                        fillView.setTextWatcher(object : FieldTextWatcher(key) {
                            override fun afterTextChanged(s: Editable?) {
                                onFieldTextChanged(currentFieldName, s?.toString())
                            }
                        })
                    } else
                        fillView.setContentText(inputValue)
                }
            }
        }
    }

    /**
     * Enabling restores the template setting (input fields by isEnabled, selects by their edit
     * button), while disabling always locks both.
     */
    private fun setInputEnabled(mouldType: String, fieldCode: String, enabled: Boolean) {
        val fillView = viewMap[mouldType + fieldCode] ?: return

        if (fillView is OrderInputView) {
            if (enabled) {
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

    /**
     * Posts the collected body; success hands the result to handleOrderCreated, and an error ends
     * the submit chain with a toast.
     */
    private fun submitOrder() {
        LogUtils.i("----------> Create order: ${GsonUtils.toJson(orderParams)}")
        OkGo.post<LzyResponse<CreateOrderResultBean>>(
            ApiUrls.getInstance()
                .getOfflineProductPlaceOrderUrl(productVersion)
        )
            .upJson(GsonUtils.toJson(orderParams))
            .execute(object : JsonCallback<LzyResponse<CreateOrderResultBean>>() {
                override fun onError(response: com.lzy.okgo.model.Response<LzyResponse<CreateOrderResultBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return

                    super.onError(response)

                    clearOrder()

                    ToastHelper.instance.show(response.exception.message)
                }

                override fun onSuccess(response: com.lzy.okgo.model.Response<LzyResponse<CreateOrderResultBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return

                    // The result body or its data may be null; handleOrderCreated receives that
                    // null as is.
                    handleOrderCreated(response.body()?.data)
                }
            })
    }

    private fun removeLastTemplate() {
        // 移除最后一个模板, 并在新的最后一个模板上显示添加按钮
        val newKey = templateKeys.last()
        // The newest template is removed from the keys, the layout and viewMap, so the next added
        // template reuses its key.
        templateKeys.remove(newKey)
        binding.infoLayout.removeView(viewMap.remove(newKey))
        val key = templateKeys.last()
        val templateView: OrderInsuranceTemplateView = viewMap[key] as OrderInsuranceTemplateView
        // The template that is now last takes over the add button.
        templateView.setShowAddBtn(true)
        // The add handler scans mouldInfos in order and stops at the first entry with null or
        // empty mouldFactors or an empty mouldType; only the first "B" entry reached is added, and
        // at most one per click.
        templateView.setOnAddClickListener {
            // mouldInfos must be loaded here; a null value throws.
            for (info in mouldInfos!!) {
                if (info.mouldFactors == null) break
                if (info.mouldFactors!!.isEmpty() || TextUtils.isEmpty(info.mouldType)) break
                info.mouldFactors!!.sort()
                if (info.mouldType != "B") continue
                addMouldFactors(info.mouldTypeName!!, info.mouldFactors!!)
                break
            }
        }

        // Only added templates get a delete button; the first "B" template is never removable.
        if (templateKeys.size > 1) {
            templateView.setShowDeleteBtn(true)
            templateView.setOnDeleteClickListener { removeLastTemplate() }
        }
    }

    /**
     * Shown when an order being edited refers to a product no longer in the list; the user either
     * closes the page or picks another product, with orderId and orderFrom passed on.
     */
    private fun showDiscontinuedDialog() {
        AlertDialog.Builder(requireContext()).setCancelable(false)
                .setMessage("此款产品目前暂不销售，是否要更换其他产品继续进行操作？")
                .setNegativeButton("CANCEL") { _, which ->
                    requireActivity().finish()
                }.setPositiveButton("OK") { _, _ ->
                    val intent = Intent(activity, RenewalSelectProductActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    intent.putExtra("orderFrom", orderFrom)
                    requireActivity().startActivity(intent)
                    requireActivity().finish()
                }.create().show()
    }

    private fun showDatePicker(title: String?, dateString: String?, minInMillis: Long, maxInMillis: Long, listener: (Long) -> Unit) {
        // The picker opens at dateString parsed as yyyy-MM-dd and hands the chosen millis to the
        // listener.
        CardDatePickerDialog.builder(requireContext())
                .setTitle(title ?: "").showBackNow(false)
                .showFocusDateInfo(false)
                .setDefaultTime(DateUtils2.parseMillis(dateString, "yyyy-MM-dd"))
                .setMinTime(minInMillis).setMaxTime(maxInMillis).showDateLabel(false)
                .setDisplayType(0, 1, 2).setBackGroundModel(0)
                .setOnChoose("确定", listener).build().show()
    }

    /**
     * Switches to another favourite product: ids are replaced, state reset, and product detail,
     * templates, dictionaries, periods and paper numbers reloaded; refreshFields waits for them
     * again.
     */
    private fun bindProductInfo(info: ProductListBean.ProductListInfosBean?) {
        if (info == null) return
        productId = info.productId
        insuranceComId = info.supplierCode
        resetState()
        getProductDetail()
        loadInsuranceTemplate()
        getProductDictionaryConfig()
        getInsurancePeriods()
        requestAgentPaperNo()
    }

    /**
     * Marks the old order as loaded even when it is null, so refreshFields is not held back.
     */
    private fun applyOrder(bean: OrderBean?) {
        order = bean
        areaLoaded = true
        refreshFields(1)
    }

    private fun showHistoryOrders(data: QueryOrderData?) {
        // Only a non-empty order list opens the dialog; anything else shows an error toast.
        if (data != null && !data.orderByTremList.isNullOrEmpty()) {
            QueryHistoryOrderDialog.Companion.create(data, getLayoutBottom()).show(requireActivity().supportFragmentManager, "HISTORY_ORDER_LIST")
            return
        }
        ToastHelper.showError("没有符合条件的数据")
    }

    private fun handleRiskFactors() {
        // Renewal fields are added to the order parameters only when isEditOrder() holds;
        // otherwise earlier values stay in orderBaseInfo.
        if(isEditOrder()) {
            orderBaseInfo["renewalOrder"] = orderId
            orderBaseInfo["renewalSource"] = "1AXB"
        }

        // A filled holder risk factor needs a confirmation dialog before the order is created;
        // otherwise the order is created at once.
        if(!TextUtils.isEmpty(getFieldValue("ARiskfactor"))) {
            showContent()
            showCoverageConfirmDialog()
        } else {
            showLoading()
            submitOrder()
        }
    }

    /**
     * The first paper number is bound automatically; an empty or null list binds nothing.
     */
    private fun setPaperNoList(data: AgentPaperNoBeanList?) {
        paperNoList = data
        if(!data.isNullOrEmpty()) {
            bindPaperNo(data[0])
        }
    }

    /** 户号查询弹窗, 选中后回填用户信息 */
    private fun showHouseSearchDialog() {
        // A previous search dialog is closed so only one is open.
        if (houseSearchDialog != null) {
            houseSearchDialog!!.dismissAllowingStateLoss()
        }
        // product must already be loaded here, or the !! throws.
        val dialog = HouseInfoSearchDialogFragment.newInstance(product!!.commCalcKind, houseSearchParams, getLayoutBottom(), currentKey ?: "", object : HouseSelectCallback {
            override fun onHouseSelected(houseInfo: HouseInfo) {
                // The picked house fills both gas fields and the holder name, certificate, phone
                // and address, with the holder values masked by saveFieldValue.
                LogUtils.i("选择了： " + houseInfo.address)
                saveFieldValue("C", "gasUserId", houseInfo.gasCode)
                saveFieldValue("C", "gasPartnerCode", houseInfo.partner)
                saveFieldValue("A", "name", houseInfo.name_last)
                saveFieldValue("A", "certificateNumber", houseInfo.idnumber)
                saveFieldValue("A", "phoneNumber", houseInfo.tel_number)
                saveFieldValue("A", "address", houseInfo.address)
            }
        })
        houseSearchDialog = dialog
        houseSearchDialog!!.show(requireActivity().supportFragmentManager, "HOUSE_SEARCH_PAGE")
    }

    override fun onRetry() {
        // Retrying reruns the whole page load.
        initOrderPage()
    }

    /** 按级别(1-省 2-市 3-县)保存区域配置 */
    private fun saveAreaConfig(key: String?, value: String?, bean: ProductAreaConfig?) {
        if(bean == null) return
        if (key == "1") {
            dictMap["CareaProvinceCode"] = bean
        }
        if (key == "2") {
            dictMap["CareaCityCode_${value}"] = bean
        }
        if (key == "3") {
            dictMap["CareaDistrictCode_${value}"] = bean
        }
        // Mode 4 restores the shown area names once a list arrives.
        refreshFields(4)
    }

    /**
     * Offers only the first province; the picked names are joined as "province-city-county" into
     * the holder's city address field.
     */
    private fun showAddressPicker() {
        if ((agentAreaConfig?.proviced.isNullOrEmpty())) {
            ToastHelper.showError("无可用选择项")
            return
        }

        val bean = agentAreaConfig!!.proviced!![0]
        // The current city and county ids preselect the picker.
        val dialog = AgentAreaPickerDialog.newInstance(bean, cityInfo?.city_id, agentCountryInfo?.county_id, object: AreaSelectListener {
            override fun onAreaSelected(info: AgentCityInfo, info2: AgentCountryInfo?) {
                cityInfo = info
                agentCountryInfo = info2
                var sb = agentAreaConfig!!.proviced!![0].province_name
                if (info != null) {
                    sb = sb + "-" + info.city_name
                    if (info2 != null) {
                        sb = sb + "-" + info2.county_name
                    }
                }
                ToastHelper.show(sb)
                saveFieldValue("A", "cityaddress", sb)
            }
        })
        dialog.show(requireActivity().supportFragmentManager, "TAG_ADDRESS_SELECTED")
    }

    /**
     * Binds the product detail to the header, the template radio, hasProduct and the premium; null
     * (from resetState) empties the header.
     */
    private fun bindProduct(record: ProductDetailBean.ProductBean?) {
        this.product = record
        if (record != null) {
            DataPointTracker.reportBuyProductInfo(
                getPageName(), productId,
                record.commCalcKind, record.isProductMoreInsureds, this.orderId
            )
        }

        binding.text5.text = record?.productName ?: ""

        // The price line is "¥ " plus the initial premium, or empty without one.
        binding.text6.text = if (record?.initPrem.isNullOrEmpty()) "" else "¥ " + record?.initPrem

        val builder = StringBuilder("")
        // Every "productShortDesc" element is appended, each followed by four spaces, then the
        // company code and name.
        record?.additionalElements?.let { els ->
            if (!els.isNullOrEmpty()) {
                for (i in els.indices) {
                    val p = els[i]
                    if (p?.eleCode.equals("productShortDesc")) {
                        builder.append(p.textValue).append("    ")
                    }
                }
            }
        }
        binding.text4.text = builder.append(record?.insCompanyCode ?: "")
            .append("    ")
            .append(record?.insCompanyName ?: "")

        val canSubmit = record != null

        // The radio options depend on the product's calc kind, so they are set up only when a
        // product exists.
        if (canSubmit) {
            updateRadioOptions()
        }
        this.hasProduct = canSubmit

        refreshFields(1)

        calculatePremium()
    }


    /**
     * Files each dictionary under the input code that uses it, so views, pickers and refreshFields
     * can look options up by inputCode.
     */
    private fun loadDictionaries(config: ProductDictionaryConfigList?) {
        if (config == null) {
            // A missing dictionary still counts as loaded, so the form is not held back.
            this.agentSelected = true
            return
        }

        for (data in config) {
            val codeType = data.codetype
            if (codeType == "Relationship" || codeType == "AntiRelationship" || codeType == "insuredRelationCode" || codeType == "holderRelationCode") {
                // All relationship dictionary types share one list for both relation fields.
                dictMap["holderRelationCode"] = data.dicares
                dictMap["insuredRelationCode"] = data.dicares
                if (data.dicares == null) {
                    continue
                }

                for (info in data.dicares!!) {
                    // Remembers the code of the "本人" entry, which marks the insured as the holder.
                    if (info.codeName == "本人") {
                        relationCode = info.codeValue
                        break
                    }
                }
            } else if (data.codetype == "sex") {
                dictMap["sexCode"] = data.dicares
            } else if (data.codetype == "testingResult") {
                if (data.dicares == null) {
                    continue
                }

                // Testing results without a code value are dropped from the option list.
                val list = ArrayList<ProdDictEleInfo>()
                for (info in data.dicares!!) {
                    if (!TextUtils.isEmpty(info.codeValue))
                        list.add(info)
                }
                dictMap["testingResult"] = list
            } else if (data.codetype == "certificate" || data.codetype == "Certificate") {
                dictMap["certificateTypeCode"] = data.dicares
            } else if (data.codetype == "housingType") {
                dictMap["housingType"] = data.dicares
            } else if (data.codetype == "securityEq") {
                dictMap["securityEq"] = data.dicares
            }
        }
        this.agentSelected = true
        refreshFields(1)
    }

    /**
     * The list height is the item count times the dp_50 dimension; the adapter set in
     * onActivityCreated gets the current paper numbers.
     */
    private fun refreshPaperList() {
        val params: ViewGroup.LayoutParams = binding.listView2.layoutParams
        params.height = paperNoList!!.size * resources.getDimensionPixelSize(R.dimen.dp_50)
        (binding.listView2.adapter as AgentPaperNoAdapter).setData(paperNoList)
        binding.listView2.visibility = View.VISIBLE
    }

    /**
     * Despite its name, picks the next submit step: no paper numbers go straight to the grey list,
     * otherwise the range check runs first.
     */
    private fun showPaperSection() {

        if (paperNoList == null || paperNoList!!.isEmpty()) {
            queryUserGrey()
        } else {
            queryRiskCheck()
        }
    }

    /** Validates the entered order data and starts the submission. */
    private fun doSubmit() {
        // The click is tracked before validation, so failed attempts are counted too.
        DataPointTracker.reportCreateOrderClick(getPageName(), productId, this.orderId)
        if (!this.collectOrderParams()) {
            return
        }
        // areaParams now holds the holder values read by collectOrderParams.
        if (TextUtils.isEmpty(areaParams["certificateTypeCode"] as CharSequence?)) {
            ToastHelper.show("证件类型为空")
            return
        }
        if (TextUtils.isEmpty(areaParams["certificateNumber"] as CharSequence?)) {
            ToastHelper.show("请输入证件号码")
            return
        }
        // A testing result is needed only when the holder's certificate expires before the start
        // date, and result "02" blocks the order.
        if (expiryWarning) {
            if (TextUtils.isEmpty(areaParams["testingResult"] as CharSequence?)) {
                ToastHelper.show("投保人工程师检测结果填写错误")
                return
            }
            // Order creation is blocked when the testing result is "02". When expiryWarning is false,
            // the result is cleared so that no stale value goes with the order.
            if (areaParams["testingResult"] == "02") {
                ToastHelper.show("检测结果不通过不可投保该产品")
                return
            }
        } else {
            areaParams["testingResult"] = ""
        }

        // The maximum insured persons check applies only when the template shows that field.
        if (viewMap["AmaxInsuredPersons"] != null) {
            val str = getFieldValue("AmaxInsuredPersons")
            if (TextUtils.isEmpty(str)) {
                ToastHelper.show("请录入最大投保人数")
                return
            }

            // The pattern accepts digit strings with at least one non-zero digit: "0" fails, while
            // "05" passes and counts as 5.
            val pattern = "^[0-9]*[1-9][0-9]*$"
            // Products 100103564 and 100103565 are capped at 10 and 15; any other product is
            // capped at pageIndex.
            if (product?.productId != "100103564" && product?.productId != "100103565") {
                if (!RegexUtils.isMatch(pattern, str)) {
                    ToastHelper.show("请输入整数数字，最大值不超过$pageIndex")
                    return
                }
                if (str!!.toInt() > pageIndex) {
                    ToastHelper.show("请输入整数数字，最大值不超过$pageIndex")
                    return
                }
            } else {
                val size = if (product?.productId == "100103564") {
                    10
                } else {
                    15
                }
                if (AppUtils.parseIntSafe(str) > size) {
                    ToastHelper.show("最大雇员人数不能超过$size")
                    return
                }
            }
        }


        // House age must parse as an Int; a missing value becomes the text "null", fails to parse
        // and stops with a toast.
        if (viewMap["ChousingAge"] != null) {
            val housingAge = buildingParams["housingAge"]
            try {
                housingAge.toString().toInt()
            } catch (_: Exception) {
                ToastHelper.show("房龄输入格式只能为数字！")
                return
            }
        }

        // Renewal source "1AXB" is set only when editing, and cleared otherwise.
        orderBaseInfo["renewalSource"] = if (this.isEditOrder()) "1AXB" else ""

        // With autoSelectCustomer "1" the gas id must have exactly 11 characters and parse as a
        // Long.
        if (autoSelectCustomer == "1") {
            val gasUserId = buildingParams["gasUserId"]
            if (gasUserId == null || gasUserId.toString().length != 11) {
                ToastHelper.show("青禾机构只允许11位燃气编号")
                return
            }
            try {
                gasUserId.toString().toLong()
            } catch (_: Exception) {
                ToastHelper.show("青禾机构只允许燃气编号为数字")
                return
            }
        }

        // The same two products cap the probe count at 2 and 3.
        if (product?.productId == "100103564" || product?.productId == "100103565") {
            val size = if (product?.productId == "100103564") {
                2
            } else {
                3
            }
            if (viewMap["AprobeNum"] != null) {
                if (AppUtils.parseIntSafe(getFieldValue("AprobeNum")) > size) {
                    ToastHelper.show("最大探头数量不能超过$size")
                    return
                }
            }
        }

        // Company code "1007" allows only the characters of isChineseOnly in holder and insured
        // names.
        if (product!!.insCompanyCode == "1007") {
            if (!isChineseOnly(areaParams["name"] as String?)) {
                ToastHelper.show("投保人姓名只允许输入汉字")
                return
            }

            for (obj in insuredList) {
                if (!isChineseOnly(obj["name"] as String?)) {
                    ToastHelper.show("被保人姓名只允许输入汉字")
                    return
                }
            }
        }

        if (product!!.insCompanyCode == "1004") {
            for (obj in insuredList) {
                // Company code "1004" requires each insured birthday and an age of 16 to 99.
                val code = obj["birthday"] as String?
                if (TextUtils.isEmpty(code)) {
                    ToastHelper.show("被保人年龄不满足投保条件，应为16-99岁")
                    return
                }

                val now = DateUtils2.formatMillisWithPattern(System.currentTimeMillis(), "yyyyMMdd")
                // The age is the year difference, minus one when this year's month-day is still
                // before the birth month-day; e.g. birth month-day 0615 and today 0610 count one
                // year less.
                var age = now.substring(0, 4).toInt() - code!!.substring(0, 4).toInt()
                if (now.substring(4).toInt() < code.replace("-", "").substring(4).toInt()) {
                    age--
                }

                if (!(age in 16..99)) {
                    ToastHelper.show("被保人年龄不满足投保条件，应为16-99岁")
                    return
                }
            }

            // The holder certificate number must be 6 to 18 characters and the address 10 to 30.
            val idNo = areaParams["certificateNumber"] as String?
            if (idNo == null || idNo.length < 6 || idNo.length > 18) {
                ToastHelper.show("证件号码长度最少为6位，最多18位")
                return
            }
            val address = areaParams["address"] as String?
            if (address == null || address.length < 10 || address.length > 30) {
                ToastHelper.show("请输入10到30位的投保地址")
                return
            }
        }

        // Company code "1001" checks names with isChineseName, which allows middle dots between
        // parts.
        if (product!!.insCompanyCode == "1001") {
            if (!isChineseName(areaParams["name"] as String?)) {
                ToastHelper.show("投保人姓名格式有误，不允许包含中文和·外的其他字符，且·不能在开头或结尾")
                return
            }
            for (obj in insuredList) {
                if (!isChineseName(obj["name"] as String?)) {
                    ToastHelper
                        .show("被保人姓名格式有误，不允许包含中文和·外的其他字符，且·不能在开头或结尾")
                    return
                }
            }
        }

        // For calc kinds "4", "7", "8" and "9" neither the gas id nor the address is required;
        // otherwise the gas id is required when the agent's gas flag is on, and the address
        // always.
        val filters = arrayOf("4", "7", "8", "9")
        if (buildingParams["gasUserId"] == null &&
            !filters.contains(product!!.commCalcKind) && this.gasFlagEnabled
        ) {
            ToastHelper.show("燃气编号不能为空")
            return
        }
        if (TextUtils.isEmpty(areaParams["address"] as CharSequence?) &&
            !filters.contains(product!!.commCalcKind)
        ) {
            ToastHelper.show("请输入投保地址")
            return
        }

        // Area codes are added only after validation, right before the checks begin.
        this.fillAreaCodes()

        this.showLoading()

        // Stays set until a step of the chain calls clearOrder.
        isSubmitting = true

        // Template value "01" (no paper number) goes straight to the grey-list check. Any other
        // value goes on to the paper-number or risk-check step.
        if (binding.templateRadioView.getRadioCheckedValue() == "01") {
            queryUserGrey()
        } else {
            showPaperSection()
        }
    }

    /**
     * Loads the agent's provinces; with isPopup a progress dialog is shown and, on success, the
     * picker opens, while a background call only stores the result.
     */
    private fun fetchAgentAreaConfig(isPopup: Boolean) {
        if (isPopup) {
            showProgress()
        }
        val params = HashMap<String, String>()
        params["AgentCode"] = AccountUtils.getAgentCode()
        val request =
            OkGo.post<LzyResponse<AgentAreaConfigBean>>(
                ApiUrls.getInstance().getProvincialOrderUrl(productVersion)
            )
                .upJson(
                    com.blankj.utilcode.util.GsonUtils.toJson(
                        params
                    )
                )
        request.execute(object :
            JsonCallback<LzyResponse<AgentAreaConfigBean>>() {
            override fun onError(response: Response<LzyResponse<AgentAreaConfigBean>>) {
                if (!FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                    super.onError(response)
                    // An error stores null, so a later picker tap shows the empty-list toast.
                    setAreaConfig(null)
                    if (isPopup) {
                        ToastHelper.show(response.exception.message)
                        dismissProgress()
                    }
                }
            }

            override fun onSuccess(response: Response<LzyResponse<AgentAreaConfigBean>>) {
                if (!FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                    setAreaConfig(
                        response.body()?.data
                    )
                    if (isPopup) {
                        dismissProgress()
                        this@CreateOrderFragment.refreshWithFlag(false)
                    }
                }
            }
        })
    }



    /**
     * Decides the step after the reinsurance check: no data goes on to the renewal lookup, a list
     * may need the user's consent, and a non-empty message blocks the order.
     */
    private fun handleReinsuranceResponse(
        isListResponse: Boolean?,
        orderId: String?,
        responseData: Any?
    ) {
        if (responseData == null) {
            queryRenewalData()
            return
        }
        if (isListResponse == true) {
            try {
                // The data is converted back to JSON and parsed as a typed list, so the loosely
                // parsed response can be read as ReinsuranceListDataBean.
                val json = com.blankj.utilcode.util.GsonUtils.toJson(
                    responseData
                )
                val reData = com.blankj.utilcode.util.GsonUtils.fromJson(
                    json,
                    ReinsuranceListDataBean::class.java
                )
                if (reData != null && !reData.isEmpty()) {
                    val dialog = ReinsuranceDialogFragment.companion.create(
                        orderId,
                        reData,
                        object : ResultListener {
                            // Agreeing continues to the renewal lookup; refusing ends the submit
                            // chain.
                            override fun onResult(success: Boolean) {
                                if (success) {
                                    showProgress()
                                    queryRenewalData()
                                } else {
                                    clearOrder()
                                }
                            }
                        }
                    )
                    dialog.show(requireActivity().supportFragmentManager, "TAG_REINSURANCE")
                } else {
                    queryRenewalData()
                }
            } catch (e: Exception) {
                queryRenewalData()
            }
        } else if (isListResponse == false) {
            try {
                val json = com.blankj.utilcode.util.GsonUtils.toJson(
                    responseData
                )
                val message = com.blankj.utilcode.util.GsonUtils.fromJson(
                    json,
                    String::class.java
                )
                // An empty message means no obstacle; otherwise the message is shown and the chain
                // ends.
                if (TextUtils.isEmpty(message)) {
                    queryRenewalData()
                } else {
                    clearOrder()
                    ToastHelper.show(message)
                }
            } catch (e: Exception) {
                // A payload that cannot be read does not block the order.
                queryRenewalData()
            }
        } else {
            queryRenewalData()
        }
    }

    /**
     * A dialog appears only when the lookup returns orders with status "1" or "2"; otherwise the
     * renewal fields are cleared and the order goes on as new.
     */
    private fun handleRenewalReinsurance(data: RenewalReinsuranceDataBean?) {
        if (data != null && data.orderList != null && !data.orderList!!.isEmpty() && (data.status == "1" || data.status == "2")) {
            val dialog =
                RenewalReinsuranceDialog.Companion.create(
                    data,
                    object : RenewalReinsuranceDialog.OrderSelectionListener {
                        override fun onRenewOrder(orderInfo: RenewalReinsuranceOrderInfo) {
                            // Renewing the chosen order sends its id with renewal source "1AXB".
                            orderBaseInfo["renewalOrder"] = orderInfo.orderId
                            orderBaseInfo["renewalSource"] = "1AXB"
                            handleRiskFactors()
                        }

                        override fun onNewOrder() {
                            orderBaseInfo["renewalOrder"] = ""
                            orderBaseInfo["renewalSource"] = ""
                            handleRiskFactors()
                        }

                        override fun onClose() {
                            clearOrder()
                        }
                    }
                )
            dialog.show(requireActivity().supportFragmentManager, "TAG_RENEWAL_REINSURANCE")
        } else {
            orderBaseInfo["renewalOrder"] = ""
            orderBaseInfo["renewalSource"] = ""
            handleRiskFactors()
        }
    }



    /**
     * The grey flag decides the step: "001" goes straight to the reinsurance check, "002" and
     * "003" ask the user first, and any other value or a null result ends the chain.
     */
    private fun handleGreyResult(data: UserGreyResult?) {
        if (data == null) {
            ToastHelper.show("黑名单数据异常")
            clearOrder()
        } else when (data.getGreyShowFlag()) {
            "001" -> verifyIdentity()
            "002", "003" -> {
                GreyUserDialog.factory.newInstance(
                    data,
                    object : OnChoiceListener {
                        override fun onChoice(isConfirm: Boolean) {
                            if (isConfirm) {
                                showProgress()
                                verifyIdentity()
                            } else {
                                clearOrder()
                            }
                        }
                    }).show(requireActivity().supportFragmentManager, "TAG_BLACK_INSURE")
            }
            else -> {
                clearOrder()
                ToastHelper.show("黑名单数据异常")
            }
        }
    }

    /**
     * Fills the holder and gas fields from replenishOrderInfo, shows the basic policies and takes
     * the period count and dates from them; with no policies it only hides the list.
     */
    private fun bindPolicyData() {
        var dateText: String? = null
        if (policyListData != null && policyListData!!.dataList != null && !policyListData!!.dataList.isEmpty()) {
            // basicPolicyTitle, basicPolicyList and basicPolicyAdapter exist only after
            // renderMouldViews built a mould "R".
            basicPolicyTitle!!.setVisibility(View.VISIBLE)
            basicPolicyList!!.setVisibility(View.VISIBLE)
            saveFieldValue("A", "name", replenishOrderInfo?.policyHolder?.name)
            // Select codes are stored before the names, since saveFieldValue only writes text.
            applySelectDefault(
                "AcertificateTypeCode",
                replenishOrderInfo?.policyHolder?.certificateTypeCode
            )
            saveFieldValue("A", "certificateTypeCode", replenishOrderInfo?.policyHolder?.certificateTypeName)
            saveFieldValue("A", "certificateNumber", replenishOrderInfo?.policyHolder?.certificateNumber)
            saveFieldValue("A", "phoneNumber", replenishOrderInfo?.policyHolder?.phoneNumber)
            saveFieldValue("A", "address", replenishOrderInfo?.policyHolder?.address)
            applySelectDefault(
                "AinsuredRelationCode",
                replenishOrderInfo?.policyHolder?.insuredRelationCode
            )
            saveFieldValue("A", "insuredRelationCode", replenishOrderInfo?.policyHolder?.insuredRelationName)
            saveFieldValue("A", "birthday", replenishOrderInfo?.policyHolder?.birthday)
            setRadioValue("A", "bizMailType", replenishOrderInfo?.policyHolder?.bizMailType)
            // The holder mail is saved under its mail type so switching the radio can bring it
            // back.
            contactMap[replenishOrderInfo!!.policyHolder.bizMailType] = replenishOrderInfo?.policyHolder?.mail
            saveFieldValue("A", "mail", replenishOrderInfo?.policyHolder?.mail)
            saveFieldValue("C", "gasUserId", replenishOrderInfo?.gasUserId)
            saveFieldValue("C", "gasPartnerCode", replenishOrderInfo?.gasPartnerCode)
            basicPolicyAdapter.updateItems(policyListData?.dataList)
            // The quantity comes from the policies' period count, which also reruns the premium.
            binding.inputField.setText(policyListData!!.periodCount)
            calculatePremium()
            val validDate =
                policyListData!!.effectiveDate
            // Only the date part (first 10 characters) is shown, and the start date is then
            // locked.
            val text1Str = validDate?.substring(0, 10)
            binding.text1.text = text1Str
            val expiryDate =
                policyListData!!.expriyDate
            dateText = expiryDate?.substring(0, 10)
            binding.text2.text = dateText
            binding.text1.setEnabled(false)
        } else {
            basicPolicyTitle!!.setVisibility(View.GONE)
            basicPolicyList!!.setVisibility(View.GONE)
            basicPolicyAdapter.updateItems(null)
        }
    }

    private fun loadOptions(dictParamUrl: String?, targetType: String?) {
        // A tap on a select may start loading its options, which reopen the picker when they
        // arrive.
        loadOptionsIfEmpty(dictParamUrl, targetType, true)
    }

    /**
     * 选择图片
     */
    private fun pickImage() {
        // Request code 1001 identifies the picked ID-card image when the result comes back.
        MediaPermissionHelper.chooseImageWithCamera(
            requireActivity(),
            1001
        )
    }

    private fun loadOptionsIfEmpty(
        dictParamUrl: String?,
        targetType: String?,
        showProgress: Boolean
    ) {
        if (!TextUtils.isEmpty(dictParamUrl) && !TextUtils.isEmpty(targetType)) {
            // The key and type are kept so async loaders can reopen this picker through
            // setFormValue.
            currentKey = dictParamUrl
            currentType = targetType
            var optionList: ArrayList<*>? = null
            // Top-level business types sit under "bizUserType0"; an empty cache starts a load when
            // the user tapped.
            if (targetType == "bizUserType") {
                optionList =
                    dictMap[targetType + "0"]
                if (showProgress && (optionList == null || optionList.isEmpty())) {
                    loadBusinessUserTypeConfig("1", "0", true)
                    return
                }
            } else if (targetType == "bizUserTypeSpec") {
                // Spec types are looked up under the selected parent type code.
                optionList = dictMap[targetType +
                        buildCertificateKey(dictParamUrl + "bizUserType")
                ]
                if (showProgress && (optionList == null || optionList.isEmpty())) {
                    loadBusinessUserTypeConfig(
                        "2",
                        buildCertificateKey(
                            dictParamUrl + "bizUserType"
                        ),
                        true
                    )
                    return
                }
            } else if (targetType == "IndustryMax") {
                optionList = dictMap[targetType]
                if (showProgress && (optionList == null || optionList.isEmpty())) {
                    loadIndustryConfig(true)
                    return
                }
            } else if (targetType == "IndustryMin") {
                // Small industries come from the selected big industry's own list; a miss loads
                // the whole industry tree.
                val industries = dictMap["IndustryMax"]
                if (industries != null) {
                    for (industry in industries) {
                        val parent = industry as IndustryMaxInfo
                        if (parent.industryMaxCode == buildCertificateKey(dictParamUrl + "IndustryMax")) {
                            optionList = parent.industryminlist
                            break
                        }
                    }
                }
                if (showProgress && (optionList == null || optionList.isEmpty())) {
                    loadIndustryConfig(true)
                    return
                }
            } else if (isAreaCodeField(dictParamUrl, targetType)) {
                when (targetType) {
                    "areaDistrictCode" -> {
                        // Districts need a selected city, and cities a selected province;
                        // otherwise a toast asks for the parent first.
                        val cityCode =
                            buildCertificateKey("CareaCityCode")
                        if (TextUtils.isEmpty(cityCode)) {
                            ToastHelper.show("请先选择房屋所在省、市")
                            return
                        }
                        optionList =
                            dictMap["C" + targetType + "_" + cityCode]
                        if (showProgress && (optionList == null || optionList.isEmpty())) {
                            getProductAreaConfig("3", cityCode, true)
                            return
                        }
                    }

                    "areaProvinceCode" -> {
                        optionList =
                            dictMap["C" + targetType]
                        if (showProgress && (optionList == null || optionList.isEmpty())) {
                            getProductAreaConfig("1", "0", true)
                            return
                        }
                    }

                    "areaCityCode" -> {
                        val provinceCode =
                            buildCertificateKey("CareaProvinceCode")
                        if (TextUtils.isEmpty(provinceCode)) {
                            ToastHelper.show("请先选择房屋所在省")
                            return
                        }
                        optionList =
                            dictMap["C" + targetType + "_" + provinceCode]
                        if (showProgress && (optionList == null || optionList.isEmpty())) {
                            getProductAreaConfig("2", provinceCode, true)
                            return
                        }
                    }

                    else -> optionList = dictMap[targetType]
                }
            } else {
                optionList = dictMap[targetType]
            }
            // An empty list, for example after a loader found nothing, shows no picker.
            if (optionList != null && !optionList.isEmpty()) {
                // The current code of this field goes to the adapter with the options.
                val cacheKey = buildCertificateKey(dictParamUrl + targetType)
                val dropDown =
                    requireContext()
                // the pick handler reads the shown list through this holder
                val optionHolder = ValueHolder<ArrayList<*>?>()
                // optionHolder keeps the list object given to the adapter for the click handler.
                optionHolder.element = optionList
                val dialog = AlertDialog.Builder(dropDown)
                    .setAdapter(
                        SelectableOptionAdapter(
                            requireContext(),
                            optionList,
                            cacheKey
                        )
                    ) {
                            dialogInterface, which ->
                        onSelectItemClicked(optionHolder.element!!, dictParamUrl, targetType, which)
                    }
                    .create()
                dialog.show()
            }
        }
    }

    /**
     * 选择弹框的条目被点击后，保存选中的编码和名称，并清空受影响的下级选项
     *
     * @param data    弹框中的条目
     * @param field   标识
     * @param labelId 标签
     * @param which   点击的位置
     */
    private fun onSelectItemClicked(data: ArrayList<*>, field: String?, labelId: String?, which: Int) {
        // Each pick stores the code with applySelectDefault and the name with saveFieldValue, then
        // clears the lower levels that depend on it.
        LogUtils.i("点击选择框： " + data[which])
        LogUtils.i("----> which : " + field + "; " + labelId)
        if (labelId == "bizUserType") {
            val type = data[which] as BusinessUserType
            // A new business type clears the spec code and text, then loads the spec list when not
            // cached.
            if (buildCertificateKey(field + labelId) != type.bizTypeCode) {
                applySelectDefault(field + labelId, type.bizTypeCode)
                applySelectDefault(field + "bizUserTypeSpec", "")
                saveFieldValue(field, "bizUserTypeSpec", "")
            }
            saveFieldValue(field, labelId, type.bizTypeName)
            loadBizUserTypeIfNeeded()
        } else if (labelId == "bizUserTypeSpec") {
            val type = data[which] as BusinessUserType
            applySelectDefault(field + labelId, type.bizTypeCode)
            saveFieldValue(field, labelId, type.bizTypeName)
        } else if (labelId == "IndustryMax") {
            val info = data[which] as IndustryMaxInfo
            // A new big industry clears the small industry and risk factor, so the premium drops
            // back to a factor of 1.
            if (buildCertificateKey(field + labelId) != info.industryMaxCode) {
                applySelectDefault(field + labelId, info.industryMaxCode)
                applySelectDefault(field + "IndustryMin", "")
                saveFieldValue(field, "IndustryMin", "")
                saveFieldValue(field, "Riskfactor", "")
                calculatePremium()
            }
            saveFieldValue(field, labelId, info.industryMaxName)
        } else if (labelId == "IndustryMin") {
            val info = data[which] as IndustryMinInfo
            applySelectDefault(field + labelId, info.industryMinCode)
            saveFieldValue(field, labelId, info.industryMinName)
            // The small industry's risk factor goes into the holder field and changes the premium.
            saveFieldValue(field, "Riskfactor", info.riskfactor)
            calculatePremium()
        } else if (isAreaCodeField(field, labelId)) {
            when (labelId) {
                "areaCityCode" -> {
                    val info = data[which] as ProductAreaInfo
                    // A new city clears the district; the district list for it is then loaded if
                    // missing.
                    if (buildCertificateKey(field + labelId) != info.areaCode) {
                        applySelectDefault(field + "areaDistrictCode", "")
                        saveFieldValue(field, "areaDistrictCode", "")
                    }
                    applySelectDefault(field + labelId, info.areaCode)
                    saveFieldValue(field, labelId, info.areaName)
                    loadAreaIfMissing("3", info.areaCode)
                }

                "areaProvinceCode" -> {
                    val info = data[which] as ProductAreaInfo
                    // A new province clears city and district.
                    if (buildCertificateKey(field + labelId) != info.areaCode) {
                        applySelectDefault(field + "areaCityCode", "")
                        applySelectDefault(field + "areaDistrictCode", "")
                        saveFieldValue(field, "areaCityCode", "")
                        saveFieldValue(field, "areaDistrictCode", "")
                    }
                    applySelectDefault(field + labelId, info.areaCode)
                    saveFieldValue(field, labelId, info.areaName)
                    loadAreaIfMissing("2", info.areaCode)
                }

                "areaDistrictCode" -> {
                    val info = data[which] as ProductAreaInfo
                    applySelectDefault(field + labelId, info.areaCode)
                    saveFieldValue(field, labelId, info.areaName)
                }
            }
        } else {
            val info = data[which] as ProdDictEleInfo
            // The old code is read before the pick overwrites it, so onInsuredFieldChanged sees
            // both codes.
            val oldCode = buildCertificateKey(field + labelId)
            applySelectDefault(field + labelId, info.codeValue)
            saveFieldValue(field, labelId, info.codeName)
            onInsuredFieldChanged(field, labelId, oldCode, info.codeValue)
            checkCertificateType(labelId ?: "", info)
        }
    }

    /**
     * 请求代理人证件号信息
     */
    private fun requestAgentPaperNo() {
        (OkGo.post<LzyResponse<AgentPaperNoBeanList>>(
            ApiUrls.getInstance().getPlaceOrderAckOnlineUrl(productVersion)
        ).upJson(GsonUtils.toJson(GetAgentPaperNoParams(productId, AccountUtils.getPreviousMemberId())))
                as PostRequest<LzyResponse<AgentPaperNoBeanList>>)
            .execute(object : JsonCallback<LzyResponse<AgentPaperNoBeanList>>() {
                override fun onError(response: Response<LzyResponse<AgentPaperNoBeanList>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    setPaperNoList(null)
                }

                override fun onSuccess(response: Response<LzyResponse<AgentPaperNoBeanList>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    val response1 = response.body()
                    // The list, or null, goes to setPaperNoList, which binds the first entry.
                    setPaperNoList(response1?.data)
                }
            })
    }


    /**
     * 展示证件信息列表
     *
     * @param data
     */
    private fun showCertificateUsers(data: QueryCertificateUserInfoBean?) {
        // No matches hide the card.
        if (data == null || data.isEmpty()) {
            hideTemplateViews()
            return
        }
        if (certificateListView == null) {
            // Picking a user fills the gas fields and holder name, phone and address, then hides
            // the card.
            adapterHelper = CertificateUserAdapter(requireContext(), object : OnCertificateUserSelectListener {
                override fun onSelect(userInfo: QueryCertificateUserInfo) {
                    saveFieldValue("C", "gasUserId", userInfo.gasCode)
                    saveFieldValue("C", "gasPartnerCode", userInfo.partner)
                    saveFieldValue("A", "name", userInfo.userName)
                    saveFieldValue("A", "phoneNumber", userInfo.phone)
                    saveFieldValue("A", "address", userInfo.address)
                    hideTemplateViews()
                }
            })

            /*
             * 卡片靠父布局左右和底部对齐，底部外边距使其底边落在证件号码输入框的顶部
             */
            cardView = CardView(requireContext()).also {
                // The card is built once and anchored to the left, right and bottom of rootLayout.
                it.setCardBackgroundColor(Color.parseColor("#000000"))
                it.cardElevation = resources.getDimension(R.dimen.template_card_elevation)
                it.radius = resources.getDimension(R.dimen.app_card_radius)
                binding.rootLayout.addView(it)
                it.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = 0
                layoutParams.rightToRight = 0
                layoutParams.bottomToBottom = 0

                // The holder certificate field exists here, since only its watcher leads to this
                // method.
                val anchor = viewMap["AcertificateNumber"]!!
                // The field's top is summed over three ancestors to get its position inside the
                // scroll content; the margin then places the card's bottom edge 10 base spaces
                // below that top.
                var top = anchor.top
                top += (anchor.parent as ViewGroup).top
                top += (anchor.parent.parent as ViewGroup).top
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = (anchor.parent.parent.parent as ViewGroup).height -
                        top + resources.getDimensionPixelSize(R.dimen.app_base_space10)
            }

            certificateListView = RecyclerView(requireContext())
            certificateListView!!.setBackgroundColor(Color.parseColor("#FFFFFF"))
            cardView!!.addView(certificateListView)
            certificateListView!!.layoutParams.width =
                resources.getDimensionPixelSize(R.dimen.template_certificate_list_width)
            certificateListView!!.layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
            // 布局管理器
            certificateListView!!.layoutManager = LinearLayoutManager(requireContext())
            certificateListView!!.adapter = adapterHelper
            // The divider works as an overlay; tapping it hides the card.
            binding.divider4.setOnClickListener {
                // 收起提示框
                hideTemplateViews()
            }
        }
        cardView!!.visibility = View.VISIBLE
        binding.divider4.visibility = View.VISIBLE

        // 超过2个item时使用固定高度，否则包裹内容
        if (data.size > 2) {
            // More than two users use the fixed item height; fewer let the card wrap its content.
            cardView!!.layoutParams.height = resources.getDimensionPixelSize(
                R.dimen.app_card_item_height
            )
            certificateListView!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            cardView!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            certificateListView!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }


        // 设置数据源
        adapterHelper!!.setItems(data)
    }

    /**
     * "否" ends the submit chain, "是" creates the order.
     */
    private fun showCoverageConfirmDialog() {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle("温馨提示")
            .setMessage("请确认投保单是否盖章,如已盖章点击'是'进行保费支付,未盖章请点击'否'返回当前界面")
            .setNegativeButton("否") { _, _ -> clearOrder() }
            .setPositiveButton("是") { _, _ ->
                showLoading()
                // 生成订单
                submitOrder()
            }
            .show()
    }


    /**
     * 根据orderId请求投保单详情页信息
     * @param orderId 投保单号
     */
    private fun requestOrderById(orderId: String) {
        val url = ApiUrls.getInstance().getOrderInfoUrl()
        (OkGo.get<LzyResponse<OrderBean>>(url)
            .params("orderId", orderId) as GetRequest<LzyResponse<OrderBean>>)
            .execute(object : JsonCallback<LzyResponse<OrderBean>>() {

                override fun onError(response: Response<LzyResponse<OrderBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    // An error clears the replenish order and its policy list.
                    setCurrentOrder(null)
                    ToastHelper.showSuccessToast(response.exception.message)
                }

                override fun onSuccess(response: Response<LzyResponse<OrderBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    setCurrentOrder(response.body()?.data)
                }
            })
    }

    /**
     * 校验投保单信息
     */
    private fun requestCheckUpdateOrder(
        holderName: String?,
        holderAddress: String?,
        orderId: String?,
        policyNo: String?
    ) {
        // Up to four optional search fields plus the member id and the product id as riskCode.
        val params: MutableMap<String?, String?> = HashMap()
        params["holderName"] = holderName
        params["holderAddress"] = holderAddress
        params["orderId"] = orderId
        params["policyNo"] = policyNo
        params["memberId"] = AccountUtils.getPreviousMemberId()
        params["riskCode"] = productId
        (OkGo.post<LzyResponseV2<BasicOrderListData>>(
            ApiUrls.getInstance().getCheckUpdateOrderUrl(productVersion)
        )
            .upJson(GsonUtils.toJson(params)) as PostRequest<LzyResponseV2<BasicOrderListData>>)
            .execute(object : JsonCallback<LzyResponseV2<BasicOrderListData>>() {
                override fun onError(response: Response<LzyResponseV2<BasicOrderListData>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    ToastHelper.showSuccessToast(response.exception.message)
                }

                override fun onSuccess(
                    response: Response<LzyResponseV2<BasicOrderListData>>
                ) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // A non-success body shows its info message instead of a list.
                    if (response.body()!!.isResponseSuccess) {
                        applyBasicOrderList(response.body()?.data)
                    } else {
                        ToastHelper.showSuccessToast(response.body()?.info)
                    }
                }
            })
    }


    /**
     * 将燃气户主信息写入对应字段
     *
     * @param customUserInfo CustomUserInfo
     */
    private fun fillUserInfo(customUserInfo: CustomUserInfo?, gascode: String?) {
        this.customUserInfo = customUserInfo
        // A failed lookup keeps the gas field that was typed and clears the other, and both when
        // the key names neither; the holder fields below are then cleared too.
        if (customUserInfo == null && !TextUtils.isEmpty(gascode)) {
            // 保留触发变化的字段，清空另一个
            if (gascode!!.contains("gasUserId")) {
                saveFieldValue("C", "gasPartnerCode", null)
            } else if (gascode.contains("gasPartnerCode")) {
                saveFieldValue("C", "gasUserId", null)
            } else {
                saveFieldValue("C", "gasUserId", null)
                saveFieldValue("C", "gasPartnerCode", null)
            }
        } else {
            saveFieldValue("C", "gasUserId", customUserInfo?.gasCode)
            saveFieldValue("C", "gasPartnerCode", customUserInfo?.partner)
        }
        // The holder fields always follow the lookup, so a null result empties name, certificate,
        // phone and address.
        saveFieldValue("A", "name", customUserInfo?.name_last)

        saveFieldValue(
                "A",
                "certificateNumber",
                customUserInfo?.idnumber
        )

        saveFieldValue("A", "phoneNumber", customUserInfo?.tel_number)

        saveFieldValue("A", "address", customUserInfo?.address)
    }

    /**
     * Loads the basic policies of a replenish order; errors and non-success bodies clear the list.
     */
    private fun loadOrderPolicyList(orderId: String) {
        val params = ArrayMap<String, String?>().apply {
            put("orderId", orderId)
            put("riskCode", productId)
        }
        val bodyRequest = OkGo.post<LzyResponseV2<BasicOrderPolicyListData>>(
            ApiUrls.getInstance().getReplenishOrderDetailUrl(productVersion)
        ).upJson(
            GsonUtils.toJson(params)
        )
        bodyRequest.execute(object :
            JsonCallback<LzyResponseV2<BasicOrderPolicyListData>>() {
            override fun onError(response: Response<LzyResponseV2<BasicOrderPolicyListData>>) {
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                super.onError(response)
                setPolicyListData(null)
                ToastHelper.show(response.exception.message)
            }

            override fun onSuccess(response: Response<LzyResponseV2<BasicOrderPolicyListData>>) {
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                if (response.body()!!.isResponseSuccess()) {
                    setPolicyListData(response.body()?.data)
                } else {
                    ToastHelper.show(response.body()?.info)
                    setPolicyListData(null)
                }
            }
        })
    }

    /**
     * Despite its name, hides the certificate-user card and its overlay divider and empties the
     * list.
     */
    private fun hideTemplateViews() {
        binding.divider4.visibility = View.GONE
        cardView?.visibility = View.GONE
        adapterHelper?.clear()
    }

    /**
     * Ends a submit attempt: hides the progress dialog and allows doSubmit again; every failing or
     * cancelled step of the chain calls it.
     */
    private fun clearOrder() {
        dismissProgress()
        isSubmitting = false
    }

    private fun loadBusinessUserTypeConfig(
        gradeNum: String,
        parentId: String?,
        isPopup: Boolean
    ) {
        if (isPopup) {
            showProgress()
        }
        // The request reuses GetProductAreaConfigParams with the grade and parent code.
        val request = OkGo.post<LzyResponse<BusinessUserTypeConfig>>(
            ApiUrls.getInstance().getBizUserTypeUrl(productVersion)
        ).upJson(GsonUtils.toJson(
            GetProductAreaConfigParams(insuranceComId, productId, gradeNum, parentId)
        )
        )
        request.execute(object : JsonCallback<LzyResponse<BusinessUserTypeConfig>>() {

            override fun onSuccess(response: Response<LzyResponse<BusinessUserTypeConfig>>) {
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                storeUserTypeConfig(gradeNum, parentId, response.body()?.data)
                if (isPopup) {
                    dismissProgress()
                    // A user-triggered load reopens the same picker from the cache.
                    setFormValue(this@CreateOrderFragment, currentKey, currentType, false)
                }
            }

            override fun onError(response: Response<LzyResponse<BusinessUserTypeConfig>>) {
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                super.onError(response)
                if (isPopup) {
                    ToastHelper.show(response.exception.message)
                    dismissProgress()
                }
            }
        })
    }

    /**
     * Hides the paper number list together with the keyboard and the input's focus.
     */
    private fun hideInputPopup() {
        if (binding.listView2.visibility == View.VISIBLE) {
            binding.listView2.visibility = View.GONE
            AppUtils.hideKeyboard(binding.inputView.inputView)
            binding.inputView.inputView.clearFocus()
        }
    }

    /**
     * Applies the insured template's visibility rules and adds the add button for multi-insured
     * products.
     */
    private fun setupMouldFactors() {
        if (mouldInfos.isNullOrEmpty()) return
        for (info in mouldInfos!!) {

            if (info.mouldType == "B") {

                val factors = info.mouldFactors
                // Empty insured factors end the method.
                if (factors.isNullOrEmpty()) return
                for (factor in factors) {
                    // When the insured is the holder, only factors with doIshow "Y" stay visible.
                    var visible = factor.isDisplay == "Y"
                    if (isInsuredSelf()) {
                        visible = visible && factor.doIshow == "Y"
                    }
                    // Agent-level accounts outside V1 always show the holder relation field
                    if (PrefsHelper.isAgentLevel() && !TextUtils.equals(productVersion, "V1")) {
                        if (factor.inputCode == "holderRelationCode") {
                            visible = true
                        }
                    }
                    setViewVisible(info.mouldType, factor.inputCode, visible)
                }

                // The add button is set up only while there is a single insured template.
                if (product!!.isProductMoreInsureds && templateKeys.size == 1) {
                    val view = viewMap["B"] as OrderInsuranceTemplateView
                    view.setShowAddBtn(true)
                    view.setOnAddClickListener {
                        addInsuredTemplate(
                            info.mouldTypeName!!,
                            info.mouldFactors!!
                        )
                    }
                }
            }
        }
    }

    private fun getLayoutBottom(): Int {
        // The subtitle's bottom edge is handed to dialogs as a layout offset.
        return binding.subtitle.bottom
    }

    private fun initOrderPage() {
        // Products 100101029 and 100101030 only show a dialog that closes the page.
        if (this.productId == "100101029" || this.productId == "100101030") {
            MessageDialog.factory.newInstanceWithButtons("请到PC下单", true, object : MessageDialog.OnConfirmListener {
                override fun onConfirm() {
                    requireActivity().finish()
                }
            }).show(requireActivity().supportFragmentManager, "TAG_COMMON_TIPS")
            return
        }
        // All loads start together, and their replies may come in any order; refreshFields fills
        // the form only after the last needed one.
        getProductList(false)
        getProductDetail()
        loadInsuranceTemplate()
        getProductDictionaryConfig()
        if (isEditOrder()) {
            loadOrderDetail()
        } else if (!TextUtils.isEmpty(gasCode)) {
            // A gas code passed in is looked up with force true, so it also runs when
            // autoSelectCustomer is "1".
            queryGasUserInfo(gasCode!!, "", "", null, true)
        }
        LogUtils.i("----------> ${AppUtils.getCurrentUser().isAutoSelectCustomer}")

        getInsurancePeriods()
        loadGasFlag()
        requestAgentPaperNo()
        fetchAgentAreaConfig(false)
    }

    private fun getNumberInputValue(): String {
        val text = binding.inputField.text?.toString()
        // An empty field counts as "1".
        return if (TextUtils.isEmpty(text)) "1" else text!!
    }

    /**
     * 用订单、产品和字典数据回显表单字段
     * mode：1 全部，2 经营用户类型，3 行业，4 地区
     */
    private fun refreshFields(mode: Int) {
        // Every loader calls this; only the call that finds everything loaded does the work.
        if (!isAllDataLoaded()) return
        if(mouldInfos.isNullOrEmpty()) return
        // Mode 1 copies an old order into the form, then restores dictionary names, titles and
        // locks.
        if(mode==1){

            /********************************************************* A 部分 ****************************************************************/
            var mouldFactor: ArrayList<MouldFactors>?=null              //被保人模板的 mouldFactors
            showIndustry(null)
            if (isEditOrder()){                     //保险公司
                // In edit mode the old order's values take the place of the template defaults,
                // which addMouldViews skipped.
                saveFieldValue("A", "maxInsuredPersons", order?.maxInsuredPersons.toString())
                if(!TextUtils.isEmpty(order?.policyHolder?.buyDate)){
                    buyDate=order?.policyHolder?.buyDate ?: null
                }
                //普通套组
                for (currentInfo in mouldInfos!!) {
                    //判断是否有模板字段
                    val mouldFactors = currentInfo.mouldFactors
                    // Templates without factors are skipped.
                    if (mouldFactors.isNullOrEmpty()) continue
                    if (currentInfo.mouldType == "B"){//保存一下被保人模版数据
                        mouldFactor = currentInfo.mouldFactors
                        // For multi-insured products, one extra template is added for each insured
                        // beyond the first.
                        if (product!!.isProductMoreInsureds) {
                            if (!order!!.policyInsureds.isNullOrEmpty()){
                                val size = order?.policyInsureds!!.size - 1
                                if (size > 0) {
                                    for (i in 1..size) {
                                        if (i == 1) {
                                            //规则第一个默认没有下标
                                            val key: String = currentInfo.mouldType
                                            addInsuredTemplate(key,mouldFactors)
                                        } else {
                                            //其余模板key带下标
                                            val posIndex = size
                                            val key: String = "${currentInfo.mouldType}${posIndex}"
                                            addInsuredTemplate(key,mouldFactors)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //遍历字段 初始化默认显示
                    for (mould in mouldFactors) {
                        val inputCode = mould.inputCode
                        if (inputCode.isNullOrEmpty() || mould.isDisplay() == "N") continue
                        //初始化默认显示
                        if (currentInfo.mouldType == "A"){
                            // Holder fields are filled only when the order has a holder.
                            if(order?.policyHolder==null) continue
                            when (mould.inputCode) {
                                "address" -> {
                                    //地址
                                    if (TextUtils.isEmpty(order?.policyHolder?.address)) continue
                                    saveFieldValue("A", "address", order?.policyHolder?.address)
                                    (viewMap["Aaddress"] as? OrderInputView)?.setInputEnabled(false)
                                }

                                "testingResult" -> {
                                    // The old expiry date reruns the expiry check, which may show
                                    // the testing result field.
                                    checkExpiry(order?.policyHolder?.expireDate)
                                }

                                "IndustryMax" -> {
                                    val Key =   currentInfo.mouldType + mould.inputCode
                                    applySelectDefault(Key, order?.orderindustry?.industryBigCode)
                                    saveFieldValue(
                                        currentInfo.mouldType, mould.inputCode,order?.orderindustry?.industryBigName
                                    )
                                }
                                "IndustryMin" -> {
                                    val Key =   currentInfo.mouldType + mould.inputCode
                                    applySelectDefault(Key, order?.orderindustry?.industryLittleCode)
                                    saveFieldValue(
                                        currentInfo.mouldType, mould.inputCode,order?.orderindustry?.industryLittleName
                                    )
                                }
                                "Riskfactor" -> {
                                    saveFieldValue(
                                        currentInfo.mouldType, mould.inputCode,order?.orderindustry?.factor
                                    )
                                }
                                "Locationproperty" -> {
                                    saveFieldValue(
                                        currentInfo.mouldType, mould.inputCode,order?.orderindustry?.locationproperty
                                    )
                                }

                                else -> {
                                    // The mail type radio takes the old order's mode.
                                    if (mould.inputType == "radio" && mould.inputCode == "bizMailType") {//回显邮箱邮寄方式
                                        (viewMap["AbizMailType"] as? OrderInsuranceTemplateRadioView)?.let {
                                            val bizMailType = order?.policyHolder?.bizMailType ?: ""
                                            it.setEmailMode(bizMailType)
                                        }
                                    }else{
                                        // Mail type "PH" uses the holder's mail and stores it
                                        // under "PH"; any other or missing type uses the current
                                        // user's email.
                                        if (mould.inputCode == "mail"){
                                            val bizMailType = order?.policyHolder?.bizMailType ?: ""
                                            var mail = order?.policyHolder?.mail ?: ""
                                            if(!TextUtils.isEmpty(bizMailType)){
                                                if(TextUtils.equals(bizMailType,"PH")){
                                                    contactMap["PH"] = mail//投保人邮箱
                                                }
                                                mail = if(bizMailType == "PH") mail else AppUtils.getCurrentUser().email ?: ""
                                            }else{
                                                mail = AppUtils.getCurrentUser().email ?: ""
                                            }
                                            saveFieldValue(
                                                currentInfo.mouldType, mould.inputCode, mail
                                            )
                                        }else if (mould.inputCode != "maxInsuredPersons"){
                                            // Other holder fields are read by input code from the
                                            // holder converted to a map; selects store a code,
                                            // others text.
                                            val obj = GsonUtils.fromJson(
                                                GsonUtils.toJson(order?.policyHolder), MapObj::class.java
                                            )
                                            if (mould.inputType == "select"){//如果是select类型 往Keys后面+mould.inputCode
                                                val Key =   currentInfo.mouldType + mould.inputCode
                                                applySelectDefault(Key, obj[mould.inputCode] as String?)
                                            }else{
                                                saveFieldValue(
                                                    "A", mould.inputCode, obj[mould.inputCode] as String?
                                                )
                                            }

                                        }

                                    }
                                }

                            }
                        }

                        /********************************************************* C 部分 ****************************************************************/
                        if (currentInfo.mouldType == "C"){
                            // Property fields come from the first property; gas fields are written
                            // as text.
                            if (!order?.properties.isNullOrEmpty()){
                                when (mould.inputCode) {
                                    "gasUserId" -> {
                                        val gasUserId=order?.properties?.get(0)?.gasUserId
                                        saveFieldValue(
                                            "C", "gasUserId",gasUserId
                                        )
                                        (viewMap["AgasUserId"] as? OrderInputView)?.setInputEnabled(false)
                                    }

                                    "gasPartnerCode" -> {
                                        val gasPartnerCode=order?.properties?.get(0)?.gasPartnerCode
                                        saveFieldValue(
                                            "C", "gasPartnerCode",gasPartnerCode
                                        )
                                        (viewMap["AgasPartnerCode"] as? OrderInputView)?.setInputEnabled(false)
                                    }
                                    else -> {
                                        val obj1 = GsonUtils.fromJson(
                                            GsonUtils.toJson(order?.properties?.get(0)), MapObj::class.java
                                        )
                                        if (mould.inputType == "select"){//如果是select类型 往Keys后面+mould.inputCode
                                            val Key =   currentInfo.mouldType + mould.inputCode
                                            applySelectDefault(Key,obj1[mould.inputCode] as String?)
                                        }else{
                                            saveFieldValue(
                                                "C", mould.inputCode, obj1[mould.inputCode] as String?
                                            )
                                        }

                                    }
                                }
                            }
                        }

                        /********************************************************* D 部分 ****************************************************************/
                        if (currentInfo.mouldType == "D"){
                            // Invoice fields come from the order's invoice info by input code.
                            if (order?.invoiceinfo!=null){
                                val obj1 = GsonUtils.fromJson(
                                    GsonUtils.toJson(order?.invoiceinfo), MapObj::class.java
                                )
                                if (mould.inputType == "select"){//如果是select类型 往Keys后面+mould.inputCode
                                    val Key =   currentInfo.mouldType + mould.inputCode
                                    applySelectDefault(Key, obj1[mould.inputCode] as String?)
                                }else{
                                    saveFieldValue(
                                        "D", mould.inputCode, obj1[mould.inputCode] as String?
                                    )
                                }
                            }
                        }

                        /********************************************************* R 部分 ****************************************************************/
                        if (currentInfo.mouldType == "R"){
                        }

                        /********************************************************* S 部分 ****************************************************************/
                        if (currentInfo.mouldType == "S"){
                            // Beneficiary fields come from the first beneficiary.
                            if(!order?.beneficiaries.isNullOrEmpty()){
                                val obj1 = GsonUtils.fromJson(
                                    GsonUtils.toJson(order?.beneficiaries!![0]), MapObj::class.java
                                )
                                if (mould.inputType == "select"){//如果是select类型 往Keys后面+mould.inputCode
                                    val Key =   currentInfo.mouldType + mould.inputCode
                                    applySelectDefault(Key, obj1[mould.inputCode] as String?)
                                }else{
                                    saveFieldValue(
                                        "S", mould.inputCode, obj1[mould.inputCode] as String?
                                    )
                                }
                            }
                        }
                    }
                }

                //处理多被保人
                if (templateKeys.isNotEmpty() && !mouldFactor.isNullOrEmpty()) {
                    // Insured template i is filled from insured i of the old order, e.g. "B1" from
                    // the second insured.
                    templateKeys.forEachIndexed { index,key->
                        //用原始JSON读取对应的被保人
                        val policyInsureds = order?.policyInsureds?.get(index)
                        val mapObj =  GsonUtils.fromJson(GsonUtils.toJson(policyInsureds), MapObj::class.java)

                        if(mapObj!=null){
                            mouldFactor.forEachIndexed { j, _ ->
                                val mould = mouldFactor[j]
                                val inputCode = mould.inputCode
                                if (inputCode.isNullOrEmpty() || mould.isDisplay() == "N") return@forEachIndexed
                                if (mould.inputType == "select"){//如果是select类型 往Keys后面+mould.inputCode
                                    applySelectDefault(key+mould.inputCode, mapObj[mould.inputCode] as String?)
                                }else{
                                    saveFieldValue(
                                        key, mould.inputCode, mapObj[mould.inputCode] as String?
                                    )
                                }
                            }

                        }
                    }
                }


                /***************************** C行业、地址处理 ******************************************/
                val BBIZUE= buildCertificateKey("CbizUserType")
                // With codes restored, the lists needed to show their names are loaded; their
                // responses refresh modes 2 and 4.
                if (!TextUtils.isEmpty(BBIZUE)) {
                    loadBusinessUserTypeConfig(
                        "2",
                        BBIZUE,
                        false
                    )
                }

                val BL0 = buildCertificateKey("CareaProvinceCode")
                if (!TextUtils.isEmpty(BL0)) {
                    getProductAreaConfig("2", BL0,false)
                }
                val BL1 = buildCertificateKey("CareaCityCode")
                if (!TextUtils.isEmpty(BL1)) {
                    getProductAreaConfig("3", BL1,false)
                }

            }

            //回显字典字段的显示名称
            for (currentInfo in mouldInfos!!) {
                //判断是否有模板字段
                val mouldFactors = currentInfo.mouldFactors
                // For every shown dictionary select the name matching the stored code is written,
                // so restored codes get visible text.
                if (mouldFactors.isNullOrEmpty()) continue
                // 自动调整：有多被保人 B 投被保人显示新增按钮
                if(currentInfo.mouldType == "B"&&product!!.isProductMoreInsureds){
                    // Multi-insured products get an add button on the first insured template.
                    val vie1 = viewMap["B"] as OrderInsuranceTemplateView
                    vie1.setShowAddBtn(true)
                    vie1.setOnAddClickListener {
                        onMouldItemClick(currentInfo, it)
                    }
                }
                //遍历字段 初始化默认显示
                for (mould in mouldFactors) {
                    val inputCode = mould.inputCode
                    if (inputCode.isNullOrEmpty() || mould.isDisplay() == "N") continue
                    //初始化默认显示
                    if (isNonRequiredField(mould.inputType,mould.inputCode)==true){
                        // isNonRequiredField is true for selects outside the seven cascaded codes;
                        // an ID-card type fills birthday and sex from the number.
                        if(mould.inputCode == "certificateTypeCode"){
                            val Key =   currentInfo.mouldType + mould.inputCode
                            if(buildCertificateKey(Key)==idCardTypeCode){
                                fillByIdCard(currentInfo.mouldType, getFieldValue(currentInfo.mouldType + "certificateNumber"))
                            }
                        }
                        val dictList = dictMap[mould.inputCode] ?: continue
                        for (dictInfo in dictList as ArrayList<ProdDictEleInfo>) {
                            val key = buildCertificateKey(currentInfo.mouldType + mould.inputCode)
                            if(dictInfo.codeValue==key){
                                saveFieldValue(currentInfo.mouldType, mould.inputCode, dictInfo.codeName)
                                break
                            }
                        }
                    }
                }
            }
            //如果投保人信息是否是本人
            if(isInsuredSelf()){
                (viewMap["B"] as? OrderInsuranceTemplateView)?.setTitleSuffix("（本人）")
            }
            //初始化模板
            setupMouldFactors()
            //如果是有主险 进来限制
            if (hasBasicPolicy) {
                (viewMap["AtableNo"] as? OrderInputView)?.setInputEnabled(false)
                // A basic policy locks the quantity; otherwise it can be changed.
                binding.inputField.isEnabled=false
                (viewMap["A"] as OrderInsuranceTemplateView?)?.setScanIdcardEnabled(false)
            }else{
                binding.inputField.isEnabled=true
            }
        }
        // Business types show names once their lists are cached: the top level under
        // "bizUserType0", specs under "bizUserTypeSpec" plus the parent code.
        if (mode == 1 || mode == 2) {//经营用户类型回显

            for (currentInfo in mouldInfos!!) {
                //判断是否有模板字段
                val mouldFactors = currentInfo.mouldFactors
                if (mouldFactors.isNullOrEmpty()) continue

                //遍历字段 初始化默认显示
                for (mould in mouldFactors) {
                    val inputCode = mould.inputCode
                    if (inputCode.isNullOrEmpty() || mould.isDisplay() == "N") continue
                    // Spinner 类型字段
                    if (mould.inputType == "select" &&(mould.inputCode == "bizUserType"||mould.inputCode == "bizUserTypeSpec")) {
                        // Spec lists are keyed by the selected parent type, the top level by "0".
                        val key =  if(mould.inputCode == "bizUserTypeSpec") buildCertificateKey(currentInfo.mouldType+"bizUserType") else "0"
                        TextUtils.isEmpty(key)

                        if (dictMap[mould.inputCode+key] != null) {
                            for (bizType in dictMap[mould.inputCode+key] as ArrayList<BusinessUserType>) {
                                val key = buildCertificateKey(currentInfo.mouldType + mould.inputCode)
                                if(bizType.bizTypeCode==key){
                                    saveFieldValue(currentInfo.mouldType, mould.inputCode, bizType.bizTypeName)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        // The big industry name is shown when its code is found, then the small industry and its
        // risk factor.
        if ((mode == 1 || mode == 3)) {//多行业、普通行业回显
            if(dictMap["IndustryMax"] != null){
                val bigIndustryList = dictMap["IndustryMax"] as ArrayList<IndustryMaxInfo>
                val MaxKey= buildCertificateKey("AIndustryMax")
                if (!TextUtils.isEmpty(MaxKey)) {
                    val matchedBig = bigIndustryList.find { it.industryMaxCode == MaxKey }
                    matchedBig?.let { big ->
                        saveFieldValue("A", "IndustryMax", big.industryMaxName)

                        // 回显二级行业选中项
                        val minKey = buildCertificateKey("AIndustryMin")
                        if (TextUtils.isEmpty(minKey)) {
                            return@let
                        }
                        val smallList = big.industryminlist
                        if (smallList.isNullOrEmpty()) {
                            return@let
                        }
                        val matchedSmall = smallList.find { it.industryMinCode == minKey }
                        matchedSmall?.let { small ->
                            saveFieldValue("A", "IndustryMin", small.industryMinName)
                            saveFieldValue("A", "Riskfactor", small.riskfactor)
                        }
                    }
                }
            }

        }

        // Area names are shown for codes found in the cached lists.
        if (mode == 1||mode == 4) {
            if(dictMap["CareaProvinceCode"] != null){
               //省
                val list = dictMap["CareaProvinceCode"] as ArrayList<ProductAreaInfo>
                // An unknown province code clears all three area codes, but only once an edited
                // order has loaded.
                val key1 = buildCertificateKey("CareaProvinceCode")
                if (!TextUtils.isEmpty(key1)) {
                    val matchedBig = list.find { it.areaCode == key1 }
                    matchedBig?.let { big ->
                        saveFieldValue("C", "areaProvinceCode", big.areaName)
                    }?:run {
                        //未找到，清除选中状态
                        if(areaLoaded){
                            applySelectDefault("CareaProvinceCode", "")
                            applySelectDefault("CareaCityCode", "")
                            applySelectDefault("CareaDistrictCode", "")
                        }
                    }
                }
            }
            //市
            val keyP = buildCertificateKey("CareaProvinceCode")
            // Cities are looked up in the list of the selected province.
            if (!TextUtils.isEmpty(keyP)) {
                if(dictMap["CareaCityCode_$keyP"] != null){
                    val list = dictMap["CareaCityCode_$keyP"] as ArrayList<ProductAreaInfo>
                    val key1 = buildCertificateKey("CareaCityCode")
                    if (TextUtils.isEmpty(key1)) {

                    }else{
                        val matchedBig = list.find { it.areaCode == key1 }
                        matchedBig?.let { big ->
                            saveFieldValue("C", "areaCityCode", big.areaName)
                        }
                    }
                }
            }

            //区
            val keyC = buildCertificateKey("CareaCityCode")
            // Districts are looked up in the list of the selected city.
            if (!TextUtils.isEmpty(keyC)) {
                if(dictMap["CareaDistrictCode_$keyC"] != null){
                    val list = dictMap["CareaDistrictCode_$keyC"] as ArrayList<ProductAreaInfo>
                    val key2 = buildCertificateKey("CareaDistrictCode")
                    if (TextUtils.isEmpty(key2)) {

                    }else{
                        val matchedBig = list.find { it.areaCode == key2 }
                        matchedBig?.let { big ->
                            saveFieldValue("C", "areaDistrictCode", big.areaName)
                        }
                    }
                }
            }
        }
    }

    /**
     * Radio value "02" shows the paper input when paper numbers exist and sets the button text to
     * pay; other values show "下一步".
     */
    private fun updatePayButton() {
        if (binding.templateRadioView.getRadioCheckedValue() == "02") {
            binding.subtitle.text = "立即支付"
            val orders = paperNoList
            if (orders != null && orders.isNotEmpty()) {
                binding.inputView.setVisibility(View.VISIBLE)
            } else {
                binding.inputView.setVisibility(View.GONE)
            }
        } else {
            binding.subtitle.text = "下一步"
            binding.inputView.setVisibility(View.GONE)
        }
    }
    
    private fun onMouldItemClick(item: InsureMouldInfo, view: View) {
        addInsuredTemplate(item.mouldTypeName!!, item.mouldFactors!!)
    }
    
    /**
     * Binds a paper number: the start number is shown, and certifySelected "Y" makes the field
     * typeable with a list on focus; otherwise it is read-only and a tap opens the list.
     */
    private fun bindPaperNo(bean: AgentPaperNoBean) {
        formHelper.accountNo = bean.startNo
        formHelper.accountName = bean.endNo
        formHelper.bankName = bean.certifySelected
        binding.inputView.setContentText(formHelper.accountNo)
        binding.inputView.inputView.addTextChangedListener(object : FieldTextWatcher("") {
            override fun afterTextChanged(s: Editable?) {
                // A typed paper number replaces the bound start number.
                formHelper.accountNo = s?.toString()
            }
        })
        val flag = formHelper.bankName
        if (flag == "Y") {
            binding.inputView.setInputEnabled(true)
            binding.inputView.setOnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }
        } else {
            binding.inputView.setInputEnabled(false)
            binding.inputView.setOnClickListener { v -> onFieldClick(v) }
        }
        updatePayButton()
    }
    
    /**
     * Unified pay call for all created orders, ids joined with commas; success goes to goToPay
     * with true, and a failed body shows its status message.
     */
    private fun submitOrders(orderIds: ArrayList<String>?) {
        showProgress()
        val params = mapOf(
            "insOptType" to "HBIP",
            "payChoo" to "81",
            "orderId" to orderIds?.joinToString(",")
        )
        OkGo.post<LzyResponse<Any>>(ApiUrls.getInstance().getInsPayUnifiedUrl(productVersion))
            .upJson(GsonUtils.toJson(params))
            .execute(object : JsonCallback<LzyResponse<Any>>() {
                override fun onSuccess(response: Response<LzyResponse<Any>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    dismissProgress()
                    val data = response.body()
                    if (data != null && data.isResponseSuccess) {
                        goToPay(orderIds, true)
                    } else if (response.body() != null) {
                        ToastHelper.showSuccessToast(response.body()?.statusMessage)
                    }
                }

                override fun onError(response: Response<LzyResponse<Any>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    dismissProgress()
                    if (response.exception != null) {
                        ToastHelper.showErrorToast(response.exception?.message)
                    }
                }
            })
    }
    
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Focus shows the paper list; losing it hides the list.
            refreshPaperList()
        } else {
            hideInputPopup()
        }
    }
    
    private fun onFieldClick(v: View) {
        refreshPaperList()
    }
    
    // Works out the start date as yyyy-MM-dd
    private fun lookupIndustryName(s1: String): String {
        var result = s1
        if (isEditOrder()) {
            val expiryDate = order?.getExpiry_date()
            val dateFmt = "yyyy-MM-dd"
            val today = DateUtils2.formatMillisWithPattern(System.currentTimeMillis(), dateFmt)
            val after = DateUtils2.parseMillis(expiryDate, dateFmt) < DateUtils2.parseMillis(today, dateFmt)
            val referenceDate = if (after) today else expiryDate
            result = DateUtils2.formatMillisWithPattern(
                DateUtils2.addToDate(DateUtils2.parseMillis(referenceDate, dateFmt), 0, 0, 1),
                dateFmt
            )
        } else if (TextUtils.isEmpty(s1)) {
            // A new order with no date starts at now plus the product's getStartPerid, passed as
            // the last argument of addToDate.
            val now = System.currentTimeMillis()
            result = DateUtils2.formatMillisWithPattern(
                DateUtils2.addToDate(now, 0, 0, product!!.getStartPerid()),
                "yyyy-MM-dd"
            )
        } else if (s1.trim().length > 10) {
            // Longer input keeps only its first 10 characters, dropping the time; anything else is
            // returned unchanged.
            result = s1.trim().substring(0, 10)
        }
        return result
    }
    
    private fun isAreaCodeField(s1: String?, s2: String?): Boolean {
        // Only area codes of template "C" use the cascaded area lists.
        return s1 == "C" && (s2 == "areaProvinceCode" || s2 == "areaCityCode" || s2 == "areaDistrictCode")
    }
    
    private fun loadGasFlag() {
        OkGo.post<LzyResponse<AgentGasFlagBean>>(ApiUrls.getInstance().getGasNumberRequestUrl(productVersion))
            .upJson(GsonUtils.toJson(AgentOldParams()))
            .execute(object : JsonCallback<LzyResponse<AgentGasFlagBean>>() {
                override fun onError(response: Response<LzyResponse<AgentGasFlagBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    gasFlagEnabled = false
                }

                override fun onSuccess(response: Response<LzyResponse<AgentGasFlagBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // gasFlagEnabled turns on only for gas flag "Y" and stays false on error.
                    gasFlagEnabled = response.body()!!.data?.getGasFlag() == "Y"
                }
            })
    }
    
    private fun isSpecialProduct(): Boolean {
        // These two products get a shorter start date range in pickStartDate.
        return productId == "100401025" || productId == "100401026"
    }
    
    /**
     * Formats the premium: "360.0" becomes "360" and "12.5" becomes "12.50"; text that cannot be
     * read is shown as given.
     */
    private fun showPayAmount(s: String?) {
        money = s
        val money = this.money
        if (money != null) {
            try {
                val parts = money.split(".")
                if (parts.size == 2) {
                    if (parts[1].toInt() > 0) {
                        this.money = String.format("%.2f", money.toFloat())
                    } else {
                        this.money = parts[0]
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        val spannable = SpannableString("支付金额 ¥${this.money} 元")
        // The colour and size cover index 4 up to, but not including, the last character.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#F5514E")), 4, spannable.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.span_text_size)), 4, spannable.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.text3.text = spannable
    }
    
    /**
     * Loads the industry tree; a user-triggered load shows progress and reopens the picker when
     * done.
     */
    private fun loadIndustryConfig(isPopup: Boolean) {
        if (isPopup) showProgress()
        OkGo.post<LzyResponse<IndustryTypeConfig>>(ApiUrls.getInstance().getIndustryUrl(productVersion))
            .upJson(GsonUtils.toJson(GetIndustryConfigParams(productId)))
            .execute(object : JsonCallback<LzyResponse<IndustryTypeConfig>>() {
                override fun onSuccess(response: Response<LzyResponse<IndustryTypeConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    this@CreateOrderFragment.applyIndustryConfig(response.body()?.data)
                    if (isPopup) {
                        dismissProgress()
                        setFormValue(this@CreateOrderFragment, currentKey, currentType, false)
                    }
                }

                override fun onError(response: Response<LzyResponse<IndustryTypeConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    if (isPopup) {
                        ToastHelper.showSuccessToast(response.exception.message)
                        dismissProgress()
                    }
                }
            })
    }
    
    // A middle dot may only separate name parts, not lead or trail
    private fun isChineseName(s1: String?): Boolean {
        // E.g. parts joined by one middle dot pass when every remaining character is allowed,
        // while a leading or trailing dot fails.
        return s1 != null && !s1.startsWith("·") && !s1.endsWith("·") && isChineseOnly(s1.replace("·", ""))
    }
    
    /**
     * Compares the holder's certificate expiry with the start date; an earlier expiry shows the
     * testing result field and sets expiryWarning, and empty dates clear both.
     */
    private fun checkExpiry(s1: String?) {
        val v = viewMap["AtestingResult"]
        val s2 = binding.text1.text.toString()
        if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
            if (DateUtils2.parseMillis(s1, "yyyy-MM-dd") < DateUtils2.parseMillis(s2, "yyyy-MM-dd")) {
                expiryWarning = true
                v?.visibility = View.VISIBLE
            } else {
                expiryWarning = false
                v?.visibility = View.GONE
            }
        } else {
            expiryWarning = false
            v?.visibility = View.GONE
        }
    }
    
    /**
     * Despite its name, returns the selected code stored for this key, or null when none was
     * chosen.
     */
    private fun buildCertificateKey(s1: String?): String? {
        return codeMap[s1]
    }
    
    private fun isChineseOnly(s1: String?): Boolean {
        if (TextUtils.isEmpty(s1)) return false
        // Allows the CJK unified ideograph range and both ASCII and full-width parentheses; empty
        // or null is false.
        val pattern = Regex("^[\\u4e00-\\u9fff()（）]+$")
        return pattern.matches(s1!!)
    }
    
    private fun loadInsuranceTemplate() {
        val url = ApiUrls.getInstance().getInsureMouldsUrl(productVersion)
        // The path is the base URL, product id, "/" and agent code; a null body leaves the page
        // unloaded.
        OkGo.get<LzyResponse<InsuranceTemplateConfig>>(url + productId + "/" + AccountUtils.getAgentCode())
            .params("version", "1.0")
            .execute(object : JsonCallback<LzyResponse<InsuranceTemplateConfig>>() {
                override fun onSuccess(response: Response<LzyResponse<InsuranceTemplateConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    if (response.body() == null) return
                    mouldInfos = response.body()!!.data?.insureMoulds
                    renderMouldViews()
                }

                override fun onError(response: Response<LzyResponse<InsuranceTemplateConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    ToastHelper.showSuccessToast("获取投保模板配置信息失败")
                }
            })
    }
    
    /**
     * Despite its name, true for select fields outside the seven cascaded ones, whose names
     * refreshFields restores from dictMap.
     */
    private fun isNonRequiredField(s1: String?, s2: String?): Boolean {
        val skipFields = ArrayList<String>()
        skipFields.add("bizUserType")
        skipFields.add("bizUserTypeSpec")
        skipFields.add("areaProvinceCode")
        skipFields.add("areaCityCode")
        skipFields.add("areaDistrictCode")
        skipFields.add("IndustryMax")
        skipFields.add("IndustryMin")
        return s1 == "select" && !skipFields.contains(s2 ?: "")
    }
    
    /**
     * Null when no config exists or its count is not a number, which leaves the quantity without
     * an upper limit.
     */
    private fun parsePeriodsCount(): Int? {
        try {
            if (periodsConfig != null && periodsConfig!!.periodsCount != null) {
                return periodsConfig!!.periodsCount!!.toInt()
            }
        } catch (ignored: Exception) {
        }
        return null
    }
    
    /**
     * The holder relation lives in "B" for agent-level accounts outside "V1" and in "A" otherwise.
     */
    private fun isInsuredSelf(): Boolean {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(productVersion, "V1")) {
            return relationCode != null && buildCertificateKey("BholderRelationCode") == relationCode
        }
        return relationCode != null && buildCertificateKey("AinsuredRelationCode") == relationCode
    }

    private fun loadOrderDetail() {
        // Loads the order being edited; applyOrder then lets refreshFields run.
        OkGo.get<LzyResponse<OrderBean>>(ApiUrls.getInstance().getPlaceOrderAckUrl(productVersion))
            .params("orderId", orderId)
            .params("memberId", AccountUtils.getAgentCode())
            .execute(object : JsonCallback<LzyResponse<OrderBean>>() {
                override fun onSuccess(response: Response<LzyResponse<OrderBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    applyOrder(response.body()?.data)
                }

                override fun onError(response: Response<LzyResponse<OrderBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    ToastHelper.show("获取续保订单详细信息失败")
                }
            })
    }

    private fun collectOrderParams(): Boolean {
        // Without templates nothing can be collected.
        val mouldList = mouldInfos ?: run {
            ToastHelper.show("投保模板不能为空")
            return false
        }

        // Every submit rebuilds the request maps from the current views.
        clearFormData()
        // The build area is empty and gastableNo holds the fixed text "tableNo".
        buildingParams["buildArea"] = ""
        buildingParams["gastableNo"] = "tableNo"

        for (mould in mouldList) {
            // When the insured is the holder, the insured template is skipped; the insured is
            // built from the holder below.
            val skipSelf = when {
                PrefsHelper.isAgentLevel() && !TextUtils.equals(productVersion, "V1") ->
                    buildCertificateKey("BholderRelationCode") == relationCode && mould.mouldType == "B"
                else ->
                    buildCertificateKey("AinsuredRelationCode") == relationCode && mould.mouldType == "B"
            }
            if (skipSelf) continue

            if (mould.mouldType == "C") {
                buildingParams["tableNo"] = getFieldValue("CtableNo")
            }

            if (mould.mouldType == "B") {
                // One insured map per insured template key, read with that key, e.g. "B1name".
                for (templateCode in templateKeys) {
                    val insuredInfo = HashMap<String, Any?>()
                    mould.mouldFactors!!.forEach { factor ->
                        if (factor.inputCode.isNullOrEmpty() || factor.isDisplay == "N") return@forEach

                        val value = resolveFactorValue(templateCode, factor.inputCode, factor.inputType)
                        if (factor.isMustInput == "Y" && TextUtils.isEmpty(value)) {
                            ToastHelper.show("请填写${factor.inputName}")
                            // A return inside forEach leaves collectOrderParams with false, so the
                            // first missing required field stops the submit.
                            return false
                        }

                        insuredInfo[factor.inputCode!!] = value

                        // 匹配证件类型名称
                        if (factor.inputCode == "certificateTypeCode") {
                            (dictMap["certificateTypeCode"] as ArrayList<*>?)?.let { list ->
                                for (item in list) {
                                    // The certificate type name is added from the dictionary.
                                    item as ProdDictEleInfo
                                    if (item.codeValue == insuredInfo["certificateTypeCode"]) {
                                        insuredInfo["certificateTypeCode"] = item.codeValue
                                        insuredInfo["certificateTypeName"] = item.codeName
                                        break
                                    }
                                }
                            }
                        }
                    }
                    insuredList.add(insuredInfo)
                }
                continue
            }

            // Beneficiary fields go into a new map added once per "S" template.
            val beneficiary = if (mould.mouldType == "S") HashMap<String, Any?>() else null
            mould.mouldFactors!!.forEach { factor ->
                if (factor.inputCode.isNullOrEmpty() || factor.isDisplay == "N") return@forEach

                val value = resolveFactorValue(mould.mouldType, factor.inputCode, factor.inputType)
                if (factor.isMustInput == "Y" && TextUtils.isEmpty(value)) {
                    ToastHelper.show("请填写${factor.inputName}")
                    return false
                }

                when (mould.mouldType) {
                    "A" -> when {
                        // Holder industry fields go to the industry section under the server's
                        // names; other holder fields stay in the holder section.
                        factor.inputCode == "IndustryMax" -> defaultValues["IndustryBigCode"] = value
                        factor.inputCode == "IndustryMin" -> defaultValues["IndustryLittleCode"] = value
                        factor.inputCode == "Locationproperty" -> defaultValues["Locationproperty"] = value
                        factor.inputCode == "Riskfactor" -> defaultValues["factor"] = value
                        else -> areaParams[factor.inputCode!!] = value
                    }
                    "C" -> buildingParams[factor.inputCode!!] = value
                    "D" -> infoMap[factor.inputCode!!] = value
                    "S" -> beneficiary?.put(factor.inputCode!!, value)
                }
            }
            if (mould.mouldType == "S") beneficiaryList.add(beneficiary!!)
        }

        // 投保模板中的A模板和关系人模板，组装被保险人信息
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(productVersion, "V1")) {
            // Agent-level accounts outside "V1" copy every holder value into the insured.
            if (buildCertificateKey("BholderRelationCode") == relationCode) {
                val insured = HashMap<String, Any?>()
                if (mouldList.any { it.mouldType == "A" }) {
                    areaParams.forEach { (k, v) -> insured[k] = v }
                }
                insuredList.add(insured)
            }
        } else {
            if (buildCertificateKey("AinsuredRelationCode") == relationCode) {
                // Otherwise only holder fields named by templateCorrelationVl are copied, missing
                // ones as "".
                val insured = HashMap<String, Any?>()
                for (mould in mouldList) {
                    if (mould.mouldType != "A") continue
                    var flag = false
                    for (factor in mould.mouldFactors!!) {
                        if (!TextUtils.isEmpty(factor.templateCorrelationVl)) {
                            insured[factor.templateCorrelationVl!!] =
                                areaParams[factor.templateCorrelationVl] ?: ""
                        }
                        if (factor.templateCorrelationVl == "certificateTypeCode") flag = true
                    }
                    if (flag) {
                        // With a certificate type copied, an empty number also clears the
                        // birthday.
                        if (TextUtils.isEmpty(insured["certificateNumber"] as CharSequence?)) {
                            insured["certificateNumber"] = ""
                            insured["birthday"] = ""
                        }

                        // The type name is looked up from the dictionary as for insured templates.
                        run breaking@{
                            (dictMap["certificateTypeCode"] as ArrayList<*>?)?.forEach { item ->
                                item as ProdDictEleInfo
                                if (item.codeValue == insured["certificateTypeCode"]) {
                                    insured["certificateTypeCode"] = item.codeValue
                                    insured["certificateTypeName"] = item.codeName
                                    return@breaking
                                }
                            }
                        }


                    }
                    break
                }
                insuredList.add(insured)
            }
        }

        // At least one insured is always sent, since later steps write to insuredList[0].
        if (insuredList.isEmpty()) {
            insuredList.add(HashMap())
        }

        insuredList.forEach { insured ->
            insured["buyCopies"] = "1"
            // For ID cards the birthday and sex are derived from the number, replacing typed
            // values.
            if (insured["certificateTypeCode"] == idCardTypeCode &&
                !TextUtils.isEmpty(insured["certificateNumber"] as CharSequence?)
            ) {
                insured["birthday"] = AppUtils.getBirthdayFromIdCard(insured["certificateNumber"] as String)
                insured["sexCode"] = AppUtils.getGenderFromIdCard(insured["certificateNumber"] as String)
            }
        }

        if (areaParams["certificateTypeCode"]?.equals(idCardTypeCode) == true &&
            !TextUtils.isEmpty(areaParams["certificateNumber"] as CharSequence?)
        ) {
            areaParams["birthday"] = AppUtils.getBirthdayFromIdCard(areaParams["certificateNumber"]!!)
            areaParams["sexCode"] = AppUtils.getGenderFromIdCard(areaParams["certificateNumber"]!!)
        }

        // Radio value "02" sends the bound or typed start number as both start and end with flag
        // "Y"; other values send empty numbers.
        if (binding.templateRadioView.getRadioCheckedValue() == "02") {
            certifyInfo["startNo"] = formHelper.getAccountNo()
            certifyInfo["endNo"] = formHelper.getAccountNo()
            certifyInfo["flag"] = "Y"
        } else {
            certifyInfo["startNo"] = ""
            certifyInfo["endNo"] = ""
        }

        orderBaseInfo["productId"] = productId
        orderBaseInfo["price"] = product?.initPrem
        // The start date gets " 00:00:00" appended.
        orderBaseInfo["effectiveDate"] = SpannableStringBuilder(binding.text1.text.toString())
            .append(" ").append("00:00:00").toString()
        orderBaseInfo["orderId"] = ""
        orderBaseInfo["operatorId"] = AccountUtils.getAgentCode()
        orderBaseInfo["memberId"] = AccountUtils.getAgentCode()
        // Without a source argument, "HTML5" is sent.
        orderBaseInfo["innerOrderSource"] = if (TextUtils.isEmpty(source)) "HTML5" else source
        orderBaseInfo["certifyType"] = binding.templateRadioView.getRadioCheckedValue() ?: ""
        orderBaseInfo["periodCounts"] = getNumberInputValue()
        orderBaseInfo["insuredType"] = ""

        // With no province chosen, the agent's first province id is used.
        if (agentAreaConfig != null && agentAreaConfig!!.proviced?.isNotEmpty() == true &&
            TextUtils.isEmpty(getFieldValue("AareaProvinceCode"))) {
            areaParams["areaProvinceCode"] = agentAreaConfig!!.proviced!![0].province_id
        }

        if (policyListData?.dataList?.isNotEmpty() == true) {
            val orderIds = ArrayList<String>()
            for (item in policyListData!!.dataList!!) {
                orderIds.add(item.orderId ?: "")
            }
            orderBaseInfo["basicOrderIdList"] = orderIds
        }

        orderBaseInfo["receiveMsgTelephone"] = ""

        // Only the first value of the "Period" and "Plan" factors is sent.
        if (product?.productFactors?.isNotEmpty() == true) {
            for (group in product!!.productFactors) {
                if (group.factorType == "Period") {
                    factorParams["Period"] = group.productFactorValues[0].factorValue ?: ""
                }
                if (group.factorType == "Plan") {
                    factorParams["Plan"] = group.productFactorValues[0].factorValue ?: ""
                }
            }
        }

        // The first insured is flagged "Y" as the holder when the relation matches, and "N"
        // otherwise.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(productVersion, "V1")) {
            if (buildCertificateKey("BholderRelationCode") == relationCode) {
                insuredList[0]["holderRelationCode"] = relationCode
                insuredList[0]["isSelf"] = "Y"
            } else {
                insuredList[0]["isSelf"] = "N"
            }
        } else {
            if (buildCertificateKey("AinsuredRelationCode") == relationCode) {
                insuredList[0]["holderRelationCode"] = relationCode
                insuredList[0]["isSelf"] = "Y"
            } else {
                insuredList[0]["isSelf"] = "N"
            }
        }

        // 受益人与被保人信息相同
        if (beneficiaryList.isEmpty()) {
            // The default beneficiary copies name, certificate and contract number of the first
            // insured.
            val sameInfo = HashMap<String, Any?>()
            sameInfo["name"] = insuredList[0]["name"]
            sameInfo["certificateTypeCode"] = insuredList[0]["certificateTypeCode"]
            sameInfo["certificateNumber"] = insuredList[0]["certificateNumber"]
            sameInfo["contractNumber"] = insuredList[0]["contractNumber"]
            beneficiaryList.add(sameInfo)
        }

        // Gas department fields come from the last gas lookup; without one the section stays
        // empty.
        if (customUserInfo != null) {
            cacheMap["dptCode"] = customUserInfo!!.burks ?: ""
            cacheMap["dptName"] = customUserInfo!!.getDptName() ?: ""
            cacheMap["vkont"] = customUserInfo!!.vkont ?: ""
            cacheMap["operaterBranchId"] = customUserInfo!!.getOperaterBranchId() ?: ""
            cacheMap["operaterId"] = AccountUtils.getAgentCode()
        }

        // Returning true lets doSubmit run its remaining checks.
        orderParams["ifPayInCash"] = false
        return true
    }

    /**
     * Reads a field's value to send: radios give the checked value, selects the stored code, and
     * other fields their text with plain holder values; null for an incomplete key.
     */
    private fun resolveFactorValue(type: String?, code: String?, inputType: String?): String? {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(code) || TextUtils.isEmpty(inputType)) return null
        return when (inputType) {
            "radio" -> getRadioCheckedValue(type!!, code!!)
            "select" -> buildCertificateKey("$type$code")
            else -> getFieldValue("$type$code")
        }
    }

    // When editing an existing order, its data must be loaded as well
    private fun isAllDataLoaded(): Boolean {
        val loaded = hasProduct && isAgentSelected() && this.loaded
        return if (!isEditOrder()) {
            loaded
        } else {
            loaded && areaLoaded
        }
    }

    /**
     * Loads one area level (1 province, 2 city, 3 district) under a parent; saveAreaConfig caches
     * it and refreshes mode 4.
     */
    private fun getProductAreaConfig(gradeNum: String, parentId: String?, isPopup: Boolean) {
        if (isPopup) {
            showLoading()
        }
        OkGo.post<LzyResponse<ProductAreaConfig>>(ApiUrls.getInstance().getAreaUrl(productVersion))
            .upJson(GsonUtils.toJson(GetProductAreaConfigParams(insuranceComId, productId, gradeNum, parentId)))
            .execute(object : JsonCallback<LzyResponse<ProductAreaConfig>>() {
                override fun onSuccess(response: Response<LzyResponse<ProductAreaConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                        return
                    }
                    saveAreaConfig(gradeNum, parentId ?: "", response.body()?.data)
                    if (isPopup) {
                        showContent()
                        // Only a user-triggered (popup) request reopens the picker of the saved
                        // key and type, now from the cache only (false), so it cannot load again.
                        setFormValue(this@CreateOrderFragment, currentKey, currentType, false)
                    }
                }

                override fun onError(response: Response<LzyResponse<ProductAreaConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                        return
                    }
                    super.onError(response)
                    if (isPopup) {
                        ToastHelper.show(response.exception.message)
                        showContent()
                    }
                }
            })
    }

    /**
     * True when the agent company's first 14 characters equal the fixed prefix; shorter values are
     * false.
     */
    private fun isSpecialAgentCom(): Boolean {
        val agentCom = AppUtils.getCurrentUser().agentCom
        var result = false
        if (agentCom != null && agentCom.length > 13) {
            val prefix = agentCom.substring(0, 14)
            if (prefix == "E1001007003002") {
                result = true
            }
        }
        return result
    }

    private fun getProductDetail() {
        val url = ApiUrls.getInstance().getProductInfoUrl(productVersion)
        // The path ends with the product id and "/E00"; a null body or data leaves hasProduct
        // false.
        OkGo.get<LzyResponse<ProductDetailBean>>(url + productId + "/E00")
            .params("version", "1.0")
            .execute(object : JsonCallback<LzyResponse<ProductDetailBean>>() {
                override fun onError(response: Response<LzyResponse<ProductDetailBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                        return
                    }
                    super.onError(response)
                    ToastHelper.show("\u83b7\u53d6\u4ea7\u54c1\u8be6\u7ec6\u4fe1\u606f\u5931\u8d25")
                }

                override fun onSuccess(response: Response<LzyResponse<ProductDetailBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                        return
                    }
                    if (response.body() == null) {
                        return
                    }
                    if (response.body()!!.data == null) {
                        return
                    }
                    bindProduct(response.body()!!.data!!.product)
                }
            })
    }

    private fun isAgentSelected(): Boolean {
        return agentSelected
    }

    private fun getProductDictionaryConfig() {
        OkGo.post<LzyResponse<ProductDictionaryConfigList>>(ApiUrls.getInstance().getDictionaryInfoUrl(productVersion))
            .upJson(GsonUtils.toJson(GetProductDictionaryConfigParams(productId, insuranceComId)))
            .execute(object : JsonCallback<LzyResponse<ProductDictionaryConfigList>>() {
                override fun onError(response: Response<LzyResponse<ProductDictionaryConfigList>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                        return
                    }
                    super.onError(response)
                }

                override fun onSuccess(response: Response<LzyResponse<ProductDictionaryConfigList>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                        return
                    }
                    // The dictionary response goes straight to loadDictionaries, which sets
                    // agentSelected.
                    dictionaryConfig = response.body()!!.data
                    loadDictionaries(dictionaryConfig)
                }
            })
    }

    private fun isEditOrder(): Boolean {
        // A non-empty orderId means an existing order is edited.
        return !TextUtils.isEmpty(orderId)
    }

    // Appends another insured template after the last one ("B", "B1", "B2", ...)
    private fun addInsuredTemplate(title: String, factors: ArrayList<MouldFactors>) {
        // Needs the first "B" template to exist.
        if (templateKeys.size < 1) {
            return
        }
        val size = templateKeys.size
        // The last key is "B" for one template and "B" plus (size - 1) otherwise; e.g. keys [B,
        // B1] give last "B1" and new key "B2".
        val lastKey = if (size == 1) {
            "B"
        } else {
            "B" + (size - 1)
        }
        val lastView = viewMap[lastKey] as OrderInsuranceTemplateView
        // Only the newest template keeps add and delete buttons.
        lastView.setShowAddBtn(false)
        lastView.setShowDeleteBtn(false)
        binding.infoLayout.indexOfChild(lastView)
        val context = requireContext()
        val view = OrderInsuranceTemplateView(context)
        view.setTitle(title)
        view.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.space_12))
        view.setScanIdcardEnabled(false)
        val key = "B$size"
        viewMap[key] = view
        templateKeys.add(key)
        binding.infoLayout.addView(view)
        view.setShowAddBtn(true)
        view.setShowDeleteBtn(true)
        view.setOnAddClickListener {
            for (info in mouldInfos!!) {
                if (info.mouldFactors == null) {
                    break
                }
                if (info.mouldFactors!!.isEmpty() || TextUtils.isEmpty(info.mouldType)) {
                    break
                }
                info.mouldFactors!!.sort()
                if (info.mouldType != "B") {
                    continue
                }
                addInsuredTemplate(info.mouldTypeName!!, info.mouldFactors!!)
                break
            }
        }
        view.setOnDeleteClickListener { removeLastTemplate() }
        // Fields use the new key as mould type, so their viewMap keys read like "B2name".
        addMouldViews(view, key, factors)
        // Certificate type and relation selects start from their dictionary defaults.
        for (factor in factors) {
            val inputCode: CharSequence? = factor.inputCode
            if (inputCode != null && inputCode.length != 0 && factor.isDisplay != "N"
                && factor.inputType == "select" && (factor.inputCode == "certificateTypeCode"
                        || factor.inputCode == "insuredRelationCode" || factor.inputCode == "holderRelationCode")) {
                val dictList = dictMap[factor.inputCode] ?: continue
                for (info in dictList as ArrayList<ProdDictEleInfo>) {
                    // Both the display text and the value go on the new template (key).
                    if (info.codeValue == factor.defaultValue) {
                        saveFieldValue(key, factor.inputCode, info.codeName)
                        applySelectDefault(key + factor.inputCode, info.codeValue)
                        break
                    }
                }
            }
        }
    }

    private fun getInsurancePeriods() {
        OkGo.post<LzyResponse<InsurancePeriodsConfig>>(ApiUrls.getInstance().getUwrModelUrl(productVersion))
            .upJson(GsonUtils.toJson(GetInsurancePeriodsParams(productId, AppUtils.getCurrentUser().agentGroup)))
            .execute(object : JsonCallback<LzyResponse<InsurancePeriodsConfig>>() {
                // An error still resets the quantity and enables its controls.
                override fun onError(response: Response<LzyResponse<InsurancePeriodsConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                        return
                    }
                    super.onError(response)
                    applyPeriodsConfig(null)
                }

                override fun onSuccess(response: Response<LzyResponse<InsurancePeriodsConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                        return
                    }
                    applyPeriodsConfig(response.body()?.data)
                }
            })
    }

    private fun getProductList(isPopup: Boolean) {
        if (isPopup) {
            showLoading()
        }
        val bean = InsFilterBean()
        bean.salespersonCode = AccountUtils.getUserCode()
        OkGo.post<LzyResponse<ProductListBean>>(ApiUrls.getInstance().getProductListUrl(productVersion))
            .upJson(Gson().toJson(bean))
            .execute(object : JsonCallback<LzyResponse<ProductListBean>>() {
                override fun onError(response: Response<LzyResponse<ProductListBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                        return
                    }
                    super.onError(response)
                    showContent()
                }

                override fun onSuccess(response: Response<LzyResponse<ProductListBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                        return
                    }
                    showContent()
                    if (response.body()?.data == null) {
                        return
                    }
                    productList = response.body()!!.data
                    // The favourites are refilled from the products marked "Y".
                    collectProductListData.clear()
                    var found = false
                    if (productList!!.productListInfos != null) {
                        for (info in productList!!.productListInfos) {
                            if ("Y" == info.collnetStatus) {
                                collectProductListData.add(info)
                            }
                            if (info.productId == productId) {
                                found = true
                            }
                        }
                    }
                    collectAdapter.setData(productId, collectProductListData)
                    // An order being edited whose product is not in the list shows the
                    // discontinued dialog.
                    if (isEditOrder() && !found) {
                        showDiscontinuedDialog()
                    }
                }
            })
    }

    private fun checkCertificateType(inputCode: String?, info: ProdDictEleInfo) {
        // Picking certificate type code "99", or either of two fixed names, shows a warning
        // dialog.
        if (TextUtils.equals(inputCode, "certificateTypeCode") && (TextUtils.equals(info.codeName, "\u5176\u4ed6")
                    || TextUtils.equals(info.codeName, "\u5176\u5b83") || TextUtils.equals(info.codeValue, "99"))) {
            DialogUtils.showTitleDialogWithCancelFlag(context, "\u98ce\u9669\u63d0\u793a",
                "\u7cfb\u7edf\u68c0\u6d4b\u5230\u6295\u4fdd\u4eba\u9009\u62e9\u7684\u8bc1\u4ef6\u7c7b\u578b\u4e3a\u201c\u5176\u4ed6\u201d\uff0c\u6b64\u9009\u9879\u5b58\u5728\u91cd\u590d\u6295\u4fdd\u7684\u98ce\u9669\uff0c\u5efa\u8bae\u60a8\u4f18\u5148\u9009\u62e9\u201c\u8eab\u4efd\u8bc1\u201d\uff0c\u8bf7\u614e\u91cd\u9009\u62e9",
                false).show()
        }
    }

    /**
     * Returns the first value of the "Period" factor, read by calculateExpiryDate, or null without
     * one.
     */
    private fun getPeriodValue(): String? {
        if (product?.productFactors == null) {
            return null
        }
        for (factor in product!!.productFactors) {
            if (factor.factorType == "Period") {
                return factor.productFactorValues[0].factorValue
            }
        }
        return null
    }

    // With an ID card, birthday and sex are taken from the number and locked
    private fun fillByIdCard(key: String?, certificateNo: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        // Birthday and sex code come from the number; the code is stored and genderText shows "男"
        // for "1" and "女" for "2".
        if (buildCertificateKey(key + "certificateTypeCode") == idCardTypeCode) {
            val birthday = AppUtils.getBirthdayFromIdCard(certificateNo)
            val sexCode = AppUtils.getGenderFromIdCard(certificateNo)
            saveFieldValue(key, "birthday", birthday)
            applySelectDefault(key + "sexCode", sexCode)
            saveFieldValue(key, "sexCode", genderText(sexCode))
            setInputEnabled(key!!, "birthday", false)
            setInputEnabled(key, "sexCode", false)
        } else {
            setInputEnabled(key!!, "birthday", true)
            setInputEnabled(key, "sexCode", true)
        }
    }

    override fun getLayoutRes(): Int = R.layout.order_detail_5

    override fun createHeader(): TitleBarModel =
        TitleBarModel("订单填写", "", "回到旧版", R.drawable.back_to_previous_icon, 0)

    /**
     * The page name joins the activity class name and the companion's class name.
     */
    override fun getPageName(): String = requireActivity().javaClass.name + "_" + Companion.javaClass.name

    override fun onTitleLeftClick(view: View) {
        super.onTitleLeftClick(view)
        requireActivity().finish()
    }

    /**
     * Opens the web order page with the current ids as URL-encoded JSON and waits for its result
     * under request code 333.
     */
    override fun onTitleRightClick(view: View) {
        super.onTitleRightClick(view)
        val agentCode = AccountUtils.getAgentCode()
        val house = H5Params(agentCode, gasCode, insuranceComId, "E00", orderId, "0", productId)
        val sourceCode = SPUtils.getInstance().getString("source")
        if (!StringUtils.isEmpty(sourceCode)) house.source = sourceCode
        house.bluetoothPrinting = AppUtils.getCurrentUser().bluetoothPrinting
        DataPointTracker.reportParams(getPageName(), GsonUtils.toJson(house))
        val orderPayResultBean = OrderPayResultBean(productId, product?.productName, productVersion)
        val url = H5UrlBuilder.buyUrl(productId, URLEncoder.encode(GsonUtils.toJson(house, H5Params::class.java)), productVersion)
        WebViewActivity.launchWithPayResultForResult(requireActivity(), url, orderPayResultBean, 333)
    }

    /** Returns the checked value of the radio template view stored under [prefix] + [key], or "" otherwise. */
    private fun getRadioCheckedValue(prefix: String, key: String): String? {
        // Returns "" for a missing or non-radio view.
        val view = viewMap[prefix + key]
        if (view is OrderInsuranceTemplateRadioView) {
            return view.radioCheckedValue
        }
        return ""
    }

    /**
     * Marks the template of [prefix] as the applicant himself when its certificate matches;
     * for the "A"/"B" templates the further templates are hidden or shown accordingly.
     */
    private fun updateSelfSuffix(prefix: String, key: String) {
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(key)) return
        if (prefix != "A" && prefix != "B") {
            // Other templates only get or lose the self suffix.
            if (buildCertificateKey(prefix + key) == relationCode) {
                (viewMap[prefix] as OrderInsuranceTemplateView).setTitleSuffix("（本人）")
            } else {
                (viewMap[prefix] as OrderInsuranceTemplateView).setTitleSuffix("")
            }
        } else {
            if (buildCertificateKey(prefix + key) == relationCode) {
                (viewMap["B"] as OrderInsuranceTemplateView).setTitleSuffix("（本人）")
                val size = templateKeys.size
                if (size > 1) {
                    // When the insured is the holder, every insured template after the first is
                    // hidden, and shown again when not.
                    for (i in 2..size) {
                        viewMap[templateKeys[i - 1]]?.visibility = View.GONE
                    }
                }
            } else {
                (viewMap["B"] as OrderInsuranceTemplateView).setTitleSuffix("")
                val size = templateKeys.size
                if (size > 1) {
                    for (i in 2..size) {
                        viewMap[templateKeys[i - 1]]?.visibility = View.VISIBLE
                    }
                }
            }
            // Field visibility is applied again under the new relation.
            setupMouldFactors()
        }
    }

    private fun genderText(code: String): String {
        if (code == "1") return "男"
        if (code == "2") return "女"
        return ""
    }

    /**
     * Any type other than 1 increases the quantity.
     */
    private fun onIncreaseClick(v: View) = updateQuantity(2)

    private fun onSearchClick(v: View) {
        // The start date field opens the date picker.
        pickStartDate()
    }

    /** 收藏/取消收藏当前产品，成功后刷新收藏产品列表 */
    private fun onSaveClick(v: View) {
        val bean = PostCollectBean()
        bean.product_id = productId
        bean.member_id = AccountUtils.getAgentCode()
        OkGo.post<LzyResponse<CollectStatusBean>>(ApiUrls.getInstance().getAddCollUrl())
            .upJson(GsonUtils.toJson(bean))
            .execute(object : JsonCallback<LzyResponse<CollectStatusBean>>() {
                override fun onError(response: Response<LzyResponse<CollectStatusBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    ToastHelper.show(response.exception.message)
                }

                override fun onSuccess(response: Response<LzyResponse<CollectStatusBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // The favourites list is reloaded after a change.
                    getProductList(false)
                }
            })
    }

    /** Decreases the quantity when [type] is 1, otherwise increases it up to the optional maximum. */
    private fun updateQuantity(type: Int) {
        // The quantity moves by one step and never goes below 1.
        if (isReadOnly) return
        var count = getNumberInputValue()
        if (TextUtils.isEmpty(count)) {
            count = "1"
        }
        var value = count!!.toInt()
        if (type == 1) {
            if (value > 1) value--
        } else if (parsePeriodsCount() != null) {
            val max = parsePeriodsCount()
            if (value < max!!) value++
        } else {
            value++
        }
        binding.inputField.setText(value.toString())
    }

    private fun queryCertificateUserInfo(idType: String?, idNo: String?) {
        // A lookup runs only from 6 characters on; shorter input hides the card.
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
                        dispatchCertificateInfo(this@CreateOrderFragment, response.body()?.data)
                    }
                }
            }
            val map = HashMap<String, String?>()
            map["IDNo"] = idNo
            map["IDType"] = idType
            map["agentCode"] = AccountUtils.getAgentCode()
            OkGo.post<LzyResponse<QueryCertificateUserInfoBean>>(ApiUrls.getInstance().getQueryAddressByIdUrl(productVersion))
                .upJson(GsonUtils.toJson(map))
                .execute(certificateCallback)
            return
        }
        hideTemplateViews()
    }

    private fun onDebouncedClick(view: View) {
        // E.g. a second tap 500 ms after an accepted one is ignored; a tap during a running submit
        // is also ignored.
        if (System.currentTimeMillis() - lastClickTime > 1000L) {
            lastClickTime = System.currentTimeMillis()
            if (!isSubmitting) {
                doSubmit()
            }
        }
    }

    private fun loadBizUserTypeIfNeeded() {
        // Spec types load only when a business type is selected and its spec list is not cached.
        val userType = buildCertificateKey("CbizUserType") ?: return
        val specs = dictMap["bizUserTypeSpec$userType"]
        if (specs.isNullOrEmpty()) {
            loadBusinessUserTypeConfig("2", userType, false)
        }
    }

    private fun queryGasUserInfo(gasCode: String?, partner: String?, tableNo: String?, key: String?, force: Boolean) {
        // With autoSelectCustomer "1" only forced lookups run.
        if (autoSelectCustomer == "1" && !force) return
        // Gas codes shorter than 8 characters start no lookup.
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
                        dispatchUserInfo(this@CreateOrderFragment, response.body()?.data?.getAppnt, key)
                    }
                }
            }
            OkGo.get<LzyResponse<GasUserInfoBean>>(ApiUrls.getInstance().getHouseAppntUrl(productVersion))
                .params("gasCode", gasCode)
                .params("partner", partner)
                .params("tableNo", tableNo)
                .params("agentCode", AccountUtils.getAgentCode())
                .params("version", "1.0")
                .execute(requestCallback)
        }
    }

    private fun onTouchDismiss(v: View, event: MotionEvent): Boolean {
        // Returning false leaves the touch to the scroll view.
        hideInputPopup()
        return false
    }

    /** Uploads an ID card photo for recognition and fills the applicant fields from the result. */
    fun uploadIdCardImage(file: File?) {
        // Missing or non-existing files are ignored.
        if (file != null && file.exists()) {
            showLoading()
            OkGo.post<String>(ApiUrls.getInstance().getOcrIdCardUrl(productVersion))
                .isMultipart(true)
                .params("multipartFile", file)
                .execute(object : JsonCallback<String>() {
                    override fun onError(response: Response<String>?) {
                        if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                        super.onError(response)
                        showContent()
                        ToastHelper.show(response?.exception?.message)
                    }

                    override fun onSuccess(response: Response<String>) {
                        if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                        showContent()
                        val body = response.body()
                        // Only the first recognised entry with a number is used; anything else
                        // shows a toast asking for another photo.
                        if (!TextUtils.isEmpty(body)) {
                            val bean: CardResultBean? = try {
                                GsonUtils.fromJson(body, CardResultBean::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            if (bean != null && !bean.data.isNullOrEmpty()) {
                                val info = bean.data?.get(0)
                                if (!TextUtils.isEmpty(info?.idNo)) {
                                    saveFieldValue("A", "name", info?.name)
                                    saveFieldValue("A", "certificateNumber", info?.idNo)
                                    saveFieldValue("A", "address", info?.address)
                                    // The ID-card type code is stored before its name is shown.
                                    updateInputFactors("AcertificateTypeCode", idCardTypeCode)
                                    saveFieldValue("A", "certificateTypeCode", "身份证")
                                    return
                                }
                            }
                        }
                        ToastHelper.show("图片上传错误或者图片模糊,请重新上传身份证件照")
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Product and company ids must be present.
        productId = requireArguments().getString(ARG_PRODUCT_ID)!!
        insuranceComId = requireArguments().getString(ARG_INSURANCE_COM_ID)!!
        gasCode = requireArguments().getString(ARG_GAS_CODE)
        orderId = requireArguments().getString(ARG_ORDER_ID)
        source = requireArguments().getString(ARG_SOURCE)
        // The version is read from the "orderFrom" argument.
        productVersion = requireArguments().getString(ARG_ORDER_FROM) ?: ""
        autoSelectCustomer = AppUtils.getCurrentUser().isAutoSelectCustomer ?: "0"
        collectProductListData = ArrayList()
        houseSearchParams = QueryHouseSearchParams().apply { city1 = PrefsHelper.getConfigString("cache_house_search_city", "") }

        LogUtils.i("----------> orderParams: ${GsonUtils.toJson(orderParams)}")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        showContent()

        // Mail type "SM" starts with the user's email.
        contactMap["SM"] = AppUtils.getCurrentUser().getEmail()

        binding.listView1.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false))
        // Picking a favourite switches the form to that product.
        collectAdapter = CollectAdapter(requireActivity(), object : ProductClickListener {
            override fun onSelect(product: ProductListBean.ProductListInfosBean) {
                DataPointTracker.reportProductOrderClick(getPageName(), product.productId, orderId)
                bindProductInfo(product)
            }
        })

        binding.icon4.setOnClickListener { v -> getProductList(true) }
        binding.listView1.setAdapter(collectAdapter)
        binding.avatar3.setOnClickListener { v -> onSaveClick(v) }
        binding.icon3.setOnClickListener { v -> updateQuantity(1) }
        binding.icon1.setOnClickListener { v -> onIncreaseClick(v) }

        // Quantity input below 1 or not numeric is reset to "1", which runs this watcher again; a
        // valid value recomputes the premium and end date.
        binding.inputField.addTextChangedListener(object : FieldTextWatcher("") {
            override fun afterTextChanged(s: Editable?) {
                if (isReadOnly) return
                try {
                    if (!TextUtils.isEmpty(s?.toString()) && s!!.toString().toLong() < 1L) {
                        binding.inputField.setText("1")
                        return
                    }
                } catch (e: Exception) {
                    binding.inputField.setText("1")
                    return
                }
                calculatePremium()
                showAddressText(binding.text1.text.toString())
            }
        })

        binding.text1.setOnClickListener { v -> onSearchClick(v) }
        binding.subtitle.setOnClickListener { v -> onDebouncedClick(v) }
        binding.contentScroll.setOnTouchListener { v, event -> onTouchDismiss(v, event) }
        binding.listView2.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.listView2.setAdapter(AgentPaperNoAdapter(requireContext(), object : AgentPaperNoListener {
            override fun onSelect(agentPaperNoBean: AgentPaperNoBean) {
                // The popup list is closed before the selected agent paper number is bound.
                hideInputPopup()
                bindPaperNo(agentPaperNoBean)
            }
        }))
        // Loading starts last, after collectAdapter exists for getProductList's reply.
        initOrderPage()
    }

    // The field watchers report every text change here, keyed by mould type plus field code.
    private fun onFieldTextChanged(key: String, text: String?) {
        handleFieldChanged(key, text)
    }
}
