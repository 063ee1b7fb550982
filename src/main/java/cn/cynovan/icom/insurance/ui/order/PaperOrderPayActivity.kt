/*
 * Runs the payment step for an order that was created before this screen opened. It shows the
 * amount and a list of pay ways. On submit it asks the server for a pay batch covering the order
 * ids, then routes by pay method: offline posts an insurance-pay request, friend pay opens a share
 * screen, and the rest fetch a pay code for Alipay, WeChat or a scan page. Alipay results come
 * back from a worker thread as handler message 1, and WeChat results arrive as a PayEvent on
 * EventBus, matched by prepay id. The batch number stored in orderIdBean.first must be set before
 * the offline request or the result page reads it.
 */
package cn.cynovan.icom.insurance.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.PayWayProvider
import app.base.BindingActivity
import app.base.TitleBarModel
import app.databinding.ClaimDetailBindingBase
import app.util.DeviceInfo
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.adapter.SelectableInfoAdapter
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.BatchNoBean
import cn.cynovan.icom.insurance.network.bean.GetPayCodeBean
import cn.cynovan.icom.insurance.network.bean.PayCodeResponseBean
import cn.cynovan.icom.insurance.network.bean.PayEvent
import cn.cynovan.icom.insurance.network.bean.order.CreateOrderResultBean
import cn.cynovan.icom.insurance.network.param.PayShareData
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.network.response.LzyResponseV2
import cn.cynovan.icom.insurance.ui.main.MainActivity
import cn.cynovan.icom.insurance.ui.main.activity.ScanYeePayActivity
import cn.cynovan.icom.insurance.ui.main.fragment.AgentInfo
import cn.cynovan.icom.insurance.utils.DialogUtils
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.gson.Gson
import org.greenrobot.eventbus.ThreadMode

class PaperOrderPayActivity : BindingActivity<ClaimDetailBindingBase>() {

    companion object {
        /**
         * Puts the order details into extras under the keys that onCreate reads back. The bean
         * must be Serializable, and its orderIds must be non-null because submitPayment
         * dereferences them with !!.
         */
        fun start2(
            fromActivity: Activity,
            productId: String,
            productName: String,
            amount: String,
            commCalcKind: String,
            orderFrom: String?,
            createOrderResult: CreateOrderResultBean
        ) {
            val intent = Intent(fromActivity, PaperOrderPayActivity::class.java)
            intent.putExtra("product_id", productId)
            intent.putExtra("product_name", productName)
            intent.putExtra("comm_calc_kind", commCalcKind)
            intent.putExtra("amount", amount)
            intent.putExtra("order_bean", createOrderResult)
            intent.putExtra("orderFrom", orderFrom)
            fromActivity.startActivity(intent)

        }
    }

    /**
     * Read once in onCreate; only its orderIds are used, as the input to the batch request.
     */
    private lateinit var createOrderBean: CreateOrderResultBean
    private lateinit var adapter: SelectableInfoAdapter
    /**
     * Holds the time of the last WeChat request sent, for a 5-second throttle; 0 means none has
     * been sent yet.
     */
    private var lastWxPayTime: Long = 0
    private var lastAlipayTime: Long = 0
    /**
     * Assigned in initHandler, which onCreate calls before any pay path can post to it.
     */
    private lateinit var mHandler: Handler
    /**
     * The field first holds the pay batch once handleBatchNoResult succeeds, and third and fourth
     * hold the product id and name; the object is passed on to the scan page.
     */
    private val orderIdBean = AgentInfo()
    private var lastClickTime: Long = 0
    /**
     * Set 100 ms after a WeChat request is sent; onMessageEvent ignores any PayEvent whose prepay
     * id differs from this one.
     */
    private var prepayId: String? = null
    private lateinit var amount: String
    private lateinit var commCalcKind: String
    private lateinit var productId: String
    private lateinit var productName: String
    /**
     * Passed to every ApiUrls call and to each onward screen; it becomes an empty string when the
     * extra is absent.
     */
    private lateinit var orderFrom: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paper_pay_pag)

        // Get product and order information from intent
        productId = intent.getStringExtra("product_id").toString()
        productName = intent.getStringExtra("product_name").toString()
        commCalcKind = intent.getStringExtra("comm_calc_kind").toString()
        orderFrom = intent.getStringExtra("orderFrom") ?: ""
        amount = intent.getStringExtra("amount").toString()

        // Get order result (serializable)
        createOrderBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later the typed overload is used, and !! throws if the extra is
            // missing; the cast on older versions also throws on a missing or mismatched extra.
            intent.getSerializableExtra("order_bean", CreateOrderResultBean::class.java)!!
        } else {
            intent.getSerializableExtra("order_bean") as CreateOrderResultBean
        }

        orderIdBean.third = productId
        orderIdBean.fourth = productName

        // initHandler has to run before a pay flow starts, because mHandler is lateinit and both
        // pay paths post to it.
        showContent()
        initHandler()

        // 设置金额显示
        binding.diapensateView.text = "¥${String.format("%.2f", amount.toFloat())}"

        // 设置支付方式列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SelectableInfoAdapter(this)
        binding.recyclerView.adapter = adapter
        // The ids in this list are the values that submitPayment and handlePayCode compare
        // against, such as "WxApp" or "xianxia".
        adapter.setData(PayWayProvider.getCommPayWays(commCalcKind))

        // 支付按钮点击事件
        binding.subTitleDiapensateView.setOnClickListener {
            // Debounces taps at 600 ms. lastClickTime moves only on an accepted tap, so a second
            // tap 400 ms after the first is dropped.
            if (System.currentTimeMillis() - lastClickTime > 600) {
                lastClickTime = System.currentTimeMillis()
                if (TextUtils.isEmpty(adapter.selectedId)) {
                    ToastUtils.showShort("请先选择支付方式")
                } else {
                    // isEmpty is true for null as well, so selectedId is non-null when this line
                    // runs.
                    submitPayment(adapter.selectedId!!)
                }
            }
        }

        // Paired with the unregister in onDestroy; without it, WeChat PayEvents would never reach
        // onMessageEvent.
        EventBus.getDefault().register(this)
    }

    private fun submitPayment(payWay: String) {

        // Maps the adapter id to a server method and channel; for example "WxApp" gives
        // wechatpay/app. Any id not listed, including an unknown one, falls to yeepay/scancode.
        val (payType, payChoo) = when (payWay) {
            "xianxia" -> "xianxia" to "scancode"   // 线下支付
            "AlipayApp" -> "alipay" to "app"       // 支付宝支付
            "WxApp" -> "wechatpay" to "app"        // 微信支付
            "FriendPay" -> "wechatpay" to "js"     // 好友代付
            else -> "yeepay" to "scancode"         // 默认支付方式
        }

        // 获取支付批次号
        requestBatchNo(createOrderBean.orderIds!!, payType, payChoo)
    }

    /**
     * 获取支付批次号
     */
    private fun requestBatchNo(orderIds: ArrayList<String>, payType: String, payChoo: String) {
        // 构造请求参数
        val requestParams = hashMapOf(
            "data" to hashMapOf(
                "orderIds" to orderIds,
                "payMethod" to payType,
                "payChoo" to payChoo
            )
        )

        // 发送请求
        OkGo.post<LzyResponse<BatchNoBean>>(ApiUrls.getInstance().getBatchPayUrl(orderFrom))
            .upJson(GsonUtils.toJson(requestParams)) // 直接使用 GsonUtils 转换
            .execute(object : JsonCallback<LzyResponse<BatchNoBean>>() {
                override fun onError(response: Response<LzyResponse<BatchNoBean>>?) {
                    super.onError(response)
                    // Shows the exception message, or an empty toast when there is none; no retry
                    // is attempted.
                    ToastUtils.showLong(response?.exception?.message ?: "")
                }

                override fun onSuccess(response: Response<LzyResponse<BatchNoBean>>?) {
                    // The data can be null here, and handleBatchNoResult reports that case as a
                    // failed batch.
                    handleBatchNoResult(response?.body()?.data, payType, payChoo)
                }
            })
    }


    /**
     * 处理批次号返回结果
     */
    private fun handleBatchNoResult(data: BatchNoBean?, payType: String, payChoo: String) {
        if (data == null) {
            ToastUtils.showLong("支付批次生成失败")
            return
        }
        // Stored before branching so that requestInsPay and openPayResultPage can read the batch
        // number.
        orderIdBean.first = data.payBatch
        // The branch follows the payType and payChoo the batch was requested with, so a selection
        // changed while the request was in flight does not decide the route.
        when {
            // Offline payment skips the pay-code request entirely and confirms through the
            // insurance-pay endpoint.
            payType == "xianxia" -> requestInsPay()

            // Friend pay hands the batch number to the share screen as orderIds; this activity
            // stays open.
            payType == "wechatpay" && payChoo == "js" -> {
                val payInfo = PayShareData().apply {
                    body = "示例公司-$productName"
                    product_id = productId
                    amount = this@PaperOrderPayActivity.amount // Uses the Activity's 'amount' property
                    orderIds = data.payBatch
                }
                // Launch OrderPayShareActivity with orderFrom parameter
                OrderPayShareActivity.start(this, payInfo, orderFrom)
            }
            else -> {
                // When the batch is already PAYING, the server's stored payRes is reused instead
                // of requesting a new pay code.
                if (data.payState == "PAYING") {

                    // 如果之前执行过支付码请求，直接处理结果
                    handlePayCode(data.payRes)
                } else {
                    // 构造支付请求参数
                    val payRequest = GetPayCodeBean(GetPayCodeBean.DataBean())
                    // out_trade_no is the batch number, and total_fee comes from the server's
                    // batch total, not from the local amount extra.
                    payRequest.data.apply {
                        body = "示例公司-$productName"
                        isA = "Y"
                        this.payChoo = payChoo
                        this.payType = payType
                        out_trade_no = data.payBatch
                        total_fee = data.total
                        product_id = productId
                    }
                    requestPayCode(payRequest)
                }
            }
        }
    }

    private fun requestPayCode(getPayCodeBean: GetPayCodeBean) {

        OkGo.post<LzyResponse<PayCodeResponseBean>>(ApiUrls.getInstance().getDopayUrl(orderFrom))
            .upJson(Gson().toJson(getPayCodeBean))
            .execute(object : JsonCallback<LzyResponse<PayCodeResponseBean>>() {
                override fun onError(response: Response<LzyResponse<PayCodeResponseBean>>) {
                    // Drops the result when the screen is already closing, so no toast or payment
                    // launch follows a closed page.
                    if (isFinishing) return
                    super.onError(response)
                    ToastUtils.showLong(response.exception.message)
                }

                override fun onSuccess(response: Response<LzyResponse<PayCodeResponseBean>>) {
                    if (isFinishing) return
                    handlePayCode(response.body()?.data)
                }
            })
    }

    /**
     * 处理支付码返回结果
     */
    private fun handlePayCode(bean: PayCodeResponseBean?) {
        if (bean == null) return
        // The route is chosen from the adapter's current selection, not from the payType. The ids
        // "wechat" and "alipay" are accepted along with the app ids.
        val payWay = adapter.selectedId

        if (payWay == "WxApp" || payWay == "wechat" || payWay == "AlipayApp" || payWay == "alipay") {
            if (payWay == "AlipayApp" || payWay == "alipay") {
                payWithAlipay(bean)
            } else {
                payWithWechat(bean)
            }
        } else if (!TextUtils.isEmpty(bean.url)) {
            // Any other method with a non-empty url opens the scan page with request code 444 and
            // closes this screen. With an empty url, nothing happens.
            ScanYeePayActivity.start(this, bean.url, orderIdBean, orderFrom, 444)
            finish()
        }
    }

    private fun payWithWechat(bean: PayCodeResponseBean) {
        val wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID")
        if (DeviceInfo.isWeChatInstalled(this, "WECHAT_APP_ID")) {
            // Allows at most one WeChat request per 5 seconds; a retry after 3 s is dropped
            // silently, with no toast.
            if (System.currentTimeMillis() - lastWxPayTime >= 5000 || lastWxPayTime == 0L) {
                lastWxPayTime = System.currentTimeMillis()

                val payReq = PayReq().apply {
                    appId = "WECHAT_APP_ID"
                    nonceStr = bean.nonce_str
                    partnerId = "WECHAT_PARTNER_ID"
                    prepayId = bean.prepay_id
                    packageValue = "Sign=WXPay"
                    timeStamp = bean.timestamp
                    sign = bean.sign
                }
                wxApi.sendReq(payReq)

                //添加延时
                mHandler.postDelayed({
                    // The prepay id and the progress indicator are set 100 ms after sendReq;
                    // onMessageEvent dismisses the progress and compares against this id.
                    setPrepayId(bean.prepay_id)
                    showProgress()
                }, 100)
            }
        } else {
            ToastUtils.showShort("请先安装微信APP")
        }
    }

    private fun payWithAlipay(bean: PayCodeResponseBean) {
        // Uses the same 5-second throttle as WeChat, with its own timestamp.
        if (System.currentTimeMillis() - lastAlipayTime >= 5000 || lastAlipayTime == 0L) {
            lastAlipayTime = System.currentTimeMillis()

            val orderInfo = bean.alipay_response
            if (!TextUtils.isEmpty(orderInfo)) {
                val payRunnable = Runnable {
                    val alipay = PayTask(this@PaperOrderPayActivity)
                    // payV2 blocks until the Alipay flow ends, which is why it runs on a new
                    // thread instead of the main thread.
                    val result = alipay.payV2(orderInfo, true) // 获取支付结果

                    LogUtils.d(result.toString())
                    val msg = Message()
                    msg.what = 1
                    msg.obj = result
                    // Hands the result map back to the main-looper handler as what=1, where it is
                    // read as a map keyed by resultStatus.
                    mHandler.sendMessage(msg)
                }
                // 启动支付线程
                Thread(payRunnable).start()
            } else {
                ToastUtils.showShort("订单信息为空")
            }
        }
    }

    /**
     * 提交线下支付请求，返回 INS_PAY 时跳转到支付结果页
     */
    private fun requestInsPay() {
        // Sends the single batch string from orderIdBean.first as orderIds, not the list of order
        // ids.
        val requestParams = hashMapOf(
            "data" to hashMapOf(
                "orderIds" to orderIdBean.first,
                "isA" to "Y"
            )
        )

        OkGo.post<LzyResponseV2<String>>(ApiUrls.getInstance().getInsPayOrderUrl(orderFrom))
            .upJson(GsonUtils.toJson(requestParams)) // 直接使用 GsonUtils 转换
            .execute(object : JsonCallback<LzyResponseV2<String>>() {
                override fun onError(response: Response<LzyResponseV2<String>>?) {
                    super.onError(response)
                    ToastUtils.showLong(response?.exception?.message ?: "未知错误")
                }

                override fun onSuccess(response: Response<LzyResponseV2<String>>?) {
                    val payState = response?.body()?.data
                    // Only the text "INS_PAY" counts as success; any other returned text is shown
                    // to the user as is.
                    when (payState) {
                        "INS_PAY" -> openPayResultPage() // 执行成功逻辑
                        else -> ToastUtils.showLong(payState ?: "未知错误") // 显示错误信息
                    }
                }
            })
    }


    private fun initHandler() {
        mHandler = @SuppressLint("HandlerLeak")
        // Bound to the main looper, so the dialog and the navigation run on the UI thread even
        // though the message is sent from the pay thread.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 1) {
                    val payResult = msg.obj as HashMap<String, String>
                    val resultStatus = payResult["resultStatus"]
                    val tips = when (resultStatus) {
                        "9000" -> { //订单支付成功
                            ToastUtils.showShort("支付成功")
                            openPayResultPage()
                            // Returns from handleMessage, so the success path skips the dialog
                            // below.
                            return
                        }

                        "8000" -> "正在处理中,请到订单列表查看" // 支付结果确认中
                        "4000" -> "订单支付失败,请到订单列表查看" // 支付失败
                        "5000" -> "重复请求,请到订单列表查看" // 重复请求
                        "6001" -> "用户中途取消,请到订单列表查看" // 用户中途取消
                        "6002" -> "网络连接出错,请到订单列表查看" // 网络连接出错
                        "6004" -> "正在处理中,请到订单列表查看" // 支付结果确认中
                        else -> "其它支付错误,请到订单列表查看" // 其它支付错误
                    }
                    DialogUtils.showTitleDialogWithCancelFlag(
                        this@PaperOrderPayActivity,
                        tips,
                        "",
                        false
                    ).setOnDismissListener {
                        // Every non-success status leads to tab 3 with the value 1 once the dialog
                        // is dismissed; this activity is not finished here.
                        MainActivity.launchWithTab(this@PaperOrderPayActivity, 3, 1)
                    }.show()
                }
            }
        }
    }

    private fun setPrepayId(prepayId: String?) {
        this.prepayId = prepayId
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayEvent) {
        // Dismisses the progress for every event, including events from other payments, before the
        // prepay-id check filters them.
        dismissProgress()
        LogUtils.d(event.errCode)
        if (!TextUtils.equals(event.prepayID, prepayId)) return
        // Error codes other than 0, -1 and -2 close the progress and do nothing else.
        when (event.errCode) {
            0 -> DialogUtils.showTitleDialogWithCancelFlag(
                this,
                "支付成功",
                "",
                false
            ).setOnDismissListener {
                openPayResultPage()
            }.show()

            -1 -> DialogUtils.showTitleDialogWithCancelFlag(
                this,
                "支付失败,请到未完成订单查看",
                "",
                false
            ).setOnDismissListener {
                // On failure or cancel, the user is sent to tab 3 with -1 and this screen closes.
                MainActivity.launchWithTab(this@PaperOrderPayActivity, 3, -1)
                finish()
            }.show()

            -2 -> DialogUtils.showTitleDialogWithCancelFlag(
                this,
                "支付被取消,请到未完成订单查看",
                "",
                false
            ).setOnDismissListener {
                MainActivity.launchWithTab(this@PaperOrderPayActivity, 3, -1)
                finish()
            }.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops any undelivered Alipay result, so a late result cannot show a dialog on a
        // destroyed activity.
        mHandler.removeMessages(1)
    }

    override fun onTitleLeftClick(view: View) {
        finish()
    }

    /**
     * 跳转到支付结果页
     */
    private fun openPayResultPage() {
        // Each guard logs and returns without navigating, so the user stays on this screen.
        if (productId.isEmpty()) {
            LogUtils.e("产品ID不能为空")
            return
        }
        if (productName.isEmpty()) {
            LogUtils.e("产品名称不能为空")
            return
        }
        if (TextUtils.isEmpty(orderIdBean.first)) {
            LogUtils.e("订单号不能为空")
            return
        }

        // Opens the result page with the batch number as the order id, then closes this screen.
        OrderPayResultActivity.launcher.launch(this, productId, productName, orderIdBean.first, orderFrom)
        finish()
    }

    override fun getPageName(): String {
        return PaperOrderPayActivity.javaClass.name
    }

    override fun createHeader(): TitleBarModel {
        // The back icon triggers onTitleLeftClick, which closes the screen without any payment
        // call.
        return TitleBarModel("支付", null, null, R.drawable.icon_back, 0)
    }
}
