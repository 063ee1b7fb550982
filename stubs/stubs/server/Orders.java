/*
 * Stand-in for the app's backend: the product catalogue and the insurance orders that the home,
 * order-query, business, create-order and statistics endpoints all read and change (one set, so
 * that an order created or paid in one area shows so in the others). Seeded by seed(); dates are
 * relative to today, so that renewals fall due and "today's orders" exist whenever it runs.
 */
package stubs.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

final class Orders {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Order states; each area's endpoints map them to the codes its beans carry. */
    static final String UNPAID = "UNPAID";           // 待支付 (unfinished)
    static final String TO_CONFIRM = "TO_CONFIRM";   // 待确认
    static final String IN_FORCE = "IN_FORCE";       // 已承保
    static final String EXPIRED = "EXPIRED";         // 已到期
    static final String VOID = "VOID";               // 已作废 / 已删除
    static final String SURRENDERED = "SURRENDERED"; // 已退保

    /** A plan of a product: its code, name and yearly premium. */
    static final class Plan {
        final String planCode;
        final String planName;
        final double premium;

        Plan(String planCode, String planName, double premium) {
            this.planCode = planCode;
            this.planName = planName;
            this.premium = premium;
        }
    }

    static final class Product {
        final String productId;
        final String productName;
        final String productShortName;
        final String productShortDesc;
        final String supplierCode;
        final String supplierShortName;
        final String category;           // 险种: the second filter group beside the supplier
        final List<Plan> plans = new ArrayList<>();
        final List<Integer> periodYears = new ArrayList<>();
        final Map<String, Boolean> collectedBy = new LinkedHashMap<>(); // agent code -> collected
        boolean withdrawn;               // taken off sale by the insurer (no longer listed or collected)

        Product(String productId, String productName, String productShortName, String productShortDesc,
                String supplierCode, String supplierShortName, String category) {
            this.productId = productId;
            this.productName = productName;
            this.productShortName = productShortName;
            this.productShortDesc = productShortDesc;
            this.supplierCode = supplierCode;
            this.supplierShortName = supplierShortName;
            this.category = category;
        }

        Product plan(String code, String name, double premium) {
            plans.add(new Plan(code, name, premium));
            return this;
        }

        Product periods(Integer... years) {
            periodYears.addAll(List.of(years));
            return this;
        }

        /** The lowest yearly premium, shown as "起" on the product card. */
        double initPrem() {
            return plans.stream().mapToDouble(p -> p.premium).min().orElse(0);
        }

        Plan plan(String planCode) {
            for (Plan p : plans) if (p.planCode.equals(planCode) || p.planName.equals(planCode)) return p;
            return null;
        }
    }

    static final class Order {
        String orderId;
        String policyNo;                 // empty until the order is paid
        String agentCode;
        String productId;
        String productName;
        String insCompanyCode;
        String insCompanyName;
        String planCode;
        String planName;
        int periodYears = 1;
        double premium;
        String applicantName;
        String applicantIdNo;
        String applicantMobile;
        String insuredName;
        String insuredIdNo;
        String insuredMobile;
        String address;
        String gasUserId = "";
        String status;
        String createTime;               // yyyy-MM-dd HH:mm:ss
        String effectiveDate;            // yyyy-MM-dd
        String expiryDate;               // yyyy-MM-dd
        boolean clue;                    // a clue policy (线索保单)
        boolean clueRead;
        boolean doNotDisturb;
        final List<Map<String, String>> followRecords = new ArrayList<>();
        Map<String, String> invoice;     // the electronic invoice issued for it (BankApi), or null
        // How the policy is issued (01 electronic, 02 paper, 04 none), whether the
        // customer has signed the electronic one, and how it was paid (WECHAT, ALIPAY, CASH ...)
        String certifyType = "04";
        String signatureFlag = "N";
        String payMethod = "";
        String disturbAgentCode = "", disturbAgentName = "", disturbRemark = "", disturbTime = ""; // who set do-not-disturb, why, when
    }

    private final List<Product> products = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final AtomicInteger nextOrder = new AtomicInteger(1);

    Orders() {
        seed();
    }

    /**
     * Twelve products of three insurers in four kinds; fourteen orders of 王晓明 in every state
     * (two due for renewal within the month, one unread clue, two created today) and two of 李静.
     */
    private void seed() {
        products.add(new Product("P1001", "居家财产综合保险", "居家财产险", "房屋主体及室内财产保障", "PICC", "人保财险", "家财险")
                .plan("A", "基础版", 98).plan("B", "升级版", 198).periods(1, 3));
        products.add(new Product("P1002", "燃气用户安心保", "燃气安心保", "燃气意外责任及财产损失", "PICC", "人保财险", "燃气险")
                .plan("A", "标准版", 36).plan("B", "尊享版", 72).periods(1));
        products.add(new Product("P1003", "个人综合意外险", "综合意外险", "意外身故伤残及医疗", "PICC", "人保财险", "意外险")
                .plan("A", "10万保额", 59).plan("B", "50万保额", 199).periods(1));
        products.add(new Product("P1004", "百万医疗保险", "百万医疗", "一般医疗及重疾医疗", "PICC", "人保财险", "健康险")
                .plan("A", "无社保", 356).plan("B", "有社保", 186).periods(1));
        products.add(new Product("P2001", "平安家庭财产保险", "平安家财", "火灾爆炸水管爆裂保障", "PINGAN", "平安产险", "家财险")
                .plan("A", "基础版", 88).plan("B", "全面版", 260).periods(1, 2));
        products.add(new Product("P2002", "平安燃气综合保险", "平安燃气险", "燃气事故人身财产保障", "PINGAN", "平安产险", "燃气险")
                .plan("A", "标准版", 40).periods(1));
        products.add(new Product("P2003", "平安出行意外险", "出行意外", "交通工具意外保障", "PINGAN", "平安产险", "意外险")
                .plan("A", "经济版", 29).plan("B", "豪华版", 99).periods(1));
        products.add(new Product("P2004", "平安住院津贴保险", "住院津贴", "住院每日津贴", "PINGAN", "平安产险", "健康险")
                .plan("A", "100元/天", 120).periods(1));
        products.add(new Product("P3001", "太平洋安居保", "安居保", "房屋及装修保障", "CPIC", "太平洋产险", "家财险")
                .plan("A", "标准版", 128).periods(1, 3));
        products.add(new Product("P3002", "太平洋燃气宝", "燃气宝", "燃气用户第三者责任", "CPIC", "太平洋产险", "燃气险")
                .plan("A", "标准版", 30).plan("B", "加强版", 60).periods(1));
        products.add(new Product("P3003", "太平洋老年意外险", "老年意外", "60-80周岁意外保障", "CPIC", "太平洋产险", "意外险")
                .plan("A", "标准版", 150).periods(1));
        products.add(new Product("P3004", "太平洋重疾险", "重疾险", "重大疾病一次给付", "CPIC", "太平洋产险", "健康险")
                .plan("A", "10万保额", 680).periods(1, 5));

        LocalDate today = LocalDate.now();
        String wang = "8611000001";
        order(wang, "P1001", "A", "刘洋", "110101198001011235", "13811110001", IN_FORCE, today.minusDays(340), 1, false);
        order(wang, "P1002", "B", "陈红", "110102198502022346", "13811110002", IN_FORCE, today.minusDays(350), 1, false);
        order(wang, "P1003", "A", "周杰", "110103199003033457", "13811110003", IN_FORCE, today.minusDays(120), 1, false);
        order(wang, "P2001", "B", "吴芳", "110104197804044568", "13811110004", IN_FORCE, today.minusDays(60), 2, false);
        order(wang, "P2002", "A", "郑强", "110105196905055679", "13811110005", EXPIRED, today.minusDays(400), 1, false);
        order(wang, "P3001", "A", "孙丽", "110106199106066780", "13811110006", IN_FORCE, today.minusDays(200), 3, true);
        order(wang, "P3002", "B", "马超", "110107198707077891", "13811110007", SURRENDERED, today.minusDays(90), 1, false);
        order(wang, "P1004", "A", "黄磊", "110108199208088902", "13811110008", UNPAID, today.minusDays(2), 1, false);
        order(wang, "P2003", "B", "林静", "110109198909099013", "13811110009", UNPAID, today.minusDays(1), 1, false);
        order(wang, "P3003", "A", "何伟", "110110195510101124", "13811110010", UNPAID, today, 1, false);
        order(wang, "P2004", "A", "罗敏", "110111198311112235", "13811110011", TO_CONFIRM, today.minusDays(3), 1, false);
        order(wang, "P1001", "B", "刘洋", "110101198001011235", "13811110001", TO_CONFIRM, today, 1, false);
        order(wang, "P3004", "A", "高峰", "110112197612123346", "13811110012", VOID, today.minusDays(30), 1, false);
        order(wang, "P1003", "B", "谢娜", "110113199401134457", "13811110013", IN_FORCE, today.minusDays(10), 1, false);
        String li = "8611000002";
        order(li, "P2002", "A", "邓超", "110114198602144568", "13911110001", IN_FORCE, today.minusDays(100), 1, false);
        order(li, "P3002", "A", "杨幂", "110115198709155679", "13911110002", UNPAID, today, 1, false);
    }

    private void order(String agentCode, String productId, String planCode, String name, String idNo,
                       String mobile, String status, LocalDate created, int years, boolean clue) {
        Product product = product(productId);
        Order o = create(agentCode, product, product.plan(planCode), years, name, idNo, mobile,
                name, idNo, mobile, "北京市朝阳区望京街道" + (10 + orders.size()) + "号院", created);
        o.status = status;
        if (!UNPAID.equals(status) && !TO_CONFIRM.equals(status) && !VOID.equals(status)) {
            o.policyNo = "PL" + o.orderId.substring(2);
        }
        o.clue = clue;
    }

    synchronized List<Product> products() {
        return new ArrayList<>(products);
    }

    synchronized Product product(String productId) {
        for (Product p : products) if (p.productId.equals(productId)) return p;
        return null;
    }

    /** A new unpaid order; the premium is the plan's yearly premium times the years. */
    synchronized Order create(String agentCode, Product product, Plan plan, int years,
                              String applicantName, String applicantIdNo, String applicantMobile,
                              String insuredName, String insuredIdNo, String insuredMobile,
                              String address, LocalDate created) {
        Order o = new Order();
        o.orderId = String.format("OR%s%04d", created.format(DateTimeFormatter.BASIC_ISO_DATE),
                nextOrder.getAndIncrement());
        o.policyNo = "";
        o.agentCode = agentCode;
        o.productId = product.productId;
        o.productName = product.productName;
        o.insCompanyCode = product.supplierCode;
        o.insCompanyName = product.supplierShortName;
        o.planCode = plan.planCode;
        o.planName = plan.planName;
        o.periodYears = years;
        o.premium = plan.premium * years;
        o.applicantName = applicantName;
        o.applicantIdNo = applicantIdNo;
        o.applicantMobile = applicantMobile;
        o.insuredName = insuredName;
        o.insuredIdNo = insuredIdNo;
        o.insuredMobile = insuredMobile;
        o.address = address;
        o.status = UNPAID;
        LocalDateTime at = created.equals(LocalDate.now()) ? LocalDateTime.now() : created.atTime(10, 0);
        o.createTime = at.format(TIME);
        o.effectiveDate = created.plusDays(1).format(DAY);
        o.expiryDate = created.plusYears(years).format(DAY);
        orders.add(o);
        return o;
    }

    synchronized Order byId(String orderId) {
        for (Order o : orders) if (o.orderId.equals(orderId)) return o;
        return null;
    }

    /** The agent's own order of that id, or null. */
    synchronized Order own(Accounts.Agent agent, String orderId) {
        Order o = byId(orderId);
        return o != null && o.agentCode.equals(agent.agentCode) ? o : null;
    }

    /** The agent's orders that the filter keeps, newest first. */
    synchronized List<Order> of(String agentCode, Predicate<Order> filter) {
        List<Order> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.agentCode.equals(agentCode) && filter.test(o)) list.add(o);
        }
        return list;
    }

    /** Marks the order paid: it gets its policy number and is in force. */
    synchronized void pay(Order o) {
        o.status = IN_FORCE;
        if (o.policyNo.isEmpty()) o.policyNo = "PL" + o.orderId.substring(2);
    }

    /** Every agent's orders that the filter keeps, oldest first (the statistics sum them). */
    synchronized List<Order> all(Predicate<Order> filter) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (filter.test(o)) list.add(o);
        return list;
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        if (pageSize <= 0) return list;
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }
}
