/*
 * Shows the amount owed and lets the user ask a friend to pay it through a WeChat share. onCreate
 * reads the data passed by Launcher.start. Tapping the subtitle calls payByBatch directly, or
 * first calls loadBatchOrderNo, which fetches a batch number into batchOrderNo and then calls
 * payByBatch. A successful payByBatch leads to buildShareParams, which wraps the H5 payment page
 * in a WeChat OAuth link and passes a JSON string to sendWechatShare. That method parses the JSON
 * back into a map, throttles repeat calls and sends a webpage message to a WeChat chat.
 */
package cn.cynovan.icom.insurance.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.BindingActivity
import app.base.TitleBarModel
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.JsonMapperHolder
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.ServerUrls
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.param.PayShareData
import cn.cynovan.icom.insurance.network.response.LzyResponse
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.PrefsHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.databinding.DetailFieldsBinding
import com.blankj.utilcode.util.ImageUtils
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

class OrderPayShareActivity : BindingActivity<DetailFieldsBinding>() {

    companion object Launcher {
        /**
         * 启动当前支付分享页面的统一入口。
         *
         * @param fromActivity 当前的 Activity，用来启动跳转
         * @param params       需要传递的支付分享数据
         * @param orderFrom    订单来源标识
         */
        fun start(fromActivity: Activity, params: PayShareData, orderFrom: String?) {
            // 创建前往当前页面的 Intent
            val intent = Intent(fromActivity, OrderPayShareActivity::class.java)
            // 传递支付分享数据
            intent.putExtra("share_params", params)
            // 传递订单来源，可能为空
            intent.putExtra("orderFrom", orderFrom ?: "")
            // 启动页面
            fromActivity.startActivity(intent)
        }
    }

    /**
     * Starts at 0, so the first share passes the throttle.
     */
    private var lastShareTime = 0L
    /**
     * Set in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var data: PayShareData
    /**
     * start stores "" instead of null; the value "V1" lets agent-level users skip batch creation.
     */
    private var orderFrom: String? = null
    /**
     * Stays empty until loadBatchOrderNo succeeds. Once set, payByBatch sends it and
     * buildShareParams uses it instead of orderIds.
     */
    private var batchOrderNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.detail_fields)
        showContent()
        // Both branches throw if "share_params" is missing or not a PayShareData.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("share_params", PayShareData::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("share_params") as PayShareData
        }
        orderFrom = intent.getStringExtra("orderFrom")
        (contentBinding as DetailFieldsBinding).subtitleText.setOnClickListener { v: View? ->

            if (PrefsHelper.isAgentLevel()) {
                if (TextUtils.equals(orderFrom, "V1")) {
                    payByBatch()
                } else {
                    loadBatchOrderNo()
                }
            } else {
                payByBatch()
            }

        }

        (contentBinding as DetailFieldsBinding).titleText.setText("¥" + data.amount)
    }

    /**
     * Posts orderIds unchanged as payBatchId to the expiry-time URL chosen by orderFrom. Only a
     * success callback moves on to sharing.
     */
    private fun payByBatch() {
        val body = HashMap<String?, Any?>()
        body["payBatchId"] = data.orderIds
        if (batchOrderNo.isNotEmpty()) body.put("batchOrderNo", batchOrderNo)
        OkGo.post<LzyResponse<Any?>?>(ApiUrls.getInstance().getSetOrderExpiryTimeUrl(orderFrom))
            .upJson(GsonUtils.toJson(body))
            .execute(object : JsonCallback<LzyResponse<Any?>?>() {
                override fun onError(response: Response<LzyResponse<Any?>?>?) {
                    super.onError(response)
                    val errMsg = response?.exception?.message ?: "未知错误"
                    ToastUtils.showLong(errMsg)
                }

                // The response body is not checked.
                override fun onSuccess(response: Response<LzyResponse<Any?>?>) {
                    buildShareParams()
                }
            })
    }

    /**
     * Sends the ids as a JSON array: "11,12" becomes ["11","12"], one id becomes a one-element
     * array, and null becomes [].
     */
    private fun loadBatchOrderNo() {
        val orderIds = ArrayList<String?>()
        if (data.orderIds != null) {
            if (data.orderIds!!.contains(",")) {
                orderIds.addAll(data.orderIds!!.split(","))
            } else {
                orderIds.add(data.orderIds)
            }
        }
        OkGo.post<LzyResponse<String?>?>(ApiUrls.getInstance().getCreateOrderBatchUrl())
            .upJson(GsonUtils.toJson(orderIds))
            .execute(object : JsonCallback<LzyResponse<String?>?>() {
                override fun onError(response: Response<LzyResponse<String?>?>?) {
                    super.onError(response)
                    var errMsg: String? = null
                    // Shows the server's statusMessage when a body is present.
                    if (response != null && response.body() != null) {
                        errMsg = response.body()!!.statusMessage
                    }
                    ToastUtils.showLong(errMsg)
                }

                // If the response, body or data is missing, it stops without paying. Here the
                // local data hides the activity's data field. The number is stored before
                // payByBatch so that call includes it.
                override fun onSuccess(response: Response<LzyResponse<String?>?>?) {
                    if (response == null) return
                    val body = response.body()
                    if (body == null) return
                    val data = body.data
                    if (data == null) return
                    batchOrderNo = data
                    payByBatch()
                }
            })
    }

    private fun buildShareParams() {
        // The batch number takes priority over the comma-joined ids.
        val payBatchId =
            if (TextUtils.isEmpty(batchOrderNo)) data.orderIds else batchOrderNo

        // The whole page URL, query string included, is percent-encoded so it can stay intact as
        // the redirect_uri value. The one-argument encode uses the platform default charset.
        val encodedUrl =
            URLEncoder.encode(ServerUrls.getInstance().getH5Url(orderFrom) + "/h5/payment/paydev.html?payBatchId=" + payBatchId + "&memberId=" + AccountUtils.getAgentCode())

        if (TextUtils.isEmpty(encodedUrl)) {
            ToastUtils.showLong("暂时无法使用好友代付，请更换其它支付方式")
        }
        // 通过微信网页授权跳转到代付页面
        val v6App = ServerUrls.getAppId()
        // Asks for a code with snsapi_base scope, using the app id from ServerUrls, and then
        // redirects to the encoded payment page.
        val redirectUrl =
            "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" + v6App + "&response_type=code&scope=snsapi_base&redirect_uri=" + encodedUrl + "#wechat_redirect"

        // sendWechatShare reads back only "web" and "body" from these entries.
        val params = HashMap<String?, Any?>()
        params.put("payBatchId", payBatchId)
        params.put("orderIds", data.orderIds)
        params.put("body", data.body)
        params.put("memberId", AccountUtils.getAgentCode())
        params.put("web", redirectUrl)
        val paramsStr = GsonUtils.toJson(params)
        sendWechatShare(paramsStr)
    }

    private fun sendWechatShare(shareValue: String) {
        val now = System.currentTimeMillis()
        // 1 秒内的重复调用直接忽略
        if (now - lastShareTime > 1000) {
            lastShareTime = now
            LogUtils.d(shareValue)
            // Turns the JSON built in buildShareParams back into a map.
            val map = JsonMapperHolder.getMapper().fromJson<MutableMap<*, *>>(
                shareValue,
                MutableMap::class.java
            )

            val appId = "YOUR_WECHAT_APP_ID"
            val api = WXAPIFactory.createWXAPI(this, appId)
            //判断是否有安装微信
            if (!api.isWXAppInstalled) {
                ToastUtils.showShort("您还没有安装微信")
                return
            }
            val webObj = WXWebpageObject()
            // The OAuth link becomes the shared page, and the order body becomes its description.
            webObj.webpageUrl = map.get("web") as String?
            val msg = WXMediaMessage(webObj)

            msg.title = "为好友代付"
            msg.description = map.get("body") as String?

            msg.setThumbImage(ImageUtils.getBitmap(R.drawable.widget_share_delected))

            val req = SendMessageToWX.Req()
            req.transaction = "webpage"
            req.message = msg
            // WXSceneSession sends the message to a single chat, not to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        }
    }

    override fun onTitleLeftClick(leftButton: View) {
        finish()
    }

    override fun getPageName(): String {
        return Launcher.javaClass.getName()
    }

    override fun createHeader(): TitleBarModel {
        val model = TitleBarModel(
            "支付",
            null,
            null,
            R.drawable.return_back_off, 0
        )
        return model
    }
}
