/*
 * Stand-in for the app's backend: the business tab — unfinished and history orders,
 * voiding an electronic order with an SMS code, paying one unfinished order (batch number and pay
 * code; the payment itself is made by payment services that are stand-ins answering unpaid), the
 * e-policy confirmation SMS and its send records, the policy-slip print data and print history,
 * the to-be-confirmed orders, and the numbered insurance documents (单证) the agents hold, which
 * they void or report lost. It reads and changes the shared Orders store; the codes that the
 * app's beans carry (payStatus, appStatus, certifyType ...) are mapped from the store's states here.
 * The SMS gateway is a plain stand-in: codes and messages are kept and printed, not sent.
 */
package stubs.server;

import static stubs.server.StubServer.contains;
import static stubs.server.StubServer.decrypted;
import static stubs.server.StubServer.money;
import static stubs.server.StubServer.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class BusinessApi {

    private final Accounts accounts;   // its SMS gateway stand-in issues and checks the codes
    private final Orders orders;
    private final Map<String, List<Map<String, Object>>> smsSends = new HashMap<>(); // policyNo -> sends
    private final Map<String, List<Map<String, Object>>> prints = new HashMap<>();   // orderId -> prints
    /** ID numbers on the risk list; their orders come back with greyFlag Y. */
    private final Set<String> riskIdNos = new LinkedHashSet<>(List.of("110103199003033457"));
    /** Orders the agent pays (isAgentPayment Y): their sign button opens the H5 pay guide. */
    private final Set<String> agentPaid = new LinkedHashSet<>();

    /** One numbered insurance document (单证) handed to an agent. */
    private static final class Document {
        final String serialNo;
        final String supplierCode;
        final String supplierName;
        final String certifyCode;
        final String certifyName;
        final String no;
        final String agentCode;
        final String sendDate;
        String state = "00";
        String reason = "";
        String lostPhoto = "";
        long modified;

        Document(String serialNo, String supplierCode, String supplierName, String certifyCode,
                 String certifyName, String no, String agentCode, LocalDate sent) {
            this.serialNo = serialNo;
            this.supplierCode = supplierCode;
            this.supplierName = supplierName;
            this.certifyCode = certifyCode;
            this.certifyName = certifyName;
            this.no = no;
            this.agentCode = agentCode;
            this.sendDate = sent.format(Orders.DAY);
            this.modified = sent.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
    }

    /** Document states, as certifyStateList names them. */
    private static final String[][] DOCUMENT_STATES = {
        {"00", "已领用"}, {"01", "已使用"}, {"02", "已作废"}, {"03", "已遗失"}};

    private final List<Document> documents = new ArrayList<>();

    private BusinessApi(Accounts accounts, Orders orders) {
        this.accounts = accounts;
        this.orders = orders;
        seed();
    }

    static void register(StubServer server, Accounts accounts, Orders orders) {
        BusinessApi api = new BusinessApi(accounts, orders);
        // D2a unfinished orders: list, void, modify check, delete of an electronic order by SMS code
        on(server, api::waitOperateOrders, "/ziom/zkr/api/v1/order/queryorderinfo/waitOperateOrder");
        on(server, api::batchDelete, "/ziom/zkr/api/v1/order/order/batch/delete");
        on(server, api::checkUpdateOrder, "/ziom/zkr/api/v1/order/order/checkUpdateOrder");
        on(server, api::sendDeleteCode, "/opcs/outer/electronic/delete/sendCode");
        on(server, api::checkDeleteCode, "/opcs/outer/electronic/delete/checkCode");
        // D2b paying one unfinished order
        on(server, api::checkElectronic, "/ziom/zkr/api/v1/electronic/checkElectronic");
        on(server, api::checkElectronicH5, "/ziom/zkr/api/v1/electronic/checkElectronicH5");
        server.on(api::cashierConfig, "/pay/A/api/pay/center/config/query/cashier");
        on(server, api::requestCb, "/ziom/zkr/api/v1/ins/request/batch/cb");
        // D2c history orders
        server.on(api::allOrders, "/ziom/zkr/api/v1/order/queryorderinfo/unfinisheOrder",
                "/insure/A/ziom/zkr/api/v1/order/queryorderinfo/v4/unfinisheOrder");
        server.on(api::greyList, "/urccs/outer/grey/searchBatchGreyList");
        // D2d e-policy confirmation SMS
        on(server, api::messageContent, "/api/sms/electronicInsurance/queryMessageContent");
        on(server, api::sendMessage, "/api/sms/electronicInsurance/sendMsg");
        on(server, api::messageRecords, "/api/sms/electronicInsurance/queryMsgElectronicpolicyRecord");
        // D2e policy slip printing
        on(server, api::slipData, "/ziom/zkr/api/v1/order/insuranceslip/queryData");
        on(server, api::printSlip, "/ziom/zkr/api/v1/order/insuranceslip/printslip");
        on(server, api::printDates, "/ziom/zkr/api/v1/order/insuranceslip/queryPrintDate");
        // D2f to-be-confirmed orders
        server.on(api::toBeConfirmed, "/ziom/zkr/api/v1/order/queryorderinfo/followInsuranceOrderInfo");
        // D2g insurance documents (单证)
        on(server, api::documentCompanies, "/zipm/zkr/api/v1/certify/storage/insuranceCompany");
        on(server, api::documentStates, "/zipm/zkr/api/v1/certify/documents/certifyStateList");
        on(server, call -> api.documents(call, false), "/zipm/zkr/api/v1/certify/documents/getDocuments");
        on(server, call -> api.documents(call, true), "/zipm/zkr/api/v1/certify/documents/getSameComDocuments");
        on(server, api::voidDocuments, "/zipm/zkr/api/v1/certify/documents/turninBatch");
        on(server, api::lostDocuments, "/zipm/zkr/api/v1/certify/documents/turninBatchLost");
    }

    /** The 1.0 path and its 3.0 form on the insure host. */
    private static void on(StubServer server, StubServer.Handler handler, String path) {
        server.on(handler, path, "/insure/A" + path);
    }

    /**
     * How 王晓明's seeded orders are issued and paid: two electronic unfinished orders (林静's not
     * yet signed, 黄磊's signed and paid by the agent), electronic and paper policies in force,
     * each paid one way.
     */
    private void seed() {
        String wang = "8611000001";
        issue(wang, "林静", "01", "N", "");
        issue(wang, "黄磊", "01", "Y", "");
        for (Orders.Order o : orders.of(wang, o -> o.applicantName.equals("黄磊"))) agentPaid.add(o.orderId);
        issue(wang, "何伟", "02", "N", "");
        issue(wang, "刘洋", "01", "Y", "WECHAT");
        issue(wang, "陈红", "02", "N", "ALIPAY");
        issue(wang, "周杰", "01", "Y", "CASH");
        issue(wang, "吴芳", "02", "N", "WECHAT");
        issue(wang, "郑强", "02", "N", "ALIPAY");
        issue(wang, "孙丽", "02", "N", "WECHAT");
        issue(wang, "马超", "01", "Y", "ALIPAY");
        issue(wang, "谢娜", "01", "Y", "WECHAT");
        issue("8611000002", "邓超", "01", "Y", "WECHAT");
        // 王晓明 holds three batches of paper documents; one of 平安's is used already
        LocalDate sent = LocalDate.now().minusDays(30);
        for (int i = 1; i <= 5; i++) {
            documents.add(new Document("PICC-2024-001", "PICC", "人保财险", "JCX01", "家庭财产保险单", "1000000" + i, wang, sent));
        }
        for (int i = 1; i <= 3; i++) {
            documents.add(new Document("PA-2024-007", "PINGAN", "平安产险", "RQX02", "燃气险保险单", "2000000" + i, wang, sent));
        }
        for (int i = 1; i <= 2; i++) {
            documents.add(new Document("CPIC-2024-003", "CPIC", "太平洋产险", "YWX03", "意外险保险卡", "3000000" + i, wang, sent));
        }
        documents.get(5).state = "01";
        documents.add(new Document("PICC-2024-002", "PICC", "人保财险", "JCX01", "家庭财产保险单", "10000101", "8611000002", sent));
    }

    private void issue(String agentCode, String applicant, String certifyType, String signed, String payMethod) {
        for (Orders.Order o : orders.of(agentCode, o -> o.applicantName.equals(applicant))) {
            o.certifyType = certifyType;
            o.signatureFlag = signed;
            if (!Orders.UNPAID.equals(o.status) && !Orders.TO_CONFIRM.equals(o.status)) o.payMethod = payMethod;
        }
    }

    // request helpers -----------------------------------------------------------------------------

    /** The segment after the endpoint's path: the agent code or product id the app appends. */
    private static String suffix(StubServer.Call call, String stem) {
        int at = call.path.indexOf(stem);
        String rest = at < 0 ? "" : call.path.substring(at + stem.length());
        return rest.startsWith("/") ? rest.substring(1) : rest;
    }

    /** The strings of a JSON list body (order ids). */
    private static List<String> list(JsonElement json) {
        List<String> list = new ArrayList<>();
        if (json != null && json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) if (e.isJsonPrimitive()) list.add(e.getAsString());
        }
        return list;
    }

    /** A yyyy-MM-dd value within [from, to]; empty bounds are open. */
    private static boolean within(String date, String from, String to) {
        String day = date == null || date.length() < 10 ? "" : date.substring(0, 10);
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    private static boolean paid(Orders.Order o) {
        return Orders.IN_FORCE.equals(o.status) || Orders.EXPIRED.equals(o.status) || Orders.SURRENDERED.equals(o.status);
    }

    // order rows ----------------------------------------------------------------------------------

    /** An order as OrderResponseList.WaitOperateOrderInfosBean. */
    private Map<String, Object> row(Orders.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("policyNo", o.policyNo);
        m.put("memberId", o.agentCode);
        m.put("productId", o.productId);
        m.put("productName", o.productName);
        m.put("supplierCode", o.insCompanyCode);
        m.put("applicantName", o.applicantName);
        m.put("applicantAddress", o.address);
        m.put("phoneNumber", o.applicantMobile);
        m.put("createDate", o.createTime);
        m.put("effectiveDate", o.effectiveDate);
        m.put("expiryDate", o.expiryDate);
        m.put("orderTotal", money(o.premium));
        m.put("orderFrom", "V1");
        m.put("orderSource", "APP");
        m.put("certifyType", o.certifyType);
        m.put("signatureFlag", o.signatureFlag);
        m.put("isElectronicInsurance", "01".equals(o.certifyType) ? "Y" : "N");
        m.put("isAgentPayment", agentPaid.contains(o.orderId) ? "Y" : "N");
        m.put("isDeductType", "N");
        m.put("presenterFlag", "N");
        m.put("paymentMethod", o.payMethod);
        m.put("payStatus", paid(o) ? "PAY_SUCCESS" : "PREPAY");
        m.put("appStatus", appStatus(o));
        m.put("orderStatus", appStatus(o));
        m.put("statusDesc", OrderQueryApi.appStatusText(o));
        m.put("isrefund", Orders.SURRENDERED.equals(o.status) ? "REFUNT_SUCCESS" : "");
        m.put("invoiceState", paid(o) ? "1" : "0");
        return m;
    }

    private static String appStatus(Orders.Order o) {
        switch (o.status) {
            case Orders.IN_FORCE:
            case Orders.EXPIRED:
                return "ACPTINSD_SUCCESS";
            case Orders.SURRENDERED:
                return "SURRENDER_SUCCESS";
            case Orders.VOID:
                return "TIME_OUT";
            default:
                return "UNINSURED";
        }
    }

    private Map<String, Object> orderList(List<Orders.Order> page, int count) {
        List<Object> rows = new ArrayList<>();
        for (Orders.Order o : page) rows.add(row(o));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isPayBatchFlag", "Y");
        data.put("waitOperateOrderInfos", rows);
        data.put("ordersCount", count);
        return data;
    }

    // D2a -----------------------------------------------------------------------------------------

    /**
     * waitOperateOrder/{agentCode}, LzyResponse<OrderResponseList>: body ForOpeRequestBean. Every
     * operation (6 void, 1 pay, 3 modify) works on the unpaid orders; 2 (underwrite) on paid orders
     * still waiting for their policy, which this store doesn't hold.
     */
    private Object waitOperateOrders(StubServer.Call call) {
        if (!suffix(call, "waitOperateOrder").equals(call.agent.agentCode)) return StubServer.fail("403", "无权查询该营销员的订单");
        String doType = call.text("doType");
        String name = call.text("applicantName");
        String product = call.text("productName");
        String orderId = call.text("orderId");
        String from = call.text("create_date_start");
        String to = call.text("create_date_end");
        String day = call.text("create_date");
        List<Orders.Order> list = orders.of(call.agent.agentCode, o -> Orders.UNPAID.equals(o.status)
                && !"2".equals(doType) && contains(o.applicantName, name) && contains(o.productName, product)
                && contains(o.orderId, orderId) && within(o.createTime, from, to) && within(o.createTime, day, day));
        int size = number(call.text("pageSize"), 0);
        return StubServer.ok(orderList(Orders.page(list, number(call.text("pageNo"), 1), size), list.size()), "查询成功");
    }

    /** batch/delete, LzyResponse<String>: body {memberId, orderIds} voids the unpaid orders. */
    private Object batchDelete(StubServer.Call call) {
        List<String> ids = list(call.body.get("orderIds"));
        if (ids.isEmpty()) return StubServer.fail("400", "请选择订单");
        List<Orders.Order> chosen = new ArrayList<>();
        for (String id : ids) {
            Orders.Order o = orders.own(call.agent, id);
            if (o == null) return StubServer.fail("404", "订单不存在：" + id);
            if (!Orders.UNPAID.equals(o.status)) return StubServer.fail("400", "订单" + id + "已支付或已作废，不能作废");
            chosen.add(o);
        }
        for (Orders.Order o : chosen) o.status = Orders.VOID;
        return StubServer.ok("作废" + chosen.size() + "笔订单", "作废成功");
    }

    /** checkUpdateOrder, LzyResponseV2<Object>: body {orderId}; unpaid orders not yet signed. */
    private Object checkUpdateOrder(StubServer.Call call) {
        if (call.body.has("riskCode")) return OrderApi.basicOrders(orders, call); // the order form's replenish search
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return StubServer.fail("404", "订单不存在");
        if (!Orders.UNPAID.equals(o.status)) return StubServer.fail("400", "订单已支付或已作废，不能修改");
        if ("01".equals(o.certifyType) && "Y".equals(o.signatureFlag)) {
            return StubServer.fail("400", "含有电子单证且已签名的保单不支持订单修改");
        }
        return StubServer.ok(o.orderId, "可以修改");
    }

    /** delete/sendCode, EnnResponse<String>: body {aesString: {orderId, mobile}}. */
    private Object sendDeleteCode(StubServer.Call call) {
        JsonObject plain = decrypted(call);
        if (plain == null) return StubServer.fail("400", "参数解密失败");
        String orderId = plain.has("orderId") ? plain.get("orderId").getAsString() : "";
        String mobile = plain.has("mobile") ? plain.get("mobile").getAsString() : "";
        Orders.Order o = orders.own(call.agent, orderId);
        if (o == null) return StubServer.fail("404", "订单不存在");
        if (!mobile.equals(o.applicantMobile)) return StubServer.fail("400", "手机号与投保人手机号不一致");
        accounts.sendSmsCode(mobile);
        return enn("验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7), "验证码已发送");
    }

    /** delete/checkCode, EnnResponse<String>: body {code, orderId, mobile}; voids the order. */
    private Object checkDeleteCode(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return StubServer.fail("404", "订单不存在");
        if (!accounts.hasSmsCode(o.applicantMobile)) return StubServer.fail("400", "请先获取验证码");
        if (!accounts.takeSmsCode(o.applicantMobile, call.text("code"))) return StubServer.fail("400", "验证码错误");
        if (!Orders.UNPAID.equals(o.status)) return StubServer.fail("400", "订单已支付或已作废");
        o.status = Orders.VOID;
        return enn(o.orderId, "订单作废成功");
    }

    private static Map<String, Object> enn(Object data, String message) {
        Map<String, Object> answer = StubServer.enn(data);
        answer.put("message", message);
        return answer;
    }

    // D2b -----------------------------------------------------------------------------------------

    /** checkElectronic, LzyResponse<String>: body [orderId...] of electronic orders; all must be signed. */
    private Object checkElectronic(StubServer.Call call) {
        for (String id : list(call.json)) {
            Orders.Order o = orders.own(call.agent, id);
            if (o == null) return StubServer.fail("404", "订单不存在：" + id);
            if (!"Y".equals(o.signatureFlag)) return StubServer.fail("400", "订单" + id + "的电子单证尚未签名，请先让客户签名");
        }
        return StubServer.ok("Y", "校验通过");
    }

    /**
     * checkElectronicH5, LzyResponse<Object>: body [orderId], the check before the signature or
     * pay-guide page; the order must still be unpaid.
     */
    private Object checkElectronicH5(StubServer.Call call) {
        for (String id : list(call.json)) {
            Orders.Order o = orders.own(call.agent, id);
            if (o == null) return StubServer.fail("404", "订单不存在：" + id);
            if (!Orders.UNPAID.equals(o.status)) return StubServer.fail("400", "订单状态已变更，请刷新后重试");
        }
        return StubServer.ok(null, "校验通过");
    }

    /** query/cashier, LzyResponse<PayCashierResBean>: the channels of the app's cashier (XAEBAPP). */
    private Object cashierConfig(StubServer.Call call) {
        List<Object> channels = new ArrayList<>();
        String[][] rows = {{"WxApp", "微信支付"}, {"AlipayApp", "支付宝支付"}, {"WeiBaoNative", "扫码支付"}, {"FriendPay", "好友代付"}};
        for (String[] r : rows) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("payChannelCode", r[0]);
            c.put("payChannelName", r[1]);
            c.put("showFlag", "Y");
            c.put("status", "1");
            channels.add(c);
        }
        Map<String, Object> bus = new LinkedHashMap<>();
        bus.put("businessChannelCode", "XAEBAPP");
        bus.put("businessChannelName", "代理人APP");
        bus.put("queryConfigCashierPayDTOList", channels);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cashierCode", "001");
        data.put("queryConfigCashierBusDTOList", List.of(bus));
        return StubServer.ok(data, "查询成功");
    }

    /** request/batch/cb/{agentCode}, LzyResponse<String>: body [orderId...] to underwrite; paid orders only. */
    private Object requestCb(StubServer.Call call) {
        List<String> ids = list(call.json);
        if (ids.isEmpty()) return StubServer.fail("400", "请选择订单");
        for (String id : ids) {
            Orders.Order o = orders.own(call.agent, id);
            if (o == null) return StubServer.fail("404", "订单不存在：" + id);
            if (!paid(o)) return StubServer.fail("400", "订单" + id + "尚未支付，不能承保");
        }
        return StubServer.ok("已提交" + ids.size() + "笔", "提交成功");
    }

    // D2c -----------------------------------------------------------------------------------------

    /**
     * unfinisheOrder/{agentCode}, LzyResponse<OrderResponseList>: every order of the agent with the
     * filters of the history tab and its search screen, paged by pageNo/pageSize.
     */
    private Object allOrders(StubServer.Call call) {
        if (!suffix(call, "unfinisheOrder").equals(call.agent.agentCode)) return StubServer.fail("403", "无权查询该营销员的订单");
        Map<String, String> f = new HashMap<>();
        for (String k : new String[]{"payStatus", "appStatus", "payMethod", "applicantName", "orderId", "orderTotal",
                "productName", "applicantAddress", "presenterFlag", "queryDate", "create_date_start", "create_date_end",
                "effective_date_start", "effective_date_end", "expiry_date_start", "expiry_date_end"}) {
            f.put(k, call.text(k));
        }
        String since;
        switch (f.get("queryDate")) {
            case "1": since = LocalDate.now().minusWeeks(1).format(Orders.DAY); break;
            case "2": since = LocalDate.now().minusMonths(1).format(Orders.DAY); break;
            case "3": since = LocalDate.now().minusMonths(3).format(Orders.DAY); break;
            default: since = "";
        }
        Predicate<Orders.Order> keep = o -> {
            String pay = paid(o) ? "2" : "1";
            String app = Orders.SURRENDERED.equals(o.status) ? "3" : paid(o) ? "2" : "1";
            return (f.get("payStatus").isEmpty() || f.get("payStatus").equals(pay))
                    && (f.get("appStatus").isEmpty() || f.get("appStatus").equals(app))
                    && (f.get("payMethod").isEmpty() || f.get("payMethod").equals(o.payMethod))
                    && (f.get("presenterFlag").isEmpty() || f.get("presenterFlag").equals("N"))
                    && (f.get("orderTotal").isEmpty() || money(o.premium).equals(money(parse(f.get("orderTotal")))))
                    && contains(o.applicantName, f.get("applicantName")) && contains(o.orderId, f.get("orderId"))
                    && contains(o.productName, f.get("productName")) && contains(o.address, f.get("applicantAddress"))
                    && within(o.createTime, since, "")
                    && within(o.createTime, f.get("create_date_start"), f.get("create_date_end"))
                    && within(o.effectiveDate, f.get("effective_date_start"), f.get("effective_date_end"))
                    && within(o.expiryDate, f.get("expiry_date_start"), f.get("expiry_date_end"));
        };
        List<Orders.Order> list = orders.of(call.agent.agentCode, keep);
        List<Orders.Order> page = Orders.page(list, number(call.text("pageNo"), 1), number(call.text("pageSize"), 10));
        return StubServer.ok(orderList(page, list.size()), "查询成功");
    }

    private static double parse(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** searchBatchGreyList, EnnResponse<GreyList>: body [orderId...]; Y where the applicant is on the risk list. */
    private Object greyList(StubServer.Call call) {
        List<Object> flags = new ArrayList<>();
        for (String id : list(call.json)) {
            Orders.Order o = orders.own(call.agent, id);
            if (o == null) continue;
            Map<String, Object> flag = new LinkedHashMap<>();
            flag.put("orderId", id);
            flag.put("greyFlag", riskIdNos.contains(o.applicantIdNo) ? "Y" : "N");
            flags.add(flag);
        }
        return StubServer.enn(flags);
    }

    // D2d -----------------------------------------------------------------------------------------

    /** The caller's policy with this number and insurer, or null. */
    private Orders.Order policy(StubServer.Call call, String policyNo, String supplierCode) {
        if (policyNo.isEmpty()) return null;
        for (Orders.Order o : orders.of(call.agent.agentCode, o -> policyNo.equals(o.policyNo))) {
            if (supplierCode.isEmpty() || supplierCode.equals(o.insCompanyCode)) return o;
        }
        return null;
    }

    private static String smsText(Orders.Order o) {
        return "【" + o.insCompanyName + "】尊敬的" + o.applicantName + "，您投保的" + o.productName + "（保单号"
                + o.policyNo + "）电子保单已生成，保险期间" + o.effectiveDate + "至" + o.expiryDate
                + "，请点击 https://h5.insurer.example/e/" + o.policyNo + " 查看并确认。";
    }

    /** queryMessageContent, LzyResponseV2<ElectronicInsuranceMessageContentResponse>: body {supplierCode, policyNo}. */
    private Object messageContent(StubServer.Call call) {
        Orders.Order o = policy(call, call.text("policyNo"), call.text("supplierCode"));
        if (o == null) return StubServer.failInfo("400", "保单不存在");
        if (!"01".equals(o.certifyType)) return StubServer.failInfo("400", "该保单不是电子保单");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("messageContent", smsText(o));
        data.put("electronicPolicyPath", "https://h5.insurer.example/e/" + o.policyNo);
        return StubServer.ok(data, "查询成功");
    }

    /** sendMsg, LzyResponseV2<Object>: body {aesString: SendMsgHisOrderContentReqBean}; the send is recorded. */
    private Object sendMessage(StubServer.Call call) {
        JsonObject msg = decrypted(call);
        if (msg == null) return StubServer.failInfo("400", "参数解密失败");
        String policyNo = msg.has("policyNo") ? msg.get("policyNo").getAsString() : "";
        String supplier = msg.has("supplierCode") ? msg.get("supplierCode").getAsString() : "";
        String phone = msg.has("phoneNumber") ? msg.get("phoneNumber").getAsString() : "";
        Orders.Order o = policy(call, policyNo, supplier);
        if (o == null) return StubServer.failInfo("400", "保单不存在");
        if (!phone.matches("1\\d{10}")) return StubServer.failInfo("400", "手机号格式错误");
        Map<String, Object> send = new LinkedHashMap<>();
        synchronized (smsSends) {
            List<Map<String, Object>> sends = smsSends.computeIfAbsent(policyNo, k -> new ArrayList<>());
            send.put("id", sends.size() + 1);
            send.put("policyNo", policyNo);
            send.put("sendTime", LocalDateTime.now().format(Orders.TIME));
            send.put("sengContent", msg.has("sengContent") ? msg.get("sengContent").getAsString() : smsText(o));
            send.put("phoneNumber", phone);
            send.put("status", "发送成功");
            send.put("operName", call.agent.name);
            sends.add(0, send);
        }
        System.out.println("[stub-server] 电子保单确认短信 " + phone + " : " + send.get("sengContent"));
        Map<String, Object> answer = StubServer.ok(null, "发送成功");
        answer.put("info", "短信已发送至" + phone);
        return answer;
    }

    /** queryMsgElectronicpolicyRecord, MsgElectronicpolicyRecordResponse: body {supplierCode, policyNo}. */
    private Object messageRecords(StubServer.Call call) {
        Orders.Order o = policy(call, call.text("policyNo"), call.text("supplierCode"));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (o == null) {
            answer.put("isSuccess", false);
            answer.put("info", "保单不存在");
            return answer;
        }
        synchronized (smsSends) {
            answer.put("isSuccess", true);
            answer.put("code", "200");
            answer.put("info", "查询成功");
            answer.put("data", new ArrayList<>(smsSends.getOrDefault(o.policyNo, List.of())));
        }
        return answer;
    }

    // D2e -----------------------------------------------------------------------------------------

    private static Map<String, Object> slip(Orders.Order o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("querySource", "orderId");
        d.put("orderId", o.orderId);
        d.put("paybatchId", "");
        d.put("policyNo", o.policyNo);
        d.put("productId", o.productId);
        d.put("productName", o.productName);
        d.put("productPrice", money(o.premium));
        d.put("totalOrder", money(o.premium));
        d.put("customerName", o.applicantName);
        d.put("holderPhone", o.applicantMobile);
        d.put("insuredAddress", o.address);
        d.put("policyPeriod", o.effectiveDate + "至" + o.expiryDate);
        d.put("handleDate", o.createTime.substring(0, 10));
        return d;
    }

    private static Map<String, Object> printAnswer(boolean success, Object data, String error) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", success);
        answer.put("data", data);
        answer.put("error", error);
        return answer;
    }

    /** queryData?orderIds=, BlueToothPrintingResp: the slip data of paid orders. */
    private Object slipData(StubServer.Call call) {
        List<Object> data = new ArrayList<>();
        for (String id : call.text("orderIds").split(",")) {
            Orders.Order o = orders.own(call.agent, id.trim());
            if (o == null) return printAnswer(false, null, "订单不存在");
            if (!paid(o)) return printAnswer(false, null, "订单尚未支付，没有可打印的凭证");
            data.add(slip(o));
        }
        return printAnswer(true, data, null);
    }

    /** printslip?orderId=&memberId=, BlueToothPrintSlipResp: records a print of the order's slip. */
    private Object printSlip(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (o == null || !paid(o)) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", 400);
            error.put("message", o == null ? "订单不存在" : "订单尚未支付，不能打印凭证");
            answer.put("success", false);
            answer.put("error", error);
            return answer;
        }
        Map<String, Object> print = new LinkedHashMap<>();
        synchronized (prints) {
            List<Map<String, Object>> list = prints.computeIfAbsent(o.orderId, k -> new ArrayList<>());
            String now = LocalDateTime.now().format(Orders.TIME);
            print.put("id", list.size() + 1);
            print.put("orderId", o.orderId);
            print.put("payBatchId", "");
            print.put("operator", call.agent.name);
            print.put("creator", call.agent.name);
            print.put("createDate", now);
            print.put("modifyDate", now);
            print.put("printDate", now + ".0");  // the app trims the last two characters
            list.add(print);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isSuccess", true);
        data.put("message", "第" + print.get("id") + "次打印");
        answer.put("success", true);
        answer.put("data", data);
        return answer;
    }

    /** queryPrintDate?orderId=, BlueToothHistoryResp: the earlier prints of the order. */
    private Object printDates(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return printAnswer(false, null, "订单不存在");
        synchronized (prints) {
            return printAnswer(true, new ArrayList<>(prints.getOrDefault(o.orderId, List.of())), null);
        }
    }

    // D2f -----------------------------------------------------------------------------------------

    /** followInsuranceOrderInfo/{agentCode}, LzyResponse<OrderResponseList>: body ToBeConInsRequestBean. */
    private Object toBeConfirmed(StubServer.Call call) {
        if (!suffix(call, "followInsuranceOrderInfo").equals(call.agent.agentCode)) return StubServer.fail("403", "无权查询该营销员的订单");
        String name = call.text("applicantName");
        String product = call.text("productName");
        String address = call.text("applicantAddress");
        List<Orders.Order> list = orders.of(call.agent.agentCode, o -> Orders.TO_CONFIRM.equals(o.status)
                && contains(o.applicantName, name) && contains(o.productName, product) && contains(o.address, address));
        return StubServer.ok(orderList(Orders.page(list, number(call.text("pageNo"), 1), number(call.text("pageSize"), 10)),
                list.size()), "查询成功");
    }

    // D2g -----------------------------------------------------------------------------------------

    /** insuranceCompany, DanZhengCompanyRespBean: the insurers whose documents the caller holds. */
    private Object documentCompanies(StubServer.Call call) {
        Map<String, Map<String, Object>> companies = new LinkedHashMap<>();
        synchronized (documents) {
            for (Document d : documents) {
                if (!d.agentCode.equals(call.agent.agentCode)) continue;
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("supplierCode", d.supplierCode);
                c.put("supplierName", d.supplierName);
                companies.putIfAbsent(d.supplierCode, c);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("data", new ArrayList<>(companies.values()));
        return answer;
    }

    /** certifyStateList, DanZhengStateRespBean. */
    private Object documentStates(StubServer.Call call) {
        List<Object> states = new ArrayList<>();
        for (String[] s : DOCUMENT_STATES) {
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("code", s[0]);
            state.put("codename", s[1]);
            states.add(state);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", states);
        return answer;
    }

    /**
     * getDocuments (the caller's) and getSameComDocuments (its organisation's), LzyResponse<MyDanZhengInfo>:
     * body SearchMyDanZhengReqBean {startNo, endNo, supplierCode, state, pageNo, pageSize}.
     */
    private Object documents(StubServer.Call call, boolean sameCompany) {
        String from = call.text("startNo");
        String to = call.text("endNo");
        String supplier = call.text("supplierCode");
        String state = call.text("state");
        List<Object> rows = new ArrayList<>();
        synchronized (documents) {
            for (Document d : documents) {
                boolean mine = sameCompany ? colleague(call, d) : d.agentCode.equals(call.agent.agentCode);
                if (mine && (supplier.isEmpty() || supplier.equals(d.supplierCode)) && (state.isEmpty() || state.equals(d.state))
                        && (from.isEmpty() || d.no.compareTo(from) >= 0) && (to.isEmpty() || d.no.compareTo(to) <= 0)) {
                    rows.add(documentRow(d));
                }
            }
        }
        int size = number(call.text("pageSize"), 10);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("total", rows.size());
        info.put("evenTables", Orders.page(rows, number(call.text("pageNo"), 1), size <= 0 ? 10 : size));
        return StubServer.ok(info, "查询成功");
    }

    /** A document held in the caller's organisation, which the void/lost screen works on. */
    private boolean colleague(StubServer.Call call, Document d) {
        Accounts.Agent holder = accounts.byCode(d.agentCode);
        return holder != null && holder.agentCom.equals(call.agent.agentCom);
    }

    private Map<String, Object> documentRow(Document d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serialNo", d.serialNo);
        m.put("supplierCode", d.supplierCode);
        m.put("supplierName", d.supplierName);
        m.put("certifyCode", d.certifyCode);
        m.put("certifyName", d.certifyName);
        m.put("certifyLength", d.no.length());
        m.put("startNo", d.no);
        m.put("endNo", d.no);
        m.put("sumCount", 1);
        m.put("curAgentCode", d.agentCode);
        m.put("state", d.state);
        m.put("reason", d.reason);
        m.put("sendName", "单证管理员");
        m.put("sendComName", "北京分公司");
        m.put("sendPersonName", "单证管理员");
        m.put("sendDate", d.sendDate);
        m.put("modifyDateTime", d.modified);
        m.put("warehouses", "北京分公司单证库");
        return m;
    }

    /**
     * Marks the unused documents of the batch in [startNo, endNo] with the state; answers
     * DanZhengDelRespBean {data:{resultSuccess}} or {error:{message}}.
     */
    private Object changeDocuments(StubServer.Call call, Map<String, String> form, String state, String done) {
        String serial = form.getOrDefault("serialNo", "");
        String from = form.getOrDefault("startNo", "");
        String to = form.getOrDefault("endNo", "");
        if (from.isEmpty() || to.isEmpty() || from.compareTo(to) > 0) return documentError("号码段不正确");
        if (form.getOrDefault("reason", "").isEmpty()) return documentError("请填写原因");
        int count = 0;
        synchronized (documents) {
            for (Document d : documents) {
                if (d.serialNo.equals(serial) && colleague(call, d) && "00".equals(d.state)
                        && d.no.compareTo(from) >= 0 && d.no.compareTo(to) <= 0) {
                    d.state = state;
                    d.reason = form.get("reason");
                    d.lostPhoto = form.getOrDefault("file", "");
                    d.modified = System.currentTimeMillis();
                    count++;
                }
            }
        }
        if (count == 0) return documentError("该号码段没有可操作的单证");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("resultSuccess", done + count + "张");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> documentError(String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", 400);
        error.put("message", message);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", error);
        return answer;
    }

    /** turninBatch, DanZhengDelRespBean: body DanZhengDelReqBean {serialNo, startNo, endNo, operator, type 0, reason}. */
    private Object voidDocuments(StubServer.Call call) {
        Map<String, String> form = new HashMap<>();
        for (String k : new String[]{"serialNo", "startNo", "endNo", "reason"}) form.put(k, call.text(k));
        return changeDocuments(call, form, "02", "作废成功");
    }

    /** turninBatchLost, DanZhengDelRespBean: a multipart form of the same fields and the photo "file". */
    private Object lostDocuments(StubServer.Call call) {
        Multipart parts = new Multipart(call);
        Map<String, String> form = new HashMap<>();
        for (String k : new String[]{"serialNo", "startNo", "endNo", "reason"}) form.put(k, parts.text(k));
        List<Multipart.Part> photo = parts.files("file");
        form.put("file", photo.isEmpty() || photo.get(0).bytes.length == 0 ? "" : photo.get(0).fileName);
        if (form.get("file").isEmpty()) return documentError("请上传遗失证明照片");
        return changeDocuments(call, form, "03", "遗失登记成功");
    }
}
