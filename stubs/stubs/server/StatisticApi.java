/*
 * Stand-in for the app's backend: statistics, performance, reports and rankings. Every
 * figure is summed from the shared Orders store at the time of the request: by product kind, by
 * organisation and by day. A sale is an order that was neither voided nor surrendered; its premium
 * is the order's premium. The organisation tree of the reports is 战区 (region) > 省分 (the agents'
 * agentCom) > 企业 (their agentGroup); the region of each branch, the names and kinds (性质) of the
 * companies, the yearly targets, the staff channel of each agent and the commission rates are the
 * seed of this file.
 */
package stubs.server;

import static stubs.server.StubServer.map;

import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Serves the statistics, ranking and performance routes that register binds, one handler method
 * per route, all on a single instance. The report handlers (ascription, productCom, kpi, hrCode)
 * work the same way: rows() makes one row per organisation that passes the request's filters, the
 * handler fills in its figures, sorted() orders and numbers the rows, and withPickers() adds the
 * filter lists. The agent handlers read only the calling agent's own orders. performance and
 * databoard answer with an error when asked for another agent's code. Each call measures its
 * periods from LocalDate.now(). The seed maps are written only in the constructor.
 */
final class StatisticApi {

    /** The product kinds of the reports, with the column each kind fills in the two report layouts. */
    private static final String HOME = "家财", GAS = "民用燃气", MEDICAL = "医疗", CRITICAL = "重疾", ACCIDENT = "意外";
    private static final Map<String, Integer> DAILY_COLUMNS = Map.of(HOME, 1, GAS, 2, MEDICAL, 7, CRITICAL, 8);
    private static final Map<String, Integer> KIND_COLUMNS = Map.of(HOME, 1, GAS, 2, MEDICAL, 7, CRITICAL, 8, ACCIDENT, 9);
    /** The staff channels of the staff-attribute report: 营业厅, 入户, 市场, 其他. */
    private static final String[] CHANNELS = {"yyt", "rh", "sc", "qt"};

    private final Accounts accounts;
    private final Orders orders;
    private final Map<String, String> regionNames = new LinkedHashMap<>();   // region code -> name
    private final Map<String, String> branchRegions = new HashMap<>();       // agentCom -> region code
    private final Map<String, String> companyNames = new HashMap<>();        // agentGroup -> name
    private final Map<String, String> companyKinds = new HashMap<>();        // agentGroup -> 性质 code
    private final Map<String, String> kindNames = new LinkedHashMap<>();     // 性质 code -> name
    private final Map<String, Double> yearTargets = new HashMap<>();         // region or branch code -> 万元
    private final Map<String, String> staffChannels = new HashMap<>();       // agent code -> channel
    private final Map<String, Double> commissionRates = new HashMap<>();     // product category -> rate

    private StatisticApi(Accounts accounts, Orders orders) {
        this.accounts = accounts;
        this.orders = orders;
        regionNames.put("01", "华北战区");
        regionNames.put("02", "华东战区");
        branchRegions.put("8611", "01");
        companyNames.put("86110101", "朝阳支公司");
        companyNames.put("86110102", "海淀支公司");
        kindNames.put("1", "直营");
        kindNames.put("2", "合作");
        companyKinds.put("86110101", "1");
        companyKinds.put("86110102", "2");
        yearTargets.put("01", 0.5);
        yearTargets.put("8611", 0.4);
        staffChannels.put("8611000001", "yyt");
        staffChannels.put("8611000002", "rh");
        staffChannels.put("8611000003", "sc");
        commissionRates.put("家财险", 0.10);
        commissionRates.put("燃气险", 0.08);
        commissionRates.put("意外险", 0.12);
        commissionRates.put("健康险", 0.15);
    }

    static void register(StubServer server, Accounts accounts, Orders orders) {
        StatisticApi api = new StatisticApi(accounts, orders);
        server.on(api::ascription, "/zipm/zkr/api/v1/achieve/ascription");
        server.on(api::productCom, "/zipm/zkr/api/v1/achieve/productcom");
        server.on(api::kpi, "/zipm/zkr/api/v1/achieve/kpi");
        server.on(api::hrCode, "/zipm/zkr/api/v1/achieve/hrcode");
        server.on(api::rpc, "/zipm/zkr/api/v1/achieve/getRPC");
        server.on(api::myUsers, "/opcs/outer/statistical/myusers", "/statistical/A/opcs/outer/statistical/myusers");
        server.on(api::userDetails, "/opcs/outer/statistical/details", "/statistical/A/opcs/outer/statistical/details");
        server.on(api::policySort, "/zipm/zkr/api/v1/product/policyinfosort/policySort");
        server.on(api::rankingList, "/opcs/outer/queryRankingList", "/agent/A/opcs/outer/queryRankingList");
        server.on(api::performance, "/ziom/zkr/api/v1/order/queryorderinfo/myPerformance",
                "/insure/A/ziom/zkr/api/v1/order/queryorderinfo/myPerformance");
        server.on(api::indirectDetail, "/ziam/v1/a1/indirect/findDetailData", "/agent/A/ziam/v1/a1/indirect/findDetailData");
        server.on(api::indirectTotal, "/ziam/v1/a1/indirect/findTotalData", "/agent/A/ziam/v1/a1/indirect/findTotalData");
        server.on(api::recommend, "/ziam/xa/ins/recommend/query", "/settlement/xa/ins/recommend/query");
        server.on(api::databoard, "/track/workbench/getDataboardPageInfoForApp");
    }

    // the organisation of a sale -------------------------------------------------------------------

    /** Where an agent sits in the report tree. */
    private final class Org {
        final String region, branch, company, kind;

        Org(Accounts.Agent agent) {
            branch = agent.agentCom;
            region = branchRegions.getOrDefault(branch, "");
            company = agent.agentGroup;
            kind = companyKinds.getOrDefault(company, "");
        }

        String regionName() {
            return regionNames.getOrDefault(region, "");
        }

        String branchName() {
            for (Accounts.Agent a : accounts.all()) if (a.agentCom.equals(branch)) return a.shortName;
            return branch;
        }

        String companyName() {
            return companyNames.getOrDefault(company, company);
        }

        /** The row of this organisation when the report groups by area "1" company, "2" branch and kind, "3" region. */
        String key(String area) {
            switch (area) {
                case "2": return branch + "/" + kind;
                case "3": return region;
                default: return company;
            }
        }
    }

    private Org org(String agentCode) {
        Accounts.Agent agent = accounts.byCode(agentCode);
        return agent == null ? null : new Org(agent);
    }

    private static boolean sale(Orders.Order o) {
        return !Orders.VOID.equals(o.status) && !Orders.SURRENDERED.equals(o.status);
    }

    private static LocalDate day(Orders.Order o) {
        return LocalDate.parse(o.createTime.substring(0, 10));
    }

    /** The kind of a product in the reports' columns. */
    private static String kind(Orders.Order o, Orders orders) {
        Orders.Product p = orders.product(o.productId);
        String category = p == null ? "" : p.category;
        switch (category) {
            case "家财险": return HOME;
            case "燃气险": return GAS;
            case "意外险": return ACCIDENT;
            case "健康险": return o.productName.contains("重疾") ? CRITICAL : MEDICAL;
            default: return "";
        }
    }

    /** The sales of the period "1" today, "2" this month, "3" this year. */
    private static Predicate<Orders.Order> period(String time) {
        LocalDate today = LocalDate.now();
        switch (time) {
            case "1": return o -> day(o).equals(today);
            case "2": return o -> day(o).getYear() == today.getYear() && day(o).getMonth() == today.getMonth();
            default: return o -> day(o).getYear() == today.getYear();
        }
    }

    /** The report filters of the request: region, branch, company and kind codes; empty keeps all. */
    private Predicate<Org> filter(StubServer.Call call) {
        String region = call.text("select_region"), branch = call.text("select_province");
        String company = call.text("select_company"), kind = call.text("select_sign_flag");
        return org -> (region.isEmpty() || region.equals(org.region)) && (branch.isEmpty() || branch.equals(org.branch))
                && (company.isEmpty() || company.equals(org.company)) && (kind.isEmpty() || kind.equals(org.kind));
    }

    /**
     * One row per organisation that the filters keep (also where nothing was sold), with the
     * columns of its area; the caller adds the figures from the sales of that row's agents.
     */
    private Map<String, Map<String, Object>> rows(StubServer.Call call, Map<String, List<Orders.Order>> salesByRow,
                                                  Map<String, List<Accounts.Agent>> agentsByRow) {
        String area = call.text("select_area").isEmpty() ? "1" : call.text("select_area");
        Predicate<Org> keep = filter(call);
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Accounts.Agent agent : accounts.all()) {
            Org org = new Org(agent);
            if (!keep.test(org)) continue;
            String key = org.key(area);
            if (!rows.containsKey(key)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("region", org.regionName());
                if (!area.equals("3")) {
                    row.put("province", org.branchName());
                    row.put("sign_flag", kindNames.getOrDefault(org.kind, ""));
                }
                if (area.equals("1")) {
                    row.put("comname", org.companyName());
                    row.put("name", org.companyName());
                }
                rows.put(key, row);
                salesByRow.put(key, new ArrayList<>());
                agentsByRow.put(key, new ArrayList<>());
            }
            agentsByRow.get(key).add(agent);
            salesByRow.get(key).addAll(orders.of(agent.agentCode, StatisticApi::sale));
        }
        return rows;
    }

    /** Sorts the rows by the sort_row column (numbers compared as numbers) and sort, then numbers them. */
    private static List<Map<String, Object>> sorted(StubServer.Call call, String defaultColumn, Iterable<Map<String, Object>> rows) {
        String column = call.text("sort_row").isEmpty() ? defaultColumn : call.text("sort_row");
        List<Map<String, Object>> list = new ArrayList<>();
        rows.forEach(list::add);
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(row -> number(row.get(column)));
        list.sort("asc".equals(call.text("sort")) ? order : order.reversed());
        for (int i = 0; i < list.size(); i++) list.get(i).put("no", String.valueOf(i + 1));
        return list;
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value).replace("%", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double premium(List<Orders.Order> sales, Predicate<Orders.Order> which) {
        return sales.stream().filter(which).mapToDouble(o -> o.premium).sum();
    }

    private static long count(List<Orders.Order> sales, Predicate<Orders.Order> which) {
        return sales.stream().filter(which).count();
    }

    /** Yuan as 万元, the unit of the report tables. */
    private static String wan(double yuan) {
        return String.format(Locale.ROOT, "%.4f", yuan / 10000);
    }

    private static String yuan(double yuan) {
        return String.format(Locale.ROOT, "%.2f", yuan);
    }

    /** A share as a percentage; "--" where the whole is nothing. */
    private static String percent(double part, double whole) {
        return whole == 0 ? "--" : String.format(Locale.ROOT, "%.2f%%", part * 100 / whole);
    }

    /** The change against the earlier period, in percent; "--" where the earlier period sold nothing. */
    private static String change(double now, double before) {
        return before == 0 ? "--" : String.format(Locale.ROOT, "%.2f", (now - before) * 100 / before);
    }

    // the pickers of the report filters ------------------------------------------------------------

    private static Map<String, String> item(String code, String name) {
        return map("code", code, "name", name);
    }

    /** selectItems (both shapes the beans read), rpcShowFlag and showFlag of a report answer. */
    private Map<String, Object> withPickers(Map<String, Object> data) {
        List<Object> regions = new ArrayList<>(), branches = new ArrayList<>(), companies = new ArrayList<>(), kinds = new ArrayList<>();
        List<Object> oldBranches = new ArrayList<>(), oldKinds = new ArrayList<>();
        regions.add(item("", "全部"));
        regionNames.forEach((code, name) -> regions.add(item(code, name)));
        Set<String> seen = new LinkedHashSet<>();
        for (Accounts.Agent agent : accounts.all()) {
            Org org = new Org(agent);
            if (seen.add(org.branch)) {
                branches.add(item(org.branch, org.branchName()));
                Map<String, String> old = new LinkedHashMap<>();
                old.put("province_code", org.branch);
                old.put("province_name", org.branchName());
                oldBranches.add(old);
            }
            if (seen.add(org.company)) companies.add(item(org.company, org.companyName()));
        }
        kinds.add(item("", "全部"));
        kindNames.forEach((code, name) -> {
            kinds.add(item(code, name));
            Map<String, String> old = new LinkedHashMap<>();
            old.put("inout_flag", code);
            old.put("inout_name", name);
            oldKinds.add(old);
        });
        Map<String, Object> pickers = new LinkedHashMap<>();
        pickers.put("selectRegionList", regions);
        pickers.put("selectProvinceList", branches);
        pickers.put("selectComList", companies);
        pickers.put("selectSignFlagList", kinds);
        pickers.put("selectProvince", oldBranches);
        pickers.put("selectSignFlag", oldKinds);
        Map<String, String> show = new LinkedHashMap<>();
        show.put("show_region", "1");
        show.put("show_province", "1");
        show.put("show_company", "1");
        data.put("selectItems", pickers);
        data.put("rpcShowFlag", show);
        data.put("showFlag", "1");
        return data;
    }

    /**
     * getRPC, LzyResponse<List<{code, name}>>: the branches of a region (Province empty) or the
     * companies of a branch.
     */
    private Object rpc(StubServer.Call call) {
        String region = call.text("Region"), branch = call.text("Province");
        if (region.isEmpty() && branch.isEmpty()) return StubServer.fail("400", "请先选择战区");
        List<Object> list = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Accounts.Agent agent : accounts.all()) {
            Org org = new Org(agent);
            if (!region.isEmpty() && !region.equals(org.region)) continue;
            if (branch.isEmpty()) {
                if (seen.add(org.branch)) list.add(item(org.branch, org.branchName()));
            } else if (branch.equals(org.branch) && seen.add(org.company)) {
                list.add(item(org.company, org.companyName()));
            }
        }
        return StubServer.ok(list, "查询成功");
    }

    // H3: premium and sales reports -----------------------------------------------------------------

    /**
     * ascription, LzyResponse<GQYBFSJRespBean(V2)>: the premium table by company, branch or region
     * (list: yesterday, this month, this year, each month of the year), today's and this month's
     * sales counts per city by product kind (orderNum), the premium of each region and branch
     * against its yearly target and last year (regionpre, provincepre and their totals), and the
     * pickers.
     */
    private Object ascription(StubServer.Call call) {
        LocalDate today = LocalDate.now();
        Map<String, List<Orders.Order>> sales = new HashMap<>();
        Map<String, Map<String, Object>> rows = rows(call, sales, new HashMap<>());
        for (Map.Entry<String, Map<String, Object>> e : rows.entrySet()) {
            List<Orders.Order> s = sales.get(e.getKey());
            Map<String, Object> row = e.getValue();
            row.put("prem_yesterday", wan(premium(s, o -> day(o).equals(today.minusDays(1)))));
            row.put("prem_month", wan(premium(s, period("2"))));
            row.put("prem_year_sum", wan(premium(s, period("3"))));
            for (int m = 1; m <= 12; m++) {
                int month = m;
                row.put("prem_month_" + m, wan(premium(s, o -> day(o).getYear() == today.getYear() && day(o).getMonthValue() == month)));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", sorted(call, "prem_month", rows.values()));
        List<Orders.Order> all = orders.all(StatisticApi::sale);
        Map<String, Object> orderNum = new LinkedHashMap<>();
        orderNum.put("orderNumToday", cityCounts(all, today, today, today.minusDays(1), today.minusDays(1)));
        LocalDate monthStart = today.withDayOfMonth(1);
        orderNum.put("orderNumMonth", cityCounts(all, monthStart, today, monthStart.minusMonths(1), monthStart.minusDays(1)));
        data.put("orderNum", orderNum);
        putTargets(data, all, "region", o -> o.region, Org::regionName);
        putTargets(data, all, "province", o -> o.branch, Org::branchName);
        return StubServer.ok(withPickers(data), "查询成功");
    }

    /** Sales counts per city (branch) by product kind from..to, and the change against the earlier period. */
    private List<Object> cityCounts(List<Orders.Order> all, LocalDate from, LocalDate to, LocalDate beforeFrom, LocalDate beforeTo) {
        Map<String, Map<String, Object>> cities = new LinkedHashMap<>();
        Map<String, long[]> before = new HashMap<>();
        for (Accounts.Agent agent : accounts.all()) {
            Org org = new Org(agent);
            cities.computeIfAbsent(org.branch, b -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("no", String.valueOf(cities.size() + 1));
                row.put("city_name", org.branchName());
                for (int k = 1; k <= 8; k++) row.put("product_num_" + k, 0L);
                row.put("sum_num", 0L);
                return row;
            });
            before.putIfAbsent(org.branch, new long[1]);
        }
        for (Orders.Order o : all) {
            Org org = org(o.agentCode);
            if (org == null) continue;
            Map<String, Object> row = cities.get(org.branch);
            LocalDate d = day(o);
            if (!d.isBefore(from) && !d.isAfter(to)) {
                Integer column = DAILY_COLUMNS.get(kind(o, orders));
                if (column != null) row.put("product_num_" + column, (Long) row.get("product_num_" + column) + 1);
                row.put("sum_num", (Long) row.get("sum_num") + 1);
            } else if (!d.isBefore(beforeFrom) && !d.isAfter(beforeTo)) {
                before.get(org.branch)[0]++;
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : cities.entrySet()) {
            Map<String, Object> row = e.getValue();
            String ratio = change((Long) row.get("sum_num"), before.get(e.getKey())[0]);
            row.put("ratio", ratio.equals("--") ? ratio : ratio + "%");
            row.replaceAll((k, v) -> String.valueOf(v));
            list.add(row);
        }
        return list;
    }

    /** regionpre/provincepre and their totals: this year against the yearly target and last year. */
    private void putTargets(Map<String, Object> data, List<Orders.Order> all, String name,
                            Function<Org, String> code, Function<Org, String> label) {
        LocalDate today = LocalDate.now();
        Map<String, Org> orgs = new LinkedHashMap<>();
        for (Accounts.Agent agent : accounts.all()) {
            Org org = new Org(agent);
            orgs.putIfAbsent(code.apply(org), org);
        }
        List<Object> rows = new ArrayList<>(), totals = new ArrayList<>();
        for (Map.Entry<String, Org> e : orgs.entrySet()) {
            List<Orders.Order> s = new ArrayList<>();
            for (Orders.Order o : all) {
                Org org = org(o.agentCode);
                if (org != null && code.apply(org).equals(e.getKey())) s.add(o);
            }
            double year = premium(s, period("3"));
            double lastYear = premium(s, o -> day(o).getYear() == today.getYear() - 1 && day(o).getDayOfYear() <= today.getDayOfYear());
            double month = premium(s, period("2"));
            LocalDate lastMonth = today.minusMonths(1);
            double monthBefore = premium(s, o -> day(o).getYear() == lastMonth.getYear() && day(o).getMonth() == lastMonth.getMonth());
            double target = yearTargets.getOrDefault(e.getKey(), 0.0) * 10000;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("no", String.valueOf(rows.size() + 1));
            row.put(name, label.apply(e.getValue()));
            row.put("prem_today", yuan(premium(s, period("1"))));
            row.put("prem_month", wan(month));
            row.put("prem_year_sum", wan(year));
            row.put("target_year", wan(target));
            row.put("target_finish", percent(year, target).replace("%", ""));
            row.put("prem_last_year", wan(lastYear));
            row.put("year_ratio", change(year, lastYear));
            row.put("month_ratio", change(month, monthBefore));
            rows.add(row);
            Map<String, Object> total = new LinkedHashMap<>();
            total.put(name, label.apply(e.getValue()));
            total.put("this_year_pre", wan(year));
            total.put("last_year_pre", wan(lastYear));
            total.put("target_completion", target == 0 ? null : percent(year, target));
            totals.add(total);
        }
        data.put(name + "pre", rows);
        data.put(name + "pretotal", totals);
    }

    /**
     * productcom, LzyResponse<CPZLXSRespBeanV2>: policies and premium by product kind for each
     * organisation of the period select_time.
     */
    private Object productCom(StubServer.Call call) {
        Predicate<Orders.Order> inPeriod = period(call.text("select_time"));
        Map<String, List<Orders.Order>> sales = new HashMap<>();
        Map<String, Map<String, Object>> rows = rows(call, sales, new HashMap<>());
        for (Map.Entry<String, Map<String, Object>> e : rows.entrySet()) {
            Map<String, Object> row = e.getValue();
            long[] counts = new long[11];
            double[] premiums = new double[11];
            for (Orders.Order o : sales.get(e.getKey())) {
                if (!inPeriod.test(o)) continue;
                Integer column = KIND_COLUMNS.get(kind(o, orders));
                if (column != null) {
                    counts[column]++;
                    premiums[column] += o.premium;
                }
                counts[0]++;
                premiums[0] += o.premium;
            }
            for (int k = 1; k <= 10; k++) {
                row.put("product_num_" + k, String.valueOf(counts[k]));
                row.put("product_pre_" + k, wan(premiums[k]));
            }
            row.put("sum_num", String.valueOf(counts[0]));
            row.put("sum_pre", wan(premiums[0]));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", sorted(call, "sum_num", rows.values()));
        return StubServer.ok(withPickers(data), "查询成功");
    }

    // H4: KPI and staff-attribute reports ------------------------------------------------------------

    /**
     * kpi, LzyResponse<KPIRespBeanV2>: per organisation, its signed (approved) agents, the active
     * ones (a sale in the period) and those whose premium of the period reached 1000, 3000 and
     * 10000 yuan, each with its share of the signed agents.
     */
    private Object kpi(StubServer.Call call) {
        Predicate<Orders.Order> inPeriod = period(call.text("select_time"));
        Map<String, List<Accounts.Agent>> agents = new HashMap<>();
        Map<String, Map<String, Object>> rows = rows(call, new HashMap<>(), agents);
        for (Map.Entry<String, Map<String, Object>> e : rows.entrySet()) {
            int signed = 0, active = 0, p1000 = 0, p3000 = 0, p10000 = 0;
            for (Accounts.Agent agent : agents.get(e.getKey())) {
                if (!"4".equals(agent.approveState)) continue;
                signed++;
                List<Orders.Order> s = orders.of(agent.agentCode, o -> sale(o) && inPeriod.test(o));
                double total = premium(s, o -> true);
                if (!s.isEmpty()) active++;
                if (total >= 1000) p1000++;
                if (total >= 3000) p3000++;
                if (total >= 10000) p10000++;
            }
            Map<String, Object> row = e.getValue();
            row.put("sign_people_num", String.valueOf(signed));
            row.put("active_people_num", String.valueOf(active));
            row.put("active_people_ratio", percent(active, signed));
            row.put("p1000_people_num", String.valueOf(p1000));
            row.put("p1000_people_ratio", percent(p1000, signed));
            row.put("p3000_people_num", String.valueOf(p3000));
            row.put("p3000_people_ratio", percent(p3000, signed));
            row.put("p10000_people_num", String.valueOf(p10000));
            row.put("p10000_people_ratio", percent(p10000, signed));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", sorted(call, "sign_people_num", rows.values()));
        return StubServer.ok(withPickers(data), "查询成功");
    }

    /**
     * hrcode, LzyResponse<YGSXGXRespBeanV2>: per organisation, the policies and premium of the
     * period by the staff channel of the selling agent (营业厅, 入户, 市场, 其他), each with its share.
     */
    private Object hrCode(StubServer.Call call) {
        Predicate<Orders.Order> inPeriod = period(call.text("select_time"));
        Map<String, List<Orders.Order>> sales = new HashMap<>();
        Map<String, Map<String, Object>> rows = rows(call, sales, new HashMap<>());
        for (Map.Entry<String, Map<String, Object>> e : rows.entrySet()) {
            Map<String, long[]> counts = new HashMap<>();
            Map<String, double[]> premiums = new HashMap<>();
            long sumCount = 0;
            double sumPremium = 0;
            for (Orders.Order o : sales.get(e.getKey())) {
                if (!inPeriod.test(o)) continue;
                String channel = staffChannels.getOrDefault(o.agentCode, "qt");
                counts.computeIfAbsent(channel, c -> new long[1])[0]++;
                premiums.computeIfAbsent(channel, c -> new double[1])[0] += o.premium;
                sumCount++;
                sumPremium += o.premium;
            }
            Map<String, Object> row = e.getValue();
            for (String channel : CHANNELS) {
                long n = counts.getOrDefault(channel, new long[1])[0];
                double p = premiums.getOrDefault(channel, new double[1])[0];
                row.put("order_" + channel, String.valueOf(n));
                row.put("ratio_order_" + channel, percent(n, sumCount));
                row.put("pre_" + channel, wan(p));
                row.put("ratio_" + channel, percent(p, sumPremium));
            }
            row.put("order_sum", String.valueOf(sumCount));
            row.put("pre_sum", wan(sumPremium));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", sorted(call, "order_yyt", rows.values()));
        return StubServer.ok(withPickers(data), "查询成功");
    }

    // H6 and H4: my customers ------------------------------------------------------------------------

    /** The agent's customers: "1" 领取 (whoever took a product: every sale), "2" 购买 (a paid sale), newest first. */
    private List<Orders.Order> customerOrders(String agentCode, String type) {
        List<Orders.Order> list = orders.of(agentCode, o -> sale(o) && (!"2".equals(type) || !o.policyNo.isEmpty()));
        list.sort(Comparator.comparing((Orders.Order o) -> o.createTime).reversed());
        return list;
    }

    private static Map<String, Object> detail(Orders.Order o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderTime", o.createTime);
        d.put("userName", o.applicantName);
        d.put("productName", o.productName);
        return d;
    }

    /** Customers (by ID number) of the orders, new today (first order today) and in all. */
    private static Map<String, Object> customerCounts(List<Orders.Order> newestFirst) {
        Map<String, Orders.Order> first = new LinkedHashMap<>();
        for (Orders.Order o : newestFirst) first.put(o.applicantIdNo, o);
        LocalDate today = LocalDate.now();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("today", first.values().stream().filter(o -> day(o).equals(today)).count());
        info.put("total", first.size());
        info.put("details", newestFirst.isEmpty() ? null : detail(newestFirst.get(0)));
        return info;
    }

    /**
     * myusers: with dateTime (the statistics menu), LzyResponse<List<StaPopulationResponse>>, the
     * companies of the agent's branch; else EnnResponse<MyClientBean>, the agent's customers who
     * took a product (receivers) and who bought (turnovers), today and in all.
     */
    private Object myUsers(StubServer.Call call) {
        if (call.body.has("dateTime")) {
            List<Object> list = new ArrayList<>();
            Org mine = new Org(call.agent);
            Set<String> seen = new LinkedHashSet<>();
            for (Accounts.Agent agent : accounts.all()) {
                Org org = new Org(agent);
                if (org.branch.equals(mine.branch) && seen.add(org.company)) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("comName", org.companyName());
                    row.put("comDate", call.text("dateTime"));
                    list.add(row);
                }
            }
            return StubServer.ok(list, "查询成功");
        }
        List<Orders.Order> received = customerOrders(call.agent.agentCode, "1");
        List<Orders.Order> bought = customerOrders(call.agent.agentCode, "2");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("receivers", customerCounts(received));
        data.put("turnovers", customerCounts(bought));
        List<Object> records = new ArrayList<>();
        for (Orders.Order o : Orders.page(received, 1, 10)) records.add(detail(o));
        data.put("records", records);
        return StubServer.enn(data);
    }

    /**
     * details, one page (currentPage, pageSize) of the customers of qrScene "1" (took a product)
     * or "2" (bought): EnnResponse<List<Detail>> on the 1.0 path, EnnResponse<MyClientBean> with
     * records on the 3.0 one.
     */
    private Object userDetails(StubServer.Call call) {
        String type = call.text("qrScene");
        if (!type.equals("1") && !type.equals("2")) return StubServer.fail("400", "客户类型不正确");
        List<Object> records = new ArrayList<>();
        int page = (int) number(call.text("currentPage")), size = (int) number(call.text("pageSize"));
        for (Orders.Order o : Orders.page(customerOrders(call.agent.agentCode, type), page, size)) records.add(detail(o));
        if (!call.path.startsWith("/statistical/A/")) return StubServer.enn(records);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records);
        return StubServer.enn(data);
    }

    // H5: rankings -------------------------------------------------------------------------------------

    /** This year's sales of an agent. */
    private List<Orders.Order> yearSales(String agentCode) {
        return orders.of(agentCode, o -> sale(o) && period("3").test(o));
    }

    private Map<String, Object> agentRank(Accounts.Agent agent, int rank) {
        List<Orders.Order> s = yearSales(agent.agentCode);
        Org org = new Org(agent);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("rankingNmuber", String.valueOf(rank));
        row.put("angetCode", agent.agentCode);
        row.put("angetName", agent.name);
        row.put("area", org.branchName());
        row.put("groupCode", org.company);
        row.put("groupName", org.companyName());
        row.put("companyCode", org.branch);
        row.put("companyName", agent.comName);
        row.put("policyNumber", String.valueOf(s.size()));
        row.put("premium", yuan(premium(s, o -> true)));
        return row;
    }

    /** The agents ranked by this year's premium, then by code. */
    private List<Accounts.Agent> ranked(Predicate<Accounts.Agent> who) {
        List<Accounts.Agent> list = new ArrayList<>();
        for (Accounts.Agent agent : accounts.all()) if (who.test(agent)) list.add(agent);
        list.sort(Comparator.comparingDouble((Accounts.Agent a) -> -premium(yearSales(a.agentCode), o -> true))
                .thenComparing(a -> a.agentCode));
        return list;
    }

    /** A ranked unit (a company or a product): its sales, named by its code. */
    private static Map<String, Object> unitRank(int rank, List<Orders.Order> s) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("rankingNmuber", String.valueOf(rank));
        row.put("policyNumber", String.valueOf(s.size()));
        row.put("premium", yuan(premium(s, o -> true)));
        row.put("policyDate", s.stream().map(o -> o.createTime.substring(0, 10)).max(String::compareTo).orElse(""));
        return row;
    }

    /**
     * policySort, LzyResponse<List<RankBean>> of this year's sales by logoCode: complex and
     * organizationPremium (the companies by premium), organizationNumber (by policies), personal
     * (the agents of the member's company), product (the products sold in the member's company);
     * organizational and national: the first three agents of the company or of all, then the
     * member's own place (four entries).
     */
    private Object policySort(StubServer.Call call) {
        Accounts.Agent member = accounts.byCode(call.text("member_id"));
        if (member == null) return StubServer.fail("400", "营销员不存在");
        Org mine = new Org(member);
        List<Object> list = new ArrayList<>();
        String code = call.text("logoCode");
        switch (code) {
            case "personal": {
                List<Accounts.Agent> agents = ranked(a -> new Org(a).company.equals(mine.company));
                for (int i = 0; i < agents.size(); i++) list.add(agentRank(agents.get(i), i + 1));
                break;
            }
            case "organizational":
            case "national": {
                List<Accounts.Agent> agents = ranked(a -> code.equals("national") || new Org(a).company.equals(mine.company));
                for (int i = 0; i < 3; i++) list.add(i < agents.size() ? agentRank(agents.get(i), i + 1) : null);
                list.add(agentRank(member, agents.indexOf(member) + 1));
                break;
            }
            case "complex":
            case "organizationPremium":
            case "organizationNumber": {
                Map<String, List<Orders.Order>> byCompany = new LinkedHashMap<>();
                Map<String, Org> orgs = new HashMap<>();
                for (Accounts.Agent agent : accounts.all()) {
                    Org org = new Org(agent);
                    orgs.putIfAbsent(org.company, org);
                    byCompany.computeIfAbsent(org.company, c -> new ArrayList<>()).addAll(yearSales(agent.agentCode));
                }
                List<String> companies = new ArrayList<>(byCompany.keySet());
                Function<String, Double> score = c -> code.equals("organizationNumber")
                        ? byCompany.get(c).size() : premium(byCompany.get(c), o -> true);
                companies.sort(Comparator.comparingDouble((String c) -> -score.apply(c)).thenComparing(c -> c));
                for (String company : companies) {
                    Org org = orgs.get(company);
                    Map<String, Object> row = unitRank(list.size() + 1, byCompany.get(company));
                    row.put("organizationCode", company);
                    row.put("organizationName", org.companyName());
                    row.put("area", org.companyName());
                    row.put("companyCode", company);
                    row.put("companyName", org.companyName());
                    list.add(row);
                }
                break;
            }
            case "product": {
                Map<String, List<Orders.Order>> byProduct = new LinkedHashMap<>();
                for (Accounts.Agent agent : accounts.all()) {
                    if (!new Org(agent).company.equals(mine.company)) continue;
                    for (Orders.Order o : yearSales(agent.agentCode)) byProduct.computeIfAbsent(o.productId, p -> new ArrayList<>()).add(o);
                }
                List<String> products = new ArrayList<>(byProduct.keySet());
                products.sort(Comparator.comparingDouble((String p) -> -premium(byProduct.get(p), o -> true)).thenComparing(p -> p));
                for (String product : products) {
                    Map<String, Object> row = unitRank(list.size() + 1, byProduct.get(product));
                    row.put("productCode", product);
                    row.put("productName", byProduct.get(product).get(0).productName);
                    row.put("organizationName", mine.companyName());
                    list.add(row);
                }
                break;
            }
            default:
                return StubServer.fail("400", "未知的排名类型：" + code);
        }
        return StubServer.ok(list, "查询成功");
    }

    /**
     * queryRankingList, EnnResponse<ActRankInfoData>: the activity ranking, every agent by the
     * number of sales this month; the top level is the caller's own place.
     */
    private Object rankingList(StubServer.Call call) {
        List<Accounts.Agent> agents = accounts.all();
        Map<String, Long> counts = new HashMap<>();
        for (Accounts.Agent a : agents) counts.put(a.agentCode, (long) orders.of(a.agentCode, o -> sale(o) && period("2").test(o)).size());
        agents.sort(Comparator.comparingLong((Accounts.Agent a) -> -counts.get(a.agentCode)).thenComparing(a -> a.agentCode));
        List<Object> list = new ArrayList<>();
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < agents.size(); i++) {
            Accounts.Agent a = agents.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("province", a.shortName);
            row.put("agentName", a.name);
            row.put("rn", String.valueOf(i + 1));
            row.put("num", String.valueOf(counts.get(a.agentCode)));
            list.add(row);
            if (a.agentCode.equals(call.agent.agentCode)) data.putAll(row);
        }
        data.put("rankingListResps", list);
        return StubServer.enn(data);
    }

    // H2: my performance ---------------------------------------------------------------------------------

    /**
     * myPerformance/{agentCode}, LzyResponse<List<AchieveCycleBean>>: the agent's policies and
     * premium today, this week, this month and this year (in this order).
     */
    private Object performance(StubServer.Call call) {
        String suffix = call.path.substring(call.path.lastIndexOf('/') + 1);
        if (!suffix.equals(call.agent.agentCode)) return StubServer.fail("403", "无权查询该营销员的业绩");
        LocalDate today = LocalDate.now();
        WeekFields week = WeekFields.of(Locale.CHINA);
        Map<String, Predicate<Orders.Order>> cycles = new LinkedHashMap<>();
        cycles.put("日", period("1"));
        cycles.put("周", o -> day(o).getYear() == today.getYear() && day(o).get(week.weekOfWeekBasedYear()) == today.get(week.weekOfWeekBasedYear()));
        cycles.put("月", period("2"));
        cycles.put("年", period("3"));
        List<Object> list = new ArrayList<>();
        List<Orders.Order> s = orders.of(call.agent.agentCode, StatisticApi::sale);
        cycles.forEach((cycle, which) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("cycle", cycle);
            row.put("totalNumber", String.valueOf(count(s, which)));
            row.put("totalPremium", yuan(premium(s, which)));
            list.add(row);
        });
        return StubServer.ok(list, "查询成功");
    }

    /** The agent's paid policies, newest first, with the commission each earns at its category's rate. */
    private List<Orders.Order> commissioned(String agentCode) {
        return orders.of(agentCode, o -> sale(o) && !o.policyNo.isEmpty());
    }

    private double commission(Orders.Order o) {
        Orders.Product p = orders.product(o.productId);
        return o.premium * commissionRates.getOrDefault(p == null ? "" : p.category, 0.0);
    }

    /**
     * indirect/findDetailData, LzyResponseV2<CommissionInfoListDataBean>: one page (pageNo,
     * pageSize) of the agent's paid policies with their commission; several years are paid in
     * instalments.
     */
    private Object indirectDetail(StubServer.Call call) {
        List<Orders.Order> all = commissioned(call.agent.agentCode);
        int page = (int) number(call.text("pageNo")), size = (int) number(call.text("pageSize"));
        List<Object> rows = new ArrayList<>();
        for (Orders.Order o : Orders.page(all, page, size)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("indirect", yuan(commission(o)));
            row.put("insureTime", o.createTime.substring(0, 10));
            row.put("policyHolder", o.applicantName);
            row.put("productName", o.productName);
            row.put("payInv", o.periodYears > 1 ? "1" : "0");
            row.put("stagetNo", "1");
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageData", rows);
        data.put("pageNo", page);
        data.put("pageSize", size);
        data.put("totalCount", all.size());
        return StubServer.ok(data, "查询成功");
    }

    /** indirect/findTotalData, LzyResponseV2<CommissionTotalDataBean>: the commission, policies and customers in all. */
    private Object indirectTotal(StubServer.Call call) {
        List<Orders.Order> all = commissioned(call.agent.agentCode);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalIndirect", yuan(all.stream().mapToDouble(this::commission).sum()));
        data.put("totalOrderNum", String.valueOf(all.size()));
        data.put("totalPeopleNum", String.valueOf(all.stream().map(o -> o.applicantIdNo).distinct().count()));
        return StubServer.ok(data, "查询成功");
    }

    /**
     * recommend/query, MyPerformanceIRecommend {success, data, error}: the customers the agent
     * brought to a paid policy this month and this year, and their premium.
     */
    private Object recommend(StubServer.Call call) {
        List<Orders.Order> all = commissioned(call.agent.agentCode);
        Map<String, Object> data = new LinkedHashMap<>();
        for (String[] cycle : new String[][]{{"Month", "2"}, {"Year", "3"}}) {
            List<Orders.Order> s = new ArrayList<>();
            for (Orders.Order o : all) if (period(cycle[1]).test(o)) s.add(o);
            data.put("recommendUser" + cycle[0] + "Count", String.valueOf(s.stream().map(o -> o.applicantIdNo).distinct().count()));
            data.put("totalPrice" + cycle[0], yuan(premium(s, o -> true)));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("data", data);
        return answer;
    }

    /**
     * getDataboardPageInfoForApp, EnnResponse<DaikouTotalDataBean>: the agent's renewals (实续: a
     * paid policy of a product the customer held before) this month and this year, policies and
     * premium.
     */
    private Object databoard(StubServer.Call call) {
        String agentCode = call.text("agentcode").isEmpty() ? call.agent.agentCode : call.text("agentcode");
        if (!agentCode.equals(call.agent.agentCode)) return StubServer.fail("403", "无权查询该营销员的数据");
        List<Orders.Order> oldestFirst = orders.all(o -> o.agentCode.equals(agentCode) && sale(o));
        List<Orders.Order> renewals = new ArrayList<>();
        Set<String> held = new LinkedHashSet<>();
        for (Orders.Order o : oldestFirst) {
            if (!held.add(o.applicantIdNo + "/" + o.productId) && !o.policyNo.isEmpty()) renewals.add(o);
        }
        Map<String, Object> xbdk = new LinkedHashMap<>();
        xbdk.put("xbdkShixuContNumMonth", String.valueOf(count(renewals, period("2"))));
        xbdk.put("xbdkShixuBaofNumMonthApp", yuan(premium(renewals, period("2"))));
        xbdk.put("xbdkShixuContNumYear", String.valueOf(count(renewals, period("3"))));
        xbdk.put("xbdkShixuBaofNumYearApp", yuan(premium(renewals, period("3"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("xbdk", xbdk);
        return StubServer.enn(data);
    }
}
