package cn.cynovan.icom.insurance.ui.order

import app.insurance.adapter.BasicOrderPolicyAdapter
import app.insurance.adapter.SelectableOptionAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.OrderBean
import cn.cynovan.icom.insurance.network.bean.account.AgentAreaConfigBean
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderPolicyListData
import cn.cynovan.icom.insurance.network.bean.order.QueryCertificateUserInfoBean
import cn.cynovan.icom.insurance.network.bean.order.ReinsuranceListDataBean
import cn.cynovan.icom.insurance.network.bean.order.RenewalReinsuranceDataBean
import cn.cynovan.icom.insurance.network.bean.order.RenewalReinsuranceOrderInfo
import cn.cynovan.icom.insurance.network.bean.order.UserGreyResult
import cn.cynovan.icom.insurance.network.bean.product.CustomUserInfo
import cn.cynovan.icom.insurance.network.bean.product.IndustryMaxInfo
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.ui.dialogfragment.GreyUserDialog
import cn.cynovan.icom.insurance.ui.dialogfragment.OnChoiceListener
import cn.cynovan.icom.insurance.ui.dialogfragment.order.RenewalReinsuranceDialog
import cn.cynovan.icom.insurance.ui.dialogfragment.order.ReinsuranceDialogFragment
import cn.cynovan.icom.insurance.ui.dialogfragment.order.ResultListener
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.MediaPermissionHelper
import cn.cynovan.icom.insurance.utils.ToastHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response
import databinding.OrderDetailBinding
import app.util.FragmentUtils
import kotlin.jvm.internal.Ref.ObjectRef as ValueHolder

class CreateOrderFragment : BindingFragment<OrderDetailBinding>() {
    private var replenishOrderInfo: OrderBean? = null
    private var insuranceComId: String? = null
    private var productVersion: String? = null
    private var expiryWarning = false
    private var collectProductListData: ArrayList<AreaItemBean>? =
        null
    private var basicPolicyTitle: TextView? = null
    private var basicPolicyList: RecyclerView? = null
    private lateinit var basicPolicyAdapter: BasicOrderPolicyAdapter
    private var certificateListView: RecyclerView? = null
    private var beneficiaryList: ArrayList<BeneficiaryBean> =
        ArrayList()
    private var policyListData: BasicOrderPolicyListData? = null
    private var orderParams2: HashMap<String, String> = HashMap()
    private var areaParams: HashMap<String, String> = HashMap()
    private var currentKey: String? = null
    private var currentType: String? = null
    private var areaCache: HashMap<String, String> = HashMap()
    private var dictMap: HashMap<String?, ArrayList<*>?> =
        HashMap()
    private var contactMap: HashMap<String, String?> = HashMap()
    private var requestCallback: Callback<*>? = null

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
            val args = Bundle()
            args.putString("product_id", productId)
            args.putString("insurance_com_id", insuranceComId)
            args.putString("gas_code", gasCode)
            args.putString("order_id", orderId)
            args.putString("source", source)
            args.putString("orderFrom", orderFrom)
            fragment.arguments = args
            return fragment
        }


        @JvmStatic
        fun dispatchUserInfo(
            fragment: CreateOrderFragment,
            info: CustomUserInfo?,
            key: String?
        ) {
            fragment.fillUserInfo(info, key)
        }

        @JvmStatic
        fun dispatchGreyResult(
            fragment: CreateOrderFragment,
            data: UserGreyResult?
        ) {
            fragment.handleGreyResult(data)
        }


        @JvmStatic
        fun dispatchCertificateInfo(
            fragment: CreateOrderFragment,
            data: QueryCertificateUserInfoBean?
        ) {
            fragment.showCertificateUsers(data)
        }
    }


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
                // Callbacks can arrive after the fragment is gone, so every UI step is guarded.
                // When the fragment is unavailable, the config is not applied either.
                if (!FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                    super.onError(response)
                    // On failure the config is applied as null, so the area state is still reset.
                    // The toast and progress handling belong only to the popup path.
                    applyAgentAreaConfig(this@CreateOrderFragment, null)
                    if (isPopup) {
                        ToastHelper.show(response.exception.message)
                        dismissProgress()
                    }
                }
            }

            override fun onSuccess(response: Response<LzyResponse<AgentAreaConfigBean>>) {
                if (!FragmentUtils.isUnavailable(this@CreateOrderFragment)) {
                    applyAgentAreaConfig(
                        this@CreateOrderFragment,
                        response.body()?.data
                    )
                    // Only the popup path refreshes, with flag false, after the progress is
                    // dismissed. The silent path only stores the config.
                    if (isPopup) {
                        dismissProgress()
                        refreshWithFlag(this@CreateOrderFragment, false)
                    }
                }
            }
        })
    }



    private fun handleReinsuranceResponse(
        isListResponse: Boolean?,
        orderId: String?,
        responseData: Any?
    ) {
        // A null payload, an empty list, a blank message, an unknown response kind and any
        // conversion exception all go to loadRenewalData, so only a real list or a non-empty
        // message can stop the normal path.
        if (responseData == null) {
            loadRenewalData()
            return
        }
        if (isListResponse == true) {
            try {
                // The payload arrives untyped, so it goes through JSON and back to become the list
                // bean. A shape that does not match throws, and the catch below treats that the
                // same as an empty result.
                val json = com.blankj.utilcode.util.GsonUtils.toJson(
                    responseData
                )
                val reData = com.blankj.utilcode.util.GsonUtils.fromJson(
                    json,
                    ReinsuranceListDataBean::class.java
                )
                if (reData != null && !reData.isEmpty()) {
                    val dialog = ReinsuranceDialogFragment.create(
                        orderId,
                        reData,
                        object : ResultListener {
                            override fun onResult(success: Boolean) {
                                if (success) {
                                    // Progress is shown before forwarding, so the next request
                                    // runs behind a spinner. A negative result only refreshes the
                                    // collect state.
                                    showProgress()
                                    forwardLoadRenewalData(this@CreateOrderFragment)
                                } else {
                                    refreshCollectState(this@CreateOrderFragment)
                                }
                            }
                        }
                    )
                    dialog.show(requireActivity().supportFragmentManager, "TAG_REINSURANCE")
                } else {
                    loadRenewalData()
                }
            } catch (e: Exception) {
                loadRenewalData()
            }
        } else if (isListResponse == false) {
            try {
                val json = com.blankj.utilcode.util.GsonUtils.toJson(
                    responseData
                )
                // A non-blank message here blocks the order: the order is cleared and the message
                // is shown, and renewal data is not loaded.
                val message = com.blankj.utilcode.util.GsonUtils.fromJson(
                    json,
                    String::class.java
                )
                if (TextUtils.isEmpty(message)) {
                    loadRenewalData()
                } else {
                    clearOrder()
                    ToastHelper.show(message)
                }
            } catch (e: Exception) {
                loadRenewalData()
            }
        } else {
            loadRenewalData()
        }
    }

    private fun handleRenewalReinsurance(data: RenewalReinsuranceDataBean?) {
        // The dialog opens only when there is at least one order to pick and the status is "1" or
        // "2". Any other case, including a null bean, clears both renewal fields and goes straight
        // on to the risk factors.
        if (data != null && data.orderList != null && !data.orderList!!.isEmpty() && (data.status == "1" || data.status == "2")) {
            val dialog =
                RenewalReinsuranceDialog.create(
                    data,
                    object : RenewalReinsuranceDialog.OrderSelectionListener {
                        override fun onOrderSelected(orderInfo: RenewalReinsuranceOrderInfo) {
                            getFactorMap(this@CreateOrderFragment)["renewalOrder"] = orderInfo.orderId
                            getFactorMap(this@CreateOrderFragment)["renewalSource"] = "1AXB"
                            forwardHandleRiskFactors(this@CreateOrderFragment)
                        }

                        override fun onDecline() {
                            // Declining blanks both renewal fields but still continues the flow.
                            // Only cancelling stops it, by restoring the collect state.
                            getFactorMap(this@CreateOrderFragment)["renewalOrder"] = ""
                            getFactorMap(this@CreateOrderFragment)["renewalSource"] = ""
                            forwardHandleRiskFactors(this@CreateOrderFragment)
                        }

                        override fun onCancel() {
                            refreshCollectState(this@CreateOrderFragment)
                        }
                    }
                )
            dialog.show(requireActivity().supportFragmentManager, "TAG_RENEWAL_REINSURANCE")
        } else {
            // The renewal keys are set to empty strings rather than removed, so later steps always
            // find both keys, whether or not an order was chosen.
            orderParams2["renewalOrder"] = ""
            orderParams2["renewalSource"] = ""
            handleRiskFactors()
        }
    }



    private fun handleGreyResult(data: UserGreyResult?) {
        if (data == null) {
            ToastHelper.show("黑名单数据异常")
            clearOrder()
        } else when (data.getGreyShowFlag()) {
            "001" -> verifyIdentity()
            "002", "003" -> {
                GreyUserDialog.create(
                    data,
                    object : OnChoiceListener {
                        override fun onChoice(isConfirm: Boolean) {
                            if (isConfirm) {
                                showProgress()
                                forwardVerifyIdentity(this@CreateOrderFragment)
                            } else {
                                refreshCollectState(this@CreateOrderFragment)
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

    private fun bindPolicyData() {
        var dateText: String? = null
        // The holder fields are filled only when the policy list has entries. With an empty or
        // null list, the section is hidden and the adapter is cleared.
        if (policyListData != null && policyListData!!.dataList != null && !policyListData!!.dataList.isEmpty()) {
            basicPolicyTitle!!.setVisibility(View.VISIBLE)
            basicPolicyList!!.setVisibility(View.VISIBLE)
            saveFieldValue("A", "name", replenishOrderInfo?.policyHolder?.name)
            // The select default takes the code, while the visible field gets the display name.
            // Both calls are needed so the code and the label stay consistent.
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
            // The mail address is keyed by its contact type, so switching the type can bring back
            // the matching value. This dereference requires a non-null order and policy holder.
            contactMap[replenishOrderInfo!!.policyHolder.bizMailType] = replenishOrderInfo?.policyHolder?.mail
            saveFieldValue("A", "mail", replenishOrderInfo?.policyHolder?.mail)
            saveFieldValue("C", "gasUserId", replenishOrderInfo?.gasUserId)
            saveFieldValue("C", "gasPartnerCode", replenishOrderInfo?.gasPartnerCode)
            basicPolicyAdapter.updateItems(policyListData?.dataList)
            binding.inputField.text = policyListData!!.periodCount
            calculatePremium()
            val validDate =
                policyListData!!.effectiveDate
            // Only the leading ten characters are kept, for example "2024-01-01 00:00:00" becomes
            // "2024-01-01". A date shorter than ten characters would throw here.
            val text1Str = validDate?.substring(0, 10)
            binding.text1.text = text1Str
            val expiryDate =
                policyListData!!.expriyDate
            dateText = expiryDate?.substring(0, 10)
            binding.text2.text = dateText
            // The start date comes from the existing policy, so it cannot be edited.
            binding.text1.setEnabled(false)
        } else {
            basicPolicyTitle!!.setVisibility(View.GONE)
            basicPolicyList!!.setVisibility(View.GONE)
            basicPolicyAdapter.updateItems(null as MutableList<BasicOrderPolicyListData.DataListData?>?)
        }
    }

    private fun loadOptions(dictParamUrl: String?, targetType: String?) {
        loadOptionsIfEmpty(dictParamUrl, targetType, true)
    }

    /**
     * 选择图片
     */
    private fun pickImage() {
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
        // Nothing happens unless both the field key and the type are non-empty. The current key
        // and type are saved before any load, so a later refresh can reopen the same picker.
        if (!TextUtils.isEmpty(dictParamUrl) && !TextUtils.isEmpty(targetType)) {
            currentKey = dictParamUrl
            currentType = targetType
            var optionList: ArrayList<*>? = null
            if (targetType == "bizUserType") {
                optionList =
                    dictMap[targetType + "0"]
                // With showProgress true, an empty cache starts a fetch and returns. With false,
                // the cache is only read, and when it is empty no dialog is shown.
                if (showProgress && (optionList == null || optionList.isEmpty())) {
                    loadBusinessUserTypeConfig("1", "0", true)
                    return
                }
            } else if (targetType == "bizUserTypeSpec") {
                // The sub-type list is keyed by the type plus the chosen parent value, so each
                // parent choice has its own cached list.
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
                // The minor industry list is not cached on its own. It is found inside the major
                // industry entry whose code equals the selected major value. With no match, the
                // major list is reloaded.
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
                        val cityCode =
                            buildCertificateKey("CareaCityCode")
                        // A district needs a chosen city, and a city needs a chosen province. The
                        // cache key ends with the parent code, for example "CareaCityCode_"
                        // followed by the city code.
                        if (TextUtils.isEmpty(cityCode)) {
                            ToastHelper.show("请先选择房屋所在省、市")
                            return
                        }
                        optionList =
                            dictMap["C" + targetType + "_" + cityCode]
                        if (showProgress && (optionList == null || optionList.isEmpty())) {
                            loadProductAreas("3", cityCode, true)
                            return
                        }
                    }

                    "areaProvinceCode" -> {
                        optionList =
                            dictMap["C" + targetType]
                        if (showProgress && (optionList == null || optionList.isEmpty())) {
                            // Level "1" with parent "0" loads the top-level provinces. Levels "2"
                            // and "3" take the selected parent code.
                            loadProductAreas("1", "0", true)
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
                            loadProductAreas("2", provinceCode, true)
                            return
                        }
                    }

                    else -> optionList = dictMap[targetType]
                }
            } else {
                optionList = dictMap[targetType]
            }
            if (optionList != null && !optionList.isEmpty()) {
                // The cache key selects which entry the adapter marks as currently chosen.
                val cacheKey = buildCertificateKey(dictParamUrl + targetType)
                val dropDown =
                    requireContext()
                // the pick handler reads the shown list through this holder
                val optionHolder = ValueHolder<ArrayList<*>?>()
                // The list is wrapped so the click handler gets the exact list that this dialog
                // shows, even if the cache changes before the click.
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
                        onOptionPicked(optionHolder, dictParamUrl, targetType, this, dialogInterface, which)
                    }
                    .create()
                dialog.show()
            }
        }
    }
}
