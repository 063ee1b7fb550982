/*
 * Shows a bottom popup with a policy's claim history. show stores the request. onCreate binds the
 * layout, wires the close icon and the adapter, then posts the request as JSON to the claim-detail
 * URL. On success, the response fills the summary header and the list, and the request supplies
 * the policy number and holder name. The request therefore has to be set before the popup is
 * created, because onCreate sends it straight away.
 */
package cn.cynovan.icom.insurance.ui.popup.order

import B2.ItemViewHolder
import com.google.gson.Gson
import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.claims.ClaimsDetailsBean
import cn.cynovan.icom.insurance.network.bean.claims.ClaimsDetailsReqBean
import cn.cynovan.icom.insurance.network.bean.claims.ClaimsDetailsResBean
import cn.cynovan.icom.insurance.network.response.LzyResponseV2
import com.lxj.xpopup.core.BottomPopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import app.databinding.ClaimRecordBindingBase
import x2.BaseRecyclerAdapter
import com.lxj.xpopup.XPopup

class ClaimsDetailsPopup(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in onCreate; updateDetails relies on it and only runs after loadClaims has been
     * started from there.
     */
    private lateinit var binding: ClaimRecordBindingBase

    private var request: ClaimsDetailsReqBean? = null

    private val adapter = ClaimsDetailsAdapter()

    override fun getImplLayoutId() = R.layout.claim_record

    override fun onCreate() {
        super.onCreate()
        // The generic binding is cast to ClaimRecordBindingBase so the claim_record views can be
        // reached by name.
        binding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as ClaimRecordBindingBase
        binding.iconImage.setOnClickListener {

            dismiss()
        }
        binding.recyclerView.adapter = adapter
        // Runs after the adapter is attached, so rows from the response go straight into the list.
        loadClaims()
    }

    /**
     * 获取理赔列表
     */
    private fun loadClaims() {
        OkGo.post<LzyResponseV2<ClaimsDetailsResBean>>(ApiUrls.getInstance().policyClaimDetailUrl)
            .upJson(Gson().toJson(request))
            .execute(object : JsonCallback<LzyResponseV2<ClaimsDetailsResBean>>() {
                // Only success is handled; a null body or data reaches updateDetails as null.
                override fun onSuccess(response: Response<LzyResponseV2<ClaimsDetailsResBean>>?) {
                    updateDetails(response?.body()?.data)
                }
            })
    }

    /**
     * 设置数据信息
     */
    @SuppressLint("")
    private fun updateDetails(bean: ClaimsDetailsResBean?) {

        // With a null bean, the header and count views keep their layout text, but the policy
        // fields are still filled from the request.
        if (bean != null) {
            binding.headerView.text = "有效理赔次数：" + bean.total + ""
            binding.countView.text = "最近理赔完成时间：" + bean.latestCompletionTime
        }
        // String concatenation turns a null request or field into the text null rather than
        // throwing.
        binding.dateView.text = "" + request?.policyNo
        binding.amountView.text = "" + request?.holderName
        adapter.submitList(bean?.claimDetailList)
    }


    /**
     * Returns this so the call can be chained inside show.
     */
    fun setRequest(reqBean: ClaimsDetailsReqBean): ClaimsDetailsPopup {
        this.request = reqBean
        return this
    }


    /**
     * 理赔适配器
     */
    class ClaimsDetailsAdapter : BaseRecyclerAdapter<ClaimsDetailsBean>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(R.layout.claim_item, parent)
        }

        /**
         * bean may be null; each field is then shown as the text null, because it goes through
         * concatenation.
         */
        override fun convertItem(holder: ItemViewHolder, position: Int, bean: ClaimsDetailsBean?) {
            holder.setText(R.id.sTime, "理赔完成时间：" + bean?.closeEndDate)
            holder.setText(R.id.claimAmount, "" + bean?.claimAmount + "")
            holder.setText(R.id.damageRemark, "" + bean?.damageRemark)
        }
    }

    companion object {

        fun show(context: Context, reqBean: ClaimsDetailsReqBean): ClaimsDetailsPopup {
            return XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(ClaimsDetailsPopup(context).setRequest(reqBean))
                .show() as ClaimsDetailsPopup
        }
    }
}
