package cn.cynovan.icom.insurance.ui.order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.PayWayProvider
import app.base.BindingActivity
import app.base.TitleBarModel
import app.databinding.OrderListBinding
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.H5UrlBuilder
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.adapter.SelectableInfoAdapter
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.BatchNoBean
import cn.cynovan.icom.insurance.network.bean.PayCodeResponseBean
import cn.cynovan.icom.insurance.network.bean.order.CreateOrderResultBean
import cn.cynovan.icom.insurance.network.bean.order.InsPayConfigBean
import cn.cynovan.icom.insurance.network.bean.order.PayStatusBean
import cn.cynovan.icom.insurance.network.param.PayShareData
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.ui.main.fragment.AgentInfo
import cn.cynovan.icom.insurance.utils.PrefsHelper
import cn.cynovan.icom.insurance.utils.ToastHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import json.JsonConverter

class PaperOrderInsPayActivity : BindingActivity<OrderListBinding>() {

    private lateinit var productId: String
    private lateinit var productName: String
    private lateinit var amount: String
    private lateinit var createOrderBean: CreateOrderResultBean

    private lateinit var adapter: SelectableInfoAdapter

    private var lastClickTime: Long = 0L

    private var orderFrom: String? = null

    private val orderIds = mutableListOf<String>()

    private var payStatus = "PROCESS"

    val handler = Handler()

    // Polls the payment status every second while the payment is still in progress
    private val pollRunnable = object : Runnable {
        override fun run() {
            // Only "PROCESS" triggers a query; once a callback sets "SUCCESS" no further requests
            // are sent, so openResultPage runs at most once per successful status.
            if (payStatus == "PROCESS") {
                queryPayStatus()
            }
            // Reschedules itself unconditionally, so polling continues every 1000 ms even after
            // payStatus leaves "PROCESS"; only onPause stops it, and openResultPage finishes the
            // activity to end it.
            handler.postDelayed(this, 1000)
        }
    }

    private fun queryPayStatus() {
        val bean = AgentInfo()
        // Status is queried by the first order id only; orderIds must be non-empty here or first()
        // throws NoSuchElementException.
        bean.first = orderIds.first()
        bean.second = orderIds.first()
        bean.third = productId
        // Same branch condition as the pay button in onCreate: agent-level users outside "V1" get
        // a typed status whose status field must equal "paymentSuccess", while everyone else
        // counts any successful response envelope as paid.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(orderFrom, "V1")) {
            OkGo.post<String>(ApiUrls.getInstance().getPayElectronicOrderQueryUrl(orderFrom))
                .upJson(JsonConverter().toJson(bean)).execute(object : JsonCallback<LzyResponse<PayStatusBean>>() {
                override fun onSuccess(response: Response<LzyResponse<PayStatusBean>>?) {
                    // A response can arrive after finish(); returning here keeps a second result
                    // page from being launched by a finishing activity.
                    if (isFinishing) {
                        return
                    }
                    if (response?.body()?.data != null && TextUtils.equals(response?.body()?.data?.status, "paymentSuccess")) {
                        payStatus = "SUCCESS"
                        openResultPage()
                    }
                }
            })
        } else {
            OkGo.post<String>(ApiUrls.getInstance().getPayElectronicOrderQueryUrl(orderFrom))
                .upJson(JsonConverter().toJson(bean)).execute(object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>?) {
                    if (isFinishing) {
                        return
                    }
                    if (response?.body()?.isResponseSuccess() == true) {
                        payStatus = "SUCCESS"
                        openResultPage()
                    }
                }
            })
        }
    }

    /**
     * All six values travel as intent extras; createOrderResult must be Serializable to be read
     * back in onCreate.
     */
    companion object Launcher {
        fun launch(
            fromActivity: Activity, productId: String,
            productName: String, amount: String,
            orderFrom: String?,
            createOrderResult: CreateOrderResultBean
        ) {
            val intent = Intent(fromActivity, PaperOrderInsPayActivity::class.java)
            intent.putExtra("product_id", productId)
            intent.putExtra("product_name", productName)
            intent.putExtra("amount", amount)
            intent.putExtra("order_bean", createOrderResult)
            intent.putExtra("orderFrom", orderFrom)
            fromActivity.startActivity(intent)
        }
    }

    private fun createBatchOrder(selectedPayWay: String) {
        // "ScanPay" maps to channel "82" and every other selection to "81"; handlePayResult relies
        // on the same selectedId to choose between the scan page and an external link.
        var payChoo = if (adapter.selectedId == "ScanPay") "82" else "81"
        // Any pay way other than "WxApp" or "AlipayApp", including "FriendPay", is sent as
        // "INSPAYALL".
        var payMethod = if (selectedPayWay == "WxApp") "INSPAYWECHAT" else if (selectedPayWay == "AlipayApp") "INSPAYALIPAY" else "INSPAYALL"
        var params: MutableMap<String, Any> = mutableMapOf<String, Any>()
        var data = mutableMapOf<String, Any>()
        data.put("orderIds", orderIds)
        data.put("payType", "INSPAY")
        data.put("payChoo", payChoo)
        data.put("payMethod", payMethod)
        params.put("data", data)
        showProgress()
        OkGo.post<String>(ApiUrls.getInstance().getBatchPayUrl(orderFrom))
            .upJson(GsonUtils.toJson(params)).execute(object : JsonCallback<LzyResponse<BatchNoBean>>() {
                override fun onSuccess(response: Response<LzyResponse<BatchNoBean>>?) {
                    if (isFinishing) {
                        return
                    }
                    dismissProgress()
                    // A null data payload is ignored silently with the spinner already dismissed,
                    // leaving the user on this page to retry.
                    if (response?.body()?.data != null) {
                        // For friend payment the batch number from the server is shared instead of
                        // the raw order ids used by payWithOrders.
                        if (selectedPayWay == "FriendPay") {
                            openPayShare(response?.body()?.data!!.payBatch)
                        } else {
                            requestPay(response?.body()?.data!!, "INSPAY", payChoo, payMethod)
                        }
                    }
                }

                override fun onError(response: Response<LzyResponse<BatchNoBean>>?) {
                    if (isFinishing) {
                        return
                    }
                    super.onError(response)
                    dismissProgress()
                    if (response?.exception != null) {
                        ToastHelper.showToast(response.exception.message)
                    }
                }
            })
    }

    private fun requestPay(bean: BatchNoBean, payType: String, payChoo: String, payMethod: String) {
        var redirectUrl = H5UrlBuilder.paymentSuccessUrl(orderIds.first(), orderFrom)
        // Values are interpolated directly into the JSON text, so a quote or backslash in
        // productName or redirectUrl changes the request body.
        var json = """{
        "data": {
            "body": "示例保障-${productName}",
            "isA": "Y",
            "payChoo": "${payChoo}",
            "payType": "${payType}",
            "out_trade_no": "${bean.payBatch}",
            "total_fee": "${bean.total}",
            "product_id": "${productId}",
            "productCode": "${productId}",
            "payMethod": "${payMethod}",
            "redirectUrl": "${redirectUrl}",
            "paySuccessUrl": "${redirectUrl}"
        }
    }"""
        showProgress()
        OkGo.post<String>(ApiUrls.getInstance().getDopayUrl(orderFrom)).upJson(json)
            .execute(object : JsonCallback<LzyResponse<PayCodeResponseBean>>() {
                override fun onSuccess(response: Response<LzyResponse<PayCodeResponseBean>>) {
                    if (isFinishing) {
                        return
                    }
                    dismissProgress()
                    handlePayResult(response.body()?.data)
                }

                override fun onError(response: Response<LzyResponse<PayCodeResponseBean>>) {
                    if (isFinishing) {
                        return
                    }
                    super.onError(response)
                    dismissProgress()
                    if (response.exception != null) {
                        ToastHelper.showToast(response.exception.message)
                    }
                }
            })
    }

    private fun payWithOrders(selectedPayWay: String) {
        if (selectedPayWay == "FriendPay") {
            // Friend payment skips the pay request entirely and shares the comma-joined order ids,
            // for example "A1,A2".
            openPayShare(orderIds.joinToString(","))
            return
        }
        showProgress()
        var payMethod = if (selectedPayWay == "WxApp") "INSPAYWECHAT" else if (selectedPayWay == "AlipayApp") "INSPAYALIPAY" else "INSPAYALL"
        var redirectUrl = H5UrlBuilder.paymentSuccessUrl(orderIds.first(), orderFrom)
        // Builds a JSON array with one object per order, e.g. ids A1 and A2 give
        // [{"businessOrderNo":"A1"},{"businessOrderNo":"A2"}].
        var doPayList = orderIds.joinToString(",", prefix = "[", postfix = "]") {
            """{"businessOrderNo":"${it}"}"""
        }
        var payChoo = if (adapter.selectedId == "ScanPay") "82" else "81"
        var productCode = productId
        var json = """{
        "productCode": "${productCode}",
        "payChannelCode": "InsPay",
        "payChoo": "${payChoo}",
        "payType": "INSPAY",
        "payMethod": "${payMethod}",
        "doPayOrderBizReqList": ${doPayList},
        "redirectUrl": "${redirectUrl}",
        "paySuccessUrl": "${redirectUrl}"
    }"""
        OkGo.post<String>(ApiUrls.getInstance().getDopayUrl(orderFrom)).upJson(json)
            .execute(object : JsonCallback<LzyResponse<PayCodeResponseBean>>() {
                override fun onSuccess(response: Response<LzyResponse<PayCodeResponseBean>>) {
                    if (isFinishing) {
                        return
                    }
                    dismissProgress()
                    handlePayResult(response.body()?.data)
                }

                override fun onError(response: Response<LzyResponse<PayCodeResponseBean>>) {
                    if (isFinishing) {
                        return
                    }
                    super.onError(response)
                    dismissProgress()
                    if (response.exception != null) {
                        ToastHelper.showToast(response.exception.message)
                    }
                }
            })
    }

    private fun handlePayResult(bean: PayCodeResponseBean?) {
        // Scan payment hands the pay URL, possibly null, to the scan page and closes this one, so
        // polling here stops; other ways open the URL in an external viewer and keep polling on
        // return.
        if (adapter.selectedId == "ScanPay") {
            InsScanPayActivity.launch(
                this@PaperOrderInsPayActivity, bean?.payUrl, orderIds.first(), productId, productName, orderFrom
            )
            finish()
            return
        }
        // With no pay URL nothing is opened and no message is shown.
        bean?.payUrl?.let {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(it)
            startActivity(intent)
        }
    }

    private fun openResultPage() {
        OrderPayResultActivity.launch(this, productId, productName, orderIds.first(), orderFrom)
        finish()
    }

    private fun loadPayConfig() {
        showProgress()
        OkGo.post<String>(ApiUrls.getInstance().getInsPayQueryOneUrl(orderFrom))
            .upJson(GsonUtils.toJson(mapOf("productCode" to productId)))
            .execute(object : JsonCallback<LzyResponse<InsPayConfigBean>>() {
                override fun onSuccess(response: Response<LzyResponse<InsPayConfigBean>>) {
                    if (isFinishing) {
                        return
                    }
                    dismissProgress()
                    if (response.body()?.isResponseSuccess() == true) {
                        // An absent insPayType is passed as an empty string rather than null.
                        adapter.setData(PayWayProvider.getPayWays(response.body()?.data?.insPayType ?: ""))
                    } else {
                        if (response.exception != null) {
                            ToastHelper.showToast(response.exception.message)
                        }
                    }
                }

                override fun onError(response: Response<LzyResponse<InsPayConfigBean>>) {
                    if (isFinishing) {
                        return
                    }
                    super.onError(response)
                    dismissProgress()
                    if (response.exception != null) {
                        ToastHelper.showToast(response.exception.message)
                    }
                }
            })
    }

    private fun openPayShare(ids: String) {
        var data = PayShareData()
        data.body = "示例保障-${productName}"
        data.product_id = productId
        data.amount = amount
        data.orderIds = ids
        OrderPayShareActivity.launch(this, data, orderFrom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_list)
        productId = intent.getStringExtra("product_id") ?: ""
        productName = intent.getStringExtra("product_name") ?: ""
        // A missing extra becomes an empty string, so the "V1" comparisons treat it as a non-"V1"
        // source.
        orderFrom = intent.getStringExtra("orderFrom") ?: ""
        amount = intent.getStringExtra("amount") ?: ""
        // API 33 added the typed getSerializableExtra overload; older versions need the cast. Both
        // forms throw if "order_bean" is missing.
        createOrderBean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("order_bean", CreateOrderResultBean::class.java)!!
        } else {
            intent.getSerializableExtra("order_bean") as CreateOrderResultBean
        }
        // orderIds stays empty when the bean carries no ids, and every later first() call would
        // then throw.
        createOrderBean.orderIds?.let {
            orderIds.addAll(it)
        }
        showContent()
        // amount must parse as a float; an empty or non-numeric extra throws here. For example
        // "12.5" shows as ¥12.50.
        contentBinding.headerView.setText("¥${String.format("%.2f",amount.toFloat())}")
        contentBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SelectableInfoAdapter(this)
        contentBinding.recyclerView.adapter = adapter
        contentBinding.firstView.setOnClickListener {
            // Clicks within 600 ms of the last accepted one are dropped so a double tap cannot
            // create two payment requests.
            if (System.currentTimeMillis() - lastClickTime > 600) {
                lastClickTime = System.currentTimeMillis()
                if (TextUtils.isEmpty(adapter.selectedId)) {
                    ToastUtils.B("请先选择支付方式")
                    return@setOnClickListener
                }
                if (PrefsHelper.isAgentLevel() && !TextUtils.equals(orderFrom, "V1")) {
                    payWithOrders(adapter.selectedId!!)
                } else {
                    createBatchOrder(adapter.selectedId!!)
                }
            }
        }
        loadPayConfig()
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here is what stops the otherwise endless poll loop while the page
        // is not visible.
        handler.removeCallbacks(pollRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Polling starts on every resume, so returning from an external payment app or browser
        // picks up the new status within about one second; the first check is delayed rather than
        // immediate.
        handler.postDelayed(pollRunnable, 1000)
    }

    override fun getPageName(): String {
        return "InsPayActivity"
    }

    override fun onTitleLeftClick(view: View) {
        finish()
    }

    override fun createHeader(): TitleBarModel {
        return TitleBarModel("支付", null, null, R.drawable.ic_close, 0)
    }

}
