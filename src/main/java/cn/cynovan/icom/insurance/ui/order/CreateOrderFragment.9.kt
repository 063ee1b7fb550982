package cn.cynovan.icom.insurance.ui.order

import app.insurance.adapter.CertificateUserAdapter
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.account.AgentCountryInfo
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderPolicyListData
import cn.cynovan.icom.insurance.network.bean.product.BusinessUserTypeConfig
import cn.cynovan.icom.insurance.network.bean.product.InsureMouldInfo
import cn.cynovan.icom.insurance.network.bean.product.MouldFactors
import cn.cynovan.icom.insurance.network.param.product.GetProductAreaConfigParams
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.network.response.LzyResponseV2
import cn.cynovan.icom.insurance.ui.dialogfragment.MessageDialog
import cn.cynovan.icom.insurance.ui.dialogfragment.order.HouseInfoSearchDialogFragment
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.utils.PrefsHelper
import cn.cynovan.icom.insurance.utils.ToastHelper
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response
import app.databinding.OrderDetailBinding4
import app.util.FragmentUtils

class CreateOrderFragment() :
    BindingFragment<OrderDetailBinding4>() {
    private var adapterHelper: CertificateUserAdapter? = null
    private var certificateListView: RecyclerView? = null
    private var cardView: CardView? = null
    private var requestCallback: Callback<*>? = null
    private val viewMap = HashMap<String, Any>()
    private var isLoading = false
    private var isPopupShown = false
    private val templateKeys = ArrayList<String>()
    private lateinit var productId: String
    private lateinit var insuranceComId: String
    private var gasCode: String? = null
    private var orderId: String? = null
    private var product: ProductDetailBean.ProductBean? = null
    private var mouldInfos: ArrayList<InsureMouldInfo>? = null
    private var productVersion: String? = null
    private var checkedItems = HashMap<String, Any>()
    private var agentCountryInfo: AgentCountryInfo? = null
    private var houseSearchDialog: HouseInfoSearchDialogFragment? = null

    /**
     * Arguments are stored in a Bundle so they survive the fragment being recreated; the nullable
     * values may be stored as null.
     */
    companion object Factory {
        fun newInstance(
            productId: String,
            insuranceComId: String,
            gasCode: String?,
            orderId: String?,
            fromUrl: String?,
            orderFrom: String?
        ): CreateOrderFragment {
            val fragment = CreateOrderFragment()
            val args = Bundle()
            args.putString("product_id", productId)
            args.putString("insurance_com_id", insuranceComId)
            args.putString("gas_code", gasCode)
            args.putString("order_id", orderId)
            args.putString("source", fromUrl)
            args.putString("orderFrom", orderFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * These extensions let outside callers reach private members of the fragment through the
         * companion.
         */
        fun CreateOrderFragment.refreshWithFlag(flag: Boolean) {
            showAddressPicker(flag)
        }

        fun CreateOrderFragment.addMouldFactors(mouldType: String, factors: ArrayList<MouldFactors>) {
            addInsureTemplate(mouldType, factors)
        }

        fun CreateOrderFragment.updateInputFactors(inputCode: String, text: String) {
            applySelectDefault(inputCode, text)
        }

        fun CreateOrderFragment.refreshCustomerInfo() {
            queryUserGrey()
        }

        fun CreateOrderFragment.setAgentCountryInfo(info: AgentCountryInfo?) {
            agentCountryInfo = info
        }
    }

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
                // Every callback returns early once the fragment is unavailable, so no view or
                // binding access happens after it is detached.
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                super.onError(response)
                // On error the policy list is still applied with null, so the screen is reset
                // rather than left showing stale data.
                applyPolicyListData(this@CreateOrderFragment, null)
                ToastHelper.show(response.exception.message)
            }

            override fun onSuccess(response: Response<LzyResponseV2<BasicOrderPolicyListData>>) {
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                // The body is force-unwrapped here; a successful response with no body throws
                // instead of being treated as a failure.
                if (response.body()!!.isResponseSuccess()) {
                    applyPolicyListData(this@CreateOrderFragment, response.body()?.data)
                } else {
                    ToastHelper.show(response.body()?.info)
                    applyPolicyListData(this@CreateOrderFragment, null)
                }
            }
        })
    }

    /**
     * Hiding also clears the adapter, so showing the views again starts from an empty list.
     */
    private fun hideTemplateViews() {
        binding.divider4.visibility = View.GONE
        cardView?.visibility = View.GONE
        adapterHelper?.clear()
    }

    /**
     * Clearing resets the loading flag together with the progress indicator so a new load can
     * start.
     */
    private fun clearOrder() {
        dismissProgress()
        isLoading = false
    }

    private fun loadBusinessUserTypeConfig(
        gradeNum: String,
        parentId: String,
        isPopup: Boolean
    ) {
        // Progress is shown only for popup-triggered loads, and every popup path below dismisses
        // it again on both success and error.
        if (isPopup) {
            showProgress()
        }
        val request = OkGo.post<LzyResponse<BusinessUserTypeConfig>>(
            ApiUrls.getInstance().bizUserTypeUrl(productVersion)
        ).upJson(GsonUtils.toJson(
            GetProductAreaConfigParams(insuranceComId, productId, gradeNum, parentId)
        )
        )
        request.execute(object : JsonCallback<LzyResponse<BusinessUserTypeConfig>>() {

            override fun onSuccess(response: Response<LzyResponse<BusinessUserTypeConfig>>) {
                if (FragmentUtils.isUnavailable(this@CreateOrderFragment)) return
                // Config is applied even for non-popup loads; only the form refill and progress
                // handling depend on isPopup.
                applyUserTypeConfig(this@CreateOrderFragment, gradeNum, parentId, response.body()?.data)
                if (isPopup) {
                    dismissProgress()
                    // The form is refilled from the current customer type and code only after the
                    // new config has been applied, so the values match the fresh options.
                    setFormValue(this@CreateOrderFragment, getCustomerType(), getCustomerCode(), false)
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

    private fun hideInputPopup() {
        // Keyboard and focus are cleared only when the popup list is visible, so calling this when
        // it is already hidden has no effect.
        if (binding.listView2.visibility == View.VISIBLE) {
            binding.listView2.visibility = View.GONE
            AppUtils.hideKeyboard(binding.inputView.inputView)
            binding.inputView.inputView.clearFocus()
        }
    }

    private fun setupMouldFactors() {
        if (mouldInfos.isNullOrEmpty()) return
        for (info in mouldInfos!!) {

            if (info.mouldType == "B") {

                val factors = info.mouldFactors
                // An empty factor list in the "B" mould ends the whole method, not just this
                // mould, so later moulds are never processed.
                if (factors.isNullOrEmpty()) return
                for (factor in factors) {
                    // A factor starts visible only when isDisplay is "Y"; when insuring oneself it
                    // must also have doIshow "Y", and the agent rule below can still force one
                    // field back on.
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

                // The add button is wired only while exactly one template key exists, so later
                // templates added through it do not get their own button. The cast assumes viewMap
                // already holds a "B" view; otherwise it throws.
                if (product!!.isProductMoreInsureds && templateKeys.size == 1) {
                    val view = viewMap["B"] as OrderInsuranceTemplateView
                    view.setShowAddBtn(true)
                    view.setOnAddClickListener {
                        addInsureTemplate(
                            info.mouldTypeName!!,
                            info.mouldFactors!!
                        )
                    }
                }
            }
        }
    }

    private fun getLayoutBottom(): Int {
        return binding.subtitle.bottom
    }

    private fun initOrderPage() {
        // These two product ids cannot be ordered here; the page shows a notice and closes the
        // activity on confirm without starting any loads.
        if (this.productId == "100101029" || this.productId == "100101030") {
            MessageDialog.newInstance("请到PC下单", true, object : MessageDialog.OnConfirmListener {
                override fun onConfirm() {
                    requireActivity().finish()
                }
            }).show(requireActivity().supportFragmentManager, "TAG_COMMON_TIPS")
            return
        }
        loadProductList(false)
        loadProductDetail()
        loadInsuranceTemplate()
        loadDictionaries()
        // An existing order detail takes precedence; the gas code lookup runs only when there is
        // none and gasCode is non-empty.
        if (hasInsuranceCom()) {
            loadOrderDetail()
        } else if (!TextUtils.isEmpty(gasCode)) {
            queryGasUserInfo(gasCode!!, "", "", null, true)
        }
        LogUtils.i("----------> ${AppUtils.getCurrentUser().isAutoSelectCustomer}")

        loadInsurancePeriods()
        loadGasFlag()
        requestAgentPaperNo()
        fetchAgentAreaConfig(false)
    }

    private fun getNumberInputValue(): String {
        val text = binding.inputField.text?.toString()
        // An empty or missing input counts as "1", so callers always receive a non-empty number
        // string.
        return if (TextUtils.isEmpty(text)) "1" else text!!
    }
}
