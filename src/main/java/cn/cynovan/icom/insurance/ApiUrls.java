/*
 * Builds the full address for each backend call by joining a host prefix from the ServerUrls
 * singleton with a fixed path string. Most getters branch on PrefsHelper.isAgentLevel(): when it
 * is true the prefix comes from a service-specific host (agent, insure, product, settlement,
 * base-service and others), otherwise from getApiUrl(). Getters that compare a version argument
 * with "V1" use the service host only when agent level is on and the version differs from "V1",
 * and use the getApiUrl() form otherwise. ApiUrls stores no URL itself, so every call rereads the
 * flag and the ServerUrls prefixes. Callers reach the getters through the single lazily created
 * instance.
 */
package cn.cynovan.icom.insurance;

import android.text.TextUtils;

import cn.cynovan.icom.insurance.utils.PrefsHelper;

/**
 * Each getter is an instance method, but it reads only the static PrefsHelper flag and the
 * ServerUrls singleton, so the object carries no data of its own. It exists so that every caller
 * goes through getInstance().
 */
public class ApiUrls {

    /**
     * Private so that getInstance() is the only way to obtain an object, which keeps a single
     * shared instance per class loader.
     */
    private ApiUrls() {
    }

    /**
     * volatile makes the assignment in getInstance() visible to other threads together with the
     * fully constructed object, so a thread that skips the lock never reads a reference to an
     * object that is not yet set up.
     */
    private static volatile ApiUrls instance;

    /**
     * Double-checked lazy initialization. The outer null check avoids taking the lock once the
     * instance exists. The lock serializes first-time creation. The inner check stops two threads
     * that both saw null from each building an object, so later callers all share the first one
     * created.
     */
    public static ApiUrls getInstance() {
        if (instance == null) {
            synchronized (ApiUrls.class) {
                if (instance == null) {
                    instance = new ApiUrls();
                }
            }
        }
        return instance;
    }

    //region 外部地址

    /**
     * 查看员工等级
     */
    public String getCheckAgentUrl() {
        // Both branches use the same checkAgent path and only the prefix changes. The flag is read
        // at call time, so toggling agent level between two calls yields two different addresses
        // for the same check.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/opcs/outer/checkAgent";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/checkAgent";
        }
    }

    /**
     * 培训文件预览
     */
    public String getTrainFilePreviewUrl() {
        // Uses getAgentUrl() with no flag test, so a non-agent user also gets the agent-host
        // address here, unlike getRemoteFilePreviewUrl just below, which switches hosts.
        return ServerUrls.getInstance().getAgentUrl() + "/api/file/download/train/previewFile";
    }

    /**
     * 文件预览
     */
    public String getRemoteFilePreviewUrl() {
        // The remote preview shares the file-download/train stem with getTrainFilePreviewUrl, but
        // here the host follows agent level.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/api/file/download/train/previewRemoteFilePath";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/api/file/download/train/previewRemoteFilePath";
        }
    }

    /**
     * 获取培训资料种类
     */
    public String getTrainFileTypeUrl() {
        // Agent host for every caller, on a ziam train path rather than the file-download path
        // used by the two preview getters above.
        return ServerUrls.getInstance().getAgentUrl() + "/ziam/zkr/api/v1/train/getFileType";
    }

    //endregion

    //region 内部地址

    /**
     * 体验账号登陆
     */
    public String getLoginInsideUrl() {
        // Login getters in this region do not consult agent level. The inside and outside variants
        // differ only in their final segment on getApiUrl().
        return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/login/inside";
    }

    /**
     * 外部渠道登陆
     */
    public String getLoginOutsideUrl() {
        return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/login/outside";
    }

    /**
     * 开门注册接口
     *
     * @param version
     */
    public String getInsPayUnifiedUrl(String version) {
        // Agent level on with version "V2" gives the web-track host and the insure/pay/unified
        // path. Agent level on with "V1", or agent level off with any version, gives getApiUrl()
        // and a different opcs business path. TextUtils.equals handles null, so a null version
        // does not count as "V1" and takes the agent branch when the flag is on. The comparison is
        // case-sensitive, so "v1" also takes the agent branch.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getWebTrackUrl() + "/insure/api/app/insure/ins/pay/unified";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/insPay/business/unified";
        }
    }

    /**
     * 查询开门注册按钮配置
     *
     * @param version
     */
    public String getInsPayQueryOneUrl(String version) {
        // Uses the same flag-and-version test as getInsPayUnifiedUrl. A caller that passes the
        // same version to both therefore gets the button configuration and the registration call
        // from the same backend family, with paths that differ between the branches.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getWebTrackUrl() + "/product/api/insPay/queryInsPayQueryOne";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/insPay/config/queryInsPayQueryOne";
        }
    }

    /**
     * 登陆,获取Token
     */
    public String getLoginValv3Url() {
        // The token login, SMS login and send-message getters below all use getApiUrl() with no
        // branch. They differ in ziam version segments: v2 for the two logins and v1 for sending
        // the message.
        return ServerUrls.getInstance().getApiUrl() + "/ziam/v2/a1/login/loginValv3";
    }

    /**
     * 登陆:手机验证码
     */
    public String getLoginMessageLoginUrl() {
        return ServerUrls.getInstance().getApiUrl() + "/ziam/v2/a1/loginmessage/login";
    }

    /**
     * 登陆:发送验证码
     */
    public String getLoginMessageSendUrl() {
        return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/loginmessage/sendMessage";
    }

    /**
     * 验证码
     */
    public String getValidationCodeUrl() {
        // Uses getApiBaseUrl(), a different prefix from the getApiUrl() used by the surrounding
        // login and password getters, and does not depend on agent level.
        return ServerUrls.getInstance().getApiBaseUrl() + "/opcs/outer/validationCode";
    }

    /**
     * 更新密码(忘记密码)
     */
    public String getUpdatePasswordUrl() {
        // The forgot-password update, its SMS sender and the old-password change all sit on
        // getApiUrl() under ziam v1 a1, so they follow the api host for every user.
        return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/password/updatePasswordv3";
    }

    /**
     * 发送短信验证码
     */
    public String getPasswordSendMessageUrl() {
        return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/password/sendMessage";
    }

    /**
     * 修改密码(传旧密码)
     */
    public String getUpdatePwdV3Url() {
        return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/update/updatePwdv3";
    }

    /**
     * 体验接码
     */
    public String getOfflineUrl() {
        // Experience-code fetch uses a ziam get path without the a1 segment, on getApiUrl() for
        // every caller.
        return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/get/offline";
    }

    /**
     * 最新版本查询
     */
    public String getLatestAppVersionUrl() {
        // The version check is on the oss outer path under getApiUrl(), with no agent-level
        // variant.
        return ServerUrls.getInstance().getApiUrl() + "/oss/outer/appversion/getlatest";
    }

    /**
     * 组合渠道二维码
     */
    public String getHrCodeUrl() {
        // The three QR-code getters and the two achieve getters after them share getApiBaseUrl()
        // and the zipm achieve stem. Only the last segment differs, and none checks agent level.
        return ServerUrls.getInstance().getApiBaseUrl() + "/zipm/zkr/api/v1/achieve/hrcode";
    }

    /**
     * 公司渠道二维码
     */
    public String getProductComUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/zipm/zkr/api/v1/achieve/productcom";
    }

    /**
     * 个人渠道二维码
     */
    public String getAscriptionUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/zipm/zkr/api/v1/achieve/ascription";
    }

    /**
     * 业绩管理-绩效达成率
     */
    public String getAchieveKpiUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/zipm/zkr/api/v1/achieve/kpi";
    }

    /**
     * 业绩管理-佣金回款进度
     */
    public String getRpcUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/zipm/zkr/api/v1/achieve/getRPC";
    }

    //endregion

    //region 茶馆，培训，练功房

    /**
     * 文章类型列表
     */
    public String getContentCategoryListUrl() {
        // The eight content getters from here to getSearchHistoryUrl all use getScrmUrl() with the
        // xman-api operation stem and never vary with agent level. Changing the SCRM host
        // therefore moves the whole group at once.
        return ServerUrls.getInstance().getScrmUrl() + "/xman-api/xconnect-scrm-operation/contenCategory/queryList";
    }

    /**
     * 文章列表
     */
    public String getContentCollectListUrl() {
        return ServerUrls.getInstance().getScrmUrl() + "/xman-api/xconnect-scrm-operation/api/v2/nae/content/collect/list";
    }

    /**
     * 文章详情
     */
    public String getContentByIdUrl() {
        return ServerUrls.getInstance().getScrmUrl() + "/xman-api/xconnect-scrm-operation/contentCenter/queryById";
    }

    /**
     * 文章检索
     */
    public String getContentSearchUrl() {
        return ServerUrls.getInstance().getScrmUrl() + "/xman-api/xconnect-scrm-operation/contentCenter/search";
    }

    /**
     * 搜索分页查询（官网内容）
     */
    public String getContentSearchPageUrl() {
        // The paged search is the only content getter with an nae segment after contentCenter. The
        // other search getter uses contentCenter/search directly.
        return ServerUrls.getInstance().getScrmUrl() + "/xman-api/xconnect-scrm-operation/contentCenter/nae/queryPage";
    }

    /**
     * 文章足迹
     */
    public String getCustomerBehaviorSaveUrl() {
        return ServerUrls.getInstance().getScrmUrl() + "/xman-api/xconnect-scrm-operation/customerBehavior/saveOrUpdate";
    }

    /**
     * 文章分享记录
     */
    public String getShareRecordUrl() {
        return ServerUrls.getInstance().getScrmUrl() + "/xman-api/xconnect-scrm-operation/contentCenter/share/record";
    }

    /**
     * 搜索历史记录
     */
    public String getSearchHistoryUrl() {
        return ServerUrls.getInstance().getScrmUrl() + "/xman-api/xconnect-scrm-operation/contentCenter/search/history";
    }

    /**
     * 查看用户学习情况
     */
    public String getStudyDetailsUrl() {
        // From here the training getters return to the agent/api split: the path is identical and
        // only the prefix is chosen by the flag.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/zkr/api/v1/train/getStudyDetails";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/zkr/api/v1/train/getStudyDetails";
        }
    }

    /**
     * 更新学习状态
     */
    public String getSaveStudyDetailsUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/zkr/api/v1/train/saveOrModifyStudyDetails";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/zkr/api/v1/train/saveOrModifyStudyDetails";
        }
    }

    /**
     * 获取线下培训地点
     */
    public String getOfflineTrainingUrl() {
        // Offline training, exam questions and training content share the ziam train stem with the
        // study getters above, so all of them move together when the agent host changes.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/zkr/api/v1/train/getOfflineTraining";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/zkr/api/v1/train/getOfflineTraining";
        }
    }

    /**
     * 获取培训考试试题
     */
    public String getTrainExamInfoUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/zkr/api/v1/train/getTrainExamInfo";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/zkr/api/v1/train/getTrainExamInfo";
        }
    }

    /**
     * 获取培训文档
     */
    public String getTrainCoursewareUrl() {
        // Courseware is fetched through the file-download/train path rather than the ziam train
        // API path, so it shares its route family with the preview getters at the top of the
        // class.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/api/file/download/train/getTrainCourseware";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/api/file/download/train/getTrainCourseware";
        }
    }

    /**
     * 获取培训内容
     */
    public String getTrainingContentUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/zkr/api/v1/train/getTrainingContent";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/zkr/api/v1/train/getTrainingContent";
        }
    }
    //endregion

    //region 银行卡

    /**
     * 获取银行卡列表
     */
    public String getBankCardQueryUrl() {
        // The six bank-card getters in this region share one path stem and one routing rule. A new
        // card operation needs the same if/else to land on the same host as its siblings.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/bank/card/query";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/bank/card/query";
        }
    }

    /**
     * 绑定银行卡
     */
    public String getBankCardBindingUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/bank/card/binding";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/bank/card/binding";
        }
    }

    /**
     * 修改银行卡密码
     */
    public String getModifyBankPwdUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/bank/card/modifyPwd";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/bank/card/modifyPwd";
        }
    }

    /**
     * 解绑银行卡
     */
    public String getBankCardUnbindUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/bank/card/unbind";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/bank/card/unbind";
        }
    }

    /**
     * OCR下获取所属银行
     */
    public String getOcrBankUrl() {
        // OCR bank lookup and the bind eligibility check below follow the same agent/api rule, so
        // a caller checking a card and then binding it reaches one host for a given flag state.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/bank/card/OCRBank";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/bank/card/OCRBank";
        }
    }

    /**
     * 检查是否能绑卡
     */
    public String getCheckBankUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/bank/card/checkBank";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/bank/card/checkBank";
        }
    }
    //endregion

    //region 新增

    /**
     * 获取营销员信息
     */
    public String getAgentInfoUrl() {
        // Agent-level users reach getAgentUrl() with the abcs path. Both branches share the path,
        // so only the host differs.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/abcs/outer/queryAgentInfo";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/abcs/outer/queryAgentInfo";
        }
    }

    /**
     * 营销员入口
     */
    public String getQueryCodeValueUrl() {
        // Code-value lookup uses the ziam a1 stem on either host, depending only on agent level.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/queryCodeValue";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/queryCodeValue";
        }
    }

    /**
     * 渠道查询(团险使用)
     */
    public String getGasNumberRequestUrl(String version) {
        // The only getter in this stretch that takes a version. With "V1" the call stays on
        // getApiUrl() even for agent-level users, whereas getQueryCodeValueUrl above would move to
        // the agent host.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziom/zkr/api/v1/order/gasnumberrequ";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/gasnumberrequ";
        }
    }

    /**
     * 查询渠道是否可投保
     */
    public String getCheckAgentGrayUrl() {
        // No flag check: the gray check builds on getApiUrl() for every user.
        return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/login/checkagentgray";
    }

    /**
     * 电子签名(上传图片)
     */
    public String getSignPromiseUrl() {
        // Signature upload uses getApiBaseUrl() for every caller, unlike the OSS upload getters
        // that follow, which branch on agent level.
        return ServerUrls.getInstance().getApiBaseUrl() + "/ziam/v1/a1/sign/signPromise";
    }

    /**
     * 上传证书OSS
     */
    public String getUploadPictureOssUrl() {
        // From here to getRemovePersonPhotoUrl, uploads use the up1 segment while reads and
        // removals use a1. Each getter is routed to the agent host or the api host by the flag.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/up1/uploadPicture/oss";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/up1/uploadPicture/oss";
        }
    }

    /**
     * 获取证书OSS
     */
    public String getPictureOssUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/getPicture/oss";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/getPicture/oss";
        }
    }

    /**
     * 上传身份证照片OSS
     */
    public String getUploadIdCardPhotoOssUrl() {
        // ID-card photo upload shares the up1 OSS pattern with the certificate and graduation
        // uploads, with the same path on both hosts.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/up1/idcacrd/photo/oss";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/up1/idcacrd/photo/oss";
        }
    }

    /**
     * 上传毕业证OSS
     */
    public String getUploadGraduateOssUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/up1/uploadGraduate/oss";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/up1/uploadGraduate/oss";
        }
    }

    /**
     * 获取毕业证OSS
     */
    public String getGraduateOssUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/getGraduate/oss";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/getGraduate/oss";
        }
    }

    /**
     * 删除证书OSS
     */
    public String getRemoveGraduateUrl() {
        // The two removal getters mirror the uploads but sit under a1. getRemovePhotoUrl near the
        // end of the class follows the same rule with a shorter path.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/removeGraduate";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/removeGraduate";
        }
    }

    /**
     * 删除照片OSS
     */
    public String getRemovePersonPhotoUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/removePersonPhoto";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/removePersonPhoto";
        }
    }

    /**
     * 身份证OCR
     */
    public String getOcrIdCardUrl(String version) {
        // For agent-level non-V1 callers, ID-card OCR goes to the insure host, not the agent host
        // used by the neighbouring upload getters. The path is the same on both branches.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/order/OCRIdCard";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/order/OCRIdCard";
        }
    }


    /***
     * 微信号中发送验证码
     */
    public String getWechatSendCodeUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/api/sms/wechat/sendCode";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/api/sms/wechat/sendCode";
        }
    }

    /**
     * 获取提现短信验证码
     */
    public String getWithdrawSmsCodeUrl() {
        // The withdraw SMS code and the WeChat code above differ only in one path segment, and
        // both keep the agent/api split.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/api/sms/withdraw/sendCode";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/api/sms/withdraw/sendCode";
        }
    }

    /**
     * 获取岗级信息
     */
    public String getDicInfoUrl() {
        // The string ends with an empty codeType query value, so the caller appends the code type
        // directly: with a code type X the query reads codeType=X. Agent-level users reach the
        // base-service host instead of the agent host.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getBaseServiceUrl() + "/zipm/zkr/api/v1/product/photo/pc/dicInfo?codeType=";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/photo/pc/dicInfo?codeType=";
        }
    }

    /**
     * 查询提现金额等信息
     */
    public String getCheckWithdrawUrl() {
        // The branches point at different routes, not just different hosts. The agent branch uses
        // the settlement commission-withdraw path, and the other branch uses the payapi
        // expenditure path.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getSettlementUrl() + "/commissionWithdrawat/agent/checkWithdraw";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/payapi/c1/pay/expenditure/yeepay/checkWithdraw";
        }
    }

    /**
     * 点击提现
     */
    public String getWithdrawUrl() {
        // If agent level changes between the withdraw check and this call, the two requests go to
        // different services, because both getters read the flag independently each time.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getSettlementUrl() + "/commissionWithdrawat/agent/withdraw";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/payapi/c1/pay/expenditure/yeepay/withdraw";
        }
    }

    /***
     * 交易流水详情列表
     */

    public String getWalletBillListUrl() {
        // The settlement branch path starts at /c1, while the api branch places /payapi before it.
        // getWalletBillDetailUrl and getWalletBasicsInfoUrl use the same pairing.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getSettlementUrl() + "/c1/pay/wallet/billList";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/payapi/c1/pay/wallet/billList";
        }
    }


    /***
     * 交易流水详情
     */

    public String getWalletBillDetailUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getSettlementUrl() + "/c1/pay/wallet/billDetail";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/payapi/c1/pay/wallet/billDetail";
        }
    }

    /***
     * 保存硬件设备信息
     */
    public String getSaveEquipmentInfoUrl() {
        // Equipment info is saved under ziam a1 on the agent or api host according to the flag.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/saveEquipmentInfo";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/saveEquipmentInfo";
        }
    }

    /**
     * 查询并更新省份
     */
    public String getProvinceUrl() {
        // The province, city and Cnaps lookups send agent-level users to the base-service host and
        // take no version, so the flag alone decides.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getBaseServiceUrl() + "/zipm/zkr/api/v1/getArea/getProvince";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/getArea/getProvince";
        }
    }

    /**
     * 下级查询并更新(城市查询并更新)
     */
    public String getCityUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getBaseServiceUrl() + "/zipm/zkr/api/v1/getArea/getCity";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/getArea/getCity";
        }
    }

    //下级查询并更新
    public String getAreaUrl(String version) {
        // getAreaUrl and getBizUserTypeUrl add the version test. For an agent-level caller passing
        // "V1" they return the getApiUrl() address, while getProvinceUrl and getCityUrl would
        // still use the base-service host.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getBaseServiceUrl() + "/zipm/zkr/api/v1/product/dictory/area";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/dictory/area";
        }
    }

    public String getDictionaryInfoUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getBaseServiceUrl() + "/zkr/api/v1/product/dictory/dicinf";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/dictory/dicinf";
        }
    }

    /**
     * 查询并更新联行号信息
     */
    public String getCnapsUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getBaseServiceUrl() + "/zipm/zkr/api/v1/getArea/getCnaps";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/getArea/getCnaps";
        }
    }

    //获取信息
    public String getBizUserTypeUrl(String version) {
        // Same base-service-or-api rule as getAreaUrl, on the zipm dictory stem.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getBaseServiceUrl() + "/zipm/zkr/api/v1/product/dictory/bizusertype";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/dictory/bizusertype";
        }
    }

    //查询是否需要证件认证
    public String getUserCertifyUrl(String version) {
        // Certification checks go to the insure host for agent-level non-V1 callers.
        // getCheckCertifyUrl and getUserCertifyByOrderIdUrl further down use the same host and
        // rule.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/certify/receive/userCertify";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/certify/receive/userCertify";
        }
    }

    //查询CPS投保地址
    public String getInsuredCpsQueryUrl() {
        // The branches differ in path as well as host: the base-service branch uses an inner route
        // with no abcs prefix, and the api branch uses abcs outer.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getBaseServiceUrl() + "/inner/insuredCPSUrl/AppQuery";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/abcs/outer/insuredCPSUrl/AppQuery";
        }
    }

    //CPS注册
    public String getInsureCpsRegisteUrl() {
        // Unlike the CPS query above, registration sends agent-level users to the agent host
        // rather than the base-service host.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/abcs/outer/insureCPSRegiste";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/abcs/outer/insureCPSRegiste";
        }
    }

    /***
     * 灰度查询
     */
    public String getSearchGreyUrl(String version) {
        // Agent-level non-V1 callers get getApiBaseUrl(). The batch variant below uses that prefix
        // for everyone without checking the flag.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getApiBaseUrl() + "/urccs/outer/grey/searchGrey";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/urccs/outer/grey/searchGrey";
        }
    }

    /***
     * 批量获取灰度配置
     */
    public String getSearchBatchGreyListUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/urccs/outer/grey/searchBatchGreyList";
    }

    /**
     * 查询代扣退保列表
     *
     * @param version
     */
    public String getListWithholdingSurrenderUrl(String version) {
        return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/orderSurrender/listWithholdingSurrender";
    }

    /**
     * 退款审核查询
     *
     * @param version
     */
    public String getRefundExamineQryUrl(String version) {
        return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/orderSurrender/refundExamineQry";
    }

    /**
     * 个险产品分类
     *
     * @param version
     */
    public String getProfFilterListUrl(String version) {
        // Product catalog queries share the zipm product stem. For agent-level non-V1 callers the
        // prefix is ServerUrls' product host.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getProductUrl() + "/zipm/zkr/api/v1/product/prof/pc/filterList";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/prof/pc/filterList";
        }
    }

    /**
     * 获取产品信息
     *
     * @param version
     */
    public String getProductUrl(String version) {
        // This getProductUrl(String) on ApiUrls builds a full endpoint and is distinct from
        // ServerUrls.getProductUrl(), which supplies only the host prefix in the first branch.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getProductUrl() + "/zipm/zkr/api/v1/product/base/getProduct";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/base/getProduct";
        }
    }

    /**
     * 产品列表展示
     *
     * @param version
     */
    public String getProductListUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getProductUrl() + "/zipm/zkr/api/v1/product/base/pc/productList";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/base/pc/productList";
        }
    }

    /**
     * 查询核保模板
     *
     * @param version
     */
    public String getUwrModelUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getProductUrl() + "/zipm/zkr/api/v1/product/base/queryUwrModel";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/base/queryUwrModel";
        }
    }

    /**
     * 获取团险产品
     */
    public String getAddCollUrl() {
        // Takes no version, so agent-level users get the product host even though the neighbouring
        // group-insurance getters accept "V1" to stay on getApiUrl().
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getProductUrl() + "/zipm/zkr/api/v1/product/coll/pc/addcoll";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/coll/pc/addcoll";
        }
    }


    /**
     * 获取团险产品行业
     *
     * @param version
     */
    public String getIndustryUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getProductUrl() + "/zipm/zkr/api/v1/product/base/pc/industry";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/base/pc/industry";
        }
    }

    /**
     * 获取产品组合
     */
    public String getInsureMouldsUrl(String version) {
        // The path ends with a slash, so callers append the next segment directly: with a segment
        // S the address ends in insureMoulds/S.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getProductUrl() + "/zipm/zkr/api/v1/product/base/insureMoulds/";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/base/insureMoulds/";
        }
    }

    /***
     * 查询支付结果
     */
    public String getPaymentResultUrl(String version) {
        // The branches reach different services: getPaymentResult on the insure host, or the
        // payapi query path. getPayElectronicOrderQueryUrl produces the same agent-branch address.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/api/app/insure/insurance/getPaymentResult";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/payapi/p1/yeepay/query";
        }
    }

    /***
     * 查询产品详情条款的链接
     */
    public String getStandardInsurerLinkUrl() {
        // Uses the web-track host with a product path for every caller; neither flag nor version
        // applies.
        return ServerUrls.getInstance().getWebTrackUrl() + "/product/C/zipm/api/app/insure/product/standardInsurerLink";
    }

    /**
     * 保单信息排序
     */
    public String getPolicySortUrl() {
        // Policy sorting uses getApiBaseUrl() for every caller and has no agent-level variant.
        return ServerUrls.getInstance().getApiBaseUrl() + "/zipm/zkr/api/v1/product/policyinfosort/policySort";
    }

    //根据身份证号+手机号加密查询是否需要证件认证
    public String getCheckCertifyUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/certify/receive/checkCertify";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/certify/receive/checkCertify";
        }
    }

    //重投
    public String getReplenishOrderQueryUrl(String version) {
        // The two replenish getters share a path stem and the routing rule, so a list and its
        // detail come from the same host for a given flag and version.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/replenish/replenishOrderQuery";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/replenish/replenishOrderQuery";
        }
    }

    //重投订单详情
    public String getReplenishOrderDetailUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/replenish/replenishOrderDetailQuery";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/replenish/replenishOrderDetailQuery";
        }
    }

    //根据订单id+工号查询是否需要证件认证
    public String getUserCertifyByOrderIdUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/certify/receive/userCertifyByOrderId";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/certify/receive/userCertifyByOrderId";
        }
    }

    /**
     * Same insure-or-api rule as the order getters, on the opcs element-config route that
     * getListElementConfigUrl also uses.
     */
    public String getPushProjCodeUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/opcs/outer/elementConfig/pushProjCode";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/elementConfig/pushProjCode";
        }

    }

    //提交结果
    public String getPlaceOrderAckUrl(String version) {
        // The agent branch inserts a v4 segment into the place-order path, so the branches call
        // different route versions, not just different hosts. getDesensitizationAckUrl follows the
        // same v4 pattern.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/placeorder/v4/ack";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/placeorder/ack";
        }
    }

    //提交做卡交付渠道，提交结果，返回可支付方式
    public String getPlaceOrderAckOnlineUrl(String version) {
        // No v4 segment here, unlike getPlaceOrderAckUrl; only the host changes between branches.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/placeorder/ackOnline";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/placeorder/ackOnline";
        }
    }

    //修改保单取信息
    public String getOrderInfoUrl() {
        // The agent branch uses the v4 orderInfoNoPageSum route while the api branch uses
        // orderInfo, so the endpoints differ by name as well as host. getOrderInfoPageSumUrl pairs
        // its branches the same way with v4.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/turnin/v4/pc/orderInfoNoPageSum";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/turnin/pc/orderInfo";
        }
    }

    //查询列表
    public String getOrderInfoPageSumUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/turnin/v4/pc/orderInfoPageSum";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/turnin/pc/orderInfoPageSum";
        }
    }

    /**
     * 查询会员短信内容
     */

    public String getElectronicMessageContentUrl(String version) {
        // The electronic-policy SMS getters and the delete-code pair below follow the
        // insure-or-api rule with identical paths on both branches.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/api/sms/electronicInsurance/queryMessageContent";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/api/sms/electronicInsurance/queryMessageContent";
        }
    }

    /**
     * 发送电子保单删除验证码
     */
    public String getElectronicDeleteSendCodeUrl(String version) {
        // Sending and checking the delete code share the opcs electronic/delete stem. Passing the
        // same version to both keeps the send and the check on one host.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/opcs/outer/electronic/delete/sendCode";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/electronic/delete/sendCode";
        }
    }

    /**
     * 校验电子保单删除验证码
     */
    public String getElectronicDeleteCheckCodeUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/opcs/outer/electronic/delete/checkCode";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/electronic/delete/checkCode";
        }
    }

    /**
     * 判断当前投保类型(电子或介质)
     */
    public String getCheckElectronicUrl(String version) {
        // The app and H5 electronic-type checks differ only in their final segment, and both
        // follow the version rule.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/electronic/checkElectronic";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/electronic/checkElectronic";
        }
    }

    /**
     * H5判断当前投保类型
     */
    public String getCheckElectronicH5Url(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/electronic/checkElectronicH5";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/electronic/checkElectronicH5";
        }
    }

    /**
     * 电子保单会员确认短信
     */
    public String getElectronicSendMsgUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/api/sms/electronicInsurance/sendMsg";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/api/sms/electronicInsurance/sendMsg";
        }
    }

    /**
     * 查询短信发送记录
     */
    public String getElectronicPolicyRecordUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/api/sms/electronicInsurance/queryMsgElectronicpolicyRecord";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/api/sms/electronicInsurance/queryMsgElectronicpolicyRecord";
        }
    }

    /**
     * 询问销司云交付状态
     */
    public String getProvincialOrderUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getBaseServiceUrl() + "/zkr/api/v1/order/provincial";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/provincial";
        }
    }

    //根据证件号码查询投保人信息
    public String getHouseAppntUrl(String version) {
        // House applicant lookups go to getHouseInfoUrl() for agent-level non-V1 callers. The
        // address query and the two reinsure checks in this group use getInsureUrl() instead.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getHouseInfoUrl() + "/zipm/zkr/api/v1/product/house/pc/getAppnt";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/house/pc/getAppnt";
        }
    }

    //模糊查询投保人列表
    public String getHouseAppntCascadingUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getHouseInfoUrl() + "/zipm/zkr/api/v1/product/house/pc/getAppnt/cascading";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/house/pc/getAppnt/cascading";
        }
    }

    //地址查询
    public String getQueryAddressByIdUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/product/house/pc/QueryAddressByID";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/house/pc/QueryAddressByID";
        }
    }

    //先校验再查询
    public String getAppntMxUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getHouseInfoUrl() + "/zipm/zkr/api/v1/product/house/pc/getAppnt/mx";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/house/pc/getAppnt/mx";
        }
    }

    //再续保时校验房屋是否已经出单
    public String getCheckRenewalReInsureUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/product/house/pc/checkRenewalReInsure";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/house/pc/checkRenewalReInsure";
        }
    }

    //	投保前校验房屋是否已经投保
    public String getCheckReInsureUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/product/house/pc/checkReInsure";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/house/pc/checkReInsure";
        }
    }

    /**
     * 获取首期支付的地址
     *
     * @param version
     */
    public String getInsPayOrderUrl(String version) {
        // First-period payment address: insure host for agent-level non-V1 callers, otherwise
        // getApiUrl(), on the same ziom inspay path.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/inspay";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/inspay";
        }
    }

    /**
     * 获取首期支付的信息
     *
     * @param version
     */
    public String getDopayUrl(String version) {
        // Like the payment-result getter, the agent branch hits dopay on the insure host while the
        // other branch hits payapi p1 dopay.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/api/app/insure/insurance/dopay";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/payapi/p1/dopay";
        }
    }

    /**
     * 拥有单证信息策略
     */
    public String getDocumentsUrl() {
        // The documents and certify-state getters take no version, so agent level alone picks the
        // insure host.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/certify/documents/getDocuments";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/certify/documents/getDocuments";
        }
    }

    //查看已投保公司的单证信息策略
    public String getSameComDocumentsUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/certify/documents/getSameComDocuments";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/certify/documents/getSameComDocuments";
        }
    }

    //返回影像件
    public String getCertifyStateListUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/certify/documents/certifyStateList";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/certify/documents/certifyStateList";
        }
    }

    //影像件得打包下载
    public String getTurninBatchUrl() {
        // The normal and lost batch downloads share the documents stem and differ only in their
        // final segment.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/certify/documents/turninBatch";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/certify/documents/turninBatch";
        }
    }

    //影像件超速打包下载
    public String getTurninBatchLostUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/certify/documents/turninBatchLost";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/certify/documents/turninBatchLost";
        }
    }

    /**
     * 查詢問題件列表
     *
     * @param version
     */
    public String getWithholdingListUrl(String version) {
        // Withholding list: insure host for agent-level non-V1 callers, otherwise getApiUrl(), on
        // the opcs outer path.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/opcs/outer/withholding/list";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/withholding/list";
        }
    }

    //设置订单过期时间
    public String getSetOrderExpiryTimeUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/friendPay/setOrderExpiryTime";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/friendPay/setOrderExpiryTime";
        }
    }


    /**
     * 设置密保问题
     */
    public String getAnsweringQuestionsUrl() {
        // Setting and submitting security questions share the ziam answering stem on the agent or
        // api host.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/answering/questions";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/answering/questions";
        }
    }

    /**
     * 提交密保问题
     */
    public String getAnsweringSubmitUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/answering/submit";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/answering/submit";
        }
    }

    /**
     * 题库列表
     */
    public String getQuestionUrl() {
        // The question-answer getters send agent-level users to getQuestionAnswerUrl().
        // getAddQuestionByUserUrl is the exception: it uses getApiBaseUrl() and an es path for
        // every caller.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getQuestionAnswerUrl() + "/qacs/outer/function/document/valuablebook/queryQuestion";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/qacs/outer/function/document/valuablebook/queryQuestion";
        }
    }

    /**
     * 热门题库列表
     */
    public String getHotQuestionUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getQuestionAnswerUrl() + "/qacs/outer/function/document/valuablebook/queryHotQuestion";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/qacs/outer/function/document/valuablebook/queryHotQuestion";
        }
    }


    /**
     * 答案题库列表
     */
    public String getAnswerByQuestionIdUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getQuestionAnswerUrl() + "/qacs/outer/function/document/valuablebook/queryAnswerByQuestionId";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/qacs/outer/function/document/valuablebook/queryAnswerByQuestionId";
        }
    }

    /**
     * 备注列表
     */
    public String getQuestionRemarkUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getQuestionAnswerUrl() + "/qacs/outer/function/document/valuablebook/queryQuestionRemark";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/qacs/outer/function/document/valuablebook/queryQuestionRemark";
        }
    }

    /**
     * 最新问答列表
     */
    public String getUserBrowseQuestionUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getQuestionAnswerUrl() + "/qacs/outer/function/document/valuablebook/queryUserBrowseQuestion";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/qacs/outer/function/document/valuablebook/queryUserBrowseQuestion";
        }
    }


    /**
     * 新题提交
     */
    public String getAddQuestionByUserUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/api/es/function/document/valuablebook/addQuestionByUser";
    }

    /**
     * 问答剩余次数
     */
    public String getRemainAvailableTimesUrl() {
        // Remaining question-answer attempts follow the same qacs valuablebook route and host
        // choice as the question lists above.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getQuestionAnswerUrl() + "/qacs/outer/function/document/valuablebook/queryRemainAvailableTimes";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/qacs/outer/function/document/valuablebook/queryRemainAvailableTimes";
        }
    }

    /**
     * 个险产品盟新推保+gts分享
     */
    public String getPresenterProductListProtocolUrl() {
        // Routed to the product host for agent level, with no version check.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getProductUrl() + "/zipm/zkr/api/v1/product/presenter/v1/productListProtocol";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/presenter/v1/productListProtocol";
        }
    }

    /**
     * 生成礼品二维码
     */
    public String getGiftQrCodeCreateUrl() {
        // The api-branch path carries an extra /wxms segment, while the agent branch starts at
        // /outer on getWxmsUrl(). Both end in the same route.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getWxmsUrl() + "/outer/giftqrcode/v1/create";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/wxms/outer/giftqrcode/v1/create";
        }
    }

    /**
     * 查詢设置灰度开关
     */
    public String getWeChatShowConfigUrl() {
        // Same wxms pairing as the gift QR code getter.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getWxmsUrl() + "/outer/weChatShowConfig/query";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/wxms/outer/weChatShowConfig/query";
        }
    }

    /**
     * 获取直播间二维码
     */
    public String getLivestreamQrCodeUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/sourcead/outer/gzhHome/livestreamQrCode";
    }

    /***
     * 批量创建订单
     */
    public String getCreateOrderBatchUrl() {
        // No branch: batch order creation uses the insure host even for callers whom other getters
        // would keep on getApiUrl().
        return ServerUrls.getInstance().getInsureUrl() + "/api/app/insure/insurance/createOrderBatch";
    }

    /**
     * 得到开门保险批量支付内容
     */
    public String getBatchPayUrl(String version) {
        // Agent-level non-V1 callers get getPayUrl() with the pay/A path. Others get payapi
        // paybatch on getApiUrl().
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getPayUrl() + "/pay/A/p1/paybatch";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/payapi/p1/paybatch";
        }
    }

    /**
     * 电子保单支付获取结果
     */
    public String getPayElectronicOrderQueryUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/api/app/insure/insurance/getPaymentResult";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/payapi/p1/pay/electronic/orderQuery";
        }
    }

    /**
     * 开门保险单证补录页面
     */
    public String getInfoInputUrl() {
        // The claims getters from here through getQueryProjectInfoUrl route by agent level alone
        // to the insure host, with the same ziom lipei path on each branch.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/infoInput";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/infoInput";
        }
    }

    /**
     * 开门保险单证补录查询
     */
    public String getQueryClaimsFileUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/queryClaimsFile";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/queryClaimsFile";
        }
    }

    /**
     * 开门保险出险对象查询
     */
    public String getCauseDangerQueryUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/causeDangerQuery";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/causeDangerQuery";
        }
    }

    /**
     * 开门保险信息手动输入保存
     */
    public String getClaimInfoUploadUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/claimInfoUpload";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/claimInfoUpload";
        }
    }

    /**
     * 理赔资料校验
     */
    public String getClaimsDataCheckUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/claimsDataCheck";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/claimsDataCheck";
        }
    }

    /**
     * 开门补录清单查询
     */
    public String getDataListQueryUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/dataListQuery";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/dataListQuery";
        }
    }

    /**
     * 开门保险理赔资料预览接口
     */
    public String getPreviewClaimsFileUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/previewClaimsFile";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/previewClaimsFile";
        }
    }

    /**
     * 开门保险添加报案接口
     */
    public String getReportUploadUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/reportUpload";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/reportUpload";
        }
    }

    /**
     * 查询保险理赔项目列表
     */
    public String getQueryProjectListUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/queryProjectList";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/queryProjectList";
        }
    }

    /**
     * 查询保险理赔项目信息
     */
    public String getQueryProjectInfoUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/queryProjectInfo";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/queryProjectInfo";
        }
    }

    /**
     * 是否走介质投保
     */
    public String getDesensitizationAckUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/placeorder/v4/desensitizationAck";
        } else {

            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/placeorder/desensitizationAck";
        }
    }
    //endregion

    /**
     * 答题积分
     */
    public String getUpLearnRecordInsertUrl() {
        // The points and learn-record getters follow the agent/api split with no version.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/answering/points";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/answering/points";
        }
    }


    /**
     * 保存学习记录
     */
    public String getLearnRecordInsertUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/learn/insert/learnrecord";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/learn/insert/learnrecord";
        }
    }

    /**
     * 订单批量删除
     */
    public String getOrderBatchDeleteUrl(String version) {
        // Batch delete on the ziom order stem, insure host only for agent-level non-V1 callers.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/order/batch/delete";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/order/batch/delete";
        }


    }

    /**
     * /ziom/zkr/api/v1/ins/request/batch/cb
     * <p>
     * 判断是否出单的接口
     */
    public String getRequestBatchCbUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/request/batch/cb";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/request/batch/cb";
        }


    }

    /**
     * 修改保单
     */
    public String getCheckUpdateOrderUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/order/checkUpdateOrder";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/order/checkUpdateOrder";
        }


    }

    /**
     * 单证信息登记查询
     */
    public String getInsuranceSlipQueryDataUrl(String version) {
        // The three insurance-slip getters share the insuranceslip stem and the version rule, so
        // the query, the print-date lookup and the print all land on one host for a given flag and
        // version.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/insuranceslip/queryData";
        } else {

            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/insuranceslip/queryData";
        }

    }

    /**
     * 单证信息登记打印日期查询
     */
    public String getInsuranceSlipPrintDateUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/insuranceslip/queryPrintDate";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/insuranceslip/queryPrintDate";
        }

    }

    /**
     * 单证信息登记打印保存打印数据
     */
    public String getInsuranceSlipPrintUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/insuranceslip/printslip";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/insuranceslip/printslip";
        }

    }

    /**
     * 查询广告位
     */
    public String getQueryAdvertisingUrl() {
        // The advertising query, like the short-URL and livestream getters, uses getApiBaseUrl()
        // for every caller.
        return ServerUrls.getInstance().getApiBaseUrl() + "/sourcead/outer/banner/queryAdvertising";
    }

    /**
     * 获取待续保保单链接
     */
    public String getWaitContinuePolicyUrl(String version) {
        // The waiting-renewal link and the SMS-content getter below use the insure host for
        // agent-level non-V1 callers.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/wechat/order/getWaitContinuePolicyUrl";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/wechat/order/getWaitContinuePolicyUrl";
        }
    }

    /**
     * 查询短信内容
     */
    public String getTurninMsgContentUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/turnin/pc/getMsgContent";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/turnin/pc/getMsgContent";
        }
    }

    /**
     * 发送短信验证码
     */
    public String getSendSmsCodeUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/opcs/outer/getSendSmsCode";
    }

    /**
     * 续保手动发送短信
     */
    public String getRenewalManualSendMsgUrl(String version) {
        // Manual renewal SMS follows the same api/sms path family as the electronic-policy SMS
        // getters.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/api/sms/xubao/manualSendMsg";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/api/sms/xubao/manualSendMsg";
        }
    }

    /**
     * 线索免打扰标记
     */
    public String getDisturbingMarkUrl(String version) {
        return ServerUrls.getInstance().getApiUrl() + "/clues/outer/disturbingMark";
    }

    /**
     * 电子发票开具
     */
    public String getElectronInvoiceUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/electron/elefpkj";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/electron/elefpkj";
        }
    }

    /**
     * 查询要素配置列表
     */
    public String getListElementConfigUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/opcs/outer/elementConfig/listElementConfig";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/elementConfig/listElementConfig";
        }
    }

    /**
     * 协议
     */
    public String getAgreementUrl() {
        // The agreement and letter-signing getters in this stretch use the ziam a1 stem on either
        // host. getInsAgencyUrl between them uses a ziom path instead.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/agreement";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/agreement";
        }
    }

    /**
     * 签署承诺函
     */
    public String getSignLetterUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/signLetter";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/signLetter";
        }
    }

    /**
     * 代理机构
     */
    public String getInsAgencyUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziom/zkr/api/v1/ins/agency";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/agency";
        }
    }

    /**
     * 签署诚信函
     */
    public String getSignIntegrityLetterUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/signIntegrityLetter";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/signIntegrityLetter";
        }
    }

    /**
     * 获取协议
     */
    public String getQueryAgreementUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/getAgreement";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/getAgreement";
        }
    }

    /**
     * 签署互联网函
     */
    public String getSignInternetLetterUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/signInternetLetter";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/signInternetLetter";
        }
    }

    /**
     * 生成短链接
     */
    public String getShortUrlCreateUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/mcs/outer/shorturl/create";
    }

    /**
     * 保单理赔详情
     */
    public String getPolicyClaimDetailUrl() {
        // The agent branch uses the web-track host with an extra insure segment before the ziom
        // path. The api branch starts at ziom.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getWebTrackUrl() + "/insure/ziom/zkr/api/v1/continue/getPolicyClaimDetail";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/continue/getPolicyClaimDetail";
        }
    }

    /**
     * 排行榜
     */
    public String getRankingListUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/opcs/outer/queryRankingList";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/queryRankingList";
        }
    }

    /**
     * 签署建议函
     */
    public String getSignProposalLetterUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/signProposalLetter";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/signProposalLetter";
        }
    }

    /**
     * 理赔调查
     */
    public String getClaimSurveyUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/survey";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/survey";
        }
    }

    /**
     * 同步在保订单
     */
    public String getSyncUnderWarrantyOrderInsuranceUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            // The branches use different services: healthequityconnetor/hecs on getApiBaseUrl()
            // for agent-level non-V1 callers, and hecsvr on getApiUrl() otherwise.
            return ServerUrls.getInstance().getApiBaseUrl()
                    + "/healthequityconnetor/hecs/outer/v1/lk/orderinsurancepromotion/syncUnderWarrantyOrderInsurance";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/hecsvr/outer/v1/lk/orderinsurancepromotion/syncUnderWarrantyOrderInsurance";
        }
    }

    /**
     * 产品详情
     */
    public String getProductInfoUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            // Ends with a slash like getInsureMouldsUrl, so the caller appends an identifier
            // segment directly after it.
            return ServerUrls.getInstance().getProductUrl() + "/zipm/zkr/api/v1/product/base/productInfo/";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/product/base/productInfo/";
        }
    }

    /**
     * 理赔模板下载
     */
    public String getTempDownloadUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/ins/lipei/tempDownlode";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/ins/lipei/tempDownlode";
        }
    }

    /**
     * 跟进订单信息
     */
    public String getFollowInsuranceOrderInfoUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/ziom/zkr/api/v1/order/queryorderinfo/followInsuranceOrderInfo";
    }

    /**
     * 钱包基础信息
     */
    public String getWalletBasicsInfoUrl() {
        // Completes the wallet trio with getWalletBillListUrl and getWalletBillDetailUrl:
        // settlement host with /c1 for agent level, getApiUrl() with /payapi/c1 otherwise.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getSettlementUrl() + "/c1/pay/wallet/basicsInfo";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/payapi/c1/pay/wallet/basicsInfo";
        }
    }

    /**
     * 产品分析数据
     */
    public String getProductAnalysisNumberUrl() {
        return ServerUrls.getInstance().getApiBaseUrl() + "/zipm/zkr/api/v1/product/analysis/number";
    }

    /**
     * 最终确认
     */
    public String getFinalConfirmationUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/finalConfirmation";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/finalConfirmation";
        }
    }

    /**
     * 工作台明细列表
     */
    public String getXbdkDetailListUrl() {
        // The workbench track getters use getApiUrl() for every caller, whatever the agent level.
        return ServerUrls.getInstance().getApiUrl() + "/track/workbench/getXbdkDetailListByCondition";
    }

    /**
     * 认证
     */
    public String getApproveUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/approve";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/approve";
        }
    }

    /**
     * 未完成订单
     */
    public String getUnfinishedOrderUrl() {
        // The agent-branch path adds a v4 segment that the api-branch path lacks.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/queryorderinfo/v4/unfinisheOrder";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/queryorderinfo/unfinisheOrder";
        }
    }

    /**
     * 营销员资格校验
     */
    public String getFaagentResCheckUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/check/faagentResCheck";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/check/faagentResCheck";
        }
    }

    /**
     * 待操作订单
     */
    public String getWaitOperateOrderUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/queryorderinfo/waitOperateOrder";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/queryorderinfo/waitOperateOrder";
        }
    }

    /**
     * 查找营销员
     */
    public String getFindAgentUrl() {
        // Agent lookup and the two indirect-data getters below share the ziam a1 stem with the
        // agent/api host split.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/find/agent";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/find/agent";
        }
    }

    /**
     * 间接数据明细
     */
    public String getIndirectDetailDataUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/indirect/findDetailData";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/indirect/findDetailData";
        }
    }

    /**
     * 间接数据汇总
     */
    public String getIndirectTotalDataUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/indirect/findTotalData";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/indirect/findTotalData";
        }
    }

    /**
     * 查询资料信息
     */
    public String getQueryDocInfoUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/queryDocInfo";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/queryDocInfo";
        }
    }

    /**
     * 查询资料信息V2
     */
    public String getQueryDocInfoV2Url() {
        // The V2 document query differs from getQueryDocInfoUrl only in its final segment, with
        // the same routing.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/queryDocInfoV2";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/queryDocInfoV2";
        }
    }

    /**
     * 微信订单校验验证码
     */
    public String getWechatCheckVerifCodeUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziom/zkr/api/v1/wechat/order/checkVerifCode";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/wechat/order/checkVerifCode";
        }
    }

    /**
     * 按条件查询订单
     */
    public String getSelectOrderByTermUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/queryOrderByTrem/selectOrderByTrem";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/queryOrderByTrem/selectOrderByTrem";
        }
    }

    /**
     * 我的业绩
     */
    public String getMyPerformanceUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/queryorderinfo/myPerformance";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/queryorderinfo/myPerformance";
        }
    }

    /**
     * 推荐查询
     */
    public String getRecommendQueryUrl() {
        // The branches differ in service stem: settlement under getApiBaseUrl() for agent level,
        // ziam under getApiUrl() otherwise.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getApiBaseUrl() + "/settlement/xa/ins/recommend/query";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/xa/ins/recommend/query";
        }
    }

    /**
     * 查询发票信息
     */
    public String getInvoiceMessageUrl(String version) {
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/electron/queryInvoiceMessage";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/electron/queryInvoiceMessage";
        }
    }

    /**
     * 数据看板
     */
    public String getDataboardPageInfoUrl() {
        return ServerUrls.getInstance().getApiUrl() + "/track/workbench/getDataboardPageInfoForApp";
    }

    /**
     * 待续保订单
     */
    public String getOrderWaitContinueUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/continue/pc/orderWaitContinue";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/continue/pc/orderWaitContinue";
        }
    }

    /**
     * 脱敏类型
     */
    public String getDesensitizationTypeUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/opcs/outer/getDesensitizationType";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/getDesensitizationType";
        }
    }

    /**
     * 订单查询显示标志
     */
    public String getOrderQueryDisplayFlagUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/ziom/zkr/api/v1/order/turnin/pc/getOrderQueryDisplayFlag";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziom/zkr/api/v1/order/turnin/pc/getOrderQueryDisplayFlag";
        }
    }

    /**
     * 统计详情
     */
    public String getStatisticalDetailsUrl() {
        // The statistical getters send agent-level users to getStatisticalUrl() and others to
        // getApiUrl(), on the same opcs path.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getStatisticalUrl() + "/opcs/outer/statistical/details";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/statistical/details";
        }
    }

    /**
     * 线下产品下单
     */
    public String getOfflineProductPlaceOrderUrl(String version) {
        // Offline product ordering uses the opcs path on the insure host only for agent-level
        // non-V1 callers.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(version, "V1")) {
            return ServerUrls.getInstance().getInsureUrl() + "/opcs/outer/offlineproduct/placeorder";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/offlineproduct/placeorder";
        }
    }

    /**
     * 统计我的用户
     */
    public String getStatisticalMyUsersUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getStatisticalUrl() + "/opcs/outer/statistical/myusers";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/opcs/outer/statistical/myusers";
        }
    }

    /**
     * 收银台配置，非代理级别返回空串
     */
    public String getCashierConfigUrl(String version) {
        // A caller must test for the empty result before building a request from it. Otherwise it
        // would issue a request with no host or path.
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getPayUrl() + "/api/pay/center/config/query/cashier";
        } else {
            return "";
        }
    }

    /**
     * 保险公司单证库存
     */
    public String getInsuranceCompanyUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getInsureUrl() + "/zipm/zkr/api/v1/certify/storage/insuranceCompany";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/zipm/zkr/api/v1/certify/storage/insuranceCompany";
        }
    }

    /**
     * 删除照片
     */
    public String getRemovePhotoUrl() {
        if (PrefsHelper.isAgentLevel()) {
            return ServerUrls.getInstance().getAgentUrl() + "/ziam/v1/a1/removePhoto";
        } else {
            return ServerUrls.getInstance().getApiUrl() + "/ziam/v1/a1/removePhoto";
        }
    }

    /**
     * 埋点事件上传
     */
    public String getEventUploadUrl() {
        // Event upload uses getEventTrackUrl(), a prefix no other getter in this class uses, and
        // has no branch.
        return ServerUrls.getInstance().getEventTrackUrl() + "/webtrack/event/upload";
    }

    /**
     * 工作台订单明细列表
     */
    public String getOrderDetailListOfJkbUrl() {
        return ServerUrls.getInstance().getApiUrl() + "/track/workbench/getOrderDetailListOfJkbByCondition";
    }

    /**
     * 保存跟进记录
     */
    public String getSaveFollowRecordUrl() {
        // Follow records go to the clues service on getApiUrl(), like getDisturbingMarkUrl.
        return ServerUrls.getInstance().getApiUrl() + "/clues/outer/saveFollowRecord";
    }

    /**
     * 工作台订单明细
     */
    public String getOrderDetailJkbUrl() {
        return ServerUrls.getInstance().getApiUrl() + "/track/workbench/getOrderDetailJkbByCondition";
    }

}
