/*
 * Sends analytics points to the event upload URL. Every public method leads into the six-argument
 * send, which fills the action or event id, view id, button name, extra payload or stay time and
 * leaves the rest null. One static lastViewId links the points: each send uses it as pre_view_id
 * and then replaces it with its own view id. Responses are ignored.
 */
package cn.cynovan.icom.insurance.utils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.param.datapoint.CommonDataPointParams;
import cn.cynovan.icom.insurance.network.param.datapoint.DataPointParams;
import cn.cynovan.icom.insurance.network.param.datapoint.UserInfo;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 埋点上报：每个埋点一条 DataPointParams，发往埋点上传接口，结果不处理
 */
public abstract class DataPointUtils {

    /** 上一次上报的页面，作为下一条的 pre_view_id */
    private static String lastViewId;

    /**
     * This method and the overloads below differ only in which send fields they fill; several of
     * them are identical.
     */
    public static void upload(String actionId, String currentViewId, String extend) {
        send(actionId, null, currentViewId, null, extend);
    }

    public static void upload(String actionId, String currentViewId, CommonDataPointParams extend) {
        send(actionId, null, currentViewId, null, extend);
    }

    public static void uploadEvent(String eventId, String currentViewId, String extend) {
        send(null, eventId, currentViewId, null, extend);
    }

    public static void uploadAction(String actionId, String currentViewId) {
        send(actionId, null, currentViewId, null, null);
    }

    public static void uploadCommonParams(String actionId, String currentViewId, CommonDataPointParams params) {
        send(actionId, null, currentViewId, null, params);
    }

    public static void report(String actionId, String currentViewId, CommonDataPointParams params) {
        send(actionId, null, currentViewId, null, params);
    }

    public static void reportClick(String actionId, String currentViewId) {
        send(actionId, null, currentViewId, null, null);
    }

    public static void reportClickWithExtra(String actionId, String currentViewId, CommonDataPointParams params) {
        send(actionId, null, currentViewId, null, params);
    }

    public static void reportClickInView(String actionId, String currentViewId, String buttonName, CommonDataPointParams params) {
        send(actionId, null, currentViewId, buttonName, params);
    }

    public static void reportPageView(String actionId, String currentViewId) {
        send(actionId, null, currentViewId, null, null);
    }

    public static void reportPageViewWithExtra(String actionId, String currentViewId, CommonDataPointParams params) {
        send(actionId, null, currentViewId, null, params);
    }

    public static void reportPageViewWithExtra(String actionId, String currentViewId, HashMap<String, Object> params) {
        send(actionId, null, currentViewId, null, params);
    }

    public static void track(String eventId, String currentViewId, UserInfo userInfo) {
        send(null, eventId, currentViewId, null, userInfo);
    }

    /** 页面停留时长，毫秒 */
    public static void reportTimeOnPage(String currentViewId, long millis) {
        // Sends only the view id and the stay time as a decimal string; for example, 1500 ms goes
        // up as "1500".
        send(null, null, currentViewId, null, null, String.valueOf(millis));
    }

    private static void send(String actionId, String eventId, String currentViewId, String buttonName, Serializable extend) {
        send(actionId, eventId, currentViewId, buttonName, extend, null);
    }

    /**
     * Example: reportPageView("a", "Home") followed by reportClick("b", "Detail") sends
     * pre_view_id null and then "Home", and lastViewId ends as "Detail".
     */
    private static void send(String actionId, String eventId, String currentViewId, String buttonName,
                             Serializable extend, String remainTime) {
        try {
            DataPointParams params = new DataPointParams();
            params.action_id = actionId;
            params.event_id = eventId;
            params.current_view_id = currentViewId;
            params.pre_view_id = lastViewId;
            params.button_name = buttonName;
            params.remain_time = remainTime;
            // extend can be a String, a CommonDataPointParams, a HashMap or a UserInfo, and Gson
            // serialises it together with the other fields.
            params.extend = extend;
            // Updated before the request goes out, so the chain moves on even if the upload fails;
            // calls from every thread share this one field.
            lastViewId = currentViewId;
            OkGo.<String>post(ApiUrls.getInstance().getEventUploadUrl())
                    .upJson(GsonUtils.toJson(params))
                    .execute(new JsonCallback<String>() {
                        // Success is ignored, and failures fall to JsonCallback's default onError.
                        @Override
                        public void onSuccess(Response<String> response) {
                        }
                    });
        } catch (Exception e) {
            // Tracking never breaks the caller.
            e.printStackTrace();
        }
    }
}
