/*
 * Stand-in for the app's backend: the order-query tab — order search, pending renewals
 * and clue policies with their SMS, share link, follow-up and do-not-disturb actions, the renewal
 * product pick, the order detail with its certify, gas code, surrender and installment parts, and
 * the Jiakb (家康宝) service orders. Orders and products are the shared store (Orders); what only
 * this area keeps (settled claims, sent renewal SMS, health-service syncs, surrenders, Jiakb
 * service orders) lives here. Answers are computed from the request and that state.
 */
package stubs.server;

import static stubs.server.StubServer.contains;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.money;
import static stubs.server.StubServer.number;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class OrderQueryApi {

    /** A policy is due for renewal when it expires within this many days of the day asked about. */
    static final int RENEWAL_DAYS = 60;
    static final String H5 = "https://h5.insurer.example/h5v3";

    private final Orders orders;
    private final Accounts accounts;
    /** Settled claims by order id: closeEndDate, claimAmount, damageRemark. */
    private final Map<String, List<Map<String, String>>> claims = new HashMap<>();
    /** Orders whose renewal SMS was sent. */
    private final Set<String> smsSent = new HashSet<>();
    /** Health services granted per order once it is synced to the health service. */
    private final Map<String, List<Map<String, String>>> healthServices = new HashMap<>();
    /** Surrender date per surrendered order. */
    private final Map<String, LocalDate> surrenders = new HashMap<>();
    /** Deadline of each clue: after it the clue lapses. */
    private final Map<String, LocalDateTime> clueDeadlines = new HashMap<>();
    /** Jiakb service orders (orderType 1) and mall orders (3 中项, 4 工商业) per agent. */
    private final List<Map<String, Object>> jiakb = new ArrayList<>();

    private OrderQueryApi(Accounts accounts, Orders orders) {
        this.accounts = accounts;
        this.orders = orders;
        seed();
    }

    static void register(StubServer server, Accounts accounts, Orders orders) {
        OrderQueryApi api = new OrderQueryApi(accounts, orders);
        String insure = "/insure/A", product = "/product/A";
        // D1a order search
        server.on(api::searchOrders, "/ziom/zkr/api/v1/order/turnin/pc/orderInfoPageSum/",
                insure + "/ziom/zkr/api/v1/order/turnin/v4/pc/orderInfoPageSum/");
        server.on(api::displayFlag, "/ziom/zkr/api/v1/order/turnin/pc/getOrderQueryDisplayFlag",
                insure + "/ziom/zkr/api/v1/order/turnin/pc/getOrderQueryDisplayFlag");
        server.on(api::claimDetail, "/ziom/zkr/api/v1/continue/getPolicyClaimDetail",
                "/insure/ziom/zkr/api/v1/continue/getPolicyClaimDetail");
        server.on(api::syncHealthService,
                "/hecsvr/outer/v1/lk/orderinsurancepromotion/syncUnderWarrantyOrderInsurance",
                "/healthequityconnetor/hecs/outer/v1/lk/orderinsurancepromotion/syncUnderWarrantyOrderInsurance");
        server.on(api::isPublish, "/zipm/zkr/api/v1/product/base/getProduct",
                product + "/zipm/zkr/api/v1/product/base/getProduct");
        server.on(call -> api.orderDetail(call, false), "/ziom/zkr/api/v1/order/placeorder/ack",
                insure + "/ziom/zkr/api/v1/order/placeorder/v4/ack");
        server.on(call -> api.orderDetail(call, true), "/ziom/zkr/api/v1/order/placeorder/desensitizationAck",
                insure + "/ziom/zkr/api/v1/order/placeorder/v4/desensitizationAck");
        // D1b, D1c renewals and clues
        server.on(api::waitContinue, "/ziom/zkr/api/v1/continue/pc/orderWaitContinue",
                insure + "/ziom/zkr/api/v1/continue/pc/orderWaitContinue");
        server.on(api::smsContent, "/ziom/zkr/api/v1/order/turnin/pc/getMsgContent",
                insure + "/ziom/zkr/api/v1/order/turnin/pc/getMsgContent");
        server.on(api::sendSms, "/api/sms/xubao/manualSendMsg", insure + "/api/sms/xubao/manualSendMsg");
        server.on(api::renewalLink, "/ziom/zkr/api/v1/wechat/order/getWaitContinuePolicyUrl",
                insure + "/ziom/zkr/api/v1/wechat/order/getWaitContinuePolicyUrl");
        server.on(api::saveFollowRecord, "/clues/outer/saveFollowRecord");
        server.on(api::disturbingMark, "/clues/outer/disturbingMark");
        // D1e order detail parts
        server.on(api::certify, "/zipm/zkr/api/v1/certify/receive/userCertifyByOrderId",
                insure + "/zipm/zkr/api/v1/certify/receive/userCertifyByOrderId");
        server.on(api::elementConfig, "/opcs/outer/elementConfig/listElementConfig",
                insure + "/opcs/outer/elementConfig/listElementConfig");
        server.on(api::pushGasCode, "/opcs/outer/elementConfig/pushProjCode",
                insure + "/opcs/outer/elementConfig/pushProjCode");
        server.on(api::surrenderProgress, "/opcs/outer/orderSurrender/refundExamineQry");
        server.on(api::surrenderDetail, "/opcs/outer/orderSurrender/listWithholdingSurrender");
        server.on(api::installments, "/opcs/outer/withholding/list", insure + "/opcs/outer/withholding/list");
        // D1f Jiakb
        server.on(api::jiakbList, "/track/workbench/getOrderDetailListOfJkbByCondition");
        server.on(api::jiakbDetail, "/track/workbench/getOrderDetailJkbByCondition");
    }

    /**
     * 刘洋's home policy has a settled claim; the surrendered policy was surrendered five days
     * ago; the clue lapses in three days; 王晓明 sold three Jiakb service packages and two mall
     * orders, 李静 one package.
     */
    private void seed() {
        LocalDate today = LocalDate.now();
        for (Orders.Order o : orders.of("8611000001", x -> true)) {
            if (o.productId.equals("P1001") && Orders.IN_FORCE.equals(o.status)) {
                claims.computeIfAbsent(o.orderId, k -> new ArrayList<>()).add(map(
                        "closeEndDate", today.minusDays(30).format(Orders.DAY), "claimAmount", "1200.00",
                        "damageRemark", "水管爆裂室内财产损失，已结案赔付"));
            }
            if (Orders.SURRENDERED.equals(o.status)) surrenders.put(o.orderId, today.minusDays(5));
            if (o.clue) clueDeadlines.put(o.orderId, LocalDateTime.now().plusDays(3));
        }
        jiakb("8611000001", 1, "JKB0001", "家康宝·居家维修服务包", "刘洋", "13811110001", "已激活", "298.00", "29.80", today.minusDays(20));
        jiakb("8611000001", 1, "JKB0002", "家康宝·燃气安检服务包", "陈红", "13811110002", "待激活", "98.00", "9.80", today.minusDays(8));
        jiakb("8611000001", 1, "JKB0003", "家康宝·家电清洗服务包", "周杰", "13811110003", "已完成", "168.00", "16.80", today.minusDays(3));
        jiakb("8611000001", 3, "ZX0001", "燃气报警器（中项）", "吴芳", "13811110004", "已发货", "199.00", "19.90", today.minusDays(12));
        jiakb("8611000001", 4, "GSY0001", "工商业燃气安全检测", "北京望京餐饮有限公司", "13811110014", "已签约", "1500.00", "150.00", today.minusDays(6));
        jiakb("8611000002", 1, "JKB0101", "家康宝·居家维修服务包", "邓超", "13911110001", "已激活", "298.00", "29.80", today.minusDays(15));
    }

    private void jiakb(String agentCode, int type, String id, String name, String user, String mobile,
                       String state, String price, String incentive, LocalDate day) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("agentCode", agentCode);
        j.put("orderType", type);
        j.put("orderId", id);
        j.put("serviceName", name);
        j.put("username", user);
        j.put("mobile", mobile);
        j.put("orderState", state);
        j.put("saleroom", price);
        j.put("incentive", incentive);
        // sold this year, as the list asks from the first of January
        LocalDate sold = day.getYear() < LocalDate.now().getYear() ? LocalDate.now().withDayOfYear(1) : day;
        j.put("settledate", sold.format(Orders.DAY) + " 10:00:00");
        jiakb.add(j);
    }

    // D1a order search -----------------------------------------------------------------------------

    /** LzyResponse<OrderSearchResponse>: body OrderSearchRequstBean; the agent code ends the path. */
    private Object searchOrders(StubServer.Call call) {
        String agentCode = call.path.substring(call.path.lastIndexOf('/') + 1);
        if (!agentCode.equals(call.agent.agentCode)) return StubServer.fail("403", "无权查询其他代理人的订单");
        String name = call.text("name"), idNo = call.text("certificate_number"), phone = call.text("phone_number");
        String address = call.text("address"), policyNo = call.text("policy_no"), product = call.text("product_name");
        String gas = call.text("gas_user_id"), payState = call.text("payState"), renewal = call.text("renewalType");
        boolean history = !"0".equals(call.text("historydataflag"));
        List<Orders.Order> found = orders.of(agentCode, o -> !Orders.VOID.equals(o.status)
                && contains(o.applicantName, name) && (idNo.isEmpty() || idNo.equalsIgnoreCase(o.applicantIdNo))
                && contains(o.applicantMobile, phone) && contains(o.address, address)
                && contains(o.policyNo, policyNo) && contains(o.productName, product) && contains(o.gasUserId, gas)
                && (history || !Orders.EXPIRED.equals(o.status))
                && payStateMatches(o, payState) && ("".equals(renewal) || renewal.equals(renewalOf(o) == null ? "0" : "1"))
                && between(o.createTime, call.text("create_date_state"), call.text("create_date_end"))
                && between(o.effectiveDate, call.text("effective_date_state"), call.text("effective_date_end"))
                && between(o.expiryDate, call.text("expiry_date_state"), call.text("expiry_date_end")));
        double money = 0;
        for (Orders.Order o : found) money += o.premium;
        int pageNo = number(call.text("pageNo"), 1), pageSize = number(call.text("pageSize"), 10);
        List<Object> rows = new ArrayList<>();
        for (Orders.Order o : "1".equals(call.text("isPage")) ? found : Orders.page(found, pageNo, pageSize)) {
            rows.add(enquiry(o, call.agent));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ordersCount", found.size());
        info.put("money", money(money));
        info.put("rspOrderEnquiries", rows);
        return StubServer.ok(map("orderInfo", info), "查询成功");
    }

    /** The spinner positions of SearchOrderActivity: 1 paid and insured, 2 paid not insured, 3 unpaid, 4 surrendered. */
    private static boolean payStateMatches(Orders.Order o, String payState) {
        switch (payState) {
            case "1": return Orders.IN_FORCE.equals(o.status) || Orders.EXPIRED.equals(o.status);
            case "2": return Orders.TO_CONFIRM.equals(o.status);
            case "3": return Orders.UNPAID.equals(o.status);
            case "4": return Orders.SURRENDERED.equals(o.status);
            default: return true;
        }
    }

    private Map<String, Object> enquiry(Orders.Order o, Accounts.Agent agent) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("order_id", o.orderId);
        e.put("name", o.applicantName);
        e.put("product_name", o.productName);
        e.put("product_id", o.productId);
        e.put("create_date", o.createTime);
        e.put("effective_date", o.effectiveDate);
        e.put("expiry_date", o.expiryDate);
        e.put("address", o.address);
        e.put("agentName", agent.name);
        e.put("agentGroup", agent.agentGroup);
        e.put("policy_no", o.policyNo);
        e.put("hod_phone", o.applicantMobile);
        e.put("premium", money(o.premium));
        e.put("insCompanyCode", o.insCompanyCode);
        boolean paid = !Orders.UNPAID.equals(o.status) && !Orders.TO_CONFIRM.equals(o.status);
        e.put("pay_status", paid ? "PAY_SUCCESS" : "UNPAID");
        e.put("app_status", Orders.SURRENDERED.equals(o.status) ? "SURRENDER_SUCCESS"
                : Orders.EXPIRED.equals(o.status) ? "TIME_OUT" : paid ? "ACPTINSD_SUCCESS" : "UNINSURED");
        e.put("isrefund", Orders.SURRENDERED.equals(o.status) ? "REFUNT_SUCCESS" : "");
        e.put("del_flag", "0");
        e.put("presenterFlag", "N");
        e.put("allowRenewalFlag", renewalOf(o) != null || dueForRenewal(o, LocalDate.now()));
        e.put("haveService", haveService(o) ? "Y" : "N");
        e.put("hasClaim", claims.containsKey(o.orderId));
        e.put("cluesInfo", cluesInfo(o));
        return e;
    }

    /** LzyResponse<OrderQueryDisplayFlagBean>: team leaders may also search by the agent's name. */
    private Object displayFlag(StubServer.Call call) {
        return StubServer.ok(map("agentShowFlag", "Y".equals(call.agent.isTeamLeader)), "查询成功");
    }

    /** LzyResponseV2<ClaimsDetailsResBean>: body {policyNo, insCompanyCode, holderName}. */
    private Object claimDetail(StubServer.Call call) {
        Orders.Order o = byPolicy(call.agent, call.text("policyNo"));
        if (o == null) return StubServer.fail("404", "未找到该保单");
        List<Map<String, String>> list = claims.getOrDefault(o.orderId, new ArrayList<>());
        List<Object> rows = new ArrayList<>();
        String latest = "";
        for (Map<String, String> c : list) {
            Map<String, Object> row = new LinkedHashMap<>(c);
            row.put("policyNo", o.policyNo);
            row.put("holderPerson", o.applicantName);
            rows.add(row);
            if (c.get("closeEndDate").compareTo(latest) > 0) latest = c.get("closeEndDate");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", list.size());
        data.put("latestCompletionTime", latest);
        data.put("claimDetailList", rows);
        return StubServer.ok(data, "查询成功");
    }

    /** EnnResponse<Boolean>: body {orderId, productId, agentCode, productName}. */
    private Object syncHealthService(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return StubServer.fail("404", "订单不存在");
        if (!haveService(o)) return StubServer.fail("500", "该订单不在保或无健康服务，不能同步");
        Map<String, Object> answer = StubServer.enn(true);
        if (healthServices.containsKey(o.orderId)) {
            answer.put("message", "该订单已同步，无需重复同步");
            return answer;
        }
        LocalDate today = LocalDate.now();
        List<Map<String, String>> services = new ArrayList<>();
        services.add(map("serviceCode", "HS01", "serviceName", "在线问诊", "status", "1", "statusName", "已发放",
                "payServiceTime", today.format(Orders.DAY), "startdate", today.format(Orders.DAY), "enddate", o.expiryDate));
        services.add(map("serviceCode", "HS02", "serviceName", "体检套餐", "status", "0", "statusName", "待领取",
                "payServiceTime", today.format(Orders.DAY), "startdate", today.format(Orders.DAY), "enddate", o.expiryDate));
        healthServices.put(o.orderId, services);
        answer.put("message", "同步成功");
        return answer;
    }

    /** The order's health services come with in-force health and accident policies. */
    private static boolean haveService(Orders.Order o) {
        return Orders.IN_FORCE.equals(o.status) && (o.productName.contains("医疗") || o.productName.contains("意外")
                || o.productName.contains("住院") || o.productName.contains("重疾"));
    }

    /** LzyResponse<IsPublishResponse>: body {productId}; a product is on sale while the catalogue holds it. */
    private Object isPublish(StubServer.Call call) {
        return StubServer.ok(map("isPublish", orders.product(call.text("productId")) == null ? "N" : "Y"), "查询成功");
    }

    /**
     * LzyResponse<OrderBean>: GET ?orderId&memberId; the desensitized form masks the people's data.
     * The to-be-confirmed list's confirmation names the member: that moves a to-be-confirmed
     * order on to unpaid (unfinished).
     */
    private Object orderDetail(StubServer.Call call, boolean masked) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return StubServer.fail("404", "订单不存在");
        if (!call.text("memberId").isEmpty() && Orders.TO_CONFIRM.equals(o.status)) o.status = Orders.UNPAID;
        o.clueRead = true;
        Map<String, Object> holder = person(o.applicantName, o.applicantMobile, o.applicantIdNo, o.address, masked);
        holder.put("isSelf", "Y");
        Map<String, Object> insured = person(o.insuredName, o.insuredMobile, o.insuredIdNo, o.address, masked);
        insured.put("insuredRelationName", "本人");
        Map<String, Object> property = new LinkedHashMap<>();
        property.put("address", o.address);
        property.put("gasUserId", o.gasUserId);
        property.put("housingTypeName", "住宅");
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("orderId", o.orderId);
        b.put("policyNo", o.policyNo);
        b.put("productId", o.productId);
        b.put("productName", o.productName);
        b.put("insCompanyName", o.insCompanyName);
        b.put("appStatus", appStatusText(o));
        b.put("totalOrder", money(o.premium));
        b.put("create_date", o.createTime);
        b.put("effectiveDate", o.effectiveDate);
        b.put("expiry_date", o.expiryDate);
        b.put("address", o.address);
        b.put("comCode", call.agent.agentGroup);
        b.put("orderFrom", "");
        b.put("gasUserId", o.gasUserId);
        b.put("selectedElements", map("计划", o.planName, "保险期限", o.periodYears + "年"));
        b.put("policyHolder", holder);
        b.put("policyInsureds", List.of(insured));
        b.put("properties", List.of(property));
        b.put("isStagingPay", o.periodYears > 1 ? 1 : 0);
        b.put("isPayInFull", o.periodYears > 1 ? 0 : 1);
        b.put("presenterFlag", "N");
        b.put("cluesInfo", cluesInfo(o));
        b.put("healthServiceList", healthServices.getOrDefault(o.orderId, new ArrayList<>()));
        boolean grey = !orders.of(o.agentCode, x -> Orders.SURRENDERED.equals(x.status)
                && x.applicantIdNo.equals(o.applicantIdNo) && x != o).isEmpty();
        b.put("userGreySearchRes", map("greyShowFlag", grey ? "002" : "001", "greyShowMessage",
                grey ? "投保人有退保记录，请核实后再投保" : "", "userGreySearchDetailResList", new ArrayList<>()));
        return StubServer.ok(b, "查询成功");
    }

    private static Map<String, Object> person(String name, String mobile, String idNo, String address, boolean masked) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("name", masked ? name.charAt(0) + "*".repeat(name.length() - 1) : name);
        p.put("phoneNumber", masked ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        p.put("certificateTypeCode", "01");
        p.put("certificateTypeName", "身份证");
        p.put("certificateNumber", masked ? idNo.substring(0, 6) + "********" + idNo.substring(14) : idNo);
        p.put("sexName", (idNo.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        p.put("birthday", idNo.substring(6, 10) + "-" + idNo.substring(10, 12) + "-" + idNo.substring(12, 14));
        p.put("address", address);
        return p;
    }

    /** The status words OrderBean's checks and the order rows' statusDesc read (承保成功, 退保成功...). */
    static String appStatusText(Orders.Order o) {
        switch (o.status) {
            case Orders.IN_FORCE: return "承保成功";
            case Orders.EXPIRED: return "已到期";
            case Orders.SURRENDERED: return "退保成功";
            case Orders.VOID: return "已作废";
            case Orders.TO_CONFIRM: return "待确认";
            default: return "待支付";
        }
    }

    // D1b, D1c renewals and clues -------------------------------------------------------------------

    /**
     * LzyResponseV2<OrderRenewalSearchResponse>: body RenewalSearchRequestBeanV2. queryType person
     * lists the agent's policies due for renewal as of the expiry range asked about (expiring
     * within RENEWAL_DAYS of it), company those of the agent's whole team, clues the clue policies;
     * do-not-disturb policies are left out of the renewal lists.
     */
    private Object waitContinue(StubServer.Call call) {
        String type = call.text("queryType");
        LocalDate from = date(call.text("expiryDateStart"), LocalDate.now());
        LocalDate to = date(call.text("expiryDateEnd"), from);
        String clueType = call.text("clueTypeCode");
        Predicate<Orders.Order> kind = "clues".equals(type)
                ? o -> o.clue && !Orders.VOID.equals(o.status) && (clueType.isEmpty() || clueType.equals(cluesInfo(o).get("clueTypeCode")))
                && between(clueCreated(o), call.text("createDateStart"), call.text("createDateEnd"))
                : o -> !o.doNotDisturb && !o.clue && isDue(o, from, to)
                && between(o.createTime, call.text("createDateStart"), call.text("createDateEnd"))
                && between(o.effectiveDate, call.text("effectiveDateStart"), call.text("effectiveDateEnd"));
        Predicate<Orders.Order> filter = kind.and(o -> contains(o.applicantName, call.text("holderName"))
                && contains(o.applicantMobile, call.text("holderPhoneNumber"))
                && contains(o.applicantIdNo, call.text("holderCertificateNumber"))
                && contains(o.address, call.text("holderAddress")) && contains(o.policyNo, call.text("policyNo"))
                && contains(o.orderId, call.text("orderId")) && contains(o.productName, call.text("productName"))
                && contains(o.gasUserId, call.text("gasUserId")));
        List<Orders.Order> found = new ArrayList<>(orders.of(call.agent.agentCode, filter));
        if ("company".equals(type)) {
            found.clear();
            for (int n = 1; accounts.byCode(String.format("86110000%02d", n)) != null; n++) {
                Accounts.Agent other = accounts.byCode(String.format("86110000%02d", n));
                if (other.agentGroup.equals(call.agent.agentGroup)) found.addAll(orders.of(other.agentCode, filter));
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Orders.Order o : Orders.page(found, number(call.text("pageNo"), 1), number(call.text("pageSize"), 10))) {
            rows.add(waitContinueDto(o, call.agent));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataCount", found.size());
        data.put("dataList", rows);
        return StubServer.ok(data, "查询成功");
    }

    /** A clue is handed out a week before its deadline. */
    private String clueCreated(Orders.Order o) {
        LocalDateTime deadline = clueDeadlines.get(o.orderId);
        return deadline == null ? "" : deadline.minusDays(7).format(Orders.TIME);
    }

    private static boolean isDue(Orders.Order o, LocalDate from, LocalDate to) {
        if (!Orders.IN_FORCE.equals(o.status) && !Orders.EXPIRED.equals(o.status)) return false;
        LocalDate expiry = LocalDate.parse(o.expiryDate);
        return !expiry.isBefore(from) && !expiry.isAfter(to.plusDays(RENEWAL_DAYS));
    }

    private static boolean dueForRenewal(Orders.Order o, LocalDate day) {
        return !o.doNotDisturb && isDue(o, day, day);
    }

    private Map<String, Object> waitContinueDto(Orders.Order o, Accounts.Agent agent) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.orderId);
        d.put("policyNo", o.policyNo);
        d.put("waitType", "1");
        d.put("waitTypeName", o.clue ? "线索保单" : "续保");
        d.put("productId", o.productId);
        d.put("productName", o.productName);
        d.put("insCompanyCode", o.insCompanyCode);
        d.put("comCode", agent.agentGroup);
        d.put("orderFrom", "");
        d.put("agentName", agent.name);
        d.put("holderName", o.applicantName);
        d.put("holderPhoneNumber", o.applicantMobile);
        d.put("desensitizationPhone", o.applicantMobile.substring(0, 3) + "****" + o.applicantMobile.substring(7));
        d.put("holderAddress", o.address);
        d.put("effectiveDate", o.effectiveDate);
        d.put("expiryDate", o.expiryDate);
        d.put("haveService", haveService(o) ? "Y" : "N");
        d.put("hasClaim", claims.containsKey(o.orderId));
        d.put("messageFlag", "Y");
        d.put("sendFlag", smsSent.contains(o.orderId) ? "Y" : "N");
        d.put("orgFlag", "1");
        d.put("orderLockStatus", "0");
        d.put("clueFollowState", o.followRecords.isEmpty() ? "N" : "Y");
        Map<String, Object> clue = cluesInfo(o);
        d.put("nowFollowAgentCode", clue.get("nowFollowAgentCode"));
        d.put("nowFollowAgentName", clue.get("nowFollowAgentName"));
        d.put("disturbingStatus", o.doNotDisturb ? "Y" : "N");
        d.put("disturbingMarkerAgentCode", o.disturbAgentCode);
        d.put("disturbingMarkerAgentName", o.disturbAgentName);
        d.put("disturbTime", o.disturbTime);
        d.put("disturbingRemark", o.disturbRemark);
        d.put("cluesInfo", clue);
        return d;
    }

    /** OrderCluesInfo: the follow-up records, do-not-disturb mark and, for a clue, its remaining time. */
    private Map<String, Object> cluesInfo(Orders.Order o) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("cluesFollowInfo", o.followRecords);
        Map<String, String> last = o.followRecords.isEmpty() ? null : o.followRecords.get(o.followRecords.size() - 1);
        c.put("nowFollowAgentCode", last == null ? "" : last.get("followAgentCode"));
        c.put("nowFollowAgentName", last == null ? "" : last.get("followAgentName"));
        c.put("followWay", last == null ? "" : last.get("followWay"));
        c.put("disturbingStatus", o.doNotDisturb ? "Y" : "N");
        c.put("disturbingMarkerAgentCode", o.disturbAgentCode);
        c.put("disturbingMarkerAgentName", o.disturbAgentName);
        c.put("disturbTime", o.disturbTime);
        c.put("disturbingRemark", o.disturbRemark);
        LocalDateTime deadline = clueDeadlines.get(o.orderId);
        if (o.clue && deadline != null) {
            long minutes = ChronoUnit.MINUTES.between(LocalDateTime.now(), deadline);
            c.put("clueTypeCode", Orders.EXPIRED.equals(o.status) ? "pay_break" : "pending_renewal");
            c.put("clueTypeName", Orders.EXPIRED.equals(o.status) ? "续保中断" : "待续保");
            c.put("clueRemainTime", (minutes < 0 ? "-" : "") + Math.abs(minutes) / 1440 + "天" + Math.abs(minutes) % 1440 / 60 + "小时");
            c.put("highLight", o.clueRead ? "N" : "Y");
        }
        return c;
    }

    /** GetMsgContentRespBean {data, error}: body {order_id, agentGroup, productId, supplierCode, isChange}. */
    private Object smsContent(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("order_id"));
        if (o == null) return map("error", map("code", 404, "message", "订单不存在"));
        Orders.Product p = "Y".equals(call.text("isChange")) ? orders.product(call.text("productId")) : null;
        String text = "尊敬的" + o.applicantName + "，您投保的" + o.productName + "（保单号" + o.policyNo + "）将于"
                + o.expiryDate + "到期，"
                + (p == null ? "" : "现为您推荐" + p.supplierShortName + "「" + p.productName + "」，")
                + "请及时续保以免保障中断。如有疑问请联系您的代理人" + call.agent.name + "（" + call.agent.mobile + "）。";
        return map("data", text);
    }

    /** LzyResponseV2<Object>: body SendMsgXuBaoReqBean; the message goes to the holder's phone. */
    private Object sendSms(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        String error = o == null ? "订单不存在" : call.text("msgContent").isEmpty() ? "短信内容不能为空"
                : !call.text("hodPhone").matches("1\\d{10}") ? "投保人手机号不正确" : null;
        if (error != null) {
            Map<String, Object> answer = StubServer.fail("400", error);
            answer.put("info", error);  // the caller shows info, whatever the outcome
            return answer;
        }
        smsSent.add(o.orderId);
        System.out.println("[stub-server] 续保短信 " + call.text("hodPhone") + " -> " + call.text("msgContent")
                + ("Y".equals(call.text("sendReouse")) ? " " + link(o, call) : ""));
        Map<String, Object> answer = StubServer.ok(null, "短信发送成功");
        answer.put("info", "短信发送成功");
        return answer;
    }

    /** GetWaitContinuePolicyUrlRespBean {success, data, error}: body RenewalShareWetCatRequetBean. */
    private Object renewalLink(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return StubServer.fail("404", "订单不存在");
        if ("Y".equals(call.text("isChange")) && orders.product(call.text("productId")) == null) {
            return StubServer.fail("404", "续保产品不存在");
        }
        return StubServer.ok(link(o, call), "查询成功");
    }

    private static String link(Orders.Order o, StubServer.Call call) {
        String productId = "Y".equals(call.text("isChange")) ? call.text("productId") : o.productId;
        return H5 + "/renewal?orderId=" + o.orderId + "&productId=" + productId + "&agentCode=" + call.agent.agentCode;
    }

    /** LzyResponseV2: body {orderId, followWay, followAgentCode, followAgentName}. */
    private Object saveFollowRecord(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return StubServer.fail("404", "订单不存在");
        String way = call.text("followWay");
        String[] names = {"", "电话通知", "二维码分享", "短信通知", "代录单"};
        if (!way.matches("[1-4]")) return StubServer.fail("400", "跟进方式不正确");
        synchronized (orders) {
            o.followRecords.add(map("followAgentCode", call.agent.agentCode, "followAgentName", call.agent.name,
                    "followTime", LocalDateTime.now().format(Orders.TIME), "followWay", way,
                    "followWayName", names[Integer.parseInt(way)]));
        }
        return StubServer.ok(null, "保存成功");
    }

    /** EnnResponse<Object>: body {orderId, disturbingStatus Y|N, disturbingMarkerAgentCode/Name, disturbingRemark}. */
    private Object disturbingMark(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return StubServer.fail("404", "订单不存在");
        boolean on = "Y".equals(call.text("disturbingStatus"));
        if (on && call.text("disturbingRemark").isEmpty()) return StubServer.fail("400", "请填写暂不打扰原因");
        synchronized (orders) {
            o.doNotDisturb = on;
            o.disturbAgentCode = on ? call.agent.agentCode : "";
            o.disturbAgentName = on ? call.agent.name : "";
            o.disturbRemark = on ? call.text("disturbingRemark") : "";
            o.disturbTime = on ? LocalDateTime.now().format(Orders.TIME) : "";
        }
        return StubServer.enn(null);
    }

    // D1e order detail parts ------------------------------------------------------------------------

    /** LzyResponse<CertifyBean>: body {curAgentCode, orderId}; a paid order has its certify (单证) number. */
    private Object certify(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return StubServer.fail("404", "订单不存在");
        if (o.policyNo.isEmpty()) return StubServer.ok(null, "未领用单证");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("certifyNo", "DZ" + o.policyNo.substring(2));
        c.put("orderId", o.orderId);
        c.put("riskCode", o.productId);
        c.put("user", call.agent.name);
        c.put("makeDateTime", java.sql.Timestamp.valueOf(o.createTime).getTime());
        return StubServer.ok(c, "查询成功");
    }

    /**
     * EnnResponse<[{elementCode, status}]>: body {source, oriented, productId, comCode}. Every
     * product shows its surrender detail and installment records; gas products take a gas code.
     */
    private Object elementConfig(StubServer.Call call) {
        Orders.Product p = orders.product(call.text("productId"));
        if (p == null) return StubServer.fail("404", "产品不存在");
        List<Object> list = new ArrayList<>();
        list.add(map("elementCode", "SURRENDER_DETAIL", "status", "1"));
        list.add(map("elementCode", "RENEWAL_RECORD", "status", "1"));
        list.add(map("elementCode", "PROJCODE_PUSH", "status", "燃气险".equals(p.category) ? "1" : "0"));
        return StubServer.enn(list);
    }

    /** EnnResponse<Object>: body {projCode, orderId, agentName}; a gas code is 8 to 12 digits. */
    private Object pushGasCode(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return StubServer.fail("404", "订单不存在");
        if (!call.text("projCode").matches("\\d{8,12}")) return StubServer.fail("400", "燃气编号应为8至12位数字");
        synchronized (orders) {
            o.gasUserId = call.text("projCode");
        }
        return StubServer.enn(null);
    }

    /** EnnResponse<SurrenderProgressBean>: body {policyNo, orderId}; refunded five days after surrender. */
    private Object surrenderProgress(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        LocalDate day = o == null ? null : surrenders.get(o.orderId);
        if (day == null) return StubServer.fail("404", "该订单没有退保记录");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("orderId", o.orderId);
        p.put("surrenderDate", day.format(Orders.DAY));
        p.put("refundMoney", refund(o, day));
        p.put("refundSendDate", day.plusDays(5).format(Orders.DAY));
        p.put("status", day.plusDays(5).isAfter(LocalDate.now()) ? "2" : "3");
        return StubServer.enn(p);
    }

    /** The unused part of the premium, by days. */
    private static String refund(Orders.Order o, LocalDate day) {
        LocalDate start = LocalDate.parse(o.effectiveDate), end = LocalDate.parse(o.expiryDate);
        double left = Math.max(0, ChronoUnit.DAYS.between(day, end)) / (double) ChronoUnit.DAYS.between(start, end);
        return money(o.premium * left);
    }

    /** EnnResponse<SurrenderDetailBean>: body {policyNo, orderId}. */
    private Object surrenderDetail(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        LocalDate day = o == null ? null : surrenders.get(o.orderId);
        if (day == null) return StubServer.fail("404", "该订单没有退保记录");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("createDate", o.createTime.substring(0, 10));
        d.put("effectiveDate", o.effectiveDate);
        d.put("refundAccount", "原支付账户");
        d.put("refundType", "1");
        d.put("refundTypeDesc", "原路退回");
        d.put("isStaging", o.periodYears > 1 ? "1" : "0");
        d.put("sumPayAmount", money(o.premium));
        d.put("sumRefundMoney", refund(o, day));
        d.put("surrenderCreateDate", day.format(Orders.DAY));
        d.put("orderStageWithholdingInfo", List.of(map("stageNo", "1", "payAmount", money(o.premium),
                "refundMoney", refund(o, day), "isRefundMoney", "1", "withholdingDate", o.createTime.substring(0, 10))));
        return StubServer.enn(d);
    }

    /**
     * EnnResponse<InstallmentPaymentListData>: body {orderId}. A policy of several years is paid
     * year by year: one withholding per year, taken on its date (1 taken). Only the years whose
     * date has come are listed: the app knows no status for one still to come.
     */
    private Object installments(StubServer.Call call) {
        Orders.Order o = orders.own(call.agent, call.text("orderId"));
        if (o == null) return StubServer.fail("404", "订单不存在");
        LocalDate start = LocalDate.parse(o.effectiveDate);
        String perYear = money(o.premium / o.periodYears);
        List<Object> rows = new ArrayList<>();
        for (int stage = 1; stage <= o.periodYears && !Orders.UNPAID.equals(o.status); stage++) {
            LocalDate due = start.plusYears(stage - 1);
            if (due.isAfter(LocalDate.now())) break;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("policyNo", o.policyNo);
            r.put("stageNo", String.valueOf(stage));
            r.put("withholdingDate", due.format(Orders.DAY));
            r.put("withholdingAmount", perYear);
            r.put("withholdingStatus", 1);
            r.put("withholdingRemark", "代扣成功");
            r.put("payDate", due.format(Orders.DAY));
            r.put("effectiveDate", o.effectiveDate);
            rows.add(r);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("resps", rows);
        data.put("policyNo", o.policyNo);
        data.put("payDate", o.createTime.substring(0, 10));
        data.put("effectiveDate", o.effectiveDate);
        return StubServer.enn(data);
    }

    // D1f Jiakb -------------------------------------------------------------------------------------

    /**
     * EnnResponse<list>: body GetJiakbOrderListParams {orderType, currentPage, pageSize, agentcode,
     * startTime}. Type 2 is the agent's insurance orders (all but void ones) from the shared store, 1 the Jiakb service
     * packages, 3 and 4 the mall orders; all settled from startTime on.
     */
    private Object jiakbList(StubServer.Call call) {
        int type = number(call.text("orderType"), 1);
        String since = call.text("startTime");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (type == 2) {
            for (Orders.Order o : orders.of(call.agent.agentCode, x -> !Orders.VOID.equals(x.status))) {
                if (o.createTime.compareTo(since) < 0) continue;
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("orderId", o.orderId);
                r.put("riskname", o.productName);
                r.put("username", o.applicantName);
                r.put("settledate", o.createTime);
                r.put("orderState", appStatusText(o));
                r.put("baofNumStr", money(o.premium));
                rows.add(r);
            }
        } else {
            for (Map<String, Object> j : jiakb) {
                if (!call.agent.agentCode.equals(j.get("agentCode")) || (int) j.get("orderType") != type
                        || ((String) j.get("settledate")).compareTo(since) < 0) continue;
                Map<String, Object> r = new LinkedHashMap<>(j);
                r.put("spuName", j.get("serviceName"));
                r.put("mallSalesman", call.agent.name);
                r.put("signContractFirm", j.get("username"));
                r.put("quantity", "1");
                r.put("salesPrice", j.get("saleroom"));
                r.put("salesPriceTotal", j.get("saleroom"));
                r.put("commission", j.get("incentive"));
                r.put("paymentStatus", "已支付");
                r.put("deliveryStatus", j.get("orderState"));
                r.put("signStatus", j.get("orderState"));
                r.put("finalTime", j.get("settledate"));
                rows.add(r);
            }
        }
        return StubServer.enn(Orders.page(rows, number(call.text("currentPage"), 1), number(call.text("pageSize"), 50)));
    }

    /** EnnResponse<JiakbOrderServiceInfo>: body {agentCode, bazaarOrderId}; the package's service items. */
    private Object jiakbDetail(StubServer.Call call) {
        String id = call.text("bazaarOrderId");
        for (Map<String, Object> j : jiakb) {
            if (!j.get("orderId").equals(id) || !call.agent.agentCode.equals(j.get("agentCode"))) continue;
            LocalDate start = LocalDate.parse(((String) j.get("settledate")).substring(0, 10));
            String state = (String) j.get("orderState");
            int used = "已完成".equals(state) ? 2 : "已激活".equals(state) ? 1 : 0;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("bazaarOrderId", id);
            d.put("serviceCode", "JKB");
            d.put("serviceName", j.get("serviceName"));
            d.put("status", state);
            d.put("expiryDate", start.plusYears(1).format(Orders.DAY));
            d.put("policyNo", "");
            d.put("mobileBy", j.get("mobile"));
            d.put("stakeholderName", j.get("username"));
            d.put("stakeholderMobile", j.get("mobile"));
            d.put("stakeholderCertificateType", "身份证");
            d.put("stakeholderCertificateNo", "");
            List<Object> items = new ArrayList<>();
            String[][] services = {{"上门维修", "2"}, {"燃气安全检查", "1"}};
            for (String[] s : services) {
                int total = Integer.parseInt(s[1]), usedHere = Math.min(used, total);
                items.add(map("serviceItemName", s[0], "totalNum", String.valueOf(total), "useNum", String.valueOf(usedHere),
                        "residualNum", String.valueOf(total - usedHere), "serviceItemState", usedHere == total ? "已用完" : "可使用",
                        "serviceItemStartTime", start.format(Orders.DAY), "serviceItemEndTime", start.plusYears(1).format(Orders.DAY),
                        "serviceItemTime", usedHere > 0 ? start.plusDays(2).format(Orders.DAY) : ""));
            }
            d.put("list", items);
            return StubServer.enn(d);
        }
        return StubServer.fail("404", "服务订单不存在");
    }

    // helpers ---------------------------------------------------------------------------------------

    private Orders.Order byPolicy(Accounts.Agent agent, String policyNo) {
        List<Orders.Order> list = orders.of(agent.agentCode, o -> !policyNo.isEmpty() && policyNo.equals(o.policyNo));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The order this one renews (same applicant and product, an earlier policy), or null. */
    private Orders.Order renewalOf(Orders.Order o) {
        for (Orders.Order e : orders.of(o.agentCode, x -> x != o && x.productId.equals(o.productId)
                && x.applicantIdNo.equals(o.applicantIdNo) && !x.policyNo.isEmpty())) {
            if (e.createTime.compareTo(o.createTime) < 0) return e;
        }
        return null;
    }

    private static boolean between(String day, String from, String to) {
        // a bare date as the end takes in that whole day
        return (from.isEmpty() || day.compareTo(from) >= 0)
                && (to.isEmpty() || day.substring(0, Math.min(day.length(), to.length())).compareTo(to) <= 0);
    }

    private static LocalDate date(String text, LocalDate otherwise) {
        return text.length() >= 10 ? LocalDate.parse(text.substring(0, 10)) : otherwise;
    }
}
