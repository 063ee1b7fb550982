/*
 * Looks up the bank name for a card number through a remote check endpoint, wrapped in a lazily
 * created singleton. The public queryBankName strips spaces, fills a request bean and delegates to
 * the private overload. That overload posts the bean as JSON through OkGo and forwards both
 * outcomes to an ApiCallback. The public layer turns those into OnQueryResultListener calls and,
 * on success, records the card's first six digits against the returned bank name in an in-memory
 * map.
 */
package cn.cynovan.icom.insurance.network;

import com.google.gson.Gson;

import app.base.ApiCallback;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BindBankCardCheckReqBean;
import cn.cynovan.icom.insurance.network.bean.BindBankCardCheckRespBean;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class BankApi {

    /**
     * Created on first save and kept for the life of the singleton; keys are six-character card
     * prefixes.
     */
    private Map<String, String> bankNameMap;
    public interface OnQueryResultListener {
        void onSuccess(BindBankCardCheckRespBean response);
        void onError(String msg);
    }

    /**
     * Assigned on the first getInstance call and reused afterwards.
     */
    public static BankApi sInstance;

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized BankApi getInstance() {
        if (sInstance == null) {
            sInstance = new BankApi();
        }

        return sInstance;
    }

    private BankApi() {
    }

    /**
     * 查询本地的卡号前六位对应的银行名，没有返回null
     * @param key 卡号前六位
     * @return 银行名
     */
    private String queryLocalBankName(String key) {
        // Returns null both when nothing has been saved yet and when the prefix is unknown.
        if(bankNameMap == null)
            return null;
        return bankNameMap.get(key);
    }

    /**
     * 保存卡号前六位和银行名对应关系
     * @param key 卡号前六位
     * @param value 银行名
     */
    private void saveLocalBankName(String key, String value) {
        // Created lazily on first save; saving the same prefix again replaces the earlier name.
        if(bankNameMap == null)
            bankNameMap = new HashMap<>();

        bankNameMap.put(key, value);
    }

    /**
     * 查询银行名
     * @param agentCode 工号
     * @param bankCardNo 银行卡
     * @param listener 回调
     */
    public void queryBankName(String agentCode, String bankCardNo, final OnQueryResultListener listener) {

        // 去掉空格
        bankCardNo = bankCardNo.replaceAll(" ", "");
        // The final copy is what the anonymous callback captures, since the parameter was
        // reassigned. For example, "6222 0200 1234" becomes "622202001234".
        final String cardNo = bankCardNo;

        // 从远程接口查询
        BindBankCardCheckReqBean reqBean = new BindBankCardCheckReqBean();
        reqBean.setAgentCode(agentCode);
        reqBean.setBankNo(bankCardNo);
        this.queryBankName(new ApiCallback<LzyResponseV2<BindBankCardCheckRespBean>>() {
            @Override
            public void onSuccess(Response<LzyResponseV2<BindBankCardCheckRespBean>> response) {
                // isResponseSuccess() is the server-level result, separate from transport success,
                // which reaches onError instead.
                if (response.body().isResponseSuccess()) {
                    // The listener is notified before the prefix is cached. substring(0, 6) throws
                    // if the cleaned card number is shorter than six characters.
                    listener.onSuccess(response.body().data);
                    // 保存到本地
                    saveLocalBankName(cardNo.substring(0,6), response.body().data.getEbaoBankName());
                } else {
                    // On a server-reported failure, the listener receives the body's info text.
                    listener.onError(response.body().getInfo());
                }
            }

            @Override
            public void onError(Response<LzyResponseV2<BindBankCardCheckRespBean>> response) {
                // On transport or parse failures, the listener gets the exception message, or null
                // when there is no exception.
                super.onError(response);
                Throwable error = response.getException();
                listener.onError(error == null ? null : error.getMessage());
            }
        }, reqBean);
    }

    /**
     * 查询银行名。
     * @param listener 回调
     * @param reqBean 请求参数
     */
    private void queryBankName(final ApiCallback listener, final BindBankCardCheckReqBean reqBean) {
        // Serializes the request bean with a fresh Gson, and JsonCallback parses the reply into
        // LzyResponseV2. onError runs JsonCallback's own handling first, then forwards the
        // unchanged response, as onSuccess does.
        OkGo.<LzyResponseV2<BindBankCardCheckRespBean>> post(ApiUrls.getInstance().getCheckBankUrl()).upJson(new Gson().toJson(reqBean)).execute(new JsonCallback<LzyResponseV2<BindBankCardCheckRespBean>>() {
            @Override
            public void onError(Response<LzyResponseV2<BindBankCardCheckRespBean>> response) {
                super.onError(response);
                listener.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponseV2<BindBankCardCheckRespBean>> response) {
                listener.onSuccess(response);
            }
        });
    }
}
