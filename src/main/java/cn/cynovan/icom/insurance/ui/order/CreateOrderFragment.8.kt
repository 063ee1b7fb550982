package cn.cynovan.icom.insurance.ui.order

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.insurance.adapter.CertificateUserAdapter
import base.BaseFragment
import cn.cynovan.icom.insurance.ApiConfig
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.OrderBean
import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBeanList
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderListData
import cn.cynovan.icom.insurance.network.bean.order.QueryCertificateUserInfo
import cn.cynovan.icom.insurance.network.bean.order.QueryCertificateUserInfoBean
import cn.cynovan.icom.insurance.network.bean.product.BusinessUserType
import cn.cynovan.icom.insurance.network.bean.product.CustomUserInfo
import cn.cynovan.icom.insurance.network.bean.product.IndustryMaxInfo
import cn.cynovan.icom.insurance.network.bean.product.IndustryMinInfo
import cn.cynovan.icom.insurance.network.bean.product.ProdDictEleInfo
import cn.cynovan.icom.insurance.network.bean.product.ProductAreaInfo
import cn.cynovan.icom.insurance.network.param.account.GetAgentPaperNoParams
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.network.response.LzyResponseV2
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.ToastHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest
import databinding.OrderDetailBinding
import extensions.isUnavailable
import listener.OnCertificateUserSelectListener
import java.util.ArrayList
import java.util.HashMap

class CreateOrderFragment : BaseFragment<OrderDetailBinding>() {

    private var cardView: CardView? = null

    private var adapterHelper: CertificateUserAdapter? = null

    private var requestCallback: Callback<*>? = null

    private var lastClickTime = 0L

    private var isNetConflict = false

    /**
     * 燃气户主信息（姓名、证件号码、电话、地址等）
     */
    private var customUserInfo: CustomUserInfo? = null

    private var mouldInfos: ArrayList<Any>? = null

    private var currentKey: String? = null

    private var paperNoList: AgentPaperNoBeanList? = null

    private lateinit var productId: String

    private var insuranceComId: String? = null

    private var gasCode: String? = null

    private var orderId: String? = null

    private var productVersion: String? = null

    private var basicPolicyList: RecyclerView? = null

    private var certificateListView: RecyclerView? = null

    private var autoSelectCustomer = "0"

    private var viewMap: HashMap<String, View> = HashMap()

    private var insuredList = arrayListOf<String>()

    /**
     * 证件类型
     */
    private var idCardTypeCode = "01"

    companion object {
        fun newInstance(
            productId: String,
            insuranceComId: String,
            gascode: String?,
            orderId: String?,
            source: String?,
            orderFrom: String?
        ): CreateOrderFragment {
            // All arguments go into the bundle so they survive recreation; gas code, order id,
            // source and order origin may be null.
            val fragment: CreateOrderFragment =
                CreateOrderFragment()
            val bundle = Bundle()
            bundle.putString("product_id", productId)
            bundle.putString("insurance_com_id", insuranceComId)
            bundle.putString("gas_code", gascode)
            bundle.putString("order_id", orderId)
            bundle.putString("source", source)
            bundle.putString("orderFrom", orderFrom)
            fragment.setArguments(bundle)
            return fragment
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
        LogUtils.i("点击选择框： " + data[which])
        LogUtils.i("----> which : " + field + "; " + labelId)
        // Selected codes are keyed by field + labelId, so the same label under different fields is
        // kept apart.
        if (labelId == "bizUserType") {
            val type = data[which] as BusinessUserType
            // Only a change of business type clears the dependent spec code and its text; picking
            // the same type again keeps the spec choice.
            if (getSelectedCode(field + labelId) != type.bizTypeCode) {
                putSelectedCode(field + labelId, type.bizTypeCode)
                putSelectedCode(field + "bizUserTypeSpec", "")
                saveFieldValue(field, "bizUserTypeSpec", "")
            }
            saveFieldValue(field, labelId, type.bizTypeName)
            onBizUserTypeSelected()
        } else if (labelId == "bizUserTypeSpec") {
            val type = data[which] as BusinessUserType
            putSelectedCode(field + labelId, type.bizTypeCode)
            saveFieldValue(field, labelId, type.bizTypeName)
        } else if (labelId == "IndustryMax") {
            val info = data[which] as IndustryMaxInfo
            // A new top-level industry clears the sub-industry and the risk factor, since the risk
            // factor comes from the sub-industry; listeners hear of the risk change only when the
            // code really changed.
            if (getSelectedCode(field + labelId) != info.industryMaxCode) {
                putSelectedCode(field + labelId, info.industryMaxCode)
                putSelectedCode(field + "IndustryMin", "")
                saveFieldValue(field, "IndustryMin", "")
                saveFieldValue(field, "Riskfactor", "")
                onRiskFactorChanged()
            }
            saveFieldValue(field, labelId, info.industryMaxName)
        } else if (labelId == "IndustryMin") {
            val info = data[which] as IndustryMinInfo
            putSelectedCode(field + labelId, info.industryMinCode)
            saveFieldValue(field, labelId, info.industryMinName)
            // The risk factor is taken from the chosen sub-industry, so it always follows the
            // latest IndustryMin choice.
            saveFieldValue(field, "Riskfactor", info.riskfactor)
            onRiskFactorChanged()
        } else if (isAreaLabel(field, labelId)) {
            when (labelId) {
                "areaCityCode" -> {
                    val info = data[which] as ProductAreaInfo
                    // Choosing a different city clears the district only; choosing the same city
                    // keeps it. The district list is requested again either way.
                    if (getSelectedCode(field + labelId) != info.areaCode) {
                        putSelectedCode(field + "areaDistrictCode", "")
                        saveFieldValue(field, "areaDistrictCode", "")
                    }
                    putSelectedCode(field + labelId, info.areaCode)
                    saveFieldValue(field, labelId, info.areaName)
                    requestAreaList("3", info.areaCode)
                }

                "areaProvinceCode" -> {
                    val info = data[which] as ProductAreaInfo
                    // Choosing a different province clears both city and district, since both
                    // belong to the old province. Level "2" asks for cities and "3" for districts
                    // under the given code.
                    if (getSelectedCode(field + labelId) != info.areaCode) {
                        putSelectedCode(field + "areaCityCode", "")
                        putSelectedCode(field + "areaDistrictCode", "")
                        saveFieldValue(field, "areaCityCode", "")
                        saveFieldValue(field, "areaDistrictCode", "")
                    }
                    putSelectedCode(field + labelId, info.areaCode)
                    saveFieldValue(field, labelId, info.areaName)
                    requestAreaList("2", info.areaCode)
                }

                "areaDistrictCode" -> {
                    val info = data[which] as ProductAreaInfo
                    putSelectedCode(field + labelId, info.areaCode)
                    saveFieldValue(field, labelId, info.areaName)
                }
            }
        } else {
            // Any label not handled above is treated as a dictionary entry; the cast fails if the
            // dialog data holds another type.
            val info = data[which] as ProdDictEleInfo
            // The previous code is read before it is overwritten so the change handler receives
            // both the old and the new value.
            val oldCode = getSelectedCode(field + labelId)
            putSelectedCode(field + labelId, info.codeValue)
            saveFieldValue(field, labelId, info.codeName)
            onSelectCodeChanged(field, labelId, oldCode, info.codeValue)
            onDictItemSelected(labelId ?: "", info)
        }
    }

    /**
     * 请求代理人证件号信息
     */
    private fun requestAgentPaperNo() {
        (OkGo.post<LzyResponse<AgentPaperNoBeanList>>(
            ApiConfig.getInstance().getPlaceOrderAckOnlineUrl(productVersion)
        ).upJson(GsonUtils.toJson(GetAgentPaperNoParams(productId, AccountUtils.getPreviousMemberId())))
                as PostRequest<LzyResponse<AgentPaperNoBeanList>>)
            .execute(object : JsonCallback<LzyResponse<AgentPaperNoBeanList>>() {
                override fun onError(response: Response<LzyResponse<AgentPaperNoBeanList>>) {
                    // Callbacks may arrive after the fragment is gone; they are dropped then so no
                    // view or context is touched.
                    if (isUnavailable) return
                    super.onError(response)
                    // An error still reports a null result so the caller can reset its state.
                    onAgentPaperNoLoaded(null)
                }

                override fun onSuccess(response: Response<LzyResponse<AgentPaperNoBeanList>>) {
                    if (isUnavailable) return
                    val response1 = response.body()
                    onAgentPaperNoLoaded(response1?.data)
                }
            })
    }


    /**
     * 展示证件信息列表
     *
     * @param data
     */
    private fun showCertificateUsers(data: QueryCertificateUserInfoBean?) {
        // A null or empty result hides any card shown earlier instead of leaving stale entries on
        // screen.
        if (data == null || data.isEmpty()) {
            hideTemplateViews()
            return
        }
        // The card and list are built only on the first non-empty result and then reused; later
        // calls only show them, resize them and swap the items.
        if (certificateListView == null) {
            adapterHelper = CertificateUserAdapter(requireContext(), object : OnCertificateUserSelectListener {
                override fun onSelect(userInfo: QueryCertificateUserInfo) {
                    // Picking an entry copies the gas code and partner into section "C" and the
                    // holder's name, phone and address into section "A", then closes the list.
                    saveCertificateInfo("C", "gasUserId", userInfo.gasCode)
                    saveCertificateInfo("C", "gasPartnerCode", userInfo.partner)
                    saveCertificateInfo("A", "name", userInfo.userName)
                    saveCertificateInfo("A", "phoneNumber", userInfo.phone)
                    saveCertificateInfo("A", "address", userInfo.address)
                    hideTemplateViews()
                }
            })

            /*
             * 卡片靠父布局左右和底部对齐，底部外边距使其底边落在证件号码输入框的顶部
             */
            cardView = CardView(requireContext()).also {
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

                // The card sits bottom-aligned in the root layout, so its bottom margin is the
                // distance from the anchor's top to the bottom of the container three levels up.
                // The anchor's top is summed through its parent and grandparent to get its offset
                // in that container; if the view nesting changes, the card lands in the wrong
                // place. Example: container height 1200, anchor top 40 + parent top 300 +
                // grandparent top 200 = 540, spacing 20, so bottomMargin = 1200 - 540 + 20 = 680.
                // The anchor must already be in viewMap and laid out, or this throws or measures
                // zero.
                val anchor = viewMap["AcertificateNumber"]!!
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
            // Tapping the divider shown behind the card closes the list.
            binding.divider4.setOnClickListener {
                // 收起提示框
                hideTemplateViews()
            }
        }
        cardView!!.visibility = View.VISIBLE
        binding.divider4.visibility = View.VISIBLE

        // 超过2个item时使用固定高度，否则包裹内容
        if (data.size > 2) {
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

    private fun showCoverageConfirmDialog() {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle("温馨提示")
            .setMessage("请确认投保单是否盖章,如已盖章点击'是'进行保费支付,未盖章请点击'否'返回当前界面")
            .setNegativeButton("否") { _, _ -> clearOrder() }
            .setPositiveButton("是") { _, _ ->
                prepareSubmit()
                // 生成订单
                requestCreateOrder()
            }
            .show()
    }


    /**
     * 根据orderId请求投保单详情页信息
     * @param orderId 投保单号
     */
    private fun requestOrderById(orderId: String) {
        val url = ApiConfig.getInstance().getOrderInfoUrl(productVersion)
        (OkGo.get<LzyResponse<OrderBean>>(url)
            .params("orderId", orderId) as GetRequest<LzyResponse<OrderBean>>)
            .execute(object : JsonCallback<LzyResponse<OrderBean>>() {

                override fun onError(response: Response<LzyResponse<OrderBean>>) {
                    if (isUnavailable) return
                    super.onError(response)
                    applyOrderBean(null)
                    ToastHelper.showSuccessToast(response.exception.message)
                }

                override fun onSuccess(response: Response<LzyResponse<OrderBean>>) {
                    if (isUnavailable) return
                    applyOrderBean(response.body()?.data)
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
        val params: MutableMap<String?, String?> = HashMap()
        params["holderName"] = holderName
        params["holderAddress"] = holderAddress
        params["orderId"] = orderId
        params["policyNo"] = policyNo
        params["memberId"] = AccountUtils.getPreviousMemberId()
        params["riskCode"] = productId
        (OkGo.post<LzyResponseV2<BasicOrderListData>>(
            ApiConfig.getInstance().getCheckUpdateOrderUrl(productVersion)
        )
            .upJson(GsonUtils.toJson(params)) as PostRequest<LzyResponseV2<BasicOrderListData>>)
            .execute(object : JsonCallback<LzyResponseV2<BasicOrderListData>>() {
                override fun onError(response: Response<LzyResponseV2<BasicOrderListData>>) {
                    if (isUnavailable) return
                    super.onError(response)
                    ToastHelper.showSuccessToast(response.exception.message)
                }

                override fun onSuccess(
                    response: Response<LzyResponseV2<BasicOrderListData>>
                ) {
                    if (isUnavailable) return
                    // The body is assumed non-null here; a success response whose flag is false
                    // shows the server's info text instead of loading data.
                    if (response.body()!!.isResponseSuccess) {
                        onBasicOrderListLoaded(response.body()?.data)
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
        // When no owner info is found for a code, only the field that did not trigger the lookup
        // is cleared, so the user's input stays. If the trigger names neither field, both are
        // cleared.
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
            // With owner info present, or no trigger given, both gas fields take the owner values,
            // which are null when the info is null.
            saveFieldValue("C", "gasUserId", customUserInfo?.gasCode)
            saveFieldValue("C", "gasPartnerCode", customUserInfo?.partner)
        }
        // The holder fields are always overwritten, so a null owner clears name, ID number, phone
        // and address.
        saveFieldValue("A", "name", customUserInfo?.name_last)

        saveFieldValue(
                "A",
                "certificateNumber",
                customUserInfo?.idnumber
        )

        saveFieldValue("A", "phoneNumber", customUserInfo?.tel_number)

        saveFieldValue("A", "address", customUserInfo?.address)
    }
}
