package cn.cynovan.icom.insurance.ui.order

import app.insurance.adapter.BasicOrderPolicyAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.BindingFragment
import cn.cynovan.icom.insurance.network.bean.OrderBean
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.ProductListBean
import cn.cynovan.icom.insurance.network.bean.account.AgentAreaConfigBean
import cn.cynovan.icom.insurance.network.bean.account.AgentCityInfo
import cn.cynovan.icom.insurance.network.bean.account.AgentCountryInfo
import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBeanList
import cn.cynovan.icom.insurance.network.bean.order.HouseInfo
import cn.cynovan.icom.insurance.network.bean.order.QueryOrderData
import cn.cynovan.icom.insurance.network.bean.product.InsureMouldInfo
import cn.cynovan.icom.insurance.network.bean.product.ProductAreaConfig
import cn.cynovan.icom.insurance.network.param.order.QueryHouseSearchParams
import cn.cynovan.icom.insurance.ui.dialogfragment.order.AgentAreaPickerDialog
import cn.cynovan.icom.insurance.ui.dialogfragment.order.AreaSelectListener
import cn.cynovan.icom.insurance.ui.dialogfragment.order.HouseInfoSearchDialogFragment
import cn.cynovan.icom.insurance.ui.dialogfragment.order.QueryHistoryOrderDialog
import cn.cynovan.icom.insurance.ui.main.activity.RenewalSelectProductActivity
import cn.cynovan.icom.insurance.utils.DateUtils
import cn.cynovan.icom.insurance.utils.ToastHelper
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateView
import com.blankj.utilcode.util.LogUtils
import com.lzy.okgo.callback.Callback
import app.databinding.OrderDetailBinding4
import listener.HouseInfoListener
import p5.j_2
import r4.a_2

class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {

    private var basicPolicyAdapter: BasicOrderPolicyAdapter? = null
    private var requestCallback: Callback<*>? = null
    private var agentAreaConfig: AgentAreaConfigBean? = null
    /** 产品信息 */
    private var productDetail: ProductDetailBean.ProductBean? = null
    /** 当前选择的市/县 */
    private var cityInfo:AgentCityInfo? = null
    private var agentCountryInfo: AgentCountryInfo? = null
    private var orderFrom: String? = null
    private var productVersion: String? = null
    private var order: OrderBean? = null
    private var paperNoList: AgentPaperNoBeanList? = null
    private var houseSearchDialog: HouseInfoSearchDialogFragment? = null

    private lateinit var productId: String
    private lateinit var insuranceComId: String
    private var gasCode: String? = null
    private var orderId: String? = null
    private var currentKey: String? = null

    private var areaLoaded = false
    private lateinit var queryParams: QueryHouseSearchParams

    private val viewMap = HashMap<String, View>()
    private val orderParams2: HashMap<String, String?> = HashMap()
    private var attachmentList: ArrayList<InsureMouldInfo>? = ArrayList()
    private var idCardTypeCode = "01"
    private val dictMap: HashMap<String, Any> = HashMap()
    private val codeMap: HashMap<String, Any> = HashMap()
    /** 模板列表 */
    private val templateKeys = ArrayList<String>()

    private fun removeLastTemplate() {
        // 移除最后一个模板, 并在新的最后一个模板上显示添加按钮
        val newKey = templateKeys.last()
        templateKeys.remove(newKey)
        binding.infoLayout.removeView(viewMap.remove(newKey))
        // The new last template takes over the add button, so only the tail template ever offers
        // add.
        val key = templateKeys.last()
        val templateView: OrderInsuranceTemplateView = viewMap[key] as OrderInsuranceTemplateView
        templateView.setShowAddBtn(true)
        // The add handler scans attachmentList in order and stops at the first entry with null or
        // empty mouldFactors or an empty mouldType; only the first "B" entry reached is added, and
        // at most one per click.
        templateView.setOnAddClickListener {
            // attachmentList starts as an empty list, so the loop does nothing until it is filled;
            // a null value here throws.
            for (info in attachmentList!!) {
                if (info.mouldFactors == null) break
                if (info.mouldFactors!!.isEmpty() || TextUtils.isEmpty(info.mouldType)) break
                j_2.j(info.mouldFactors!!)
                if (info.mouldType != "B") continue
                addMouldFactors(info.mouldTypeName!!, info.mouldFactors!!)
                break
            }
        }

        // Delete is offered only while more than one template remains, so removing never drops the
        // list to empty through this button.
        if (templateKeys.size > 1) {
            templateView.setShowDeleteBtn(true)
            // Re-binding delete to this same function lets templates be removed one by one from
            // the end.
            templateView.setOnDeleteClickListener { removeLastTemplate() }
        }
    }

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

    private fun showDatePicker(title: String?, dateString: String, minInMillis: Long, maxInMillis: Long, listener: (Long) -> Unit) {
        a_2.C.a(requireContext())
                .n(title ?: "").o(false)
                .q(false)
                .i(DateUtils.parseMillis(dateString, "yyyy-MM-dd"))
                .l(minInMillis).k(maxInMillis).p(false)
                .j(0, 1, 2).h(0)
                .m("确定", listener).a().show()
    }

    private fun bindProductInfo(info: ProductListBean.ProductListInfosBean?) {
        if (info == null) return
        productId = info.productId
        insuranceComId = info.supplierCode
        resetState()
        loadProductDetail()
        loadInsuranceTemplate()
        loadDictionaries()
        loadInsurancePeriods()
        requestAgentPaperNo()
    }

    private fun applyOrder(bean: OrderBean) {
        order = bean
        areaLoaded = true
        // areaLoaded is set before refreshing so the refresh sees the order's area as already
        // loaded.
        refreshFields(1)
    }

    private fun showHistoryOrders(data: QueryOrderData?) {
        if (data != null && !data.orderByTremList.isNullOrEmpty()) {
            QueryHistoryOrderDialog.newInstance(data, getLayoutBottom()).show(requireActivity().supportFragmentManager, "HISTORY_ORDER_LIST")
            return
        }
        ToastHelper.showError("没有符合条件的数据")
    }

    private fun handleRiskFactors() {
        // Renewal fields are added to the order parameters only when hasInsuranceCom() holds;
        // otherwise earlier values stay in orderParams2.
        if(hasInsuranceCom()) {
            orderParams2["renewalOrder"] = orderId
            orderParams2["renewalSource"] = "1AXB"
        }

        // A non-empty "ARiskfactor" field routes through the coverage confirm dialog instead of
        // submitting; the loading indicator is hidden first so the dialog is not covered.
        if(!TextUtils.isEmpty(getFieldValue("ARiskfactor"))) {
            hideLoading()
            showCoverageConfirmDialog()
        } else {
            showLoading()
            submitOrder()
        }
    }

    private fun setPaperNoList(data: AgentPaperNoBeanList?) {
        paperNoList = data
        // The first paper number is bound by default; an empty or null list leaves the current
        // binding unchanged.
        if(!data.isNullOrEmpty()) {
            bindPaperNo(data[0])
        }
    }

    /** 户号查询弹窗, 选中后回填用户信息 */
    private fun showHouseSearchDialog() {
        // Any earlier search dialog is dismissed first so only one is shown;
        // dismissAllowingStateLoss avoids a throw if state was already saved.
        if (houseSearchDialog != null) {
            houseSearchDialog!!.dismissAllowingStateLoss()
        }
        // productDetail must already be loaded here, or the !! throws.
        val dialog = HouseInfoSearchDialogFragment.newInstance(productDetail!!.commCalcKind, queryParams, getLayoutBottom(), currentKey ?: "", object : HouseInfoListener {
            override fun onHouseSelected(houseInfo: HouseInfo) {
                LogUtils.i("选择了： " + houseInfo.address)
                // Selected house data fills "C" gas fields and "A" holder fields; a null value
                // from the house record is passed through as is.
                updateFieldValue("C", "gasUserId", houseInfo.gasCode)
                updateFieldValue("C", "gasPartnerCode", houseInfo.partner)
                updateFieldValue("A", "name", houseInfo.name_last)
                updateFieldValue("A", "certificateNumber", houseInfo.idnumber)
                updateFieldValue("A", "phoneNumber", houseInfo.tel_number)
                updateFieldValue("A", "address", houseInfo.address)
            }
        })
        houseSearchDialog = dialog
        houseSearchDialog!!.show(requireActivity().supportFragmentManager, "HOUSE_SEARCH_PAGE")
    }

    private fun retry() {
        initData()
    }

    /** 按级别(1-省 2-市 3-县)保存区域配置 */
    private fun saveAreaConfig(key: String?, value: String?, bean: ProductAreaConfig?) {
        if(bean == null) return
        // Provinces use a single key, while cities and districts are keyed by value, so several
        // can be cached at once; other levels are ignored but still trigger the refresh.
        if (key == "1") {
            dictMap["CareaProvinceCode"] = bean
        }
        if (key == "2") {
            dictMap["CareaCityCode_${value}"] = bean
        }
        if (key == "3") {
            dictMap["CareaDistrictCode_${value}"] = bean
        }
        refreshFields(4)
    }

    private fun showAddressPicker() {
        // Only the first province is ever offered, so the picker needs at least one.
        if ((agentAreaConfig?.proviced.isNullOrEmpty())) {
            ToastHelper.showError("无可用选择项")
            return
        }

        val bean = agentAreaConfig!!.proviced!![0]
        val dialog = AgentAreaPickerDialog.newInstance(bean, cityInfo?.city_id, agentCountryInfo?.county_id, object: AreaSelectListener {
            override fun onAreaSelected(info: AgentCityInfo?, info2: AgentCountryInfo?) {
                cityInfo = info
                agentCountryInfo = info2
                // Builds the shown address from the levels picked, e.g. province "P", city "C" and
                // no county give "P-C"; a county is added only when a city was picked.
                var sb = agentAreaConfig!!.proviced!![0].province_name
                if (info != null) {
                    sb = sb + "-" + info.city_name
                    if (info2 != null) {
                        sb = sb + "-" + info2.county_name
                    }
                }
                ToastHelper.show(sb)
                updateFieldValue("A", "cityaddress", sb)
            }
        })
        dialog.show(requireActivity().supportFragmentManager, "TAG_ADDRESS_SELECTED")
    }

    companion object Factory {
        fun getDefaultFragment(
                productId: String,
                insuranceComId: String,
                gasCode: String?,
                orderId: String?,
                save: String?,
                orderFrom: String?
        ) : CreateOrderFragment {
            // Values go into arguments, not fields, so they survive the fragment being recreated;
            // "source" holds the save parameter.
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
    }
}
