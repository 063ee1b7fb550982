/*
 * Stand-in for the app's backend: the home tab and the main shell — banners and the
 * start-up popup, the product filters, list and collect state (over the shared Orders catalogue),
 * device registration, the agent check before a banner opens, the free-insurance (赠险) list,
 * the grey-organisation check, the agent's photo, the poster links (gift QR code, live-stream QR
 * code, insurer link, short links), the new-order promotion (CPS registration, SMS code), the
 * browser's ID-card recognition and the small images that the app loads (banners, posters,
 * product pictures), drawn here.
 */
package stubs.server;

import static stubs.server.StubServer.decrypted;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.number;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves the home tab's banners, product list, collect toggles, poster and promotion links from
 * fixed sample data and the shared Orders catalogue. Images are drawn on first request and cached
 * by path. Links point at a fixed example host and carry the caller's codes as query parameters.
 * Short links, CPS registrations and push ids live in this instance's maps, while collect state
 * sits on the Orders product objects and is read and written under a lock on orders.
 */
final class HomeApi {

    /** Where the H5 pages that the links name live (the web app is not part of this project). */
    private static final String H5 = "https://h5.insurer.example/h5";

    /** A banner of the home carousel or a start-up popup, in BannerInfoBean's names. */
    private static final class Banner {
        final String jumpType;
        final String name;
        final String image;      // a /static/ image of this server
        final String jumpUrl;    // poster template image, external page, or empty
        final String productId;
        final Set<String> agents = new LinkedHashSet<>(); // empty: every agent

        Banner(String jumpType, String name, String image, String jumpUrl, String productId) {
            this.jumpType = jumpType;
            this.name = name;
            this.image = image;
            this.jumpUrl = jumpUrl;
            this.productId = productId;
        }
    }

    private final Accounts accounts;
    private final Orders orders;
    private final List<Banner> carousel = new ArrayList<>();
    private final List<Banner> popups = new ArrayList<>();
    /** The free-insurance (赠险) products that the floating button offers. */
    private final List<String> giftProducts = List.of("P1002", "P3002", "P2003");
    /** Organisations moved to the 3.0 system (灰度机构). */
    private final Set<String> greyOrgs = Set.of("86110101");
    private final Map<String, String> pushIds = new HashMap<>();            // agent code -> regId
    private final Map<String, String> shortUrls = new LinkedHashMap<>();    // key -> long url
    /** CPS registrations: agent code + product -> insurer agent code. */
    private final Map<String, String> cpsAgents = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private HomeApi(Accounts accounts, Orders orders) {
        this.accounts = accounts;
        this.orders = orders;
        seed();
    }

    /**
     * The carousel has one banner of each jumpType that BannerNavigator knows; 王晓明's start-up
     * popup is the renewal banner (his policies due within 30 days), 李静's an ad for a product.
     */
    private void seed() {
        carousel.add(new Banner("0", "居家财产险海报", "/static/banner0.png", "/static/poster_P1001.png", "P1001"));
        carousel.add(new Banner("1", "新春静态海报", "/static/banner1.png", "/static/poster_static.png", ""));
        carousel.add(new Banner("2", "业绩冲刺排行", "/static/banner2.png", "", ""));
        carousel.add(new Banner("3", "燃气安心保赠险", "/static/banner3.png", "/static/poster_P1002.png", "P1002"));
        carousel.add(new Banner("4", "合作伙伴活动", "/static/banner4.png", "https://www.example.com/activity", ""));
        carousel.add(new Banner("5", "直播间", "/static/banner5.png", "/static/poster_live.png", "LIVE2024"));
        carousel.add(new Banner("6", "新单推广", "/static/banner6.png", "", "P1003"));
        carousel.add(new Banner("7", "续保提醒", "/static/banner7.png", "", ""));
        carousel.add(new Banner("8", "平安家财投保链接", "/static/banner8.png", "/static/poster_P2001.png", "P2001"));
        Banner renewal = new Banner("7", "续保提醒", "/static/banner7.png", "", "");
        renewal.agents.add("8611000001");
        popups.add(renewal);
        Banner ad = new Banner("0", "居家财产险上新", "/static/banner0.png", "/static/poster_P1001.png", "P1001");
        ad.agents.add("8611000002");
        popups.add(ad);
    }

    static void register(StubServer server, Accounts accounts, Orders orders) {
        HomeApi api = new HomeApi(accounts, orders);
        server.on(api::advertising, "/sourcead/outer/banner/queryAdvertising");
        server.on(api::filters, "/zipm/zkr/api/v1/product/prof/pc/filterList",
                "/product/A/zipm/zkr/api/v1/product/prof/pc/filterList");
        server.on(api::products, "/zipm/zkr/api/v1/product/base/pc/productList",
                "/product/A/zipm/zkr/api/v1/product/base/pc/productList");
        server.on(api::collect, "/zipm/zkr/api/v1/product/coll/pc/addcoll",
                "/product/A/zipm/zkr/api/v1/product/coll/pc/addcoll");
        server.on(api::saveEquipment, "/ziam/v1/a1/saveEquipmentInfo", "/agent/A/ziam/v1/a1/saveEquipmentInfo");
        server.on(api::checkAgent, "/opcs/outer/checkAgent", "/agent/A/opcs/outer/checkAgent");
        server.on(api::giftList, "/zipm/zkr/api/v1/product/presenter/v1/productListProtocol",
                "/product/A/zipm/zkr/api/v1/product/presenter/v1/productListProtocol");
        server.on(api::greyCheck, "/ziam/v1/a1/login/checkagentgray");
        server.on(api::giftQrCode, "/wxms/outer/giftqrcode/v1/create");
        server.on(api::liveQrCode, "/sourcead/outer/gzhHome/livestreamQrCode");
        server.on(api::shortUrl, "/mcs/outer/shorturl/create");
        server.on(api::insurerLink, "/product/C/zipm/api/app/insure/product/standardInsurerLink");
        server.on(api::agentInfo, "/abcs/outer/queryAgentInfo", "/agent/A/abcs/outer/queryAgentInfo");
        server.on(api::cpsRegister, "/abcs/outer/insureCPSRegiste", "/agent/A/abcs/outer/insureCPSRegiste");
        server.on(api::cpsQuery, "/abcs/outer/insuredCPSUrl/AppQuery", "/base/A/inner/insuredCPSUrl/AppQuery");
        server.on(api::shareConfig, "/wxms/outer/weChatShowConfig/query");
        server.on(api::sendWechatCode, "/api/sms/wechat/sendCode", "/agent/A/api/sms/wechat/sendCode");
        server.on(api::checkWechatCode, "/ziom/zkr/api/v1/wechat/order/checkVerifCode",
                "/agent/A/ziom/zkr/api/v1/wechat/order/checkVerifCode");
        // images load without a token (Glide, the share icon download)
        List<String> files = new ArrayList<>();
        for (Banner b : api.carousel) {
            files.add(b.image);
            if (b.jumpUrl.startsWith("/static/")) files.add(b.jumpUrl);
        }
        for (Orders.Product p : orders.products()) files.add("/static/product_" + p.productId + ".png");
        files.add("/static/share_icon.png");
        for (String file : files) server.open(api::image, file);
    }

    // banners ------------------------------------------------------------------------------------

    /** queryAdvertising, EnnResponse<BannerListData>: queryType 012 the carousel, 011 the popup. */
    private Object advertising(StubServer.Call call) {
        String type = call.text("queryType");
        List<Banner> source;
        if ("012".equals(type)) source = carousel;
        else if ("011".equals(type)) source = popups;
        else return StubServer.fail("400", "广告位类型错误");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Banner b : source) {
            if (!b.agents.isEmpty() && !b.agents.contains(call.agent.agentCode)) continue;
            Map<String, Object> item = banner(call, b);
            if (item != null) list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("advertisingList", list);
        return StubServer.enn(data);
    }

    /** The banner as the app reads it; a renewal banner only while the agent has policies due. */
    private Map<String, Object> banner(StubServer.Call call, Banner b) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("advertisingName", b.name);
        item.put("advertisingUrl", call.origin() + b.image);
        item.put("advertisingJumpUrl", b.jumpUrl.startsWith("/") ? call.origin() + b.jumpUrl : b.jumpUrl);
        item.put("jumpType", b.jumpType);
        item.put("productId", b.productId);
        Orders.Product p = orders.product(b.productId);
        if (p != null) {
            item.put("productShortName", p.productShortName);
            item.put("supplierCode", p.supplierCode);
            item.put("supplierName", p.supplierShortName);
            item.put("supplierShortName", p.supplierShortName);
            item.put("izGiftRisk", giftProducts.contains(p.productId) ? "Y" : "N");
        }
        if ("7".equals(b.jumpType)) {
            LocalDate today = LocalDate.now();
            List<Orders.Order> due = orders.of(call.agent.agentCode, o -> Orders.IN_FORCE.equals(o.status)
                    && !LocalDate.parse(o.expiryDate).isAfter(today.plusDays(30)));
            if (due.isEmpty()) return null;
            List<Map<String, String>> extend = new ArrayList<>();
            extend.add(extend("name", call.agent.name));
            extend.add(extend("count", String.valueOf(due.size())));
            extend.add(extend("day", "30"));
            // The rate and the 30-day window are fixed values. Only the agent's name and the count
            // of in-force policies expiring within 30 days come from the data.
            extend.add(extend("rate", "68%"));
            item.put("extendList", extend);
        }
        return item;
    }

    private static Map<String, String> extend(String type, String value) {
        return map("extendType", type, "extendValue", value);
    }

    /** checkAgent, EnnResponse<Object>: only an approved agent may open banner activities. */
    private Object checkAgent(StubServer.Call call) {
        Accounts.Agent agent = agentOf(call, call.text("agentCode"));
        if (!"4".equals(agent.approveState)) return StubServer.fail("403", "您的账号尚未审核通过，暂不能参加活动");
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("agentCode", agent.agentCode);
        level.put("agentRole", agent.agentRole);
        return StubServer.enn(level);
    }

    // products -----------------------------------------------------------------------------------

    /** filterList, LzyResponse<ItemsFilterBean>: the insurers and kinds of the catalogue. */
    private Object filters(StubServer.Call call) {
        Map<String, String> insurers = new LinkedHashMap<>();
        Set<String> kinds = new LinkedHashSet<>();
        for (Orders.Product p : orders.products()) {
            insurers.put(p.supplierCode, p.supplierShortName);
            kinds.add(p.category);
        }
        List<Map<String, String>> finsComs = new ArrayList<>();
        insurers.forEach((code, name) -> finsComs.add(map("insCode", code, "insName", name)));
        List<Map<String, String>> fproTypes = new ArrayList<>();
        for (String kind : kinds) fproTypes.add(map("ptCode", kind, "ptName", kind));
        Map<String, Object> filters = new LinkedHashMap<>();
        filters.put("finsComs", finsComs);
        filters.put("fproTypes", fproTypes);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Filters", filters);
        return StubServer.ok(data, "查询成功");
    }

    /**
     * productList, LzyResponse<ProductListBean>: body InsFilterBean (supplierCode, categoryId,
     * riskName as keyword, salespersonCode, pageNo "" meaning 1, pageSize); each product carries
     * whether that agent collected it.
     */
    private Object products(StubServer.Call call) {
        String supplier = call.text("supplierCode");
        String kind = call.text("categoryId");
        String keyword = call.text("riskName");
        String agentCode = call.text("salespersonCode").isEmpty() ? call.agent.agentCode : call.text("salespersonCode");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Orders.Product p : orders.products()) {
            if (!supplier.isEmpty() && !supplier.equals(p.supplierCode)) continue;
            if (!kind.isEmpty() && !kind.equals(p.category)) continue;
            if (!keyword.isEmpty() && !p.productName.contains(keyword) && !p.productShortName.contains(keyword)) continue;
            if (p.withdrawn) continue;
            list.add(product(call, p, agentCode));
        }
        list = Orders.page(list, number(call.text("pageNo"), 1), number(call.text("pageSize"), 10));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productListInfos", list);
        return StubServer.ok(data, "查询成功");
    }

    private Map<String, Object> product(StubServer.Call call, Orders.Product p, String agentCode) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("productId", p.productId);
        item.put("productName", p.productName);
        item.put("productShortName", p.productShortName);
        item.put("productShortDesc", p.productShortDesc);
        item.put("supplierCode", p.supplierCode);
        item.put("supplierName", p.supplierShortName);
        item.put("supplierShortName", p.supplierShortName);
        item.put("initPrem", String.valueOf((int) p.initPrem()));
        item.put("productImgUrl", call.origin() + "/static/product_" + p.productId + ".png");
        synchronized (orders) {
            item.put("collnetStatus", Boolean.TRUE.equals(p.collectedBy.get(agentCode)) ? "Y" : "N");
        }
        return item;
    }

    /** addcoll, LzyResponse<CollectStatusBean>: body {product_id, member_id}; toggles it. */
    private Object collect(StubServer.Call call) {
        Orders.Product p = orders.product(call.text("product_id"));
        if (p == null || p.withdrawn) return StubServer.fail("404", "该产品已下架，无法收藏");
        String member = call.text("member_id").isEmpty() ? call.agent.agentCode : call.text("member_id");
        if (!member.equals(call.agent.agentCode)) return StubServer.fail("403", "不能替其他营销员收藏");
        boolean now;
        synchronized (orders) {
            now = !Boolean.TRUE.equals(p.collectedBy.get(member));
            p.collectedBy.put(member, now);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("collnetStatus", now ? "Y" : "N");
        return StubServer.ok(data, now ? "收藏成功" : "已取消收藏");
    }

    /** saveEquipmentInfo, LzyResponse<Object>: body {agentCode, regId, type}. */
    private synchronized Object saveEquipment(StubServer.Call call) {
        pushIds.put(call.agent.agentCode, call.text("regId"));
        return StubServer.ok(null, "保存成功");
    }

    /**
     * productListProtocol, WithRishBean {code, info, isSuccess, data{productListInfos,
     * allShowFlags}}: the free-insurance products; the floating button shows for agents who may
     * sell (approved).
     */
    private Object giftList(StubServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : giftProducts) {
            Orders.Product p = orders.product(id);
            Map<String, Object> item = product(call, p, call.agent.agentCode);
            item.put("pictureUrl", call.origin() + "/static/product_" + id + ".png");
            item.put("izGiftRisk", "Y");
            item.put("salesVolume", "已赠送" + (orders.of(call.agent.agentCode, o -> o.productId.equals(id)).size() + 1000) + "份");
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productListInfos", list);
        data.put("allShowFlags", "4".equals(call.agent.approveState) ? "Y" : "N");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "200");
        answer.put("info", "查询成功");
        answer.put("isSuccess", true);
        answer.put("data", data);
        return answer;
    }

    /** checkagentgray, LzyResponse<Boolean>: body {agentCode}; true for a grey organisation. */
    private Object greyCheck(StubServer.Call call) {
        Accounts.Agent agent = agentOf(call, call.text("agentCode"));
        return StubServer.ok(greyOrgs.contains(agent.agentGroup), "查询成功");
    }

    // posters ------------------------------------------------------------------------------------

    /** giftqrcode/v1/create, EnnResponse<QRCodeInfoBean>: the agent's link to the product. */
    private Object giftQrCode(StubServer.Call call) {
        Orders.Product p = orders.product(call.text("productId"));
        if (p == null) return StubServer.fail("404", "产品不存在，二维码生成失败");
        String url = H5 + "/gift?productId=" + p.productId + "&agentCode=" + call.agent.agentCode
                + "&linkType=" + call.text("linkType");
        return StubServer.enn(qrCode(url));
    }

    /** livestreamQrCode, EnnResponse<QRCodeInfoBean>: body {activityCode, channelCode, promotionCode}. */
    private Object liveQrCode(StubServer.Call call) {
        String activity = call.text("activityCode");
        if (activity.isEmpty()) return StubServer.fail("400", "活动编码不能为空");
        return StubServer.enn(qrCode(H5 + "/live?activityCode=" + activity + "&agentCode="
                + call.agent.agentCode + "&channel=" + call.text("channelCode")));
    }

    private static Map<String, Object> qrCode(String url) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("url", url);
        // Every QR code expires at midnight one year from today, in the server's time zone.
        info.put("deadLineTimestamp", LocalDate.now().plusYears(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return info;
    }

    /** standardInsurerLink, LzyResponse<String>: body {insurerCode, productCode, agentCode...}. */
    private Object insurerLink(StubServer.Call call) {
        Orders.Product p = orders.product(call.text("productCode"));
        if (p == null) return StubServer.fail("404", "产品不存在");
        return StubServer.ok(H5 + "/insure/" + p.supplierCode.toLowerCase() + "?productCode=" + p.productId
                + "&agentCode=" + call.text("agentCode"), "查询成功");
    }

    /** shorturl/create, EnnResponse<String>: body {url}; the same url keeps its short form. */
    private synchronized Object shortUrl(StubServer.Call call) {
        String url = call.text("url");
        if (url.isEmpty()) return StubServer.fail("400", "链接不能为空");
        String key = null;
        for (Map.Entry<String, String> e : shortUrls.entrySet()) if (e.getValue().equals(url)) key = e.getKey();
        if (key == null) {
            // New keys count up in base 36 from 1000, so the first short link gets rs and the
            // second rt.
            key = Integer.toString(shortUrls.size() + 1000, 36);
            shortUrls.put(key, url);
        }
        return StubServer.enn(H5 + "/s/" + key);
    }

    // new-order promotion ------------------------------------------------------------------------

    /** queryAgentInfo?agentCode=, EnnResponse<AgentRegisterInfoBean>. */
    private Object agentInfo(StubServer.Call call) {
        Accounts.Agent agent = agentOf(call, call.text("agentCode"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", agent.name);
        info.put("sex", agent.sex);                      // the sex code, 1 male 2 female
        info.put("idNoType", "01");
        info.put("idno", agent.idno);
        info.put("birthday", agent.idno.substring(6, 10) + "-" + agent.idno.substring(10, 12) + "-" + agent.idno.substring(12, 14));
        info.put("mobile", agent.mobile);
        info.put("certifNo", agent.certifNo);
        // The start date is fixed. The birthday is cut from characters 6 to 14 of the ID number,
        // so substring throws if the number is shorter than 14 characters.
        info.put("validStart", "2020-01-01");
        return StubServer.enn(info);
    }

    /** insuredCPSUrl/AppQuery, EnnResponse<InsuranceUrlBean>: body {agentCode, productCode}. */
    private synchronized Object cpsQuery(StubServer.Call call) {
        String code = cpsAgents.get(call.agent.agentCode + "/" + call.text("productCode"));
        Map<String, Object> data = new LinkedHashMap<>();
        if (code == null) {
            data.put("agentRegistration", true);
        } else {
            data.put("insureAgentCode", code);
            data.put("cpsInsuredUrl", cpsUrl(call, code));
            data.put("agentRegistration", false);
        }
        return StubServer.enn(data);
    }

    /**
     * insureCPSRegiste, EnnResponse<InsuranceRegisterResultBean>: registers the agent with the
     * insurer for the product under the given mobile.
     */
    private synchronized Object cpsRegister(StubServer.Call call) {
        String product = call.text("productCode");
        if (orders.product(product) == null) return StubServer.fail("404", "推广产品不存在");
        if (call.text("mobile").length() != 11) return StubServer.fail("400", "手机号格式不正确");
        if (!call.text("idno").equals(call.agent.idno)) return StubServer.fail("400", "证件信息与营销员不符");
        String key = call.agent.agentCode + "/" + product;
        String code = cpsAgents.computeIfAbsent(key, k -> "CPS" + call.agent.agentCode.substring(4) + product);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("insureAgentCode", code);
        data.put("cpsJumpUrl", cpsUrl(call, code));
        return StubServer.enn(data);
    }

    /**
     * The call argument is ignored; the link depends only on the insurer agent code.
     */
    private String cpsUrl(StubServer.Call call, String insureAgentCode) {
        return H5 + "/cps/insure?insureAgentCode=" + insureAgentCode;
    }

    /** weChatShowConfig/query, EnnResponse<WxShareInfo>: body {productCode}. */
    private Object shareConfig(StubServer.Call call) {
        Orders.Product p = orders.product(call.text("productCode"));
        if (p == null) return StubServer.fail("404", "产品不存在");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", p.productName);
        data.put("desc", p.productShortDesc);
        data.put("image", call.origin() + "/static/share_icon.png");
        return StubServer.enn(data);
    }

    /** wechat/sendCode, OldResponse: body {aesString} holding {mobile, bindingType}. */
    private Object sendWechatCode(StubServer.Call call) {
        JsonObject plain = decrypted(call);
        if (plain == null) throw new IllegalArgumentException("aesString cannot be decrypted");
        String mobile = plain.has("mobile") ? plain.get("mobile").getAsString() : "";
        if (!mobile.matches("1\\d{10}")) return old(1, "手机号格式不正确");
        accounts.sendSmsCode(mobile);
        return old(0, "发送成功");
    }

    /** wechat/order/checkVerifCode, OldResponse: body {code, mobile, bindingType}. */
    private Object checkWechatCode(StubServer.Call call) {
        if (!accounts.takeSmsCode(call.text("mobile"), call.text("code"))) return old(1, "验证码错误");
        return old(0, "验证成功");
    }

    private static Map<String, Object> old(int code, String msg) {
        return map("code", code, "msg", msg, "data", null);
    }

    // ID card --------------------------------------------------------------------------------------

    // images -------------------------------------------------------------------------------------

    /** A small PNG drawn here: a solid colour per file (a poster is tall, a banner wide). */
    private synchronized Object image(StubServer.Call call) {
        return new StubServer.Raw("image/png", images.computeIfAbsent(call.path, path -> {
            boolean poster = path.contains("poster");
            // The hue comes from the low 8 bits of the path's hash, so a path keeps the same
            // colour. Posters are 300x480 and other images 360x150.
            Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
            return Files.png(poster ? 300 : 360, poster ? 480 : 150, color);
        }));
    }

    // helpers ------------------------------------------------------------------------------------

    /** The agent of the given code, or the caller when the code is empty or unknown. */
    private Accounts.Agent agentOf(StubServer.Call call, String agentCode) {
        Accounts.Agent agent = agentCode.isEmpty() ? null : accounts.byCode(agentCode);
        return agent == null ? call.agent : agent;
    }
}
