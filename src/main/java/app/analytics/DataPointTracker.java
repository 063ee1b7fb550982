/*
 * Builds analytics event payloads and passes them to DataPointUtils. Most report methods put
 * business fields into a fresh HashMap, usually turning a null string into "", serialize it with
 * GsonUtils.toJson and upload it with the page id under an event key that is either fixed or
 * supplied by the caller. A few call uploadAction, uploadEvent or uploadCommonParams instead, or
 * pass a ready-made string straight through. All work goes through the single Companion instance,
 * whose methods keep no state between calls, so they can be called in any order. Only reportAction
 * catches exceptions; every other method lets a failure from the helpers reach its caller.
 */
package app.analytics;

import cn.cynovan.icom.insurance.network.param.LongRequestParams;
import cn.cynovan.icom.insurance.network.param.datapoint.CommonDataPointParams;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DataPointUtils;
import cn.cynovan.icom.insurance.utils.PrefsHelper;

import com.blankj.utilcode.util.GsonUtils;

/**
 * 埋点上报工具类
 * 封装对 DataPointUtils 的上报调用，调用方只需传入业务参数
 */
public abstract class DataPointTracker {
    /**
     * The only Companion instance, since its constructor is private; the static methods below
     * forward to it.
     */
    public static final Companion Companion = new Companion();

    // Static forms for Kotlin callers (which see the nested class, not the field, as "Companion").
    public static void reportBuyProductInfo(String currentViewId, String productId, String commCalcKind, boolean isMoreInsureds, String orderId) { Companion.reportBuyProductInfo(currentViewId, productId, commCalcKind, isMoreInsureds, orderId); }
    /**
     * These six forwarders, counting the one above, cover only part of Companion; the other report
     * methods have no static form and must be called through the Companion field.
     */
    public static void reportProductOrderClick(String currentViewId, String productId, String orderId) { Companion.reportProductOrderClick(currentViewId, productId, orderId); }
    public static void reportCityAddressShown(String currentViewId, String productId) { Companion.reportCityAddressShown(currentViewId, productId); }
    public static void reportCreateOrderClick(String currentViewId, String productId, String orderId) { Companion.reportCreateOrderClick(currentViewId, productId, orderId); }
    public static void reportCreateOrderSuccess(String currentViewId, String productId, String orderId, String periodCount, String newOrderId) { Companion.reportCreateOrderSuccess(currentViewId, productId, orderId, periodCount, newOrderId); }
    public static void reportParams(String currentViewId, String params) { Companion.reportParams(currentViewId, params); }

    /**
     * Holds no fields: each method builds its payload from its arguments and from values read at
     * call time, so nothing carries over between reports.
     */
    public static final class Companion {

        /**
         * 通用按钮点击埋点
         *
         * @param actionId      点位 key
         * @param currentViewId 当前页面标识
         */
        public final void reportAction(String actionId, String currentViewId) {
            // Reading the stored agent code, reading the current user and the upload itself all
            // sit inside this try, so any exception here is printed and dropped and a click report
            // never fails its caller.
            try {
                java.util.Map<String, Object> actionMap = new java.util.HashMap();
                actionMap.put(
                        "operating_system",
                        "android"
                );
                // Here the agent code comes from PrefsHelper, while other methods in this class
                // read it from AccountUtils; a null becomes "" so the key always has a string
                // value.
                String agentcode = PrefsHelper.getAgentCode();
                actionMap.put("agentcode", agentcode != null ? agentcode : "");
                // The user's agent group is sent under the key comcode, again with null turned
                // into "".
                String agentGroup = AppUtils.getCurrentUser().getAgentGroup();
                actionMap.put("comcode", agentGroup != null ? agentGroup : "");
                // The caller picks the event key, and the map is serialized just before upload.
                cn.cynovan.icom.insurance.utils.DataPointUtils.upload(
                        actionId,
                        currentViewId,
                        com.blankj.utilcode.util.GsonUtils.toJson(actionMap)
                );
            } catch (Exception e) {
                // The stack trace is printed and the method returns normally; the report is not
                // retried.
                e.printStackTrace();
            }
        }

        /**
         * 上报点击购买产品事件
         *
         * @param currentViewId  当前页面标识
         * @param productId      产品ID
         * @param commCalcKind   佣金计算类别
         * @param isMoreInsureds 是否多被保人
         * @param orderId        订单号
         */
        public final void reportBuyProductInfo(String currentViewId, String productId,
                                               String commCalcKind, boolean isMoreInsureds, String orderId) {
            // A HashMap keeps no insertion order, so the key order in the JSON is not fixed and
            // consumers must read fields by key.
            java.util.Map<String, Object> map = new java.util.HashMap();
            // productId is stored as given, with no "" default, unlike the other string fields.
            map.put("productId", productId);
            map.put("commCalcKind", commCalcKind != null ? commCalcKind : "");
            // The boolean is stored boxed as it is, not converted to a string, so its serialized
            // form is left to GsonUtils.toJson.
            map.put("isMoreInsureds", isMoreInsureds);
            map.put("orderId", orderId != null ? orderId : "");
            // Sent under a fixed event key; the page id is whatever the caller passes.
            cn.cynovan.icom.insurance.utils.DataPointUtils.upload(
                    "xaeb_app_click_buy_product_info",
                    currentViewId,
                    com.blankj.utilcode.util.GsonUtils.toJson(map)
            );
        }

        /**
         * 上报产品订单点击埋点
         *
         * @param currentViewId 当前页面标识
         * @param productId     产品id
         * @param orderId       订单号
         */
        public final void reportProductOrderClick(String currentViewId, String productId, String orderId) {
            // Same productId and defaulted orderId payload as reportCreateOrderClick and
            // reportOrderEvent; only the event key differs.
            java.util.Map<String, Object> map = new java.util.HashMap();
            map.put("productId", productId);
            map.put("orderId", orderId != null ? orderId : "");
            cn.cynovan.icom.insurance.utils.DataPointUtils.upload(
                    "fd64fc69-f34d-11ef-b51d-52540142041a",
                    currentViewId,
                    com.blankj.utilcode.util.GsonUtils.toJson(map)
            );
        }

        /**
         * 上报城市地址展示事件
         *
         * @param currentViewId 当前页面标识
         * @param productId     产品id
         */
        public final void reportCityAddressShown(String currentViewId, String productId) {
            // Carries only productId, stored without a null default.
            java.util.Map<String, Object> map = new java.util.HashMap();
            map.put("productId", productId);
            cn.cynovan.icom.insurance.utils.DataPointUtils.upload(
                    "xaeb_app_show_city_address_531969product",
                    currentViewId,
                    com.blankj.utilcode.util.GsonUtils.toJson(map)
            );
        }

        /**
         * 跟进处理埋点
         *
         * @param actionId      点位 key
         * @param currentViewId 当前页面标识
         * @param orderId       订单号
         * @param contNo        保单号
         * @param followThrough 跟进处理类型
         */
        public final void reportFollowThrough(String actionId, String currentViewId, String orderId, String contNo, int followThrough) {
            // followThrough is boxed to an Integer, so it goes out as a JSON number, not a string.
            java.util.Map<String, Object> map = new java.util.HashMap();
            map.put("follow_through", followThrough);
            map.put("order_id", orderId != null ? orderId : "");
            map.put("contno", contNo != null ? contNo : "");
            map.put("order_id", orderId != null ? orderId : "");
            // Agent code and user name come from AccountUtils at call time and are stored without
            // a null default.
            map.put("agentcode", cn.cynovan.icom.insurance.utils.AccountUtils.getAgentCode());
            map.put("follow_people", cn.cynovan.icom.insurance.utils.AccountUtils.getUserName());
            // follow_time is the moment of this call, formatted as text by
            // DateUtils2.formatMillis, not a time passed in by the caller.
            map.put("follow_time", cn.cynovan.icom.insurance.utils.DateUtils2.formatMillis(java.lang.System.currentTimeMillis()));
            // The event key is chosen by the caller, so this one method can serve several
            // follow-up points.
            cn.cynovan.icom.insurance.utils.DataPointUtils.upload(actionId, currentViewId, com.blankj.utilcode.util.GsonUtils.toJson(map));
        }

        /**
         * 上报点击创建订单事件
         *
         * @param currentViewId  当前页面标识
         * @param productId      产品ID
         * @param orderId        订单号
         */
        public final void reportCreateOrderClick(String currentViewId, String productId, String orderId) {
            java.util.Map<String, Object> map = new java.util.HashMap();
            map.put("productId", productId);
            map.put("orderId", orderId != null ? orderId : "");
            cn.cynovan.icom.insurance.utils.DataPointUtils.upload(
                    "xaeb_app_click_create_order_event",
                    currentViewId,
                    com.blankj.utilcode.util.GsonUtils.toJson(map)
            );
        }

        /**
         * 上报创建订单成功事件
         *
         * @param currentViewId  当前页面标识
         * @param productId      产品ID
         * @param orderId        订单号
         * @param periodCount    期数
         * @param newOrderId     新订单号
         */
        public final void reportCreateOrderSuccess(String currentViewId, String productId, String orderId, String periodCount, String newOrderId) {
            java.util.Map<String, Object> map = new java.util.HashMap();
            map.put("productId", productId);
            map.put("orderId", orderId != null ? orderId : "");
            map.put("periodCount", periodCount != null ? periodCount : "");
            map.put("newOrderId", newOrderId != null ? newOrderId : "");
            cn.cynovan.icom.insurance.utils.DataPointUtils.upload("xaeb_app_create_order_success_event",currentViewId, com.blankj.utilcode.util.GsonUtils.toJson(map));
        }

        /**
         * 通用扩展参数上报
         *
         * @param pageName 页面标识
         * @param extendStr 扩展字段字符串
         */
        public final void reportPageExtends(String pageName, String extendStr) {
            // Unlike the map-based methods, this builds a CommonDataPointParams object seeded with
            // the agent code and hands the object itself to uploadCommonParams under a fixed key.
            CommonDataPointParams params = new CommonDataPointParams(cn.cynovan.icom.insurance.utils.AccountUtils.getAgentCode());
            // The extend string is attached as given, with no null default.
            params.setExtends(extendStr);
            cn.cynovan.icom.insurance.utils.DataPointUtils.uploadCommonParams(
                    "abf63697-0e78-11ef-b51d-52540142041a",
                    pageName,
                    params
            );
        }

        /**
         * 上报耗时较长或出错的请求
         *
         * @param path        接口路径
         * @param startTimeMs 请求时间戳
         * @param cost        接口耗时
         * @param statusCode  HTTP状态码
         */
        public final void reportLongRequest(String path, long startTimeMs, long cost, int statusCode) {
            // Only slow or failed requests pass: a cost of at least 800 ms or a status of 400 or
            // above. For example, cost 500 with status 200 returns here, cost 500 with status 502
            // goes on, and cost 1200 with status 200 goes on.
            if (cost < 800L && statusCode < 400) return;
            // The exact path of the event upload endpoint is skipped, so a slow or failing report
            // upload does not produce another report about itself; paths that only contain this
            // text still pass.
            if ("/webtrack/event/upload".equals(path)) return; // 排除上报接口
            // Logged under the LongReq tag as cost then path before the upload.
            com.blankj.utilcode.util.LogUtils.dTag("LongReq", cost + " : " + path);
            // The start time is formatted with the given pattern, and cost and status code are
            // converted to strings, so all four values are passed as text.
            LongRequestParams params = new LongRequestParams(
                    path,
                    cn.cynovan.icom.insurance.utils.DateUtils2.formatMillisWithPattern(startTimeMs, "yyyy-MM-dd HH:mm:ss"),
                    String.valueOf(cost),
                    String.valueOf(statusCode)
            );
            // The method takes no page id, so the fixed value all_view is sent instead.
            cn.cynovan.icom.insurance.utils.DataPointUtils.upload(
                    "xaeb_app_request_long_time",
                    "all_view",
                    com.blankj.utilcode.util.GsonUtils.toJson(params)
            );
        }

        /**
         * 上报参数
         *
         * @param currentViewId 当前页面标识
         * @param params        传参
         */
        public final void reportParams(String currentViewId, String params) {
            // The params string is already serialized, so it is uploaded as it is.
            cn.cynovan.icom.insurance.utils.DataPointUtils.upload(
                    "bd828d0f-f34e-11ef-b51d-52540142041a",
                    currentViewId,
                    params
            );
        }
        /**
         * 订单埋点
         *
         * @param currentViewId 当前页面标识
         * @param productId     产品ID
         * @param orderId       订单号
         */
        public final void reportOrderEvent(String currentViewId, String productId, String orderId) {
            // Builds the same two-field payload as reportProductOrderClick, but under its own
            // event key.
            java.util.Map<String, Object> map = new java.util.HashMap();
            map.put("productId", productId);
            map.put("orderId", orderId != null ? orderId : "");
            cn.cynovan.icom.insurance.utils.DataPointUtils.upload("c2dc0817-f34c-11ef-b51d-52540142041a", currentViewId, com.blankj.utilcode.util.GsonUtils.toJson(map));
        }

        /**
         * APP 被打开事件埋点
         *
         * @param currentViewId 当前页面标识
         */
        public final void reportAppOpen(String currentViewId) {
            // operating_system is always android on this path.
            java.util.Map<String, Object> actionMap = new java.util.HashMap();
            actionMap.put(
                    "operating_system",
                    "android"
            );
            // Unlike reportAction, the agent code is read from AccountUtils and a null is not
            // replaced with "".
            String agentCode = cn.cynovan.icom.insurance.utils.AccountUtils.getAgentCode();
            actionMap.put("agentcode", agentCode);
            DataPointUtils.upload("4e287e93-4668-11f0-a03c-fa163ec895dd", currentViewId, GsonUtils.toJson(actionMap));
        }

        /**
         * APP 被激活事件埋点
         *
         * @param currentViewId 当前页面标识
         */
        public final void reportAppStart(String currentViewId) {
            // The payload is identical to reportAppOpen's; only the event key tells the two events
            // apart.
            java.util.Map<String, Object> actionMap = new java.util.HashMap();
            actionMap.put(
                    "operating_system",
                    "android"
            );
            String agentCode = cn.cynovan.icom.insurance.utils.AccountUtils.getAgentCode();
            actionMap.put("agentcode", agentCode);
            DataPointUtils.upload("5a2c88a1-4668-11f0-a03c-fa163ec895dd", currentViewId, GsonUtils.toJson(actionMap));
        }

        /**
         * 代理人浏览事件埋点
         *
         * @param currentViewId 当前页面标识
         */
        public final void reportAgentView(String currentViewId) {
            // Same payload as the two methods above.
            java.util.Map<String, Object> actionMap = new java.util.HashMap();
            actionMap.put(
                    "operating_system",
                    "android"
            );
            String agentCode = cn.cynovan.icom.insurance.utils.AccountUtils.getAgentCode();
            actionMap.put("agentcode", agentCode);
            // Goes through uploadEvent rather than upload, with the same key, page and JSON
            // arguments.
            DataPointUtils.uploadEvent("318ffccd-4668-11f0-a03c-fa163ec895dd", currentViewId, GsonUtils.toJson(actionMap));
        }

        /**
         * 上报 点击续保方式事件
         *
         * @param actionId      点位 key
         * @param currentViewId 当前页面标识
         * @param orderId       订单号
         * @param renewalWayType 续保方式类型
         */
        public final void reportRenewalWay(String actionId, String currentViewId, String orderId, int renewalWayType) {
            java.util.Map<String, Object> map = new java.util.HashMap();
            // renewalWayType is boxed and sent as a JSON number.
            map.put("renewalWayType", renewalWayType);
            // The order id is written under both orderId and order_id, each with the same ""
            // default.
            map.put("orderId", orderId != null ? orderId : "");
            map.put("order_id", orderId != null ? orderId : "");
            cn.cynovan.icom.insurance.utils.DataPointUtils.upload(actionId, currentViewId, com.blankj.utilcode.util.GsonUtils.toJson(map));
        }

        /**
         * 查询订单具体参数埋点
         *
         * @param currentViewId 当前页面标识
         * @param params        查询参数
         */
        public final void reportSearchOrder(String currentViewId, String params) {
            // The params string is uploaded directly, with no GsonUtils.toJson conversion.
            DataPointUtils.upload("xaeb_app_request_search_order", currentViewId, params);
        }

        /**
         * 查询订单接口访问异常埋点
         *
         * @param pageName 当前页面标识
         */
        public final void reportSearchOrderException(String pageName) {
            // uploadAction takes only the key and the page, so this event carries no payload.
            DataPointUtils.uploadAction("xaeb_app_exception_search_order", pageName);
        }

        /**
         * 用户聊天事件埋点
         *
         * @param currentViewId 当前页面标识
         * @param question      问题
         */
        public final void reportAiQuestion(String currentViewId, String question) {
            java.util.Map<String, Object> actionMap = new java.util.HashMap();
            // The key is agentCode in camel case, unlike the agentcode key the other payloads use,
            // so readers of this event must look it up under this spelling.
            actionMap.put("agentCode", cn.cynovan.icom.insurance.utils.AccountUtils.getAgentCode());
            // A null question becomes "".
            actionMap.put("question", question != null ? question : "");
            DataPointUtils.upload("xaeb_app_user_ai_qa", currentViewId, GsonUtils.toJson(actionMap));
        }

        /**
         * 协议弹窗展示、取消、确认签署埋点
         *
         * @param currentViewId 当前页面标识
         */
        public final void trackShow(String currentViewId) {
            // The three dialog methods differ only in their fixed key, one each for show, cancel
            // and confirm, and none of them sends a payload.
            DataPointUtils.uploadAction("xaeb_app_show_protocol_dialog", currentViewId);
        }

        public final void trackCancel(String currentViewId) {
            DataPointUtils.uploadAction("xaeb_app_cancel_protocol_dialog", currentViewId);
        }

        public final void trackConfirm(String currentViewId) {
            DataPointUtils.uploadAction("xaeb_app_confirm_protocol_dialog", currentViewId);
        }

        /**
         * Private, so the Companion field stays the only instance.
         */
        private Companion() {}
    }
}
