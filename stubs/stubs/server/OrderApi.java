/*
 * Stand-in for the app's backend: creating an order and paying for it.
 *
 * The order form of a product (detail with plans and period, input templates, dictionaries,
 * periods count), the look-ups it makes while it is filled in (regions, the agent's provinces, gas
 * accounts and houses, paper slip numbers, ID-card recognition), the checks before an order is
 * placed (grey list, duplicate and renewal policies), the order itself (it goes into the shared
 * Orders store, where the order lists of the other areas find it) and its payment (pay config,
 * pay batches, pay channels, pay status). Products and orders are those of Orders; the gas
 * accounts, the region tree, the grey list and the slip ranges are seeded here.
 *
 * The outside channels are stand-ins: a pay channel answers a pay request but nobody pays it, so
 * an order stays unpaid until a test marks it paid (StubServer.payOrder); ID-card recognition is
 * an outside service too, here it recognises the card photos this stand-in issued
 * (StubServer.idCardPhoto) and no other picture.
 */
package stubs.server;

import static stubs.server.StubServer.map;
import static stubs.server.StubServer.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OrderApi {

    /** A gas account and the house it supplies, as the gas company's customer file holds it. */
    static final class GasAccount {
        final String gasCode, partner, name, idNo, mobile, city, street, community, building, unit, room;

        GasAccount(String gasCode, String partner, String name, String idNo, String mobile, String city,
                   String street, String community, String building, String unit, String room) {
            this.gasCode = gasCode;
            this.partner = partner;
            this.name = name;
            this.idNo = idNo;
            this.mobile = mobile;
            this.city = city;
            this.street = street;
            this.community = community;
            this.building = building;
            this.unit = unit;
            this.room = room;
        }

        String address() {
            return city + street + community + building + unit + room;
        }
    }

    /** A pay batch: the orders paid together and their total. */
    static final class Batch {
        final String payBatch;
        final List<String> orderIds;
        final double total;

        Batch(String payBatch, List<String> orderIds, double total) {
            this.payBatch = payBatch;
            this.orderIds = orderIds;
            this.total = total;
        }
    }

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final String[] PROVINCES = {"110000", "北京市", "130000", "河北省"};
    /** Region tree: code -> {name, parent code}. */
    private final Map<String, String[]> regions = new LinkedHashMap<>();
    private final List<GasAccount> gasAccounts = new ArrayList<>();
    /** ID number or mobile -> {grey flag, message}: "003" may go on after a warning. */
    private final Map<String, String[]> greyList = new LinkedHashMap<>();
    /** agent code + product id -> {first slip number, last slip number}. */
    private final Map<String, String[]> slipRanges = new LinkedHashMap<>();
    private final List<String> usedSlips = new ArrayList<>();
    /** agent code -> "Y" when the agent's organisation sells to gas accounts only. */
    private final Map<String, String> gasFlags = new LinkedHashMap<>();
    private final Map<String, Batch> batches = new LinkedHashMap<>();
    /** Products whose form first searches the basic policy it replenishes (补录, template "R"). */
    static final List<String> REPLENISH = List.of("P3001");
    /** Gas user types: parent code ("0" the top level) -> {code, name} pairs. */
    private final Map<String, String[]> userTypes = new LinkedHashMap<>();
    private final AtomicInteger nextBatch = new AtomicInteger(1);
    private final Orders orders;

    private OrderApi(Orders orders) {
        this.orders = orders;
        seed();
    }

    private void seed() {
        region("110100", "北京市", "110000");
        region("110105", "朝阳区", "110100");
        region("110108", "海淀区", "110100");
        region("110101", "东城区", "110100");
        region("130100", "石家庄市", "130000");
        region("130102", "长安区", "130100");
        // 刘洋 holds a 居家财产综合保险 policy of 王晓明 (seeded in Orders) that runs out this month
        gasAccounts.add(new GasAccount("10000000001", "2000000001", "刘洋", "110101198001011235", "13811110001",
                "北京市", "望京街道", "望京花园", "1号楼", "1单元", "101"));
        gasAccounts.add(new GasAccount("10000000002", "2000000002", "张三", "110105199001011233", "13912345678",
                "北京市", "望京街道", "望京花园", "2号楼", "1单元", "202"));
        gasAccounts.add(new GasAccount("10000000003", "2000000003", "李四", "11010819850505123X", "13712345678",
                "北京市", "中关村街道", "科学院小区", "8号楼", "2单元", "303"));
        gasAccounts.add(new GasAccount("10000000004", "2000000004", "钱多多", "110101197505051238", "13612345678",
                "北京市", "中关村街道", "科学院小区", "9号楼", "1单元", "404"));
        gasAccounts.add(new GasAccount("10000000005", "2000000005", "赵六", "130102198808081231", "13512345678",
                "石家庄市", "长安街道", "长安小区", "3号楼", "1单元", "505"));
        userTypes.put("0", new String[] {"01", "居民用户", "02", "非居民用户"});
        userTypes.put("01", new String[] {"0101", "城镇居民", "0102", "农村居民"});
        userTypes.put("02", new String[] {"0201", "餐饮商户", "0202", "工业用户"});
        greyList.put("110101197505051238", new String[] {"003", "投保人钱多多在灰名单中（多次退保），请确认是否继续投保"});
        slipRanges.put("8611000001P1001", new String[] {"HB0000100", "HB0000199"});
        gasFlags.put("8611000001", "Y");
        gasFlags.put("8611000002", "N");
        // the gas accounts of the seeded policies
        for (GasAccount account : gasAccounts) {
            for (Orders.Order o : orders.of("8611000001", x -> account.idNo.equals(x.applicantIdNo))) {
                o.gasUserId = account.gasCode;
            }
        }
    }

    private void region(String code, String name, String parent) {
        regions.put(code, new String[] {name, parent});
    }

    static void register(StubServer server, Orders orders) {
        OrderApi api = new OrderApi(orders);
        // the form of a product
        server.on(api::productInfo, "/zipm/zkr/api/v1/product/base/productInfo/",
                "/product/A/zipm/zkr/api/v1/product/base/productInfo/");
        server.on(api::insureMoulds, "/zipm/zkr/api/v1/product/base/insureMoulds/",
                "/product/A/zipm/zkr/api/v1/product/base/insureMoulds/");
        server.on(api::dictionaries, "/zipm/zkr/api/v1/product/dictory/dicinf", "/base/A/zkr/api/v1/product/dictory/dicinf");
        server.on(api::periods, "/zipm/zkr/api/v1/product/base/queryUwrModel",
                "/product/A/zipm/zkr/api/v1/product/base/queryUwrModel");
        server.on(api::gasFlag, "/ziom/zkr/api/v1/order/gasnumberrequ", "/agent/A/ziom/zkr/api/v1/order/gasnumberrequ");
        server.on(api::slipNumbers, "/ziom/zkr/api/v1/order/placeorder/ackOnline",
                "/insure/A/ziom/zkr/api/v1/order/placeorder/ackOnline");
        // look-ups while filling it in
        server.on(api::agentProvinces, "/ziom/zkr/api/v1/order/provincial", "/base/A/zkr/api/v1/order/provincial");
        server.on(api::areas, "/zipm/zkr/api/v1/product/dictory/area", "/base/A/zipm/zkr/api/v1/product/dictory/area");
        server.on(api::gasAccount, "/zipm/zkr/api/v1/product/house/pc/getAppnt",
                "/houseinfo/A/zipm/zkr/api/v1/product/house/pc/getAppnt");
        server.on(api::accountsById, "/zipm/zkr/api/v1/product/house/pc/QueryAddressByID",
                "/insure/A/zipm/zkr/api/v1/product/house/pc/QueryAddressByID");
        server.on(api::houses, "/zipm/zkr/api/v1/product/house/pc/getAppnt/mx",
                "/houseinfo/A/zipm/zkr/api/v1/product/house/pc/getAppnt/mx");
        server.on(api::houseOptions, "/zipm/zkr/api/v1/product/house/pc/getAppnt/cascading",
                "/houseinfo/A/zipm/zkr/api/v1/product/house/pc/getAppnt/cascading");
        server.on(api::recogniseIdCard, "/ziom/zkr/api/v1/order/order/OCRIdCard", "/insure/A/ziom/zkr/api/v1/order/order/OCRIdCard");
        server.on(api::ordersOfAccount, "/ziom/zkr/api/v1/order/queryOrderByTrem/selectOrderByTrem",
                "/insure/A/ziom/zkr/api/v1/order/queryOrderByTrem/selectOrderByTrem");
        server.on(api::userTypes, "/zipm/zkr/api/v1/product/dictory/bizusertype", "/base/A/zipm/zkr/api/v1/product/dictory/bizusertype");
        // replenishing a basic policy (the search itself is checkUpdateOrder, answered by BusinessApi through basicOrders)
        server.on(api::basicOrder, "/ziom/zkr/api/v1/order/turnin/pc/orderInfo", "/insure/A/ziom/zkr/api/v1/order/turnin/v4/pc/orderInfoNoPageSum");
        server.on(api::basicPolicies, "/ziom/zkr/api/v1/order/replenish/replenishOrderDetailQuery",
                "/insure/A/ziom/zkr/api/v1/order/replenish/replenishOrderDetailQuery");
        // the checks before the order
        server.on(api::checkSlip, "/zipm/zkr/api/v1/certify/receive/checkCertify", "/insure/A/zipm/zkr/api/v1/certify/receive/checkCertify");
        server.on(api::searchGrey, "/urccs/outer/grey/searchGrey");
        server.on(api::checkReInsure, "/zipm/zkr/api/v1/product/house/pc/checkReInsure",
                "/insure/A/zipm/zkr/api/v1/product/house/pc/checkReInsure");
        server.on(api::checkRenewal, "/zipm/zkr/api/v1/product/house/pc/checkRenewalReInsure",
                "/insure/A/zipm/zkr/api/v1/product/house/pc/checkRenewalReInsure");
        server.on(api::placeOrder, "/opcs/outer/offlineproduct/placeorder", "/insure/A/opcs/outer/offlineproduct/placeorder");
        // paying
        server.on(api::payConfig, "/opcs/outer/insPay/config/queryInsPayQueryOne", "/product/api/insPay/queryInsPayQueryOne");
        server.on(api::cashierRegister, "/opcs/outer/insPay/business/unified", "/insure/api/app/insure/ins/pay/unified");
        server.on(api::payBatch, "/payapi/p1/paybatch", "/pay/A/pay/A/p1/paybatch");
        server.on(api::friendPayBatch, "/insure/A/api/app/insure/insurance/createOrderBatch");
        server.on(api::doPay, "/payapi/p1/dopay", "/insure/A/api/app/insure/insurance/dopay");
        server.on(api::payStatusText, "/payapi/p1/pay/electronic/orderQuery", "/payapi/p1/yeepay/query");
        server.on(api::payStatus, "/insure/A/api/app/insure/insurance/getPaymentResult");
        server.on(api::friendPayExpiry, "/ziom/zkr/api/v1/ins/friendPay/setOrderExpiryTime",
                "/insure/A/ziom/zkr/api/v1/ins/friendPay/setOrderExpiryTime");
    }

    // the form ------------------------------------------------------------------------------------

    /** 家财险 1, 燃气险 2, 健康险 3, 意外险 4 (4 may also pay to the insurer directly). */
    private static String commCalcKind(Orders.Product p) {
        switch (p.category) {
            case "家财险": return "1";
            case "燃气险": return "2";
            case "健康险": return "3";
            default: return "4";
        }
    }

    /** The last path segments after the registered prefix. */
    private static String[] tail(StubServer.Call call, String marker) {
        String path = call.path;
        int at = path.indexOf(marker);
        return at < 0 ? new String[0] : path.substring(at + marker.length()).split("/");
    }

    /** productInfo/{productId}/E00, LzyResponse<ProductDetailBean>: the product with its plans and period. */
    private Object productInfo(StubServer.Call call) {
        String[] ids = tail(call, "/productInfo/");
        Orders.Product p = ids.length == 0 ? null : orders.product(ids[0]);
        if (p == null) return StubServer.fail("404", "产品不存在");
        List<Object> plans = new ArrayList<>();
        for (Orders.Plan plan : p.plans) {
            plans.add(map("factorValue", plan.planCode, "factorDisplayValue", plan.planName + " " + money(plan.premium) + "元/年"));
        }
        List<Object> factors = new ArrayList<>();
        factors.add(map("factorType", "Plan", "factorTypeName", "保障方案", "productFactorValues", plans));
        factors.add(map("factorType", "Period", "factorTypeName", "保险期间",
                "productFactorValues", List.of(map("factorValue", "1y", "factorDisplayValue", "1年"))));
        Map<String, Object> product = map("productId", p.productId, "productName", p.productName,
                "productShortName", p.productShortName, "productShortDesc", p.productShortDesc,
                "insCompanyCode", p.supplierCode, "insCompanyName", p.supplierShortName,
                "commCalcKind", commCalcKind(p), "initPrem", money(p.plans.get(0).premium),
                "isMoreInsureds", "N", "startPerid", 1, "productFactors", factors,
                "additionalElements", List.of(map("eleCode", "productShortDesc", "textValue", p.productShortDesc)));
        return StubServer.ok(map("Product", product), "查询成功");
    }

    /** insureMoulds/{productId}/{agentCode}: the applicant, insured and insured-object templates. */
    private Object insureMoulds(StubServer.Call call) {
        String[] ids = tail(call, "/insureMoulds/");
        Orders.Product p = ids.length == 0 ? null : orders.product(ids[0]);
        if (p == null) return StubServer.fail("404", "产品不存在");
        List<Object> a = new ArrayList<>();
        a.add(factor(1, "name", "姓名", "input", "Y", "name"));
        a.add(factor(2, "certificateTypeCode", "证件类型", "select", "Y", "certificateTypeCode", "01"));
        a.add(factor(3, "certificateNumber", "证件号码", "input", "Y", "certificateNumber"));
        a.add(factor(4, "phoneNumber", "手机号码", "input", "Y", "phoneNumber"));
        a.add(factor(5, "cityaddress", "所在地区", "input", "N", ""));
        a.add(factor(6, "address", "投保地址", "input", "Y", ""));
        a.add(factor(7, "insuredRelationCode", "与被保人关系", "select", "Y", "", "01"));
        List<Object> b = new ArrayList<>();
        b.add(factor(1, "name", "姓名", "input", "Y", ""));
        b.add(factor(2, "certificateTypeCode", "证件类型", "select", "Y", "", "01"));
        b.add(factor(3, "certificateNumber", "证件号码", "input", "Y", ""));
        b.add(factor(4, "phoneNumber", "手机号码", "input", "Y", ""));
        List<Object> c = new ArrayList<>();
        c.add(factor(1, "gasUserId", "燃气户号", "input", "Y", ""));
        c.add(factor(2, "gasPartnerCode", "业务合作伙伴", "input", "N", ""));
        if (!"4".equals(commCalcKind(p)) && !"3".equals(commCalcKind(p))) {
            c.add(factor(3, "areaProvinceCode", "房屋所在省", "select", "N", ""));
            c.add(factor(4, "areaCityCode", "房屋所在市", "select", "N", ""));
            c.add(factor(5, "areaDistrictCode", "房屋所在区县", "select", "N", ""));
        }
        List<Object> moulds = new ArrayList<>(List.of(
                map("mouldType", "A", "mouldTypeName", "投保人信息", "mouldFactors", a),
                map("mouldType", "B", "mouldTypeName", "被保人信息", "mouldFactors", b),
                map("mouldType", "C", "mouldTypeName", "保险标的信息", "mouldFactors", c)));
        if (REPLENISH.contains(p.productId)) {
            c.add(factor(6, "bizUserType", "用户类型", "select", "N", ""));
            c.add(factor(7, "bizUserTypeSpec", "用户细分", "select", "N", ""));
            moulds.add(0, map("mouldType", "R", "mouldTypeName", "基础保单查询", "mouldFactors", List.of(
                    factor(1, "replenishHolderName", "投保人姓名", "input", "N", ""),
                    factor(2, "replenishHolderAddress", "投保地址", "input", "N", ""),
                    factor(3, "replenishOrderId", "订单编号", "input", "N", ""),
                    factor(4, "replenishPolicyNo", "保单号", "input", "N", ""))));
        }
        return StubServer.ok(map("InsureMoulds", moulds), "查询成功");
    }

    private static Map<String, Object> factor(int sort, String code, String name, String type, String must,
                                              String correlation, String... defaultValue) {
        return map("sortNumber", String.valueOf(sort), "inputCode", code, "inputName", name, "inputType", type,
                "isMustInput", must, "isEnabled", "Y", "isDisplay", "Y", "doIshow", "N",
                "templateCorrelationVl", correlation, "promptValue", "请输入" + name,
                "defaultValue", defaultValue.length > 0 ? defaultValue[0] : "");
    }

    /** dicinf, LzyResponse<ProductDictionaryConfigList>: relations, certificate types, sexes. */
    private Object dictionaries(StubServer.Call call) {
        if (orders.product(call.text("productId")) == null) return StubServer.fail("404", "产品不存在");
        return StubServer.ok(List.of(
                dict("Relationship", "与被保人关系", "01", "本人", "02", "配偶", "03", "子女", "04", "父母"),
                dict("certificate", "证件类型", "01", "身份证", "02", "护照", "99", "其他"),
                dict("sex", "性别", "1", "男", "2", "女")), "查询成功");
    }

    private static Map<String, Object> dict(String type, String name, String... pairs) {
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) values.add(map("codeValue", pairs[i], "codeName", pairs[i + 1]));
        return map("codetype", type, "codename", name, "dicares", values);
    }

    /** queryUwrModel, LzyResponse<InsurancePeriodsConfig>: how many periods may be bought at most. */
    private Object periods(StubServer.Call call) {
        Orders.Product p = orders.product(call.text("productId"));
        if (p == null) return StubServer.fail("404", "产品不存在");
        int most = p.periodYears.stream().mapToInt(Integer::intValue).max().orElse(1);
        return StubServer.ok(map("periodsCount", String.valueOf(most)), "查询成功");
    }

    /** gasnumberrequ, LzyResponse<AgentGasFlagBean>: body {AgentCode}. */
    private Object gasFlag(StubServer.Call call) {
        String code = call.text("AgentCode").isEmpty() ? call.agent.agentCode : call.text("AgentCode");
        return StubServer.ok(map("gasFlag", gasFlags.getOrDefault(code, "N")), "查询成功");
    }

    /** ackOnline, LzyResponse<AgentPaperNoBeanList>: body {riskCode, curAgentCode}; the agent's next unused paper slip of the product. */
    private synchronized Object slipNumbers(StubServer.Call call) {
        String[] range = slipRanges.get(call.agent.agentCode + call.text("riskCode"));
        List<Object> list = new ArrayList<>();
        if (range != null) {
            String next = null;
            for (String no = range[0]; no.compareTo(range[1]) <= 0 && next == null; no = nextSlip(no)) {
                if (!usedSlips.contains(no)) next = no;
            }
            if (next != null) list.add(map("startNo", next, "endNo", range[1], "certifySelected", "Y"));
        }
        return StubServer.ok(list, "查询成功");
    }

    private static String nextSlip(String no) {
        String digits = no.replaceAll("\\D", "");
        String prefix = no.substring(0, no.length() - digits.length());
        return prefix + String.format("%0" + digits.length() + "d", Long.parseLong(digits) + 1);
    }

    // look-ups ------------------------------------------------------------------------------------

    /** provincial, LzyResponse<AgentAreaConfigBean>: the province of the agent's branch, with cities and counties. */
    private Object agentProvinces(StubServer.Call call) {
        String province = call.agent.agentCom.startsWith("8611") ? "110000" : "130000";
        List<Object> cities = new ArrayList<>();
        for (String city : children(province)) {
            List<Object> counties = new ArrayList<>();
            for (String county : children(city)) counties.add(map("county_id", county, "county_name", regions.get(county)[0]));
            cities.add(map("city_id", city, "city_name", regions.get(city)[0], "counties", counties));
        }
        String name = province.equals(PROVINCES[0]) ? PROVINCES[1] : PROVINCES[3];
        return StubServer.ok(map("proviced", List.of(map("province_id", province, "province_name", name, "cities", cities))), "查询成功");
    }

    private List<String> children(String parent) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String[]> e : regions.entrySet()) if (e.getValue()[1].equals(parent)) list.add(e.getKey());
        return list;
    }

    /** area, LzyResponse<ProductAreaConfig>: body {gradeNum 1 province / 2 city / 3 county, parentId}. */
    private Object areas(StubServer.Call call) {
        List<Object> list = new ArrayList<>();
        if ("1".equals(call.text("gradeNum"))) {
            for (int i = 0; i < PROVINCES.length; i += 2) list.add(map("areaCode", PROVINCES[i], "areaName", PROVINCES[i + 1]));
        } else {
            for (String code : children(call.text("parentId"))) list.add(map("areaCode", code, "areaName", regions.get(code)[0]));
        }
        return StubServer.ok(list, "查询成功");
    }

    private static Map<String, Object> customer(GasAccount g) {
        return map("name_last", g.name, "idype", "01", "idnumber", g.idNo, "tel_number", g.mobile, "address", g.address(),
                "partner", g.partner, "gasCode", g.gasCode, "street", g.street, "roomnumber", g.room,
                "vkont", "V" + g.gasCode, "burks", "1100", "dptName", "北京燃气");
    }

    /** getAppnt (GET gasCode, partner), LzyResponse<GasUserInfoBean>: the gas account's holder. */
    private Object gasAccount(StubServer.Call call) {
        String gasCode = call.text("gasCode"), partner = call.text("partner");
        for (GasAccount g : gasAccounts) {
            if ((!gasCode.isEmpty() && g.gasCode.equals(gasCode)) || (!partner.isEmpty() && g.partner.equals(partner))) {
                return StubServer.ok(map("getAppnt", customer(g)), "查询成功");
            }
        }
        return StubServer.ok(map("getAppnt", null), "未找到燃气用户");
    }

    /** QueryAddressByID, LzyResponse<QueryCertificateUserInfoBean>: gas accounts of the ID number typed so far. */
    private Object accountsById(StubServer.Call call) {
        String idNo = call.text("IDNo").toUpperCase();
        List<Object> list = new ArrayList<>();
        for (GasAccount g : gasAccounts) {
            if (idNo.length() >= 6 && g.idNo.startsWith(idNo)) {
                list.add(map("userName", g.name, "phone", g.mobile, "address", g.address(), "gasCode", g.gasCode, "partner", g.partner));
            }
        }
        return StubServer.ok(list, "查询成功");
    }

    /** The gas accounts that every given house field of the search keeps. */
    private List<GasAccount> findHouses(StubServer.Call call) {
        List<GasAccount> list = new ArrayList<>();
        for (GasAccount g : gasAccounts) {
            if (keeps(call, "city1", g.city) && keeps(call, "street", g.street) && keeps(call, "str_suppl1", g.community)
                    && keeps(call, "str_suppl3", g.building) && keeps(call, "str_erg2", g.unit)
                    && keeps(call, "roomnumber", g.room) && keeps(call, "name_last", g.name)
                    && keeps(call, "partner", g.partner) && keeps(call, "idnumber", g.idNo) && keeps(call, "vstelle", g.gasCode)) {
                list.add(g);
            }
        }
        return list;
    }

    private static boolean keeps(StubServer.Call call, String field, String value) {
        String wanted = call.text(field);
        return wanted.isEmpty() || value.contains(wanted);
    }

    /** getAppnt/mx, LzyResponse<HouseSearchResultData>: one page of the houses found. */
    private Object houses(StubServer.Call call) {
        List<GasAccount> found = findHouses(call);
        List<Object> page = new ArrayList<>();
        for (GasAccount g : Orders.page(found, number(call.text("pageNo"), 1), number(call.text("pageSize"), 20))) {
            Map<String, Object> house = customer(g);
            house.put("id", g.gasCode);
            house.put("haus", g.building);
            page.add(house);
        }
        return StubServer.ok(map("getAppnt", map("houseinfos", page, "total", found.size())), "查询成功");
    }

    /** getAppnt/cascading, LzyResponse<HouseSearchEleData>: the values of one address level. */
    private Object houseOptions(StubServer.Call call) {
        LinkedHashSet<String> values = new LinkedHashSet<>();
        for (GasAccount g : findHouses(call)) {
            switch (call.text("searchingType")) {
                case "1": values.add(g.city); break;
                case "6": values.add(g.street); break;
                case "2": values.add(g.community); break;
                case "3": values.add(g.building); break;
                case "4": values.add(g.unit); break;
                case "5": values.add(g.room); break;
                default: break;
            }
        }
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.addAll(values);
        return StubServer.ok(map("cascadingStrs", list, "total", values.size()), "查询成功");
    }

    /** An ID number: 17 digits and a check character. */
    private static final Pattern ID_NUMBER = Pattern.compile("(?<![0-9])[0-9]{17}[0-9X](?![0-9X])");

    /**
     * OCRIdCard (the photo as a multipart file), a plain CardResultBean: the card whose number the
     * photo shows, with the birthday and sex that the number holds, and the name and address of a
     * known gas-account holder; a photo without one is not recognised.
     */
    private synchronized Object recogniseIdCard(StubServer.Call call) {
        Matcher m = ID_NUMBER.matcher(new String(call.bytes, StandardCharsets.ISO_8859_1));
        if (m.find()) {
            String id = m.group();
            Map<String, Object> card = map("idNo", id, "birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-"
                    + id.substring(12, 14), "type", "第二代身份证", "gender", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
            for (GasAccount g : gasAccounts) {
                if (g.idNo.equals(id)) card.putAll(map("name", g.name, "address", g.address(), "nationality", "汉"));
            }
            return map("code", "0", "message", "识别成功", "data", List.of(card));
        }
        return map("code", "1", "message", "未识别到身份证", "data", new ArrayList<>());
    }

    /** selectOrderByTrem, LzyResponse<QueryHistoryOrderBean>: the agent's orders of a gas account. */
    private Object ordersOfAccount(StubServer.Call call) {
        String gasUserId = call.text("gusUserId");
        List<Object> list = new ArrayList<>();
        for (Orders.Order o : orders.of(call.agent.agentCode, x -> !gasUserId.isEmpty() && gasUserId.equals(x.gasUserId))) {
            list.add(map("order_id", o.orderId, "policy_no", o.policyNo, "product_name", o.productName, "name", o.applicantName,
                    "address", o.address, "premium", money(o.premium), "create_date", o.createTime,
                    "effective_date", o.effectiveDate, "expiry_date", o.expiryDate, "app_status", statusName(o.status)));
        }
        return StubServer.ok(map("QueryOrder", map("countTotal", String.valueOf(list.size()), "orderByTremList", list)), "查询成功");
    }

    /** bizusertype, LzyResponse<BusinessUserTypeConfig>: body {gradeNum, parentId}; the user types under the parent. */
    private Object userTypes(StubServer.Call call) {
        String[] pairs = userTypes.getOrDefault(call.text("parentId"), new String[0]);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) list.add(map("bizTypeCode", pairs[i], "bizTypeName", pairs[i + 1]));
        return StubServer.ok(list, "查询成功");
    }

    /** Why the order can't be replenished by the form of the product, or null. */
    private static String replenishRefusal(Orders.Order o, String productId) {
        if (!o.productId.equals(productId)) return "非本产品保单，不能补录";
        return Orders.IN_FORCE.equals(o.status) ? null : "保单" + statusName(o.status) + "，不能补录";
    }

    /**
     * checkUpdateOrder with riskCode (the replenish search of the order form; BusinessApi holds the
     * path), LzyResponseV2<BasicOrderListData>: the agent's orders that every given field keeps,
     * each saying whether this product's form may replenish it.
     */
    static Object basicOrders(Orders orders, StubServer.Call call) {
        String name = call.text("holderName"), address = call.text("holderAddress");
        String orderId = call.text("orderId"), policyNo = call.text("policyNo"), productId = call.text("riskCode");
        if (name.isEmpty() && address.isEmpty() && orderId.isEmpty() && policyNo.isEmpty()) return StubServer.fail("400", "请至少填写一项");
        List<Object> list = new ArrayList<>();
        for (Orders.Order o : orders.of(call.agent.agentCode, x -> !Orders.VOID.equals(x.status) && x.applicantName.contains(name)
                && x.address.contains(address) && (orderId.isEmpty() || orderId.equals(x.orderId))
                && (policyNo.isEmpty() || policyNo.equals(x.policyNo)))) {
            String refusal = replenishRefusal(o, productId);
            list.add(map("orderId", o.orderId, "policyNo", o.policyNo, "holderName", o.applicantName, "holderAddress", o.address,
                    "holderCertificateNumber", o.applicantIdNo, "riskCode", o.productId, "riskName", o.productName,
                    "effectiveDate", o.effectiveDate, "expriyDate", o.expiryDate, "appStatus", o.status,
                    "appStatusName", statusName(o.status), "allowReplenish", refusal == null ? "Y" : "N",
                    "notAllowMessage", refusal == null ? "" : refusal));
        }
        return StubServer.ok(list, "查询成功");
    }

    /** orderInfo (GET orderId), LzyResponse<OrderBean>: the agent's order with its holder, to fill the form. */
    private Object basicOrder(StubServer.Call call) {
        Orders.Order o = orders.byId(call.text("orderId"));
        if (o == null || !o.agentCode.equals(call.agent.agentCode)) return StubServer.fail("404", "订单不存在");
        String partner = "";
        for (GasAccount g : gasAccounts) if (g.gasCode.equals(o.gasUserId)) partner = g.partner;
        String idNo = o.applicantIdNo;
        Map<String, Object> holder = map("name", o.applicantName, "certificateTypeCode", "01", "certificateTypeName", "身份证",
                "certificateNumber", idNo, "phoneNumber", o.applicantMobile, "address", o.address,
                "birthday", idNo.substring(6, 10) + "-" + idNo.substring(10, 12) + "-" + idNo.substring(12, 14),
                "insuredRelationCode", "01", "insuredRelationName", "本人", "bizMailType", "", "mail", "");
        return StubServer.ok(map("orderId", o.orderId, "productId", o.productId, "productName", o.productName,
                "policyNo", o.policyNo, "address", o.address, "effectiveDate", o.effectiveDate, "expiry_date", o.expiryDate,
                "appStatus", statusName(o.status), "gasUserId", o.gasUserId, "gasPartnerCode", partner, "policyHolder", holder), "查询成功");
    }

    /**
     * replenishOrderDetailQuery, LzyResponseV2<BasicOrderPolicyListData>: body {orderId, riskCode};
     * the basic policy that the new order replenishes, its term and its periods.
     */
    private Object basicPolicies(StubServer.Call call) {
        Orders.Order o = orders.byId(call.text("orderId"));
        if (o == null || !o.agentCode.equals(call.agent.agentCode)) return StubServer.fail("404", "订单不存在");
        String refusal = replenishRefusal(o, call.text("riskCode"));
        if (refusal != null) return StubServer.fail("400", refusal);
        return StubServer.ok(map("dataList", List.of(map("orderId", o.orderId, "policyNo", o.policyNo,
                        "effectiveDate", o.effectiveDate, "expriyDate", o.expiryDate)),
                "effectiveDate", o.effectiveDate, "expriyDate", o.expiryDate, "periodCount", String.valueOf(o.periodYears)), "查询成功");
    }

    private static String statusName(String status) {
        switch (status) {
            case Orders.UNPAID: return "待支付";
            case Orders.TO_CONFIRM: return "待确认";
            case Orders.IN_FORCE: return "已承保";
            case Orders.EXPIRED: return "已到期";
            case Orders.SURRENDERED: return "已退保";
            default: return "已作废";
        }
    }

    // checks --------------------------------------------------------------------------------------

    /** checkCertify, LzyResponse: the slip number must be one of the agent's unused slips of the product. */
    private synchronized Object checkSlip(StubServer.Call call) {
        String[] range = slipRanges.get(call.agent.agentCode + call.text("riskCode"));
        String no = call.text("startNo");
        if (range == null || no.length() != range[0].length() || no.compareTo(range[0]) < 0 || no.compareTo(range[1]) > 0) {
            return StubServer.fail("400", "单证号" + no + "不在您领用的单证号段内");
        }
        if (usedSlips.contains(no)) return StubServer.fail("400", "单证号" + no + "已使用");
        return StubServer.ok(null, "校验通过");
    }

    /** searchGrey, EnnResponse<UserGreyResult>: "001" none of the people is grey-listed. */
    private Object searchGrey(StubServer.Call call) {
        List<String> people = new ArrayList<>(List.of(call.text("holderCertificateNumber"), call.text("holderTelephoneNumber")));
        JsonElement insureds = call.body.get("insuredList");
        if (insureds != null && insureds.isJsonArray()) {
            for (JsonElement e : insureds.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                for (String key : new String[] {"insuredCertificateNumber", "insuredTelephoneNumber"}) {
                    if (o.has(key) && !o.get(key).isJsonNull()) people.add(o.get(key).getAsString());
                }
            }
        }
        for (String person : people) {
            String[] grey = greyList.get(person);
            if (grey != null) {
                return StubServer.enn(map("greyShowFlag", grey[0], "greyShowMessage", grey[1], "userGreySearchDetailResList", List.of()));
            }
        }
        return StubServer.enn(map("greyShowFlag", "001", "greyShowMessage", "", "userGreySearchDetailResList", List.of()));
    }

    /** The agent's policies and open orders of a holder (by ID number) that overlap the dates. */
    private List<Orders.Order> holderOrders(StubServer.Call call, String productId, String idNo, LocalDate from, LocalDate to) {
        return orders.of(call.agent.agentCode, o -> (productId == null || o.productId.equals(productId))
                && idNo.equalsIgnoreCase(o.applicantIdNo)
                && (Orders.IN_FORCE.equals(o.status) || Orders.UNPAID.equals(o.status) || Orders.TO_CONFIRM.equals(o.status))
                && !LocalDate.parse(o.effectiveDate).isAfter(to) && !LocalDate.parse(o.expiryDate).isBefore(from));
    }

    /**
     * checkReInsure, LzyResponse with ReFlag/ReType/ReData: the holder's policies and orders of the
     * product whose term overlaps the new one (ReFlag true, the list); none: ReFlag false.
     */
    private Object checkReInsure(StubServer.Call call) {
        Map<String, Object> answer = StubServer.ok(null, "校验通过");
        LocalDate from = date(call.text("Startdate")), to = date(call.text("Enddate"));
        if (from == null) return StubServer.fail("400", "请选择保险起期");
        List<Object> list = new ArrayList<>();
        for (Orders.Order o : holderOrders(call, call.text("Riskcode"), call.text("IDno"), from, to == null ? from : to)) {
            list.add(map("orderId", o.orderId, "contno", o.policyNo, "appntno", o.applicantIdNo, "address", o.address,
                    "newAddress", call.text("address"), "startdate", o.effectiveDate, "enddate", o.expiryDate,
                    "agentCode", o.agentCode, "agentName", call.agent.name, "orderStatus", statusName(o.status),
                    "gasId", o.gasUserId, "type", "重复投保"));
        }
        answer.put("ReFlag", !list.isEmpty());
        answer.put("ReType", list.isEmpty() ? "" : ((Map<?, ?>) list.get(0)).get("orderId"));
        answer.put("ReData", list.isEmpty() ? null : list);
        return answer;
    }

    /**
     * checkRenewalReInsure, LzyResponse<RenewalReinsuranceDataBean>: the holder's policies that run
     * out within 30 days of the new start may be renewed instead: status "1" when one of them is at
     * the new order's address, "2" when they may be (the same holder, another address).
     */
    private Object checkRenewal(StubServer.Call call) {
        LocalDate from = date(call.text("effectiveDate"));
        if (from == null) return StubServer.fail("400", "请选择保险起期");
        List<Object> list = new ArrayList<>();
        boolean sameAddress = false;
        for (Orders.Order o : holderOrders(call, null, call.text("IDno"), from.minusDays(30), from.plusDays(30))) {
            if (!Orders.IN_FORCE.equals(o.status)) continue;
            if (LocalDate.parse(o.expiryDate).isAfter(from.plusDays(30))) continue;
            list.add(map("orderId", o.orderId, "policyNo", o.policyNo, "name", o.applicantName + "（" + o.productName + "）",
                    "address", o.address, "expiryDate", o.expiryDate, "advanceSuccessDate", o.expiryDate));
            sameAddress |= o.address.replace(" ", "").equals(call.text("address").replace(" ", ""));
        }
        return StubServer.ok(map("status", list.isEmpty() ? "0" : sameAddress ? "1" : "2", "orderList", list), "查询成功");
    }

    /** placeorder, LzyResponse<CreateOrderResultBean>: checks the people and the plan, then creates the unpaid order. */
    private synchronized Object placeOrder(StubServer.Call call) {
        Orders.Product p = orders.product(call.text("orderBaseInfo", "productId"));
        if (p == null) return StubServer.fail("404", "产品不存在");
        Orders.Plan plan = p.plan(call.text("insElements", "Plan"));
        if (plan == null) return StubServer.fail("400", "请选择保障方案");
        int years = number(call.text("orderBaseInfo", "periodCounts"), 0);
        if (!p.periodYears.contains(years)) return StubServer.fail("400", "该产品不能投保" + years + "期，可选期数：" + p.periodYears);
        String name = call.text("policyHolder", "name"), idNo = call.text("policyHolder", "certificateNumber");
        String mobile = call.text("policyHolder", "phoneNumber"), address = call.text("policyHolder", "address");
        String failure = person("投保人", name, call.text("policyHolder", "certificateTypeCode"), idNo, mobile);
        if (failure != null) return StubServer.fail("400", failure);
        JsonObject insured = firstOf(call.body, "insureds");
        String insuredName = text(insured, "name").isEmpty() ? name : text(insured, "name");
        String insuredIdNo = text(insured, "certificateNumber").isEmpty() ? idNo : text(insured, "certificateNumber");
        String insuredMobile = text(insured, "phoneNumber").isEmpty() ? mobile : text(insured, "phoneNumber");
        failure = person("被保人", insuredName, text(insured, "certificateTypeCode"), insuredIdNo, insuredMobile);
        if (failure != null) return StubServer.fail("400", failure);
        JsonObject property = firstOf(call.body, "properties");
        String slip = call.text("certifyInfo", "startNo");
        if (!slip.isEmpty()) usedSlips.add(slip);
        Orders.Order o = orders.create(call.agent.agentCode, p, plan, years, name, idNo, mobile,
                insuredName, insuredIdNo, insuredMobile, address, LocalDate.now());
        o.gasUserId = text(property, "gasUserId");
        return StubServer.ok(map("orderIds", List.of(o.orderId)), "下单成功");
    }

    /** Why a holder or insured can't be taken, or null. */
    private static String person(String who, String name, String idType, String idNo, String mobile) {
        if (name.isEmpty()) return who + "姓名不能为空";
        if (("01".equals(idType) || idType.isEmpty()) && !validIdNo(idNo)) return who + "身份证号码格式不正确";
        if (!MOBILE.matcher(mobile).matches()) return who + "手机号码格式不正确";
        return null;
    }

    /** An 18-character resident ID number: a region, a real birth date, a sequence and a check character. */
    static boolean validIdNo(String idNo) {
        if (idNo == null || !idNo.matches("[1-9]\\d{16}[\\dXx]")) return false;
        try {
            LocalDate birth = LocalDate.parse(idNo.substring(6, 10) + "-" + idNo.substring(10, 12) + "-" + idNo.substring(12, 14));
            return !birth.isAfter(LocalDate.now()) && birth.getYear() > 1900;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    // paying --------------------------------------------------------------------------------------

    /** queryInsPayQueryOne, LzyResponse<InsPayConfigBean>: 太平洋 products are paid at the insurer's cashier. */
    private Object payConfig(StubServer.Call call) {
        Orders.Product p = orders.product(call.text("productCode"));
        if (p == null) return StubServer.fail("404", "产品不存在");
        boolean cashier = "CPIC".equals(p.supplierCode); // 太平洋 takes the premium at its own cashier
        return StubServer.ok(map("insPayFlag", cashier ? "Y" : "N", "insPayType", cashier && "家财险".equals(p.category) ? "1" : "2"), "查询成功");
    }

    /** The agent's unpaid orders among the ids, or null when one is not payable. */
    private List<Orders.Order> payable(StubServer.Call call, List<String> ids) {
        List<Orders.Order> list = new ArrayList<>();
        for (String id : ids) {
            Orders.Order o = orders.byId(id.trim());
            if (o == null || !o.agentCode.equals(call.agent.agentCode) || !Orders.UNPAID.equals(o.status)) return null;
            list.add(o);
        }
        return list.isEmpty() ? null : list;
    }

    /** unified, LzyResponse: registers the orders (comma-joined orderId) with the insurer's cashier. */
    private Object cashierRegister(StubServer.Call call) {
        if (payable(call, List.of(call.text("orderId").split(","))) == null) return StubServer.fail("400", "订单不存在或已支付");
        return StubServer.ok(null, "注册成功");
    }

    /** paybatch, LzyResponse<BatchNoBean>: body {data:{orderIds, payMethod, payChoo}}; one batch of unpaid orders. */
    private synchronized Object payBatch(StubServer.Call call) {
        JsonObject data = call.body.has("data") ? call.body.getAsJsonObject("data") : call.body;
        List<String> ids = new ArrayList<>();
        JsonElement e = data.get("orderIds");
        if (e != null && e.isJsonArray()) for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsString());
        else if (e != null && !e.isJsonNull()) ids.addAll(List.of(e.getAsString().split(",")));
        List<Orders.Order> list = payable(call, ids);
        if (list == null) return StubServer.fail("400", "订单不存在或已支付");
        double total = list.stream().mapToDouble(o -> o.premium).sum();
        Batch batch = new Batch("PB" + LocalDate.now().toString().replace("-", "") + String.format("%04d", nextBatch.getAndIncrement()), ids, total);
        batches.put(batch.payBatch, batch);
        return StubServer.ok(map("payBatch", batch.payBatch, "total", money(total), "payState", "WAIT",
                "payMethod", text(data, "payMethod"), "payChoo", text(data, "payChoo")), "批次生成成功");
    }

    /**
     * dopay, LzyResponse<PayCodeResponseBean>: what the channel needs to take the batch's money —
     * an Alipay order string, a WeChat prepay or the cashier's pay page (for scan and insurer pay).
     */
    private synchronized Object doPay(StubServer.Call call) {
        String batchNo = call.text("data", "out_trade_no");
        Batch batch = batches.get(batchNo);
        if (batch == null) return StubServer.fail("404", "支付批次不存在");
        String payType = call.text("data", "payType"), payChoo = call.text("data", "payChoo");
        String page = "https://pay.insurer.example/cashier?payBatch=" + batch.payBatch + "&total=" + money(batch.total);
        if ("alipay".equals(payType) && "app".equals(payChoo)) {
            // The order string has no sign, sign_type, timestamp or version parameters, which
            // Alipay's alipay.trade.app.pay request requires. The Alipay SDK therefore cannot
            // complete a payment from it, and the batch's orders stay unpaid.
            return StubServer.ok(map("alipay_response", "app_id=ALIPAY_APP_ID&method=alipay.trade.app.pay&biz_content="
                    + "{\"out_trade_no\":\"" + batch.payBatch + "\",\"total_amount\":\"" + money(batch.total) + "\"}"), "下单成功");
        }
        if ("wechatpay".equals(payType) && "app".equals(payChoo)) {
            // The prepay id is built from the batch number here rather than issued by WeChat Pay.
            // The sign is the hex of the batch number's Java hashCode, not a signature over the
            // pay parameters with the merchant key as WeChat Pay computes it. So WeChat will not
            // carry out this pay request.
            return StubServer.ok(map("prepay_id", "wx" + batch.payBatch, "nonce_str", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(batch.payBatch.hashCode())), "下单成功");
        }
        return StubServer.ok(map("url", page, "payUrl", page, "codeUrl", page, "total_fee", money(batch.total)), "下单成功");
    }

    /** The orders behind an order id or a pay batch id. */
    private List<Orders.Order> ordersOf(String id) {
        List<Orders.Order> list = new ArrayList<>();
        Batch batch = batches.get(id);
        for (String orderId : batch != null ? batch.orderIds : List.of(id)) {
            Orders.Order o = orders.byId(orderId);
            if (o != null) list.add(o);
        }
        return list;
    }

    private boolean paid(StubServer.Call call) {
        List<Orders.Order> list = ordersOf(call.text("first"));
        return !list.isEmpty() && list.stream().noneMatch(o -> Orders.UNPAID.equals(o.status));
    }

    /** orderQuery / yeepay query (1.0), LzyResponse<String>: success only once the orders are paid. */
    private Object payStatusText(StubServer.Call call) {
        return paid(call) ? StubServer.ok("paymentSuccess", "支付成功") : StubServer.fail("PAYING", "订单尚未支付");
    }

    /** getPaymentResult (3.0), LzyResponse<PayStatusBean>. */
    private Object payStatus(StubServer.Call call) {
        return StubServer.ok(map("status", paid(call) ? "paymentSuccess" : "paying"), "查询成功");
    }

    /** setOrderExpiryTime, LzyResponse: a friend-pay link holds the orders (or batch) for 24 hours. */
    private Object friendPayExpiry(StubServer.Call call) {
        List<Orders.Order> list = new ArrayList<>();
        for (String id : call.text("payBatchId").split(",")) list.addAll(ordersOf(id.trim()));
        if (list.isEmpty() || list.stream().anyMatch(o -> !Orders.UNPAID.equals(o.status))) {
            return StubServer.fail("400", "订单不存在或已支付");
        }
        return StubServer.ok(map("expiryTime", java.time.LocalDateTime.now().plusHours(24).format(Orders.TIME)), "设置成功");
    }

    /** createOrderBatch (3.0), LzyResponse<String>: a friend-pay batch of the agent's unpaid orders. */
    private synchronized Object friendPayBatch(StubServer.Call call) {
        List<String> ids = new ArrayList<>();
        if (call.json.isJsonArray()) for (JsonElement id : call.json.getAsJsonArray()) ids.add(id.getAsString());
        List<Orders.Order> list = payable(call, ids);
        if (list == null) return StubServer.fail("400", "订单不存在或已支付");
        Batch batch = new Batch("FP" + LocalDate.now().toString().replace("-", "") + String.format("%04d", nextBatch.getAndIncrement()),
                ids, list.stream().mapToDouble(o -> o.premium).sum());
        batches.put(batch.payBatch, batch);
        return StubServer.ok(batch.payBatch, "批次生成成功");
    }

    // helpers -------------------------------------------------------------------------------------

    private static String money(double amount) {
        return amount == Math.floor(amount) ? String.valueOf((long) amount) : String.format("%.2f", amount);
    }

    private static LocalDate date(String s) {
        try {
            return s.length() < 10 ? null : LocalDate.parse(s.substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static JsonObject firstOf(JsonObject body, String name) {
        JsonElement e = body.get(name);
        if (e == null || !e.isJsonArray() || ((JsonArray) e).size() == 0 || !((JsonArray) e).get(0).isJsonObject()) return new JsonObject();
        return ((JsonArray) e).get(0).getAsJsonObject();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }
}
