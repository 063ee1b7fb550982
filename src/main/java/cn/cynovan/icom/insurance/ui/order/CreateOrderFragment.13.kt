package cn.cynovan.icom.insurance.ui.order

import app.insurance.adapter.BasicOrderPolicyAdapter
import adapter.CollectAdapter
import android.os.Bundle
import android.text.TextUtils
import app.base.BindingFragment
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.InsFilterBean
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.ProductListBean
import cn.cynovan.icom.insurance.network.bean.product.InsurancePeriodsConfig
import cn.cynovan.icom.insurance.network.bean.product.InsureMouldInfo
import cn.cynovan.icom.insurance.network.bean.product.MouldFactors
import cn.cynovan.icom.insurance.network.bean.product.ProdDictEleInfo
import cn.cynovan.icom.insurance.network.bean.product.ProductAreaConfig
import cn.cynovan.icom.insurance.network.bean.product.ProductDictionaryConfigList
import cn.cynovan.icom.insurance.network.param.GetInsurancePeriodsParams
import cn.cynovan.icom.insurance.network.param.product.GetProductAreaConfigParams
import cn.cynovan.icom.insurance.network.param.product.GetProductDictionaryConfigParams
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.utils.DialogUtils
import cn.cynovan.icom.insurance.utils.ToastHelper
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateView
import com.blankj.utilcode.util.GsonUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response
import app.databinding.OrderDetailBinding4
import json.JsonConverter
import app.util.FragmentUtils

class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {

    private var product: ProductDetailBean.ProductBean? = null
    private var dictionaryConfig: ProductDictionaryConfigList? = null
    private var viewMap= hashMapOf<String, Any>()
    private var templateKeys = arrayListOf<String>()
    private var orderParams2= hashMapOf<String, Any>()
    private var cacheMap= hashMapOf<String, Any>()
    private var contactMap= hashMapOf<String, Any>()
    private var orderId: String? =null
    private var currentType: String? = null
    private var productLoaded = false
    private var dictLoaded = false
    private var areaLoaded = false
    private var orderLoaded = false
    private lateinit var insuranceComId: String
    private var hostType: String? = null
    private lateinit var productId: String
    private var areaCache = hashMapOf<String, Any>()
    private var relationCode: String? = null
    private var isReadOnly: Boolean = false
    private var requestCallback: Callback<*>? = null
    private var agentSelected: Boolean = false
    private var idCardTypeCode = "01"
    private var mouldInfos: ArrayList<InsureMouldInfo>? = null
    private var factorParams= HashMap<String, Any?>()
    private var dictMap= HashMap<String, Any?>()
    private var certificateNumber: String? = null
    private lateinit var collectProductListData:ArrayList<ProductListBean.ProductListInfosBean>
    private lateinit var collectAdapter : CollectAdapter
    private var nameEdited=false
    private var certificateNo=""
    private var addressEdited = false
    private var basicPolicyAdapter: BasicOrderPolicyAdapter?=null
    private var hasBasicPolicy =false
    private var lastOrderNo: String? = null
    private var pageIndex =0
    private var autoSelectCustomer="0"

    companion object Factory {
        fun newInstance(productId: String,insuranceComId:String, gasCode: String?, orderId: String? , source:String?, orderFrom:String?): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val bundle = Bundle()
            bundle.putString("product_id", productId)
            bundle.putString("insurance_com_id", insuranceComId)
            bundle.putString("gas_code", gasCode)
            bundle.putString("order_id", orderId)
            bundle.putString("source", source)
            bundle.putString("orderFrom", orderFrom)
            fragment.arguments = bundle
            return fragment
        }
    }

    // When editing an existing order, its data must be loaded as well
    private fun isAllDataLoaded(): Boolean {
        // Product detail, dictionary config and area config must all have arrived, whatever order
        // the callbacks come back in.
        val loaded = productLoaded && dictLoaded && areaLoaded
        return if (!isEditOrder()) {
            loaded
        } else {
            loaded && orderLoaded
        }
    }

    private fun getProductAreaConfig(gradeNum: String, parentId: String?, isPopup: Boolean) {
        if (isPopup) {
            showLoading()
        }
        OkGo.post<LzyResponse<ProductAreaConfig>>(ApiUrls.getInstance().getProductAreaConfigUrl(hostType))
            .upJson(GsonUtils.toJson(GetProductAreaConfigParams(insuranceComId, productId, gradeNum, parentId)))
            .execute(object : JsonCallback<LzyResponse<ProductAreaConfig>>() {
                override fun onSuccess(response: Response<LzyResponse<ProductAreaConfig>>) {
                    // Responses can arrive after the fragment has been detached, so every callback
                    // returns early before touching views or state.
                    if (FragmentUtils.isInvalid(this@CreateOrderFragment)) {
                        return
                    }
                    // A null parentId is passed on as an empty string.
                    handleProductAreaConfig(gradeNum, parentId ?: "", response.body()?.data)
                    if (isPopup) {
                        hideLoading()
                        // Only a user-triggered (popup) request chains into the next area grade,
                        // and the chained request runs silently (isPopup false), so it does not
                        // chain any further.
                        requestAreaConfig(getNextGradeNum(), getSelectedAreaCode(), false)
                    }
                }

                override fun onError(response: Response<LzyResponse<ProductAreaConfig>>) {
                    if (FragmentUtils.isInvalid(this@CreateOrderFragment)) {
                        return
                    }
                    super.onError(response)
                    if (isPopup) {
                        // Errors from the silent chained requests are not shown; only popup
                        // requests toast the message and hide the spinner.
                        ToastHelper.show(response.exception.message)
                        hideLoading()
                    }
                }
            })
    }

    private fun isSpecialAgentCom(): Boolean {
        val agentCom = AppUtils.getUserInfo().agentCom
        var result = false
        // The code needs at least 14 characters so that substring(0, 14) cannot throw; shorter or
        // null codes count as not special.
        if (agentCom != null && agentCom.length > 13) {
            val prefix = agentCom.substring(0, 14)
            if (prefix == "E1001007003002") {
                result = true
            }
        }
        return result
    }

    private fun getProductDetail() {
        val url = ApiUrls.getInstance().getProductDetailUrl(hostType)
        // The product id and the "/E00" suffix are appended straight onto the base detail URL.
        OkGo.get<LzyResponse<ProductDetailBean>>(url + productId + "/E00")
            .params("version", "1.0")
            .execute(object : JsonCallback<LzyResponse<ProductDetailBean>>() {
                override fun onError(response: Response<LzyResponse<ProductDetailBean>>) {
                    if (FragmentUtils.isInvalid(this@CreateOrderFragment)) {
                        return
                    }
                    super.onError(response)
                    ToastHelper.show("\u83b7\u53d6\u4ea7\u54c1\u8be6\u7ec6\u4fe1\u606f\u5931\u8d25")
                }

                override fun onSuccess(response: Response<LzyResponse<ProductDetailBean>>) {
                    if (FragmentUtils.isInvalid(this@CreateOrderFragment)) {
                        return
                    }
                    if (response.body() == null) {
                        return
                    }
                    if (response.body()!!.data == null) {
                        return
                    }
                    // Body and data are checked for null first; product itself may still be null
                    // and is passed on as it is.
                    handleProductDetail(response.body()!!.data!!.product)
                }
            })
    }

    private fun isAgentSelected(): Boolean {
        return agentSelected
    }

    private fun getProductDictionaryConfig() {
        OkGo.post<LzyResponse<ProductDictionaryConfigList>>(ApiUrls.getInstance().getProductDictionaryConfigUrl(hostType))
            .upJson(GsonUtils.toJson(GetProductDictionaryConfigParams(productId, insuranceComId)))
            .execute(object : JsonCallback<LzyResponse<ProductDictionaryConfigList>>() {
                override fun onError(response: Response<LzyResponse<ProductDictionaryConfigList>>) {
                    if (FragmentUtils.isInvalid(this@CreateOrderFragment)) {
                        return
                    }
                    super.onError(response)
                }

                override fun onSuccess(response: Response<LzyResponse<ProductDictionaryConfigList>>) {
                    if (FragmentUtils.isInvalid(this@CreateOrderFragment)) {
                        return
                    }
                    // The body is assumed to be non-null here; a null body throws instead of being
                    // skipped.
                    dictionaryConfig = response.body()!!.data
                    handleDictionaryConfig(dictionaryConfig)
                }
            })
    }

    private fun isEditOrder(): Boolean {
        return !TextUtils.isEmpty(orderId)
    }

    // Appends another insured template after the last one ("B", "B1", "B2", ...)
    private fun addInsuredTemplate(title: String, factors: ArrayList<MouldFactors>) {
        // Nothing is added until at least one template key exists, because the new view is placed
        // after the last one.
        if (templateKeys.size < 1) {
            return
        }
        val size = templateKeys.size
        // Keys follow "B", "B1", "B2"...: the first insured template has no suffix, so the
        // template at position size-1 is "B" when size is 1 and "B" + (size - 1) otherwise. With
        // three keys, the last one is "B2" and the new one becomes "B3".
        val lastKey = if (size == 1) {
            "B"
        } else {
            "B" + (size - 1)
        }
        // The cast assumes every key in templateKeys has a matching OrderInsuranceTemplateView in
        // viewMap; a missing entry throws here.
        val lastView = viewMap[lastKey] as OrderInsuranceTemplateView
        // Only the newest template keeps its add and delete buttons, so they are hidden on the
        // previous last one before the new view is appended.
        lastView.setShowAddBtn(false)
        lastView.setShowDeleteBtn(false)
        mBinding.templateContainer.indexOfChild(lastView)
        val context = requireContext()
        val view = OrderInsuranceTemplateView(context)
        view.setTitle(title)
        view.setPadding(0, 0, 0, resources.getDimensionPixelSize(2131099844))
        view.setScanIdcardEnabled(false)
        // The new key uses the old size, so with keys "B" and "B1" (size 2) the new key is "B2",
        // which keeps the numbering in step with the list.
        val key = "B$size"
        viewMap[key] = view
        templateKeys.add(key)
        mBinding.templateContainer.addView(view)
        view.setShowAddBtn(true)
        view.setShowDeleteBtn(true)
        view.setOnAddClickListener {
            // Scans the mould list in order and stops at the first entry that has no factors or no
            // type, so "B" moulds after such an entry are never reached. Factors are sorted in
            // place on every mould passed, before its type is checked.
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
                // Recursing through the click handler adds one more template each time; the
                // factors come from the mould list, not from this template's own arguments.
                addInsuredTemplate(info.mouldTypeName!!, info.mouldFactors!!)
                break
            }
        }
        view.setOnDeleteClickListener { removeInsuredTemplate() }
        initTemplateView(view, key, factors)
        for (factor in factors) {
            val inputCode: CharSequence? = factor.inputCode
            if (inputCode != null && inputCode.length != 0 && factor.isDisplay != "N"
                && factor.inputType == "select" && (factor.inputCode == "certificateTypeCode"
                        || factor.inputCode == "insuredRelationCode" || factor.inputCode == "holderRelationCode")) {
                // A select factor is skipped when its dictionary has not been loaded into dictMap
                // yet.
                val dictList = dictMap[factor.inputCode] ?: continue
                for (info in dictList as ArrayList<ProdDictEleInfo>) {
                    // The display text goes on the new template (key), but the value is written
                    // under lastKey, the template that was last before this one was added.
                    if (info.codeValue == factor.defaultValue) {
                        setFactorText(key, factor.inputCode, info.codeName)
                        putFactorValue(lastKey, factor.inputCode, "", info.codeValue)
                        break
                    }
                }
            }
        }
    }

    private fun getInsurancePeriods() {
        OkGo.post<LzyResponse<InsurancePeriodsConfig>>(ApiUrls.getInstance().getInsurancePeriodsUrl(hostType))
            .upJson(GsonUtils.toJson(GetInsurancePeriodsParams(productId, AppUtils.getUserInfo().agentGroup)))
            .execute(object : JsonCallback<LzyResponse<InsurancePeriodsConfig>>() {
                override fun onError(response: Response<LzyResponse<InsurancePeriodsConfig>>) {
                    if (FragmentUtils.isInvalid(this@CreateOrderFragment)) {
                        return
                    }
                    super.onError(response)
                    // On failure the handler still runs, with null, so it can apply its no-config
                    // path rather than waiting forever.
                    handleInsurancePeriods(null)
                }

                override fun onSuccess(response: Response<LzyResponse<InsurancePeriodsConfig>>) {
                    if (FragmentUtils.isInvalid(this@CreateOrderFragment)) {
                        return
                    }
                    handleInsurancePeriods(response.body()?.data)
                }
            })
    }

    private fun getProductList(isPopup: Boolean) {
        if (isPopup) {
            showLoading()
        }
        val bean = InsFilterBean()
        bean.salespersonCode = AccountUtils.getUserCode()
        OkGo.post<LzyResponse<ProductListBean>>(ApiUrls.getInstance().getProductListUrl(hostType))
            .upJson(JsonConverter().toJson(bean))
            .execute(object : JsonCallback<LzyResponse<ProductListBean>>() {
                override fun onError(response: Response<LzyResponse<ProductListBean>>) {
                    if (FragmentUtils.isInvalid(this@CreateOrderFragment)) {
                        return
                    }
                    super.onError(response)
                    hideLoading()
                }

                override fun onSuccess(response: Response<LzyResponse<ProductListBean>>) {
                    if (FragmentUtils.isInvalid(this@CreateOrderFragment)) {
                        return
                    }
                    hideLoading()
                    // The loading indicator is hidden before the null check, so an empty response
                    // does not leave it spinning.
                    if (response.body()?.data == null) {
                        return
                    }
                    productListBean = response.body()!!.data
                    // The list is rebuilt from scratch on each response; only products whose
                    // collnetStatus is "Y" are kept, but found is checked against every product
                    // returned.
                    collectProductListData.clear()
                    var found = false
                    if (productListBean!!.productListInfos != null) {
                        for (info in productListBean!!.productListInfos) {
                            if ("Y" == info.collnetStatus) {
                                collectProductListData.add(info)
                            }
                            if (info.productId == productId) {
                                found = true
                            }
                        }
                    }
                    collectAdapter.setData(productId, collectProductListData)
                    // Switches away only when auto-switching is on and the current product id is
                    // missing from the whole returned list.
                    if (autoSwitchProduct && !found) {
                        switchToFirstProduct()
                    }
                }
            })
    }

    private fun checkCertificateType(inputCode: String?, info: ProdDictEleInfo) {
        // The warning is raised for the certificate-type field when the chosen entry matches
        // either spelling of the name or has code value "99".
        if (TextUtils.equals(inputCode, "certificateTypeCode") && (TextUtils.equals(info.codeName, "\u5176\u4ed6")
                    || TextUtils.equals(info.codeName, "\u5176\u5b83") || TextUtils.equals(info.codeValue, "99"))) {
            DialogUtils.createTipDialog(context, "\u98ce\u9669\u63d0\u793a",
                "\u7cfb\u7edf\u68c0\u6d4b\u5230\u6295\u4fdd\u4eba\u9009\u62e9\u7684\u8bc1\u4ef6\u7c7b\u578b\u4e3a\u201c\u5176\u4ed6\u201d\uff0c\u6b64\u9009\u9879\u5b58\u5728\u91cd\u590d\u6295\u4fdd\u7684\u98ce\u9669\uff0c\u5efa\u8bae\u60a8\u4f18\u5148\u9009\u62e9\u201c\u8eab\u4efd\u8bc1\u201d\uff0c\u8bf7\u614e\u91cd\u9009\u62e9",
                false).show()
        }
    }

    private fun getPeriodValue(): String? {
        if (product?.productFactors == null) {
            return null
        }
        for (factor in product!!.productFactors) {
            if (factor.factorType == "Period") {
                // Takes the first value of the first "Period" factor; an empty value list throws.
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
        // The certificate type is stored under the template key plus the field name, e.g.
        // "B1certificateTypeCode", and is compared against idCardTypeCode ("01").
        if (getParam(key + "certificateTypeCode") == idCardTypeCode) {
            val birthday = AppUtils.getBirthdayFromIdCard(certificateNo)
            val sexCode = AppUtils.getSexFromIdCard(certificateNo)
            setFactorText(key, "birthday", birthday)
            putParam(key + "sexCode", sexCode)
            setFactorText(key, "sexCode", getSexName(sexCode))
            // For other certificate types, the birthday and sex fields are unlocked again, so
            // switching away from an ID card makes them editable.
            setFactorEnabled(key!!, "birthday", false)
            setFactorEnabled(key, "sexCode", false)
        } else {
            setFactorEnabled(key!!, "birthday", true)
            setFactorEnabled(key, "sexCode", true)
        }
    }
}
