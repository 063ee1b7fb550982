/*
 * Builds absolute H5 page URLs by joining a route path, usually a hash route with a query string,
 * onto a host that ServerUrls picks. Each public method builds the path from its arguments and
 * from account data read at call time. It then passes the path to buildH5Url, which uses an empty
 * version, or to resolveH5Url with the caller's version. resolveH5Url chooses among three
 * ServerUrls getters by looking for marker text in the path. Apart from the JSON in myRankingUrl,
 * arguments are joined in as given, without URL encoding.
 */
package cn.cynovan.icom.insurance;

import android.text.TextUtils;

import cn.cynovan.icom.insurance.network.param.H5SignatureOrPaySelectParams;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class H5UrlBuilder {

    public static String appDownloadUrl() {
        return buildH5Url("/h5/appDownload.html");
    }

    public static String productDetailUrl(String id, String shareUserCode) {
        return buildH5Url("/h5/#/product/"+id+"/"+shareUserCode);
    }

    public static String rapidCatalogueUrl(String shareUserCode, String activityId, String cid, String memberId, String source, String channelId) {
        String param = "/h5FreeInsurance/#/rapidCatalogue?productId="+activityId+
                "&agentCode="+shareUserCode;
        // productId and agentCode are always written. The other four are added only when
        // non-empty, and always in the order gusUserId, companyId, sourcePlatform, advertising.
        if(!TextUtils.isEmpty(memberId)){
            param += "&gusUserId="+memberId;
        }
        if(!TextUtils.isEmpty(cid)){
            param += "&companyId="+cid;
        }
        if(!TextUtils.isEmpty(source)){
            param += "&sourcePlatform="+source;
        }
        if(!TextUtils.isEmpty(channelId)){
            param += "&advertising="+channelId;
        }
        return buildH5Url(param);
    }

    public static String myRankingUrl(String agentCode) {
        // The JSON is written by hand and the whole object is URL-encoded into one path segment.
        // For example, agentCode A1 gives {"memberId":"A1"}, which becomes
        // %7B%22memberId%22%3A%22A1%22%7D.
        String params = "{\"memberId\":\"" + agentCode + "\"}";

        try {
            return buildH5Url("/h5/#/myRanking/" + URLEncoder.encode(params, "utf-8"));
        } catch (UnsupportedEncodingException e) {
        }

        // Reached only when the UTF-8 encoding throws, so callers can get null here.
        return null;
    }

    public static String serviceAgreementUrl(String flagCode) {
        return buildH5Url("/h5/#/serviceAgreement/" + flagCode);
    }

    public static String payGuideUrl(String productCode, String policyNo, String birthday, String apiVersion) {
        // The data parameter is the Gson JSON of the three values, appended as raw text.
        return resolveH5Url("/h5electronic/#/checkoutCounter/guide?data=" +
                GsonUtils.toJson(new H5SignatureOrPaySelectParams(productCode, policyNo, birthday)), apiVersion);
    }

    public static String signatureQrCodeUrl(String productCode, String proposalNo, String apiVersion) {
        // The proposal number fills the same slot that payGuideUrl uses for the policy number, and
        // the birthday slot is left null.
        return resolveH5Url("/h5electronic/#/checkoutCounter/signatureQRCode?data=" +
                GsonUtils.toJson(new H5SignatureOrPaySelectParams(productCode, proposalNo, null)), apiVersion);
    }

    public static String paymentSuccessUrl(String orderNo, String apiVersion) {
        // agent_id is read from PrefsHelper when the URL is built, not taken from the caller.
        return resolveH5Url("/h5electronic/#/checkoutCounter/paymentSuccess?name=adPaymentSuccess&order_id=" + orderNo + "&agent_id=" + PrefsHelper.getAgentCode(), apiVersion);
    }

    public static String checkoutGuideUrl(String name, String apiVersion) {
        return resolveH5Url("/h5electronic/#/checkoutCounter/guide?data=" + name, apiVersion);
    }

    public static String certificateInfoUrl(String code) {
        return buildH5Url("/h5/#/certificateInfo/" + code);
    }

    public static String informationUrl(String id) {
        return buildH5Url("/h5/#/information/" + id);
    }

    public static String dataViewUrl(String agHierarchyCode, String agentCode) {
        // The two branches differ only in hyphen versus underscore. The hyphenated path contains
        // "h5-application", so resolveH5Url sends it to getH5FallbackUrl. The underscore path
        // matches neither marker and goes to getH5Url.
        if (PrefsHelper.isAgentLevel()) {
            String data = "/h5-application/#/dataView?agentCode=" + agHierarchyCode +
                    "&agentGroup=" + agentCode;
            LogUtils.d(data);
            return buildH5Url(data);
        } else {
            String data = "/h5_application/#/dataView?agentCode=" + agHierarchyCode +
                    "&agentGroup=" + agentCode;
            LogUtils.d(data);
            return buildH5Url(data);
        }
    }

    public static String shareUrl(String formCode, String apiVersion) {
        return resolveH5Url("/h5/#/share/100103049/" + formCode, apiVersion);
    }

    public static String cashDeskUrl(String apiVersion) {
        return buildH5Url("/h5/#/cashDesk/" + apiVersion);
    }

    // 订单修改
    public static String orderModificationUrl(String orderFrom, String orderNo, String apiVersion) {
        return resolveH5Url("/h5/#/orderModification/" + orderFrom + "/" + orderNo, apiVersion);
    }

    // 答题页Url
    public static String questionAnsweringUrl(String code, String name, String allName) {
        // orderFrom follows the account level, but the host version is fixed at "V1", so the
        // non-V3 branch of getH5Url is always used. sysTime makes each built URL distinct.
        String orderFrom = PrefsHelper.isAgentLevel() ? "V3" : "V1";
        return resolveH5Url("/questionanswering" + "?agentCode=" + code + "&name=" + name + "&comName=" + allName +
                "&sysTime=" + System.currentTimeMillis() + "&orderFrom=" + orderFrom, "V1");
    }

    public static String buyUrl(String id, String shareUserCode, String apiVersion) {
        return resolveH5Url("/h5/#/buy/" + id + "/" + shareUserCode, apiVersion);
    }

    public static String contentPreviewUrl(String tenantCode, String id, int materialType) {
        // Skips resolveH5Url, so the host comes from getH5V3Url whatever the account level or
        // version.
        return ServerUrls.getInstance().getH5V3Url() + "/scrm/contentCenter/customerPreview?id=" + id +
                "&tenantCode=" + tenantCode
                + "&materialType=" + materialType
                + "&user=" + AccountUtils.getAgentCode()
                + "&shareChannel=2";
    }

    public static String myClueUrl() {
        return ServerUrls.getInstance().getH5V3Url() + "/scrm/myClue?employeeId=" + AccountUtils.getAgentCode();
    }

    /**
     * An empty version is not equal to "V1", so agent-level accounts get the V3 host branch here,
     * while other accounts get the plain host.
     */
    private static String buildH5Url(String url) {
        return resolveH5Url(url, "");
    }

    private static String resolveH5Url(String url, String apiVersion) {
        // The markers are matched anywhere in the full string, including values joined in from
        // arguments, and h5FreeInsurance is tested first.
        if (url.contains("h5FreeInsurance")) {
            return ServerUrls.getInstance().getH5ResolvedUrl(apiVersion) + url;
        } else if (url.contains("h5-application")) {
            return ServerUrls.getInstance().getH5FallbackUrl(apiVersion) + url;
        } else {
            return ServerUrls.getInstance().getH5Url(apiVersion) + url;
        }
    }
}
