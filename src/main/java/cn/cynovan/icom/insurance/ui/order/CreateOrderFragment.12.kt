package cn.cynovan.icom.insurance.ui.order

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.base.BindingFragment
import app.databinding.OrderDetailBinding4
import app.util.FragmentUtils
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.OrderBean
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.account.AgentAreaConfigBean
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderPolicyListData
import cn.cynovan.icom.insurance.network.bean.product.CustomUserInfo
import cn.cynovan.icom.insurance.network.bean.product.InsureMouldInfo
import cn.cynovan.icom.insurance.network.bean.product.ProdDictEleInfo
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.utils.PrefsHelper
import cn.cynovan.icom.insurance.utils.ToastHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {

    private var product: ProductDetailBean.ProductBean? = null
    private var mouldInfos: ArrayList<InsureMouldInfo>? = null
    private var addressText: String? = null
    private var customUserInfo: CustomUserInfo? = null
    private var agentAreaConfig: AgentAreaConfigBean? = null
    private var currentOrderUrl: String? = null

    private lateinit var productId: String
    private var orderId: String?=null
    private var source: String?=null
    private var productVersion: String?=null
    private var policyListData: BasicOrderPolicyListData? = null

    private var relationCode: String? = null
    private val orderParams = HashMap<String, Any?>()
    private val orderParams2 = HashMap<String, Any?>()
    private val areaParams = HashMap<String, String?>()
    private val insuredList = ArrayList<HashMap<String, Any?>>()
    private val beneficiaryList = ArrayList<HashMap<String, Any?>>()
    private val buildingParams = HashMap<String, String?>()

    private val infoMap = HashMap<String, String?>()
    private val areaCache = HashMap<String, String?>()
    private val defaultValues = HashMap<String, String?>()
    private val factorParams = HashMap<String, String?>()
    private val cacheMap = HashMap<String, String?>()
    private val templateKeys = ArrayList<String>()
    private val dictMap = HashMap<String, Any>()
    private var idCardTypeCode = "01"
    private val formHelper = BankAccountInfo()

    private fun loadOrderDetail() {
        OkGo.get<LzyResponse<OrderBean>>(ApiUrls.getInstance().getPlaceOrderAckUrl(productVersion))
            .params("orderId", orderId)
            .params("memberId", AccountUtils.getAgentCode())
            .execute(object : JsonCallback<LzyResponse<OrderBean>>() {
                override fun onSuccess(response: Response<LzyResponse<OrderBean>>) {
                    // Drops the result if the fragment is no longer usable, so the views are not
                    // touched after it is detached.
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    bindOrderBean(this@CreateOrderFragment, response.body()?.data)
                }

                override fun onError(response: Response<LzyResponse<OrderBean>>) {
                    // Same guard as on success, placed before the toast is shown.
                    if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                    super.onError(response)
                    ToastHelper.show("获取续保订单详细信息失败")
                }
            })
    }

    /**
     * Builds all order maps from the mould list and the form. Returns false and shows a toast on
     * the first required field left empty, so the maps may be half filled when it returns false.
     */
    private fun collectOrderParams(): Boolean {
        val mouldList = mouldInfos ?: run {
            ToastHelper.show("投保模板不能为空")
            return false
        }

        // Clears earlier results first so that calling this again does not add duplicate insured
        // or beneficiary entries.
        clearFormData()
        buildingParams["buildArea"] = ""
        buildingParams["gastableNo"] = "tableNo"

        for (mould in mouldList) {
            // When the chosen relation code is the "self" code, the B mould is skipped. The
            // insured entry is then built from the A mould data after this loop.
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
                // Adds one insured entry per template key. The key is used as the field prefix in
                // place of the mould type.
                for (templateCode in templateKeys) {
                    val insuredInfo = HashMap<String, Any?>()
                    mould.mouldFactors!!.forEach { factor ->
                        if (factor.inputCode.isNullOrEmpty() || factor.isDisplay == "N") return@forEach

                        val value = resolveFactorValue(templateCode, factor.inputCode, factor.inputType)
                        if (factor.isMustInput == "Y" && TextUtils.isEmpty(value)) {
                            ToastHelper.show("请填写${factor.inputName}")
                            return false
                        }

                        // A factor whose value is not required is still stored, even when it is
                        // null or empty.
                        insuredInfo[factor.inputCode!!] = value

                        // 匹配证件类型名称
                        if (factor.inputCode == "certificateTypeCode") {
                            (dictMap["certificateTypeCode"] as ArrayList<*>?)?.let { list ->
                                for (item in list) {
                                    // Adds the readable certificate type name for the code the
                                    // user picked. If the code is not in the dictionary, no name
                                    // is set.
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

            // Only S moulds make a beneficiary entry. Every S mould adds its own entry.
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
            // The non-null assertion holds because the beneficiary map is created only when the
            // type is "S".
            if (mould.mouldType == "S") beneficiaryList.add(beneficiary!!)
        }

        // 投保模板中的A模板和关系人模板，组装被保险人信息
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(productVersion, "V1")) {
            if (buildCertificateKey("BholderRelationCode") == relationCode) {
                val insured = HashMap<String, Any?>()
                if (mouldList.any { it.mouldType == "A" }) {
                    areaParams.forEach { (k, v) -> insured[k] = v }
                }
                insuredList.add(insured)
            }
        } else {
            // Copies the A mould fields marked with a correlation value into the insured entry.
            // Only the first A mould is read, because of the break at the end of the loop.
            if (buildCertificateKey("AinsuredRelationCode") == relationCode) {
                val insured = HashMap<String, Any?>()
                for (mould in mouldList) {
                    if (mould.mouldType != "A") continue
                    var flag = false
                    for (factor in mould.mouldFactors!!) {
                        if (!TextUtils.isEmpty(factor.templateCorrelationVl)) {
                            insured[factor.templateCorrelationVl!!] =
                                areaParams[factor.templateCorrelationVl].toString()
                        }
                        if (factor.templateCorrelationVl == "certificateTypeCode") flag = true
                    }
                    if (flag) {
                        // Blanks the birthday along with an empty certificate number, so an old
                        // birthday is not sent without an ID.
                        if (TextUtils.isEmpty(insured["certificateNumber"] as CharSequence?)) {
                            insured["certificateNumber"] = ""
                            insured["birthday"] = ""
                        }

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
                    // Stops after the first A mould.
                    break
                }
                insuredList.add(insured)
            }
        }

        // Makes sure at least one insured exists, because later steps read and write
        // insuredList[0] without checking.
        if (insuredList.isEmpty()) {
            insuredList.add(HashMap())
        }

        insuredList.forEach { insured ->
            insured["buyCopies"] = "1"
            // For the ID card type, birthday and sex come from the certificate number. They
            // replace any value entered in the form.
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

        // For certify type "02", the start and end numbers are both the single account number.
        if (binding.templateRadioView.getRadioCheckedValue() == "02") {
            areaCache["startNo"] = formHelper.getAccountNo()
            areaCache["endNo"] = formHelper.getAccountNo()
            areaCache["flag"] = "Y"
        } else {
            areaCache["startNo"] = ""
            areaCache["endNo"] = ""
        }

        orderParams2["productId"] = productId
        orderParams2["price"] = product?.initPrem
        // The date text gets the start of day added. For example, the text "D" becomes "D
        // 00:00:00".
        orderParams2["effectiveDate"] = SpannableStringBuilder(binding.text1.text.toString())
            .append(" ").append("00:00:00").toString()
        orderParams2["orderId"] = ""
        orderParams2["operatorId"] = AccountUtils.getAgentCode()
        orderParams2["memberId"] = AccountUtils.getAgentCode()
        // An empty or null source falls back to "HTML5".
        orderParams2["innerOrderSource"] = if (TextUtils.isEmpty(source)) "HTML5" else source
        orderParams2["certifyType"] = binding.templateRadioView.getRadioCheckedValue() ?: ""
        orderParams2["periodCounts"] = getNumberInputValue()
        orderParams2["insuredType"] = ""

        // Uses the first configured province only when the user left the province field empty.
        if (agentAreaConfig != null && agentAreaConfig!!.proviced?.isNotEmpty() == true &&
            TextUtils.isEmpty(getFieldValue("AareaProvinceCode"))) {
            areaParams["areaProvinceCode"] = agentAreaConfig!!.proviced!![0].province_id
        }

        // A null order id is kept as "" so that the list stays the same length as dataList.
        if (policyListData?.dataList?.isNotEmpty() == true) {
            val orderIds = ArrayList<String>()
            for (item in policyListData!!.dataList!!) {
                orderIds.add(item.orderId ?: "")
            }
            orderParams2["basicOrderIdList"] = orderIds
        }

        orderParams2["receiveMsgTelephone"] = ""

        if (product?.productFactors?.isNotEmpty() == true) {
            // Only the first value of each Period or Plan group is used. A group with no values
            // would throw here.
            for (group in product!!.productFactors) {
                if (group.factorType == "Period") {
                    factorParams["Period"] = group.productFactorValues[0].factorValue ?: ""
                }
                if (group.factorType == "Plan") {
                    factorParams["Plan"] = group.productFactorValues[0].factorValue ?: ""
                }
            }
        }

        // The isSelf flag goes only on the first insured entry. It uses the same agent and version
        // rule as the skip check above.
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
            val sameInfo = HashMap<String, Any?>()
            sameInfo["name"] = insuredList[0]["name"]
            sameInfo["certificateTypeCode"] = insuredList[0]["certificateTypeCode"]
            sameInfo["certificateNumber"] = insuredList[0]["certificateNumber"]
            sameInfo["contractNumber"] = insuredList[0]["contractNumber"]
            beneficiaryList.add(sameInfo)
        }

        // Department and operator fields are filled only when customer info is loaded. Otherwise
        // cacheMap stays as it was cleared.
        if (customUserInfo != null) {
            cacheMap["dptCode"] = customUserInfo!!.burks ?: ""
            cacheMap["dptName"] = customUserInfo!!.getDptName() ?: ""
            cacheMap["vkont"] = customUserInfo!!.vkont ?: ""
            cacheMap["operaterBranchId"] = customUserInfo!!.getOperaterBranchId() ?: ""
            cacheMap["operaterId"] = AccountUtils.getAgentCode()
        }

        orderParams["ifPayInCash"] = false
        return true
    }

    /**
     * Returns null if the type, code or input type is empty. The field key is the type followed by
     * the code, for example "A" and "name" give "Aname". Radio fields are looked up by type and
     * code separately.
     */
    private fun resolveFactorValue(type: String?, code: String?, inputType: String?): String? {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(code) || TextUtils.isEmpty(inputType)) return null
        return when (inputType) {
            "radio" -> findFieldValue(type!!, code!!)
            "select" -> buildCertificateKey("$type$code")
            else -> getFieldValue("$type$code")
        }
    }

    companion object {
        fun newInstance(
            productId: String,
            insuranceComId: String,
            gas: String?,
            orderId: String?,
            network: String?,
            access: String?
        ): CreateOrderFragment {
            // Argument keys such as "product_id" and "order_id" must match the keys the fragment
            // reads back from its arguments.
            val fragment = CreateOrderFragment()
            val args = Bundle()
            args.putString("product_id", productId)
            args.putString("insurance_com_id", insuranceComId)
            args.putString("gas_code", gas)
            args.putString("order_id", orderId)
            args.putString("source", network)
            args.putString("orderFrom", access)
            fragment.arguments = args
            return fragment
        }

        fun bindingOf(fragment: CreateOrderFragment) = fragment.binding

        fun setFormValue(fragment: CreateOrderFragment, key: String, value: String, enabled: Boolean) {
            // Passes the value and enabled flag on. Options for the key are loaded only when none
            // are present yet.
            fragment.loadOptionsIfEmpty(key, value, enabled)
        }
    }
}
