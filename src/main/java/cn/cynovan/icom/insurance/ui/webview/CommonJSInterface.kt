/*
 * A bridge object that a web page in an Android WebView calls through its @JavascriptInterface
 * methods to navigate, share to WeChat, pay and print over Bluetooth. Most methods hop onto the
 * main thread with runOnUiThread or the shared main-looper Handler before touching the activity.
 * Navigation commands finish the hosting activity with result code 302 or 303, or open
 * RenewalSelectProductActivity first. Payment commands parse a JSON string into
 * PayCodeResponseBean and go to Alipay (worker thread, result routed back through mHandler),
 * WeChat Pay or an external pay URL. Printing chains two GET requests, getQueryDate then
 * getPrintsLip, keeping the first result in printDataList and printData until BtService is
 * started.
 */
package cn.cynovan.icom.insurance.ui.webview

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity

import app.base.ApiCallback
import app.base.TitleBarModel

import app.util.DeviceInfo

import com.blankj.utilcode.util.ImageUtils

import startup.InitHelper

import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.JsonMapperHolder
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.network.bean.BlueToothPrintSlipResp
import cn.cynovan.icom.insurance.network.bean.BlueToothPrintingResp
import cn.cynovan.icom.insurance.network.bean.PayCodeResponseBean
import cn.cynovan.icom.insurance.ui.main.MainActivity
import cn.cynovan.icom.insurance.ui.main.activity.RenewalSelectProductActivity
import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.BtService
import cn.cynovan.icom.insurance.ui.main.activity.bluetooth.util.SearchBluetoothActivity
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.utils.CallDialog
import cn.cynovan.icom.insurance.utils.DialogUtils
import cn.cynovan.icom.insurance.utils.MediaPermissionHelper
import cn.cynovan.icom.insurance.utils.PrefsHelper
import cn.cynovan.icom.insurance.utils.ToastHelper

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.json.JSONObject

/**
 * Extends WebViewJsBridge and overrides its activity as a var. title receives page titles, wXapi
 * sends WeChat pay requests, and agentWeb handles history navigation and calls back into page
 * JavaScript.
 */
class CommonJSInterface(
    override var activity: FragmentActivity,
    private val title: TitleBarModel,
    private val wXapi: IWXAPI,
    private val agentWeb: com.just.library.AgentWeb
) : WebViewJsBridge(activity) {
    /**
     * Time in milliseconds of the last WeChat pay request. Zero means none yet. A request within
     * 5000 ms of it is dropped.
     */
    private var wxTime: Long = 0
    /**
     * Same 5000 ms guard for Alipay. For example, with aliTime at 10000 a call at 13000 gives 3000
     * < 5000 and returns at once.
     */
    private var aliTime: Long = 0
    /**
     * First entry of the last print query. It is sent to BtService as the "printData" extra.
     */
    private var printData: BlueToothPrintingResp.Data? = null
    /**
     * Holds the whole data list from the latest print query. It is cleared before each refill.
     */
    private val printDataList: ArrayList<BlueToothPrintingResp.Data> = ArrayList()

    @JavascriptInterface
    fun onBackPress() {
        // JavascriptInterface methods are called on a WebView worker thread, not the main thread,
        // so activity calls are posted to the UI thread.
        activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    }

    @JavascriptInterface
    fun toPersonalOrderPage() {
        Log.d("CommonJSInterface", "toPersonalOrderPage: ")
        activity.runOnUiThread {
            // Result code 303 tells the caller to show the order list. toOrderList and the Alipay
            // dialog use the same code.
            activity.setResult(303, Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }

    /**
     * Exposed to the page as a getter. It always returns an empty string.
     */
    @get:JavascriptInterface
    val latLng: String
        get() {
            return ""
        }

    @JavascriptInterface
    fun closeH5Page() {
        Log.d("CommonJSInterface", "closeH5Page: ")
        activity.runOnUiThread { activity.finish() }
    }

    @JavascriptInterface
    fun setPageTitle(title: String?) {
        activity.runOnUiThread { this.title.setTitle(title) }
    }

    @JavascriptInterface
    fun toOrderList() {
        Log.d("CommonJSInterface", "toOrderList: ")
        // Same result as toPersonalOrderPage, but here setResult and finish run directly on the
        // calling bridge thread.
        activity.setResult(303, Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    @JavascriptInterface
    fun toProductsList() {
        Log.d("CommonJSInterface", "toProductsList: ")
        // With a null argument the JSON parse in changeProducts throws and is caught. orderId
        // stays empty, so this ends with result 302 and finish.
        changeProducts(null)
    }

    @JavascriptInterface
    fun showMessage(msg: String?) {
        Log.d("CommonJSInterface", "showMessage: ")
        // deliver is the companion's main-looper Handler, so the toast is shown on the UI thread.
        deliver.post { ToastUtils.showShort(msg) }
    }

    @JavascriptInterface
    fun backAction() {
        // agentWeb.back() returns false when the page has no history to go back to. Only then is
        // the activity closed.
        activity.runOnUiThread { if (!agentWeb.back()) activity.finish() }
    }

    @JavascriptInterface
    fun getDesensitizationType(): String {
        return PrefsHelper.getDesensitizationData()
    }

    @JavascriptInterface
    fun callMobile(mobile: String) {
        // The empty check runs on the bridge thread. Only a non-empty number reaches the call
        // dialog on the UI thread.
        if (TextUtils.isEmpty(mobile)) {
            ToastHelper.showToast("手机号是空")
            return
        }
        activity.runOnUiThread(Runnable { CallDialog.showCallDialog(activity, mobile) })
    }

    @JavascriptInterface
    fun onGetVersioncode(versionCode: String) {
        // Only logs the version the page reports. Nothing else is done with it.
        LogUtils.e("onGetVersionCode: $versionCode")
    }

    @JavascriptInterface
    fun shareWebCardByWechat(shareParamsJsonStr: String) {
        WXFriend(shareParamsJsonStr)
    }

    @JavascriptInterface
    fun openWechat() {
        activity.runOnUiThread {
            // WeChat is opened by its explicit launcher component with NEW_TASK and CLEAR_TOP. If
            // the check fails, a toast asks the user to install the app.
            if (DeviceInfo.isWeChatInstalled(
                    activity,
                    "YOUR_WECHAT_APP_ID"
                )
            ) {
                val intent = Intent()
                val cmp = ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI"
                )
                intent.setComponent(cmp)
                intent.setAction("android.intent.action.VIEW")
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            } else {
                ToastUtils.showShort("请先安装微信APP")
            }
        }
    }

    // Receives the Alipay result on the main thread and shows the outcome
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // msg.obj is the map that PayTask.payV2 returned in goToAlipay. Status "9000" shows a
        // success toast, calls the page's goToPayResult and returns with no dialog. Any other
        // status, or a missing resultStatus key, picks a failure message. For example, "6001"
        // selects the user-cancelled text.
        public override fun handleMessage(msg: Message) {
            // The result arrives after the pay thread finishes, so a finishing activity is skipped
            // to avoid showing a dialog on it.
            if (this@CommonJSInterface.activity == null || this@CommonJSInterface.activity!!.isFinishing) {
                return
            }
            var info: String
            val payResult = msg.obj as HashMap<String?, String?>
            val resultInfo = payResult["resultStatus"]
            if (resultInfo != null) {
                val resultStatus = resultInfo
                info = if ("9000" == resultStatus) {
                    ToastUtils.showShort("支付成功")
                    agentWeb.jsEntraceAccess.quickCallJs("goToPayResult")
                    return
                } else if ("4000" == resultStatus) {
                    "订单支付失败,请到订单列表查看"
                } else if ("5000" == resultStatus) {
                    "重复请求,请到订单列表查看"
                } else if ("6001" == resultStatus) {
                    "用户中途取消,请到订单列表查看"
                } else if ("6002" == resultStatus) {
                    "网络连接出错,请到订单列表查看"
                } else if ("6004" == resultStatus) {
                    "正在处理中,请到订单列表查看"
                } else if ("8000" == resultStatus) {
                    "正在处理中,请到订单列表查看"
                } else {
                    "其它支付错误,请到订单列表查看"
                }
            } else {
                info = "其它支付错误,请到订单列表查看"
            }
            // Every non-success path ends here. Dismissing the dialog sets result 303 and closes
            // the page.
            val dialog_ = DialogUtils.showTitleDialogWithCancelFlag(activity, "", info, false)
            dialog_.setOnDismissListener { _ ->
                activity.setResult(303, Intent(activity, MainActivity::class.java))
                activity.finish()
            }.show()
        }
    }

    @JavascriptInterface
    fun bluetoothPrintOrder(orderId: String) {
        Log.d("CommonJSInterface", "bluetoothPrintOrder: ")
        // bluetoothPrintOrder and toPrintMobile both run the same print flow on the UI thread.
        activity.runOnUiThread { changeBlueTooth(orderId) }
    }

    @JavascriptInterface
    fun toPrintMobile(orderId: String) {
        Log.d("CommonJSInterface", "toPrintMobile: ")
        activity.runOnUiThread { changeBlueTooth(orderId) }
    }

    /**
     * type is the order id sent as "orderIds" to the query. It returns early on an empty id or
     * when the user's bluetoothPrinting flag is exactly "N".
     */
    private fun changeBlueTooth(type: String?) {
        Log.d("CommonJSInterface", "changeBlueTooth: ")
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("订单号为空")
            return
        }
        val userInfo = AppUtils.getCurrentUser()
        if (userInfo.getBluetoothPrinting() == "N") {
            LogUtils.e("当前用户无蓝牙打印权限")
            return
        }
        getQueryDate(object: ApiCallback<BlueToothPrintingResp>() {
            public override fun onError(rsp: Response<BlueToothPrintingResp>) {
                super.onError(rsp)
            }

            public override fun onSuccess(rsp: Response<BlueToothPrintingResp>) {
                val resp = rsp.body() as BlueToothPrintingResp?
                if (resp != null && resp.isSuccess()) {
                    // The list is cleared before addAll so it reflects only this response. An
                    // empty result returns silently.
                    printDataList.clear()
                    printDataList.addAll((rsp.body()!! as BlueToothPrintingResp).getData())
                    if (printDataList.isEmpty()) return
                    this@CommonJSInterface.printData = printDataList[0]
                    // With no saved printer address the user is sent to SearchBluetoothActivity.
                    // Printing continues only when an address is already stored.
                    if (TextUtils.isEmpty(InitHelper.bluetoothAddress)) {
                        ToastUtils.showShort("请连接蓝牙...")
                        activity.startActivity(Intent(this@CommonJSInterface.activity, SearchBluetoothActivity::class.java))
                    } else {
                        // querySource chooses both the parameter name and its value for
                        // getPrintsLip. "orderId" sends the order id. Any other source sends the
                        // paybatch id, under a key named by that source.
                        val querySource = this@CommonJSInterface.printData!!.getQuerySource()
                        val orderId =
                            (if (this@CommonJSInterface.printData!!.getQuerySource() == "orderId") printData!!.getOrderId() else this@CommonJSInterface.printData!!.getPaybatchId())
                        getPrintsLip(object: ApiCallback<BlueToothPrintSlipResp>() {
                            public override fun onSuccess(rsp: Response<BlueToothPrintSlipResp>) {
                                val slipResp = rsp.body() as BlueToothPrintSlipResp?
                                if (slipResp != null && slipResp.isSuccess()) {
                                    // The slip response only decides success. The service receives
                                    // printData from the first query, with action
                                    // "action_print_test".
                                    val intent = Intent(activity, BtService::class.java)
                                    intent.setAction("action_print_test")
                                    intent.putExtra("printData", printData)
                                    activity.startService(intent)
                                } else {
                                    val message =
                                        (rsp.body() as BlueToothPrintSlipResp?)?.getError()?.getMessage()
                                    ToastUtils.showShort(message)
                                }
                            }
                        }, querySource, orderId)
                    }
                } else {
                    // A failed or null query response shows the response's error in a toast.
                    ToastUtils.showShort(
                        (rsp.body() as BlueToothPrintingResp?)?.getError()
                    )
                }
            }
        }, type)
    }

    @JavascriptInterface
    fun setTitle(titleText: String) {
        // Same effect as setPageTitle, under a second name the page may call.
        activity.runOnUiThread { this.title.setTitle(titleText) }
    }

    @JavascriptInterface
    fun toProductListPage() {
        activity.runOnUiThread {
            // 302 equals RESULT_SELECT_PRODUCT_FRAGMENT and sends the caller back to product
            // selection.
            activity.setResult(302, Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }

    @JavascriptInterface
    fun finishAndroidActivity() {
        // Unlike closeH5Page, this finishes directly on the calling bridge thread.
        activity.finish()
    }

    /**
     * Expects JSON such as {"orderId":"A1"}. That input opens RenewalSelectProductActivity with
     * "A1" and closes this page. Malformed JSON, a missing key or a non-string value is caught,
     * which leaves orderId empty and finishes with result 302.
     */
    @JavascriptInterface
    fun changeProducts(type: String?) {
        LogUtils.e("changeProducts: $type")
        var orderId = ""
        try {
            val jsonObject = JSONObject(type)
            orderId = jsonObject.get("orderId") as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(orderId)) {
            activity.runOnUiThread {
                activity.setResult(302, Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        } else {
            val finalOrderId = orderId
            activity.runOnUiThread {
                val intent = Intent(activity, RenewalSelectProductActivity::class.java)
                intent.putExtra("orderId", finalOrderId)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    @JavascriptInterface
    fun toSelectRenewalProductPage(orderId: String) {
        activity.runOnUiThread {
            val intent = Intent(activity, RenewalSelectProductActivity::class.java)
            LogUtils.e("orderId : $orderId")
            intent.putExtra("orderId", orderId)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Time of the last accepted WXFriend call. It drives the 1000 ms repeat guard.
     */
    private var lastClickTime: Long = 0

    @JavascriptInterface
    fun WXFriend(shareParamsJsonStr: String?) {
        // Calls at most MIN_CLICK_DELAY_TIME apart are ignored. With lastClickTime 5000, a call at
        // 5800 gives 800, which is not > 1000, so nothing is sent. The time is updated before the
        // install check.
        val curTime = System.currentTimeMillis()
        if (curTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = curTime
            LogUtils.d(shareParamsJsonStr)
            // The share JSON is read as a string map with keys "web", used as the page URL, and
            // "body", used as the description.
            val myMap: Map<String, String> =
                JsonMapperHolder.getMapper().fromJson(shareParamsJsonStr, Map::class.java) as Map<String, String>
            // Creates its own IWXAPI for sharing instead of using the injected wXapi.
            val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShort("您还没有安装微信")
                return
            }
            val webPage = WXWebpageObject()
            webPage.webpageUrl = myMap["web"]
            val msg = WXMediaMessage(webPage)
            msg.title = "为好友代付"
            msg.description = myMap["body"]
            val bmp = ImageUtils.getBitmap(R.mipmap.share)
            msg.setThumbImage(bmp)

            //构造一个req
            val req = SendMessageToWX.Req()
            req.transaction = "webpage"
            req.message = msg
            // WXSceneSession sends the card into a chat session rather than to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        }
    }

    @JavascriptInterface
    fun upLoadIdCard() {
        // The picker starts on the UI thread. Its result comes back under REQUEST_CODE_PICK_IMAGE,
        // which is 10001.
        activity.runOnUiThread(
            Runnable {
                MediaPermissionHelper.pickImageFromActivity(
                    activity,
                    REQUEST_CODE_PICK_IMAGE
                )
            })
    }

    @JavascriptInterface
    fun toPayOrder(way: String, payParamsJsonStr: String) {
        Log.d("CommonJSInterface", "toPayOrder: ")
        // "wxapp" is treated as "wechat". Any way other than alipay, wechat or inspay is ignored.
        var way = way
        if (TextUtils.equals("wxapp", way)) {
            way = "wechat"
        }
        if (TextUtils.equals(way, "alipay")) {
            goToAlipay(payParamsJsonStr)
        } else if (TextUtils.equals(way, "wechat")) {
            goToWxPay(payParamsJsonStr)
        } else if (TextUtils.equals(way, "inspay")) {
            goInsPay(payParamsJsonStr)
        }
    }

    @JavascriptInterface
    fun goInsPay(payParamsJsonStr: String?) {
        // A non-null payUrl is opened through a browsable VIEW intent with component and selector
        // cleared. The order number is then stored on WebViewActivity even without a URL, trying
        // orderNo, then order_id, then orderId.
        val response = GsonUtils.fromJson(payParamsJsonStr, PayCodeResponseBean::class.java)
        if (response != null) {
            val payUrl = response.payUrl
            if (payUrl != null) {
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(payUrl))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.setComponent(null)
                intent.setSelector(null)
                activity.startActivity(intent)
            }
        }
        if (response != null && activity is WebViewActivity) {
            (activity as WebViewActivity).setPayResultUrl(
                response.orderNo ?: response.order_id
                    ?: response.orderId
            )
        }
    }

    @JavascriptInterface
    fun goToAlipay(payParamsJsonStr: String?) {
        LogUtils.d(payParamsJsonStr)

        //客户端做控制
        val currentTimeMillis = System.currentTimeMillis()
        // Rejects a repeat within 5 seconds. The timestamp is set before parsing, so a bad payload
        // still starts the wait.
        if (0L != aliTime && currentTimeMillis - aliTime < 5000) {
            return
        }
        aliTime = System.currentTimeMillis()
        val response = GsonUtils.fromJson(payParamsJsonStr, PayCodeResponseBean::class.java)
        // Accepts either alipayResponse or alipay_response. When both are empty a toast is shown
        // and no payment starts.
        if (TextUtils.isEmpty(response.alipayResponse) && TextUtils.isEmpty(response.alipay_response)) {
            activity.runOnUiThread { ToastUtils.showShort("订单信息为空") }
        } else {
            // payV2 blocks until the payment ends, so it runs on a new thread. Its result map is
            // posted to mHandler to be handled on the main thread.
            val payRunnable = Runnable {
                val payTask = PayTask(activity)
                val result = payTask.payV2(
                    response.alipayResponse ?: response.alipay_response, true
                )
                LogUtils.d(result.toString())
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
        }
    }

    @JavascriptInterface
    fun goToWxPay(payParamsJsonStr: String?) {
        LogUtils.d(payParamsJsonStr)
        // Checks that WeChat is installed before the 5-second guard, so a missing app never
        // updates wxTime.
        if (DeviceInfo.isWeChatInstalled(
                activity,
                "YOUR_WECHAT_APP_ID"
            )
        ) {
            //客户端做控制
            val currentTimeMillis = System.currentTimeMillis()
            if (0L != wxTime && currentTimeMillis - wxTime < 5000) {
                return
            }
            wxTime = System.currentTimeMillis()
            val response = GsonUtils.fromJson(payParamsJsonStr, PayCodeResponseBean::class.java)
            val request = PayReq()
            request.appId = "YOUR_WECHAT_APP_ID"
            // Each field accepts the camelCase or snake_case key. partnerId and packageValue fall
            // back to fixed values when absent.
            request.nonceStr = response.noncestr ?: response.nonce_str
            request.partnerId = response.partnerid ?: "YOUR_WECHAT_PARTNER_ID"
            request.prepayId = response.prepayid ?: response.prepay_id
            request.packageValue = response.packageValue ?: "Sign=WXPay"
            request.timeStamp = response.timestamp
            request.sign = response.sign
            wXapi.sendReq(request)
            // After 100 ms on the main thread, a WebViewActivity stores the prepay id and shows a
            // waiting indicator while WeChat handles the request.
            deliver.postDelayed(Runnable {
                if (activity is WebViewActivity) {
                    (activity as WebViewActivity).setPrepayId(
                        response.prepayid
                            ?: response.prepay_id
                    )
                    (activity as WebViewActivity).showWechatLoading()
                }
            }, 100)
        } else {
            ToastUtils.showShort("请先安装微信APP")
        }
    }

    /**
     * Sends a GET to the slip query URL with the order id as "orderIds" and passes both outcomes
     * to listener.
     */
    fun getQueryDate(listener: ApiCallback<BlueToothPrintingResp>, type: String?) {
        val insuranceSlipPrintUrl = ApiUrls.getInstance().getInsuranceSlipQueryDataUrl("")

        OkGo.get<BlueToothPrintingResp>(insuranceSlipPrintUrl)
            .params("orderIds", type)
            .execute(object: JsonCallback<BlueToothPrintingResp>() {
                public override fun onSuccess(response: Response<BlueToothPrintingResp>) {
                    listener.onSuccess(response)
                }

                public override fun onError(response: Response<BlueToothPrintingResp>) {
                    // The JsonCallback base handling runs before the listener sees the error.
                    super.onError(response)
                    listener.onError(response)
                }
            })
    }

    /**
     * 根据orderid查询返回数据
     */
    fun getPrintsLip(listener: ApiCallback<BlueToothPrintSlipResp>, queryType: String?, orderIds: String?) {
        // The first parameter's name is queryType itself, for example orderId or the paybatch
        // source, with orderIds as its value. The agent code is added as memberId.
        val insuranceSlipPrintUrl = ApiUrls.getInstance().getInsuranceSlipPrintUrl("")

        OkGo.get<BlueToothPrintSlipResp>(insuranceSlipPrintUrl)
            .params(queryType, orderIds)
            .params("memberId", AccountUtils.getAgentCode())
            .execute(object : JsonCallback<BlueToothPrintSlipResp>() {
                public override fun onSuccess(response: Response<BlueToothPrintSlipResp>) {
                    listener.onSuccess(response)
                }

                public override fun onError(response: Response<BlueToothPrintSlipResp>) {
                    super.onError(response)
                    listener.onError(response)
                }
            })
    }

    /**
     * Request and result codes used by the page flows. SDK_PAY_FLAG tags Alipay messages, and
     * MIN_CLICK_DELAY_TIME is the share guard in milliseconds.
     */
    companion object {
        const val REQUEST_SELECT_PRODUCT_FRAGMENT = 301
        const val RESULT_SELECT_PRODUCT_FRAGMENT = 302
        const val REQUEST_CODE_PICK_IMAGE = 10001
        private const val SDK_PAY_FLAG = 1
        /**
         * A single main-looper Handler shared by every instance. It is used for toasts and the
         * delayed WeChat loading step.
         */
        private val deliver: Handler = Handler(Looper.getMainLooper())
        private const val MIN_CLICK_DELAY_TIME = 1000
    }
}
