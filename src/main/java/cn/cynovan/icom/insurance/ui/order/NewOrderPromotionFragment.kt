/*
 * Runs a promotion screen for one product. It first loads the product's promotion-link data. If
 * that data has a link, taps open it or share it; if it has none but allows agent registration,
 * taps fetch the agent's profile into a registration form, and submitting that form shows the
 * registration result. Each tap sets submitMode to 1 (open the link) or 2 (share it over WeChat),
 * and the result screen's button reuses that mode. Every request is an OkGo call, and its
 * callbacks toggle progress, content and error states and swap which view group is visible.
 * Editing the form's mobile number adds an SMS-code step with a 60-second countdown driven by a
 * main-looper Handler.
 */
package cn.cynovan.icom.insurance.ui.order

import app.analytics.SensitiveMasker
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.base.BindingFragment
import app.base.TitleBarModel
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.InsuranceRegisterResultBean
import cn.cynovan.icom.insurance.network.bean.InsuranceUrlBean
import cn.cynovan.icom.insurance.network.bean.WxShareInfo
import cn.cynovan.icom.insurance.network.bean.account.AgentRegisterInfoBean
import cn.cynovan.icom.insurance.network.response.EnnResponse
import cn.cynovan.icom.insurance.network.response.OldResponse
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.AesUtils
import cn.cynovan.icom.insurance.utils.BannerNavigator
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.databinding.RegisterAgentBinding
import app.util.AppFileUtils
import java.io.ByteArrayOutputStream
import java.io.File

class NewOrderPromotionFragment : BindingFragment<RegisterAgentBinding>() {

    /**
     * Must be set through setProductArgs before the view is created, because loadInsuranceUrl
     * reads it when the activity is created.
     */
    private lateinit var productId: String
    private var agentCode: String? = null
    /**
     * Assigned only when loadInsuranceUrl succeeds. The promotion click handlers read it directly,
     * so a tap before that response arrives would hit an uninitialized lateinit.
     */
    private lateinit var insuranceUrlBean: InsuranceUrlBean
    /**
     * Filled by submitAgentRegistration. Its cpsJumpUrl is the fallback link when insuranceUrlBean
     * has none.
     */
    private var registerResult: InsuranceRegisterResultBean? = null
    /**
     * Filled by fetchAgentInfo. The form, the title-button handler and the registration request
     * all dereference it with !!.
     */
    private var agentInfo: AgentRegisterInfoBean? = null
    private var wxShareInfo: WxShareInfo? = null
    private var lastSendTime = 0
    private lateinit var handler: Handler
    /**
     * Stays non-null after a countdown finishes, so onStart also checks countdownSeconds to tell a
     * running countdown from a finished one.
     */
    private var countdownRunnable: Runnable? = null
    /**
     * 1 means the agent flow opens the link in a browser page; 2 means the customer flow shares it
     * over WeChat. bindRegisterResult and openPromotionPage both branch on it.
     */
    private var submitMode = 1
    private var countdownSeconds = 60
    /**
     * Updated to the registration title when either form is bound, and pushed to the hosting
     * activity at the same time.
     */
    var title: String = "新单推广"
        private set

    /**
     * Called by newInstance, so the arguments live only in fields and are not kept in a Bundle.
     */
    fun setProductArgs(productId: String, agentCode: String?) {
        this.productId = productId
        this.agentCode = agentCode
    }

    override fun getLayoutRes(): Int = R.layout.register_agent

    override fun getPageName(): String = NewOrderPromotionFragment::class.java.name

    override fun createHeader(): TitleBarModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        binding.avatarImage.setOnClickListener { onAgentPromotionClick() }
        binding.signatureImage.setOnClickListener { onCustomerPromotionClick() }
        // Checks run in order. A mobile equal to the stored one submits at once. An empty field
        // shows a toast. A visible but empty code field shows a toast. A visible code field
        // verifies the code first. Otherwise the form submits. For example, if the masked number
        // shown by bindAgentInfo is left as it is, it differs from the raw mobile, the code field
        // is hidden, and the last branch submits; getInputMobile then turns the masked text back
        // into the stored mobile.
        binding.titleText.setOnClickListener {
            when {
                agentInfo!!.mobile == binding.positionInput.contentText.trim() ->
                    submitAgentRegistration()
                TextUtils.isEmpty(binding.positionInput.contentText.trim()) ->
                    ToastUtils.showShort("请输入手机号")
                binding.confirmInput.visibility == View.VISIBLE &&
                    TextUtils.isEmpty(binding.confirmInput.contentText.trim()) ->
                    ToastUtils.showShort("请输入验证码")
                binding.confirmInput.visibility == View.VISIBLE -> bindMobileWithCode()
                else -> {
                    showContent()
                    submitAgentRegistration()
                }
            }
        }
        binding.emailText.setOnClickListener { openPromotionPage() }
        loadInsuranceUrl()
    }

    override fun onStop() {
        super.onStop()
        // Removes the pending tick so it does not touch binding after the view is gone; onStart
        // continues a countdown that was still running.
        stopCountdown()
    }

    override fun onStart() {
        super.onStart()
        // Resumes the tick that onStop removed. countdownSeconds is kept across the pause, so a
        // countdown stopped at 42 restarts from there, one second later.
        if (countdownRunnable != null && countdownSeconds >= 1) scheduleCountdownTick()
    }

    override fun onRetry() {
        super.onRetry()
        loadInsuranceUrl()
    }

    private fun showSendCodeButton() {
        binding.confirmInput.visibility = View.VISIBLE
        binding.phoneText.visibility = View.VISIBLE
        // While a countdown runs, the button is disabled, so a new code cannot be requested until
        // it has been re-enabled.
        binding.phoneText.setOnClickListener {
            if (System.currentTimeMillis() - lastSendTime < 60000) {
                ToastUtils.showShort("验证码已发送")
            } else {
                sendVerificationCode()
            }
        }
    }

    /**
     * Only called after the server accepts a send-code request.
     */
    private fun startCountdown() {
        countdownSeconds = 60
        binding.phoneText.text = "60秒"
        binding.phoneText.isEnabled = false
        scheduleCountdownTick()
    }

    /**
     * Each tick decrements first and then decides. Starting from 60, the first tick shows 59 and
     * the fifty-ninth shows 1. The sixtieth reaches 0, restores the label and re-enables the
     * button, so the lock lasts about 60 seconds. Each tick replaces countdownRunnable with a new
     * Runnable, so stopCountdown always removes the latest pending one.
     */
    private fun scheduleCountdownTick() {
        countdownRunnable = Runnable {
            if (--countdownSeconds < 1) {
                binding.phoneText.text = "获取验证码"
                binding.phoneText.isEnabled = true
            } else {
                binding.phoneText.text = countdownSeconds.toString() + "秒"
                binding.phoneText.isEnabled = false
                scheduleCountdownTick()
            }
        }
        handler.postDelayed(countdownRunnable!!, 1000)
    }

    private fun stopCountdown() {
        countdownRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Used when the entered mobile matches the stored one, since no SMS check is needed then.
     */
    private fun hideCaptchaViews() {
        binding.confirmInput.visibility = View.GONE
        binding.phoneText.visibility = View.GONE
    }

    /**
     * Switches to the registration form by hiding the initial and result groups. Server codes
     * become labels: sex "1" shows male and any other value female; idNoType "01" picks one
     * document label and any other value the other. The ID number is always masked with the "01"
     * rule.
     */
    private fun bindAgentInfo() {
        title = "注册账号"
        (requireActivity() as NewOrderPromotionActivity).applyTitle(title)
        binding.basicInfoGroup.visibility = View.GONE
        binding.extraInfoGroup.visibility = View.GONE
        binding.scrollContainer.visibility = View.VISIBLE
        binding.photoImage2.setImageResource(R.drawable.promotion_agent_bg)
        val agent = agentInfo!!
        binding.nameInput.contentText = agent.name
        binding.signatureInput.contentText = if (agent.sex == "1") "男" else "女"
        binding.addressInput.contentText =
            if (agent.idNoType == "01") "身份证" else "港澳通行证"
        binding.emailInput.contentText =
            SensitiveMasker.maskCertNoByType(agent.idno, "01")
        binding.phoneInput.contentText = agent.birthday
        binding.positionInput.contentText =
            SensitiveMasker.maskBankCardNo(agent.mobile)
        binding.occupationInput.contentText = agent.certifNo
        binding.companyInput.contentText = agent.validStart
        // A changed mobile number needs to be verified by SMS code
        binding.positionInput.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == agentInfo!!.mobile) hideCaptchaViews()
                else showSendCodeButton()
            }
        })
        // The form starts without the code step, because the shown number still stands for the
        // stored one.
        hideCaptchaViews()
    }

    /**
     * Switches to the result group. Its button text follows submitMode, and tapping it calls
     * openPromotionPage with the same mode.
     */
    private fun bindRegisterResult() {
        title = "注册账号"
        (requireActivity() as NewOrderPromotionActivity).applyTitle(title)
        binding.basicInfoGroup.visibility = View.GONE
        binding.scrollContainer.visibility = View.GONE
        binding.extraInfoGroup.visibility = View.VISIBLE
        binding.photoImage3.setImageResource(R.drawable.promotion_new_bg)
        binding.extraInput.contentText = agentCode
        binding.remarkInput.contentText = registerResult?.insureAgentCode
        if (submitMode == 1) binding.emailText.text = "经纪人继续录单"
        else binding.emailText.text = "分享给客户录单"
    }

    /**
     * If the server accepts the code, the flow goes straight into submitAgentRegistration. The
     * progress shown here stays visible until that request finishes.
     */
    private fun bindMobileWithCode() {
        showProgress()
        OkGo.post<OldResponse<Any?>?>(ApiUrls.getInstance().getWechatCheckVerifCodeUrl())
            .upJson(GsonUtils.toJson(HashMap(mapOf(
                "code" to binding.confirmInput.contentText,
                "mobile" to getInputMobile(),
                "bindingType" to "1"
            )))).execute(object : JsonCallback<OldResponse<Any?>?>() {
                override fun onError(response: Response<OldResponse<Any?>?>?) {
                    super.onError(response)
                    ToastUtils.showShort(response?.exception?.message)
                    dismissProgress()
                }

                override fun onSuccess(response: Response<OldResponse<Any?>?>?) {
                    showContent()
                    submitAgentRegistration()
                }
            })
    }

    private fun onAgentPromotionClick() {
        submitMode = 1
        // An empty cpsInsuredUrl sends the user into registration only when agentRegistration is
        // explicitly true; null counts as false.
        if (TextUtils.isEmpty(insuranceUrlBean.cpsInsuredUrl)) {
            if (insuranceUrlBean.agentRegistration != null && insuranceUrlBean.agentRegistration!!) {
                fetchAgentInfo()
            } else {
                ToastUtils.showShort("投保链接不存在")
            }
        } else {
            openPromotionPage()
        }
    }

    /**
     * Same decision as onAgentPromotionClick, except that the mode it records makes later steps
     * share through WeChat instead of opening a page.
     */
    private fun onCustomerPromotionClick() {
        submitMode = 2
        if (TextUtils.isEmpty(insuranceUrlBean.cpsInsuredUrl)) {
            if (insuranceUrlBean.agentRegistration != null && insuranceUrlBean.agentRegistration!!) {
                fetchAgentInfo()
            } else {
                ToastUtils.showShort("投保链接不存在")
            }
        } else {
            openPromotionPage()
        }
    }

    /**
     * Mode 1 opens cpsInsuredUrl, or registerResult's cpsJumpUrl when cpsInsuredUrl is empty, and
     * does nothing if both are empty. Mode 2 starts the WeChat share through fetchWxShareInfo.
     */
    private fun openPromotionPage() {
        if (submitMode == 1) {
            if (!TextUtils.isEmpty(insuranceUrlBean.cpsInsuredUrl)) {
                BannerNavigator.instance.openExternalUrl(requireContext(), insuranceUrlBean.cpsInsuredUrl!!)
            } else if (!TextUtils.isEmpty(registerResult?.cpsJumpUrl)) {
                BannerNavigator.instance.openExternalUrl(requireContext(), registerResult!!.cpsJumpUrl!!)
            }
        }
        if (submitMode == 2) fetchWxShareInfo()
    }

    /**
     * The registration request combines the stored profile fields with the mobile currently
     * entered, so a changed and verified number replaces the stored one.
     */
    private fun submitAgentRegistration() {
        val params = HashMap(mapOf(
            "agentCode" to AccountUtils.getAgentCode(),
            "productCode" to productId,
            "name" to agentInfo!!.name,
            "sex" to agentInfo!!.sex,
            "idNoType" to agentInfo!!.idNoType,
            "idno" to agentInfo!!.idno,
            "birthday" to agentInfo!!.birthday,
            "mobile" to getInputMobile(),
            "certifNo" to agentInfo!!.certifNo,
            "validStart" to agentInfo!!.validStart
        ))
        showProgress()
        OkGo.post<EnnResponse<InsuranceRegisterResultBean?>>(ApiUrls.getInstance().getInsureCpsRegisteUrl())
            .upJson(GsonUtils.toJson(params))
            .execute(object : JsonCallback<EnnResponse<InsuranceRegisterResultBean?>>() {
                override fun onError(response: Response<EnnResponse<InsuranceRegisterResultBean?>>?) {
                    super.onError(response)
                    ToastUtils.showShort(response?.exception?.message)
                    dismissProgress()
                }

                override fun onSuccess(response: Response<EnnResponse<InsuranceRegisterResultBean?>>?) {
                    // A null data body leaves the form visible, but refreshFastService is still
                    // called, with a null code in that case.
                    registerResult = response!!.body().data
                    if (registerResult != null) bindRegisterResult()
                    (requireActivity() as NewOrderPromotionActivity)
                        .refreshFastService(registerResult?.insureAgentCode)
                    dismissProgress()
                }
            })
    }

    /**
     * Loads the agent's registration profile for the logged-in agent code. A null data body leaves
     * the current view unchanged apart from leaving the progress state.
     */
    private fun fetchAgentInfo() {
        showProgress()
        OkGo.get<EnnResponse<AgentRegisterInfoBean?>>(ApiUrls.getInstance().getAgentInfoUrl())
            .params("agentCode", AccountUtils.getAgentCode())
            .execute(object : JsonCallback<EnnResponse<AgentRegisterInfoBean?>>() {
                override fun onError(response: Response<EnnResponse<AgentRegisterInfoBean?>>?) {
                    super.onError(response)
                    ToastUtils.showShort(response?.exception?.message)
                    dismissProgress()
                }

                override fun onSuccess(response: Response<EnnResponse<AgentRegisterInfoBean?>>?) {
                    showContent()
                    agentInfo = response!!.body().data
                    if (agentInfo != null) bindAgentInfo()
                    dismissProgress()
                }
            })
    }

    /**
     * A null or empty path shares without a thumbnail. A path that cannot be decoded gives a null
     * bitmap, which also leads to a share without a thumbnail.
     */
    private fun shareWeChatImage(filePath: String?) {
        if (filePath != null && !TextUtils.isEmpty(filePath)) {
            sendWeChatMessage(BitmapFactory.decodeFile(filePath), 0)
        } else {
            sendWeChatMessage(null, 0)
        }
    }

    /**
     * Removes any earlier icon so the download writes a fresh file. The progress shown by
     * fetchWxShareInfo is dismissed by ShareIconCallback on either outcome.
     */
    private fun downloadShareIcon() {
        val file = File(AppFileUtils.getShareDir(requireContext()), "share_icon.png")
        if (file.exists()) file.delete()
        OkGo.get<File>(wxShareInfo!!.image)
            .execute(ShareIconCallback("share_icon.png", this, AppFileUtils.getShareDir(requireContext()).path))
    }

    /**
     * Uses the same priority as openPromotionPage and falls back to an empty string, so a shared
     * page can carry no URL.
     */
    private fun getShareUrl(): String =
        when {
            !TextUtils.isEmpty(insuranceUrlBean.cpsInsuredUrl) -> insuranceUrlBean.cpsInsuredUrl!!
            !TextUtils.isEmpty(registerResult?.cpsJumpUrl) -> registerResult!!.cpsJumpUrl!!
            else -> ""
        }

    private fun fetchWxShareInfo() {
        val params = HashMap(mapOf("productCode" to productId))
        showProgress()
        OkGo.post<EnnResponse<WxShareInfo?>>(ApiUrls.getInstance().getWeChatShowConfigUrl())
            .upJson(GsonUtils.toJson(params))
            .execute(object : JsonCallback<EnnResponse<WxShareInfo?>>() {
                override fun onError(response: Response<EnnResponse<WxShareInfo?>>?) {
                    super.onError(response)
                    ToastUtils.showShort(response?.exception?.message)
                    dismissProgress()
                }

                override fun onSuccess(response: Response<EnnResponse<WxShareInfo?>>?) {
                    showContent()
                    wxShareInfo = response!!.body().data
                    // There are three outcomes. With no share config, the flow only dismisses
                    // progress. With a config but no image, it shares at once without a thumbnail.
                    // Otherwise it downloads the image first, and progress stays up until that
                    // download ends.
                    if (wxShareInfo == null) {
                        dismissProgress()
                    } else if (TextUtils.isEmpty(wxShareInfo?.image)) {
                        shareWeChatImage(null)
                        dismissProgress()
                    } else {
                        downloadShareIcon()
                    }
                }
            })
    }

    /**
     * Shows no progress of its own. On failure it switches to the error state, and onRetry calls
     * this method again.
     */
    private fun loadInsuranceUrl() {
        OkGo.post<EnnResponse<InsuranceUrlBean>>(ApiUrls.getInstance().getInsuredCpsQueryUrl())
            .upJson(GsonUtils.toJson(HashMap(mapOf(
                "agentCode" to AccountUtils.getAgentCode(),
                "productCode" to productId
            ))))
            .execute(object : JsonCallback<EnnResponse<InsuranceUrlBean>>() {
                override fun onError(response: Response<EnnResponse<InsuranceUrlBean>>?) {
                    super.onError(response)
                    ToastUtils.showShort(response?.exception?.message)
                    showError()
                }

                override fun onSuccess(response: Response<EnnResponse<InsuranceUrlBean>>?) {
                    // Drops a response that arrives after the fragment has been detached or its
                    // view has been destroyed.
                    if (!isAdded || view == null) return
                    showContent()
                    insuranceUrlBean = response!!.body().data
                    (requireActivity() as NewOrderPromotionActivity)
                        .refreshFastService(insuranceUrlBean.insureAgentCode)
                }
            })
    }

    // A masked number in the input stands for the agent's stored mobile
    private fun getInputMobile(): String? {
        // For example, a field still showing the masked stored number contains '*', so the stored
        // raw mobile is sent instead. A hand-typed number without '*' is sent unchanged.
        var mobile = binding.positionInput.contentText
        if (mobile.contains("*")) {
            mobile = agentInfo?.mobile ?: ""
        }
        return mobile
    }

    private fun sendVerificationCode() {
        showProgress()
        // The request payload is sent AES-encrypted
        val aesString = AesUtils.encryptWithDefaultKey(
            GsonUtils.toJson(HashMap(mapOf(
                "mobile" to getInputMobile(),
                "bindingType" to "1"
            )))
        )
        OkGo.post<OldResponse<Any?>?>(ApiUrls.getInstance().getWechatSendCodeUrl())
            .upJson(GsonUtils.toJson(HashMap(mapOf("aesString" to aesString))))
            .execute(object : JsonCallback<OldResponse<Any?>?>() {
                override fun onError(response: Response<OldResponse<Any?>?>?) {
                    super.onError(response)
                    ToastUtils.showShort(response?.exception?.message)
                    dismissProgress()
                }

                override fun onSuccess(response: Response<OldResponse<Any?>?>?) {
                    showContent()
                    ToastUtils.showShort("验证码发送成功")
                    startCountdown()
                    dismissProgress()
                }
            })
    }

    /**
     * The thumbnail is scaled to 200x200 and encoded as JPEG at quality 100. The source bitmap is
     * recycled after use, so callers must not reuse it. sendReq returning false shows a failure
     * toast.
     */
    private fun sendWeChatMessage(thumbBitmap: Bitmap?, scene: Int) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = getShareUrl()
        val msg = WXMediaMessage(webPage).apply {
            title = wxShareInfo!!.title
            description = wxShareInfo!!.desc
        }
        if (thumbBitmap != null) {
            val scaled = Bitmap.createScaledBitmap(thumbBitmap, 200, 200, true)
            val stream = ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            msg.thumbData = stream.toByteArray()
            thumbBitmap.recycle()
        }
        val req = SendMessageToWX.Req().apply {
            this.message = msg
            this.scene = scene
        }
        val api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID")
        if (!api.sendReq(req)) ToastUtils.showShort("分享失败，请检查微信是否可用")
    }

    /**
     * Receives the icon download into destDir/fileName. When the download succeeds or fails, the
     * share proceeds only while the fragment is still visible, with the image on success and
     * without it on failure. Progress is dismissed in both cases.
     */
    class ShareIconCallback(
        fileName: String,
        private val fragment: NewOrderPromotionFragment,
        destDir: String
    ) : FileCallback(destDir, fileName) {
        override fun downloadProgress(progress: Progress) {
            super.downloadProgress(progress)
        }

        override fun onError(response: Response<File>) {
            super.onError(response)
            if (fragment.isVisible) {
                fragment.shareWeChatImage(null)
            }
            fragment.dismissProgress()
        }

        override fun onStart(request: Request<File?, out Request<Any?, Request<*, *>?>?>?) {
            super.onStart(request)
        }

        override fun onSuccess(response: Response<File>) {
            val filePath = response.body().absolutePath
            if (fragment.isVisible) {
                fragment.shareWeChatImage(filePath)
            }
            fragment.dismissProgress()
        }
    }

    companion object {
        /**
         * Builds the fragment with its product arguments already set, which onActivityCreated
         * needs before it can load the promotion data.
         */
        fun newInstance(productId: String, agentCode: String?): NewOrderPromotionFragment =
            NewOrderPromotionFragment().apply {
                setProductArgs(productId, agentCode)
            }
    }
}
