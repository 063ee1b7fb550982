/*
 * Runs the payment step for a paper policy order: it reads the order from the launching intent,
 * loads the cashier's pay channels into a list, and pays through the channel the user picks.
 * Friend pay hands off to a share screen; every other channel first posts a pay request and then
 * branches on the selected code to QR scan, WeChat or Alipay. WeChat results come back as an
 * EventBus PayEvent, filtered by the stored prepayId. Alipay results come back as a Handler
 * message with what = 1. Both paths end in a result dialog or the result screen.
 */
package cn.cynovan.icom.insurance.ui.order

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
import app.base.BindingActivity
import app.base.TitleBarModel
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.adapter.CashierPayChannelAdapter
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.ConfigCashierPayDTO
import cn.cynovan.icom.insurance.network.bean.DoPayOrderBizReq
import cn.cynovan.icom.insurance.network.bean.DoPayReqBean
import cn.cynovan.icom.insurance.network.bean.PayCashierReqBean
import cn.cynovan.icom.insurance.network.bean.PayCashierResBean
import cn.cynovan.icom.insurance.network.bean.PayCodeResponseBean
import cn.cynovan.icom.insurance.network.bean.PayEvent
import cn.cynovan.icom.insurance.network.bean.order.CreateOrderResultBean
import cn.cynovan.icom.insurance.network.param.PayShareData
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.ui.main.MainActivity
import cn.cynovan.icom.insurance.ui.main.activity.ScanYeePayActivity
import cn.cynovan.icom.insurance.ui.main.fragment.AgentInfo
import cn.cynovan.icom.insurance.utils.DialogUtils
import cn.cynovan.icom.insurance.utils.ToastHelper
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.databinding.ClaimDetailBindingBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.gson.Gson
import org.greenrobot.eventbus.ThreadMode
import app.util.DeviceInfo

/**
 * 纸质保单-支付  new
 */
class PaperOrderPayNewActivity : BindingActivity<ClaimDetailBindingBase>() {
    /**
     * Filled once in onCreate from intent extras. getStringExtra(...).toString() turns a missing
     * extra into the text "null", while orderFrom falls back to "".
     */
    private var productId = ""
    private var productName = ""
    private var commCalcKind = ""
    private var orderFrom = ""
    private var amount = ""
    /**
     * Deserialized order from the "order_bean" extra; only its orderIds are read, in onCreate.
     */
    private lateinit var createOrderBean: CreateOrderResultBean

    /**
     * Holds the channel list and the user's current selection, which both startPay and
     * handlePayCode read.
     */
    private lateinit var adapter: CashierPayChannelAdapter
    /**
     * Must be built by initHandler before any Alipay result or WeChat prepayId update is posted to
     * it.
     */
    private lateinit var mHandler: Handler

    /**
     * Time of the last accepted pay-button tap, for the 600 ms debounce.
     */
    private var lastClickTime : Long=0
    /**prepayId*/
    private var prepayId: String? = null

    /**当前的订单号*/
    private var payOrderNo: String? = null
    /**
     * Every order id paid together: sent as DoPayOrderBizReq items, joined with commas for friend
     * pay, and the first one goes to the QR scan screen.
     */
    private val orderIds: ArrayList<String> = arrayListOf()
    /**
     * Separate 5-second guards for each wallet; 0 means no attempt has been made yet.
     */
    private var lastWeChatPayTime = 0L
    private var lastAlipayTime = 0L

    override fun getPageName(): String {
        return PaperOrderPayActivity.javaClass.name
    }

    public override fun onTitleLeftClick(view: View) {
        finish()
    }

    override fun createHeader(): TitleBarModel {
        return TitleBarModel("支付", null, null, R.mipmap.ic_back, 0)
    }

    /**
     * Order matters here: orderIds and the handler are set up before the config request, and the
     * adapter is created right after that request is sent; its callback runs later on the main
     * thread and fills the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paper_pay_pag)
        val bundle = intent
        productId = bundle.getStringExtra("product_id").toString()
        productName = bundle.getStringExtra("product_name").toString()
        commCalcKind = bundle.getStringExtra("comm_calc_kind").toString()
        orderFrom = bundle.getStringExtra("orderFrom") ?: ""
        amount = bundle.getStringExtra("amount").toString()
        // From API 33 the typed getSerializableExtra overload is used; the older untyped call is
        // cast instead. Both fail if the extra is missing.
        createOrderBean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("order_bean", CreateOrderResultBean::class.java)!!
        } else {
            intent.getSerializableExtra("order_bean") as CreateOrderResultBean
        }
        val ids = createOrderBean.orderIds
        if (ids != null) {
            orderIds.addAll(ids)
        }
        showContent()
        initHandler()
        loadCashierConfig()
        // amount is parsed as a float and shown with two decimals, e.g. "12.5" becomes "¥12.50";
        // text that is not a number makes toFloat throw.
        contentBinding.diapensateView.text = "¥${String.format("%.2f", amount.toFloat())}"
        contentBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CashierPayChannelAdapter(this)
        contentBinding.recyclerView.adapter = adapter
        // A tap counts only if more than 600 ms have passed since the last counted tap. With no
        // channel selected, a prompt is shown instead of paying.
        contentBinding.subTitleDiapensateView.setOnClickListener {
            val currentTime2 = System.currentTimeMillis()
            if (currentTime2 - lastClickTime > 600) {
                lastClickTime = System.currentTimeMillis()
                if (TextUtils.isEmpty(adapter.getSelectedCode())) {
                    ToastHelper.showMessage("请先选择支付方式")
                } else {
                    startPay(adapter.getSelectedChannel())
                }
            }
        }

        // Registered for PayEvent until onDestroy, which unregisters it and drops pending Alipay
        // result messages.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mHandler.removeMessages(1)
    }

    /**
     * FriendPay needs no server call and opens the share screen straight away. Any other code
     * posts DoPayReqBean to the do-pay URL for orderFrom, and the response goes to handlePayCode.
     */
    private fun startPay(dto: ConfigCashierPayDTO?) {
        val payChannelCode = dto?.payChannelCode ?: ""
        // The share payload carries the product, the amount and the comma-joined order ids, e.g.
        // ["A","B"] becomes "A,B".
        if (payChannelCode == "FriendPay") {
            //好友支付
            val shareData = PayShareData().apply {
                body = "示例公司-$productName"
                product_id = productId
                amount = this@PaperOrderPayNewActivity.amount
                this.orderIds = this@PaperOrderPayNewActivity.orderIds.joinToString(",")
            }
            OrderPayShareActivity.start(this, shareData, orderFrom)
            return
        }
        this@PaperOrderPayNewActivity.showProgress()
        OkGo.post<LzyResponse<PayCodeResponseBean?>>(
            ApiUrls.getInstance().getDopayUrl(orderFrom)
        )
            .upJson(
                Gson().toJson(
                    DoPayReqBean(
                        payChannelCode,
                        this@PaperOrderPayNewActivity.orderIds.map { DoPayOrderBizReq(it) }
                    )
                )
            )
            .execute(object :
                JsonCallback<LzyResponse<PayCodeResponseBean?>>() {
                override fun onSuccess(response: Response<LzyResponse<PayCodeResponseBean?>>) {
                    // The callback can arrive after the screen has closed, so nothing is touched
                    // when it is finishing. The progress dialog is left as is in that case.
                    if (this@PaperOrderPayNewActivity.isFinishing) {
                        return
                    }
                    this@PaperOrderPayNewActivity.dismissProgress()
                    handlePayCode(response.body()?.data)
                }

                override fun onError(response: Response<LzyResponse<PayCodeResponseBean?>>) {
                    if (this@PaperOrderPayNewActivity.isFinishing) {
                        return
                    }
                    super.onError(response)
                    this@PaperOrderPayNewActivity.dismissProgress()
                    ToastHelper.showError(response.exception.message)
                }
            })
    }

    /**
     * A null body ends here with no message. The branch uses the adapter's selection at response
     * time, not the dto passed to startPay, and payOrderNo is saved for showPayResult.
     */
    private fun handlePayCode(bean: PayCodeResponseBean?) {
        bean ?: return
        payOrderNo = bean.payOrderNo
        when (adapter.getSelectedCode()) {
            "WeiBaoNative" -> {
                // The QR path sends payOrderNo, product id, name and the first order id to
                // ScanYeePayActivity with request code 444, then closes this screen.
                ScanYeePayActivity.start(
                    this, bean.codeUrl,
                    AgentInfo().apply {
                        first = payOrderNo
                        third = productId
                        fourth = productName
                        setSecond(orderIds.first())
                    }, orderFrom,
                    444
                )
                finish()
            }

            "WxAppV3","WxApp" -> payWithWeChat(bean)
            "AlipayApp" -> payWithAlipay(bean)
            else -> {}
        }
    }

    /**
     * A second tap within 5000 ms of the last attempt is ignored; e.g. attempts at t=0 and t=3000
     * give one payment.
     */
    private fun payWithAlipay(bean: PayCodeResponseBean) {
        val currentTime = System.currentTimeMillis()
        if (lastAlipayTime != 0L && (currentTime - lastAlipayTime) < 5000) {
            return
        }
        lastAlipayTime = System.currentTimeMillis()
        if (!TextUtils.isEmpty(bean.alipayResponse)) {
            // payV2 blocks until the wallet returns, so it runs on a new thread. Its result map is
            // handed back to the main thread as a what = 1 message for initHandler's handler.
            val payRunnable =
                Runnable {
                    val alipay =
                        PayTask(this@PaperOrderPayNewActivity)
                    val result =
                        alipay.payV2(bean.alipayResponse, true)

                    LogUtils.d(result.toString())
                    val msg = Message()
                    msg.what = 1
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
            val payThread = Thread(payRunnable)
            payThread.start()
        } else {
            ToastHelper.showMessage("订单信息为空")
        }
    }

    /**
     * The WeChat client must be installed; otherwise only a prompt is shown and the 5-second guard
     * stays untouched.
     */
    private fun payWithWeChat(it: PayCodeResponseBean) {
        //微信支付
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (DeviceInfo.isWeChatInstalled(this, "YOUR_WECHAT_APP_ID")) {
            val currentTime = System.currentTimeMillis()
            if (lastWeChatPayTime != 0L && (currentTime - lastWeChatPayTime) < 5000) {
                return
            }
            lastWeChatPayTime = System.currentTimeMillis()

            // Every field but appId is copied from the server's pay-code response, so the request
            // matches the server-side order it signed.
            val req = PayReq().apply {
                // 微信APP ID
                appId = "YOUR_WECHAT_APP_ID"
                // 随机字符串
                nonceStr = it.noncestr
                // 微信支付分配的商户号
                partnerId = it.partnerid
                // 微信返回的支付交易会话ID
                prepayId = it.prepayid
                // 数据包扩展字段
                packageValue = it.packageValue
                // 时间戳
                timeStamp = it.timestamp
                // 签名
                sign = it.sign
            }
            api.sendReq(req)

            //当前微信支付时的prepayId,如果不等于这个prepayId,就不更新页面,方式微信返回多次
            mHandler.postDelayed(Runnable { setPrepayId(it.prepayid) }, 100)
            showProgress()
        } else {
            ToastHelper.showMessage("请先安装微信APP")
        }
    }

    /**
     * 微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayEvent) {
        // Progress is dismissed for every PayEvent, even ones then dropped by the prepayId check.
        dismissProgress()
        LogUtils.d(event.errCode)
        if (!TextUtils.equals(event.prepayID, prepayId)) {
            return
        }
        // errCode 0 opens the success dialog, and closing it shows the result screen. -1 and -2
        // show failure or cancel text, then open MainActivity on tab 3 with -1 and close this
        // screen. Other codes do nothing.
        when (event.errCode) {
            0 ->
                DialogUtils.showTitleDialogWithCancelFlag(
                    this,
                    "支付成功", "", false
                )
                    .setOnDismissListener { di -> showPayResult() }
                    .show()

            -1 ->
                DialogUtils.showTitleDialogWithCancelFlag(
                    this,
                    "支付失败,请到未完成订单查看", "", false
                )
                    .setOnDismissListener { di ->
                        MainActivity.launchWithTab(
                            this@PaperOrderPayNewActivity,
                            3,
                            -1
                        )
                        finish()
                    }
                    .show()

            -2 ->
                DialogUtils.showTitleDialogWithCancelFlag(
                    this,
                    "支付被取消,请到未完成订单查看", "", false
                )
                    .setOnDismissListener { di ->
                        MainActivity.launchWithTab(
                            this@PaperOrderPayNewActivity,
                            3,
                            -1
                        )
                        finish()
                    }
                    .show()

            else -> {}
        }
    }

    /**
     * 支付宝支付结果
     */
    private fun initHandler() {
        // Bound to the main looper so the dialog and navigation run on the UI thread, though the
        // result is produced on the Alipay thread.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> {
                        // The payV2 result is read as a string map keyed by "resultStatus".
                        val resultInfo = msg.obj as  java.util.HashMap<String, String?>
                        val resultStatus = resultInfo["resultStatus"]
                        //判断resultStatus 为9000则代表支付成功
                        val result =
                            if (resultStatus != null) when (resultStatus) {
                                "9000" -> {
                                    showPayResult()
                                    return
                                }

                                "8000" -> "正在处理中,请到订单列表查看"
                                "4000" -> "订单支付失败,请到订单列表查看"
                                "5000" -> "重复请求,请到订单列表查看"
                                "6001" -> "用户中途取消,请到订单列表查看"
                                "6002" -> "网络连接出错,请到订单列表查看"
                                "6004" -> "正在处理中,请到订单列表查看"
                                else -> "其它支付错误,请到订单列表查看"
                            } else {
                                "其它支付错误,请到订单列表查看"
                            }
                        // Dismissing this dialog opens MainActivity on tab 3 with 1. Unlike the
                        // WeChat failure path, this screen is not finished here.
                        DialogUtils.showTitleDialogWithCancelFlag(
                            this@PaperOrderPayNewActivity,
                            result, "", false
                        )
                            .setOnDismissListener { di ->
                                MainActivity.launchWithTab(
                                    this@PaperOrderPayNewActivity,
                                    3,
                                    1
                                )
                            }
                            .show()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Loads the channels shown in the list and fills the adapter once the response arrives.
     */
    private fun loadCashierConfig() {
        OkGo.post<LzyResponse<PayCashierResBean?>>(
            ApiUrls.getInstance()
                .getCashierConfigUrl(orderFrom)
        )
            .upJson(Gson().toJson(PayCashierReqBean()))
            .execute(object : JsonCallback<LzyResponse<PayCashierResBean?>>() {
                override fun onSuccess(response: Response<LzyResponse<PayCashierResBean?>>) {
                    if (isFinishing) {
                        return
                    }
                    val body = response.body()
                    if (body != null && body.isResponseSuccess) {
                        // Only the "XAEBAPP" business entry is used. From it, channels with
                        // showFlag "Y" are kept, and so is "FriendPay" whatever its flag. If that
                        // entry is absent, the adapter keeps its prior data.
                        body.data?.queryConfigCashierBusDTOList?.firstOrNull {
                            it.businessChannelCode == "XAEBAPP"
                        }?.queryConfigCashierPayDTOList?.filter {
                            TextUtils.equals(it.showFlag, "Y") || it.payChannelCode == "FriendPay"
                        }?.let {
                            adapter.setData(it)
                        }
                    } else {
                        ToastHelper.showError(response.message())
                    }
                }

                override fun onError(response: Response<LzyResponse<PayCashierResBean?>>) {
                    if (isFinishing) {
                        return
                    }
                    super.onError(response)
                    ToastHelper.showError(response.exception.message)
                }
            })
    }

    /**
     * Needs productId, productName and payOrderNo to be non-empty. If any is missing it only logs
     * and stays on this screen; otherwise it opens the result screen and finishes.
     */
    private fun showPayResult() {
        if (TextUtils.isEmpty(productId)) {
            LogUtils.e("产品ID不能为空")
            return
        }
        if (TextUtils.isEmpty(productName)) {
            LogUtils.e("产品名称不能为空")
            return
        }
        if (payOrderNo.isNullOrEmpty()) {
            LogUtils.e("订单号不能为空")
            return
        }
        OrderPayResultActivity.launcher.launch(this, productId, productName, payOrderNo ?: "", orderFrom)
        finish()
    }

    /**
     * Called through the 100 ms delayed post in payWithWeChat, so the WeChat result filter gets
     * its value on the main thread.
     */
    private fun setPrepayId(prepayId: String?) {
        this.prepayId = prepayId
    }

    companion object {
        /**
         * Packs the extras that onCreate reads. order_bean must be present, and amount must parse
         * as a number for the price label.
         */
        fun start3(
            fromActivity: Activity,
            productId: String,
            productName: String,
            amount: String,
            commCalcKind: String,
            orderFrom: String?,
            createOrderResult: CreateOrderResultBean
        ) {
            val intent = Intent(fromActivity, PaperOrderPayNewActivity::class.java)
            intent.putExtra("product_id", productId)
            intent.putExtra("product_name", productName)
            intent.putExtra("comm_calc_kind", commCalcKind)
            intent.putExtra("amount", amount)

            intent.putExtra("order_bean", createOrderResult)
            intent.putExtra("orderFrom", orderFrom)
            fromActivity.startActivity(intent)
        }
    }
}
