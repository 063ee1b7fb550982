package cn.cynovan.icom.insurance.ui.order

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import app.databinding.OrderDetailBinding4
import app.util.FragmentUtils
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.OrderBean
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.ProductListBean
import cn.cynovan.icom.insurance.network.bean.account.AgentAreaConfigBean
import cn.cynovan.icom.insurance.network.bean.account.AgentCityInfo
import cn.cynovan.icom.insurance.network.bean.account.AgentGasFlagBean
import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBean
import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBeanList
import cn.cynovan.icom.insurance.network.bean.product.IndustryTypeConfig
import cn.cynovan.icom.insurance.network.bean.product.InsurancePeriodsConfig
import cn.cynovan.icom.insurance.network.bean.product.InsuranceTemplateConfig
import cn.cynovan.icom.insurance.network.bean.product.InsureMouldInfo
import cn.cynovan.icom.insurance.network.bean.product.ProductDictionaryConfigList
import cn.cynovan.icom.insurance.network.param.AgentOldParams
import cn.cynovan.icom.insurance.network.param.product.GetIndustryConfigParams
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.DateUtils2
import cn.cynovan.icom.insurance.utils.PrefsHelper
import cn.cynovan.icom.insurance.utils.ToastHelper
import com.blankj.utilcode.util.GsonUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response
import watcher.InputTextWatcher

class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {
    
    companion object {
        fun newInstance(productId: String, insuranceComId: String, gasCode: String?, orderId: String?,
                       source: String?, orderFrom: String?): CreateOrderFragment {
            return CreateOrderFragment().apply {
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
    
    private fun updatePayButton() {
        // Only template value "02" pays at once; any other choice moves to a further step. The
        // number field shows only for "02" and only when there is at least one paper number to
        // pick.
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
        addInsureTemplate(item.mouldTypeName!!, item.mouldFactors!!)
    }
    
    /**
     * Fills the number field from the bean. Whether the user may type in it depends on the bean's
     * certifySelected flag: "Y" allows typing and reloads the list on focus, anything else makes
     * the field read-only and reloads the list on tap.
     */
    private fun bindPaperNo(bean: AgentPaperNoBean) {
        formHelper.accountNo = bean.startNo
        formHelper.accountName = bean.endNo
        formHelper.bankName = bean.certifySelected
        binding.inputView.setInputText(formHelper.accountNo)
        // A new watcher is added on every call, so binding several beans in turn leaves several
        // watchers attached.
        binding.inputView.addInputTextWatcher(object : InputTextWatcher("") {
            override fun afterTextChanged(s: Editable?) {
                placeholder()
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
     * Order ids are sent as one comma-joined string; a null list sends a null orderId.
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
                    // Each callback returns first if the fragment is no longer usable, so a late
                    // network reply never touches views or progress state after the fragment is
                    // gone.
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    dismissProgress()
                    val data = response.body()
                    if (data != null && data.isResponseSuccess) {
                        // The pay step runs only when the body reports success; a failed body only
                        // shows its status message.
                        proceedToPay(orderIds, true)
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
        if (hasInsuranceCom()) {
            val expiryDate = order?.getExpiry_date()
            val dateFmt = "yyyy-MM-dd"
            val today = DateUtils2.generateDatetimeStr(System.currentTimeMillis(), dateFmt)
            // True when the expiry date is earlier than today, so the order has already lapsed and
            // counting restarts from today.
            val after = DateUtils2.parseMillis(expiryDate, dateFmt) < DateUtils2.parseMillis(today, dateFmt)
            val referenceDate = if (after) today else expiryDate
            result = DateUtils2.generateDatetimeStr(
                DateUtils2.addToDate(DateUtils2.parseMillis(referenceDate, dateFmt), 0, 0, 1),
                dateFmt
            )
        } else if (TextUtils.isEmpty(s1)) {
            val now = System.currentTimeMillis()
            result = DateUtils2.generateDatetimeStr(
                DateUtils2.addToDate(now, 0, 0, product!!.getStartPerid()),
                "yyyy-MM-dd"
            )
        } else if (s1.trim().length > 10) {
            result = s1.trim().substring(0, 10)
        }
        return result
    }
    
    private fun isAreaCodeField(s1: String?, s2: String?): Boolean {
        // Only a "C" field type with one of the three area code keys qualifies.
        return s1 == "C" && (s2 == "areaProvinceCode" || s2 == "areaCityCode" || s2 == "areaDistrictCode")
    }
    
    private fun loadGasFlag() {
        OkGo.post<LzyResponse<AgentGasFlagBean>>(ApiUrls.getInstance().getGasNumberRequestUrl(productVersion))
            .upJson(GsonUtils.toJson(AgentOldParams()))
            .execute(object : JsonCallback<LzyResponse<AgentGasFlagBean>>() {
                override fun onError(response: Response<LzyResponse<AgentGasFlagBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    // A failed request leaves the flag off.
                    gasFlagEnabled = false
                }

                override fun onSuccess(response: Response<LzyResponse<AgentGasFlagBean>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // The body is dereferenced with !!, so an empty success body throws here. The
                    // flag is true only when the returned value is exactly "Y".
                    gasFlagEnabled = response.body()!!.data?.getGasFlag() == "Y"
                }
            })
    }
    
    private fun isSpecialProduct(): Boolean {
        return productId == "100401025" || productId == "100401026"
    }
    
    /**
     * Normalises the amount before showing it: a fraction above zero is printed with two decimals
     * ("12.5" gives "12.50"), a zero fraction is dropped ("12.00" gives "12"). Amounts without
     * exactly one dot stay as given.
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
        // Both spans run from index 4, the space after the four-character label, to just before
        // the closing character, so the amount and currency sign are coloured and sized but the
        // label and unit are not.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#F5514E")), 4, spannable.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(2131099888)), 4, spannable.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.text3.text = spannable
    }
    
    /**
     * isPopup marks a user-triggered load: only then is progress shown, the form value re-applied
     * on success and the error toasted. A background load updates the config silently.
     */
    private fun loadIndustryConfig(isPopup: Boolean) {
        if (isPopup) showProgress()
        OkGo.post<LzyResponse<IndustryTypeConfig>>(ApiUrls.getInstance().getIndustryUrl(productVersion))
            .upJson(GsonUtils.toJson(GetIndustryConfigParams(productId)))
            .execute(object : JsonCallback<LzyResponse<IndustryTypeConfig>>() {
                override fun onSuccess(response: Response<LzyResponse<IndustryTypeConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    this@CreateOrderFragment.onIndustryConfig(response.body()?.data)
                    if (isPopup) {
                        dismissProgress()
                        setFormValue(getCustomerType(), getCustomerCode(), false)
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
        return s1 != null && !s1.startsWith("·") && !s1.endsWith("·") && isChineseOnly(s1.replace("·", ""))
    }
    
    /**
     * Shows the "AtestingResult" view and sets the warning only when both dates are present and
     * the given date falls before the date in text1; a missing date or equal dates clears both.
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
    
    private fun buildCertificateKey(s1: String?): String? {
        return codeMap[s1]
    }
    
    private fun isChineseOnly(s1: String?): Boolean {
        if (TextUtils.isEmpty(s1)) return false
        // Accepts CJK unified ideographs plus ASCII and full-width parentheses; one character is
        // enough, empty or null input is false.
        val pattern = Regex("^[\\u4e00-\\u9fff()（）]+$")
        return pattern.matches(s1!!)
    }
    
    private fun loadInsuranceTemplate() {
        val url = ApiUrls.getInstance().getInsureMouldsUrl(productVersion)
        // The template URL is the base plus product id and agent code joined by "/".
        OkGo.get<LzyResponse<InsuranceTemplateConfig>>(url + productId + "/" + AccountUtils.getAgentCode())
            .params("version", "1.0")
            .execute(object : JsonCallback<LzyResponse<InsuranceTemplateConfig>>() {
                override fun onSuccess(response: Response<LzyResponse<InsuranceTemplateConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    // A null body leaves the previous templates in place and does not reload them.
                    if (response.body() == null) return
                    mouldInfos = response.body()!!.data?.insureMoulds
                    loadMoulds()
                }

                override fun onError(response: Response<LzyResponse<InsuranceTemplateConfig>>) {
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    ToastHelper.showSuccessToast("获取投保模板配置信息失败")
                }
            })
    }
    
    /**
     * True for "select" fields except the listed area, user type and industry keys, which are
     * handled separately. A null key counts as empty and so is not excluded.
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
     * Returns null when no config or count is set, or when the count is not a whole number.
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
    
    private fun isInsuredSelf(): Boolean {
        // Agent-level accounts on any product version other than "V1" compare against the holder
        // relation code; all others compare against the insured relation code. A null relation
        // code is never treated as self.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(productVersion, "V1")) {
            return relationCode != null && buildCertificateKey("BholderRelationCode") == relationCode
        }
        return relationCode != null && buildCertificateKey("AinsuredRelationCode") == relationCode
    }
    

    
    private val formHelper = BankAccountInfo()
    private var certificateListView: RecyclerView? = null

    private var buyDate: String? = null
    private var money: String? = null
    private var orderParams2: java.util.HashMap<String, Any> = java.util.HashMap()

    private var areaParams: java.util.HashMap<String, Any> = java.util.HashMap()
    private var insuredList: ArrayList<Any> = ArrayList()
    private var fieldKeys: ArrayList<String> = ArrayList()


    private var expiryWarning = false
    private var buildingParams: java.util.HashMap<String, Any> = java.util.HashMap()
    private var beneficiaryList: ArrayList<Any> = ArrayList()
    private var infoMap: HashMap<String, Any> = HashMap()

    private var attachmentList: ArrayList<Any> = ArrayList()
    private var areaCache: HashMap<String, Any> = HashMap()
    private var idCardTypeCode = "01"
    private var codeMap: HashMap<String, String> = HashMap()

    private var viewMap: HashMap<String, View> = HashMap()
    private var checkedItems: HashMap<String, Any> = HashMap()
    private var insuredName: String? = null
    private var product: ProductDetailBean.ProductBean? = null

    private var addressEdited = false
    private var mouldInfos: ArrayList<InsureMouldInfo>? = null
    private var dictionaryConfig: ProductDictionaryConfigList? = null
    private var periodsConfig: InsurancePeriodsConfig? = null
    private lateinit var productId: String
    private var insuranceComId: String? = null
    private var source: String? = null
    private var productVersion: String? = null
    private var relationCode: String? = null
    private var gasFlagEnabled = false
    private var order: OrderBean? = null
    private var requestCallback: Callback<*>? = null
    private var currentOrderUrl: String? = null
    private var cityInfo: AgentCityInfo? = null
    private var paperNoList: AgentPaperNoBeanList? = null
    private var productList: ProductListBean? = null
    private var agentAreaConfig: AgentAreaConfigBean? = null
}
