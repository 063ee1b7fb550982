/*
 * Stand-in for the app's backend: bank card, withdrawal password, wallet and electronic invoice
 * endpoints. State per agent: the bound card (with the MD5 of its withdrawal
 * password, as PasswordEncryptor sends it) and the wallet (balance and bills). Commission bills
 * point to the agent's orders in the shared Orders store; an invoice issued for an order is kept
 * on that order.
 *
 * Protocol: the card query answers the card AES-encrypted in data.aec, and the unbind, withdrawal
 * and withdrawal-SMS requests arrive as {"aesString": ...}; both use the app's AesUtils scheme
 * (AES/ECB/PKCS5Padding, Base64, the plain key that AesUtils.decryptWithDefaultKey names).
 * The 1.0 path and the 3.0 path of each endpoint reach the same handler; the region and branch
 * lists answer a bare list on 1.0 and an LzyResponse on 3.0, as the app parses them.
 */
package stubs.server;

import static stubs.server.StubServer.aes;
import static stubs.server.StubServer.decrypted;
import static stubs.server.StubServer.failInfo;
import static stubs.server.StubServer.number;
import static stubs.server.StubServer.okInfo;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

final class BankApi {

    /** Card number prefix (BIN) -> bank code, bank name. */
    private static final String[][] BANKS = {
            {"622202", "ICBC", "中国工商银行"}, {"621700", "CCB", "中国建设银行"},
            {"622848", "ABC", "中国农业银行"}, {"621661", "BOC", "中国银行"}, {"622588", "CMB", "招商银行"}};

    /** Province code, name, then its cities as code, name pairs. */
    private static final String[][] REGIONS = {
            {"110000", "北京市", "110100", "北京市"},
            {"310000", "上海市", "310100", "上海市"},
            {"440000", "广东省", "440100", "广州市", "440300", "深圳市"},
            {"320000", "江苏省", "320100", "南京市", "320500", "苏州市"}};

    private static final String[] DISTRICTS = {"分行营业部", "城东支行", "城西支行"};

    static final class Card {
        String bankNo;
        String ebaoBankCode;
        String ebaoBankName;
        String userIdcardName;
        String province;
        String city;
        String bankAddress;
        String pwdMd5;
    }

    /** One wallet transaction: 01 commission, 02 withdrawal, 03 withdrawal returned. */
    static final class Bill {
        String serialNumber;
        String dealType;
        String dealTypeName;
        String dealDate;
        BigDecimal dealMoney;
        BigDecimal dealBalance;
        String orderId;                 // 01: the order the commission is for
        BigDecimal amount;              // 01: before tax; 02/03: the withdrawal
        BigDecimal taxAmount = BigDecimal.ZERO;
        BigDecimal additionTaxAmount = BigDecimal.ZERO;
        String bankAccount;
        String bankName;
        String postState;
    }

    static final class Wallet {
        BigDecimal balance = new BigDecimal("0.00");
        BigDecimal income = new BigDecimal("0.00");
        BigDecimal withdrawn = new BigDecimal("0.00");
        final List<Bill> bills = new ArrayList<>();   // oldest first
    }

    private final Accounts accounts;
    private final Orders orders;
    private final Map<String, Card> cards = new HashMap<>();        // agent code -> card
    private final Map<String, Wallet> wallets = new HashMap<>();    // agent code -> wallet
    private final AtomicLong serial = new AtomicLong(0x3BF6BD00L);
    private final AtomicLong invoiceNo = new AtomicLong(1203000L);

    private BankApi(Accounts accounts, Orders orders) {
        this.accounts = accounts;
        this.orders = orders;
        seed();
    }

    static void register(StubServer server, Accounts accounts, Orders orders) {
        BankApi api = new BankApi(accounts, orders);
        String card = "/ziam/v1/a1/bank/card/";
        server.on(api::query, card + "query", "/agent/A" + card + "query");
        server.on(api::checkBank, card + "checkBank", "/agent/A" + card + "checkBank");
        server.on(api::bind, card + "binding", "/agent/A" + card + "binding");
        server.on(api::unbind, card + "unbind", "/agent/A" + card + "unbind");
        server.on(api::modifyPwd, card + "modifyPwd", "/agent/A" + card + "modifyPwd");
        server.on(api::sendPwdCode, "/api/sms/withdraw/sendCode", "/agent/A/api/sms/withdraw/sendCode");
        String area = "/zipm/zkr/api/v1/getArea/";
        server.on(api::provinces, area + "getProvince", "/base/A" + area + "getProvince");
        server.on(api::cities, area + "getCity", "/base/A" + area + "getCity");
        server.on(api::branches, area + "getCnaps", "/base/A" + area + "getCnaps");
        server.on(api::walletInfo, "/payapi/c1/pay/wallet/basicsInfo", "/settlement/c1/pay/wallet/basicsInfo");
        server.on(api::billList, "/payapi/c1/pay/wallet/billList", "/settlement/c1/pay/wallet/billList");
        server.on(api::billDetail, "/payapi/c1/pay/wallet/billDetail", "/settlement/c1/pay/wallet/billDetail");
        server.on(api::checkWithdraw, "/payapi/c1/pay/expenditure/yeepay/checkWithdraw",
                "/settlement/commissionWithdrawat/agent/checkWithdraw");
        server.on(api::withdraw, "/payapi/c1/pay/expenditure/yeepay/withdraw",
                "/settlement/commissionWithdrawat/agent/withdraw");
        String invoice = "/ziom/zkr/api/v1/order/electron/";
        server.on(api::issueInvoice, invoice + "elefpkj", "/insure/A" + invoice + "elefpkj");
        server.on(api::invoiceMessage, invoice + "queryInvoiceMessage", "/insure/A" + invoice + "queryInvoiceMessage");
        server.open(api::invoicePreview, invoice + "preview");
    }

    /** 王晓明 has a card (withdrawal password 123456) and a commission for each policy in force. */
    private void seed() {
        Accounts.Agent wang = accounts.byCode("8611000001");
        Card c = new Card();
        c.bankNo = "6222021234567890128";
        c.ebaoBankCode = "ICBC";
        c.ebaoBankName = "中国工商银行";
        c.userIdcardName = wang.name;
        c.province = "北京市";
        c.city = "北京市";
        c.bankAddress = "中国工商银行北京市分行营业部";
        c.pwdMd5 = md5("123456");
        cards.put(wang.agentCode, c);
        Wallet w = wallet(wang.agentCode);
        List<Orders.Order> inForce = orders.of(wang.agentCode, o -> Orders.IN_FORCE.equals(o.status));
        inForce.sort(Comparator.comparing(o -> o.createTime));
        for (Orders.Order o : inForce) commission(w, o, LocalDateTime.parse(o.createTime, Orders.TIME).plusDays(3));
        withdrawal(w, c, new BigDecimal("50.00"), LocalDateTime.now().minusDays(5).withNano(0));
    }

    private synchronized Wallet wallet(String agentCode) {
        return wallets.computeIfAbsent(agentCode, k -> new Wallet());
    }

    /** 15% of the premium, less 3% income tax and 12% of that as additional tax. */
    private void commission(Wallet w, Orders.Order o, LocalDateTime at) {
        Bill b = bill(w, "01", "佣金收入", at);
        b.orderId = o.orderId;
        b.amount = money(BigDecimal.valueOf(o.premium).multiply(new BigDecimal("0.15")));
        b.taxAmount = money(b.amount.multiply(new BigDecimal("0.03")));
        b.additionTaxAmount = money(b.taxAmount.multiply(new BigDecimal("0.12")));
        b.dealMoney = b.amount.subtract(b.taxAmount).subtract(b.additionTaxAmount);
        w.income = w.income.add(b.dealMoney);
        w.balance = w.balance.add(b.dealMoney);
        b.dealBalance = w.balance;
    }

    private void withdrawal(Wallet w, Card c, BigDecimal money, LocalDateTime at) {
        Bill b = bill(w, "02", "提现", at);
        b.amount = money;
        b.dealMoney = money.negate();
        b.bankAccount = mask(c.bankNo);
        b.bankName = c.ebaoBankName;
        b.postState = "已到账";
        w.withdrawn = w.withdrawn.add(money);
        w.balance = w.balance.subtract(money);
        b.dealBalance = w.balance;
    }

    private Bill bill(Wallet w, String type, String typeName, LocalDateTime at) {
        Bill b = new Bill();
        b.serialNumber = String.format("%016X", serial.incrementAndGet());
        b.dealType = type;
        b.dealTypeName = typeName;
        b.dealDate = at.format(Orders.TIME);
        w.bills.add(b);
        return b;
    }

    // card --------------------------------------------------------------------------------------

    /** PersonalFindBankRespBean {code, info, isSuccess, data:{aec}}: 527 when no card is bound. */
    private synchronized Object query(StubServer.Call call) {
        Card c = cards.get(call.agent.agentCode);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (c == null) {
            answer.put("code", "527");
            answer.put("info", "银行卡不存在");
            answer.put("isSuccess", false);
            return answer;
        }
        Map<String, String> plain = new LinkedHashMap<>();
        plain.put("agentCode", call.agent.agentCode);
        plain.put("bankNo", c.bankNo);
        plain.put("ebaoBankName", c.ebaoBankName);
        plain.put("userIdcardName", c.userIdcardName);
        answer.put("code", "200");
        answer.put("info", "查询成功");
        answer.put("isSuccess", true);
        answer.put("data", Map.of("aec", aes(StubServer.GSON.toJson(plain), Cipher.ENCRYPT_MODE)));
        return answer;
    }

    /** The bank of a card number, or null with the reason in why[0]. */
    private static String[] bankOf(String bankNo, String[] why) {
        if (!bankNo.matches("\\d{16,19}")) {
            why[0] = "银行卡号格式不正确";
            return null;
        }
        int sum = 0;
        for (int i = 0; i < bankNo.length(); i++) {
            int d = bankNo.charAt(bankNo.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        if (sum % 10 != 0) {
            why[0] = "银行卡号校验失败，请核对卡号";
            return null;
        }
        for (String[] bank : BANKS) if (bankNo.startsWith(bank[0])) return bank;
        why[0] = "暂不支持该银行的卡，请更换银行卡";
        return null;
    }

    /** checkBank, LzyResponseV2<BindBankCardCheckRespBean>: body {agentCode, bankNo}. */
    private Object checkBank(StubServer.Call call) {
        String[] why = {null};
        String[] bank = bankOf(call.text("bankNo").replace(" ", ""), why);
        if (bank == null) return failInfo("400", why[0]);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("ebaoBankCode", bank[1]);
        data.put("ebaoBankName", bank[2]);
        return okInfo(data, "校验通过");
    }

    /** binding, LzyResponseV2<Object>: body RequestBindingBankCardBean (passwords as MD5). */
    private synchronized Object bind(StubServer.Call call) {
        Accounts.Agent agent = call.agent;
        if (cards.containsKey(agent.agentCode)) return failInfo("400", "您已绑定银行卡，请先解绑");
        String bankNo = call.text("bankNo").replace(" ", "");
        String[] why = {null};
        String[] bank = bankOf(bankNo, why);
        if (bank == null) return failInfo("400", why[0]);
        if (!agent.name.equals(call.text("userIdcardName"))) return failInfo("400", "持卡人姓名与实名信息不一致");
        if (call.text("bankAddress").isEmpty()) return failInfo("400", "请选择开户行");
        String pwd = call.text("bankPwd");
        if (pwd.isEmpty()) return failInfo("400", "提现密码不能为空");
        if (!pwd.equals(call.text("bankPwdTrue"))) return failInfo("400", "两次输入的提现密码不一致");
        Card c = new Card();
        c.bankNo = bankNo;
        c.ebaoBankCode = bank[1];
        c.ebaoBankName = bank[2];
        c.userIdcardName = agent.name;
        c.province = call.text("bankprovince");
        c.city = call.text("bankcity");
        c.bankAddress = call.text("bankAddress");
        c.pwdMd5 = pwd;
        cards.put(agent.agentCode, c);
        agent.isBindBank = "Y";
        agent.isBankInfo = "Y";
        return okInfo(null, "绑定成功");
    }

    /** unbind, LzyResponseV2<String>: body {aesString: AES({agentCode})}. */
    private synchronized Object unbind(StubServer.Call call) {
        JsonObject req = decrypted(call);
        if (req == null || !call.agent.agentCode.equals(text(req, "agentCode"))) {
            return failInfo("400", "请求参数有误");
        }
        if (cards.remove(call.agent.agentCode) == null) return failInfo("527", "银行卡不存在");
        call.agent.isBindBank = "N";
        call.agent.isBankInfo = "N";
        return okInfo("", "解绑成功");
    }

    /** withdraw/sendCode, LzyResponseV2<Object>: body {aesString: AES({agentCode})}; the code goes to the agent's mobile. */
    private synchronized Object sendPwdCode(StubServer.Call call) {
        JsonObject req = decrypted(call);
        if (req == null || !call.agent.agentCode.equals(text(req, "agentCode"))) {
            return failInfo("400", "请求参数有误");
        }
        if (!cards.containsKey(call.agent.agentCode)) return failInfo("527", "银行卡不存在");
        accounts.sendSmsCode(call.agent.mobile);
        return okInfo(null, "发送成功");
    }

    /** modifyPwd, LzyResponseV2<Object>: body {agentCode, bankPwd, bankPwdTrue (MD5), sendCode}. */
    private synchronized Object modifyPwd(StubServer.Call call) {
        Card c = cards.get(call.agent.agentCode);
        if (c == null) return failInfo("527", "银行卡不存在");
        String mobile = call.agent.mobile;
        if (!accounts.hasSmsCode(mobile)) return failInfo("400", "请先获取验证码");
        if (!accounts.takeSmsCode(mobile, call.text("sendCode"))) return failInfo("400", "验证码错误");
        String pwd = call.text("bankPwd");
        if (pwd.isEmpty() || !pwd.equals(call.text("bankPwdTrue"))) return failInfo("400", "两次输入的提现密码不一致");
        c.pwdMd5 = pwd;
        return okInfo(null, "提现密码修改成功");
    }

    // regions and branches -----------------------------------------------------------------------

    private static boolean v3(StubServer.Call call) {
        return call.path.startsWith("/base/A");
    }

    private static Map<String, String> area(String code, String name, String parent) {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("id", code);
        a.put("parent_id", parent);
        a.put("name", name);
        a.put("areaValue", code);
        return a;
    }

    /** getProvince (GET): the provinces, bare on 1.0, in LzyResponse on 3.0. */
    private Object provinces(StubServer.Call call) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] p : REGIONS) list.add(area(p[0], p[1], "0"));
        return v3(call) ? okInfo(list, "查询成功") : list;
    }

    /** getCity (GET ?parentId=province code). */
    private Object cities(StubServer.Call call) {
        String parent = call.text("parentId");
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] p : REGIONS) {
            if (!p[0].equals(parent)) continue;
            for (int i = 2; i < p.length; i += 2) list.add(area(p[i], p[i + 1], parent));
        }
        return v3(call) ? okInfo(list, "查询成功") : list;
    }

    /**
     * getCnaps: body {bankName: "keyword city", pageNo, pageSize}. The branches of each bank in
     * that city whose name holds the keyword; 1.0 answers {list} (null past the last page), 3.0
     * LzyResponse {records}.
     */
    private Object branches(StubServer.Call call) {
        String text = call.text("bankName");
        int cut = text.lastIndexOf(' ');
        String keyword = (cut < 0 ? text : text.substring(0, cut)).replace(" ", "");
        String city = cut < 0 ? "" : text.substring(cut + 1);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] p : REGIONS) {
            for (int i = 2; i < p.length; i += 2) {
                if (!p[i + 1].equals(city)) continue;
                for (int b = 0; b < BANKS.length; b++) {
                    for (int d = 0; d < DISTRICTS.length; d++) {
                        String name = BANKS[b][2] + city + DISTRICTS[d];
                        if (!name.contains(keyword)) continue;
                        Map<String, Object> branch = new LinkedHashMap<>();
                        branch.put("id", found.size() + 1);
                        branch.put("code", String.format("%03d%s%05d", 102 + b, p[i].substring(0, 4), d + 1));
                        branch.put("value", name);
                        found.add(branch);
                    }
                }
            }
        }
        int pageNo = Math.max(1, number(call.text("pageNo"), 0));
        int pageSize = number(call.text("pageSize"), 0);
        List<Map<String, Object>> page = Orders.page(found, pageNo, pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageNo", pageNo);
        data.put("total", found.size());
        data.put("totalPages", pageSize <= 0 ? 1 : (found.size() + pageSize - 1) / pageSize);
        if (v3(call)) {
            data.put("records", page);
            return okInfo(data, "查询成功");
        }
        data.put("list", page.isEmpty() && pageNo > 1 ? null : page);
        return data;
    }

    // wallet -----------------------------------------------------------------------------------

    /** basicsInfo, LzyResponseV2<MyRichesResponseBean>. */
    private synchronized Object walletInfo(StubServer.Call call) {
        Wallet w = wallet(call.agent.agentCode);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("agentCode", call.agent.agentCode);
        data.put("balance", w.balance.toPlainString());
        data.put("amountMoney", w.income.toPlainString());
        data.put("withDrawMoney", w.withdrawn.toPlainString());
        data.put("waitAuditMoney", "0.00");
        return okInfo(data, "查询成功");
    }

    /** billList, LzyResponse<ArrayList<MyRichesWalletBillBean>>: the agent's bills, newest first. */
    private synchronized Object billList(StubServer.Call call) {
        List<Bill> bills = wallet(call.agent.agentCode).bills;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = bills.size() - 1; i >= 0; i--) {
            Bill b = bills.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("dealType", b.dealType);
            item.put("serialNumber", b.serialNumber);
            item.put("dealDate", b.dealDate);
            item.put("dealMoney", b.dealMoney.toPlainString());
            item.put("dealBalance", b.dealBalance.toPlainString());
            item.put("dealTypeName", b.dealTypeName);
            item.put("agentCode", call.agent.agentCode);
            Orders.Order o = b.orderId == null ? null : orders.byId(b.orderId);
            if (o != null) item.put("orderInfo", orderInfo(o, call.agent));
            list.add(item);
        }
        return okInfo(list, "查询成功");
    }

    /** The order a commission is for; invoiceState YS when invoiced, Y when one can be asked for. */
    private static Map<String, String> orderInfo(Orders.Order o, Accounts.Agent agent) {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("orderId", o.orderId);
        info.put("policyNo", o.policyNo);
        info.put("productName", o.productName);
        info.put("orderFrom", agent.sysFlag ? "V3" : "V1");
        info.put("invoiceState", o.invoice != null ? "YS" : Orders.IN_FORCE.equals(o.status) ? "Y" : "N");
        return info;
    }

    /** billDetail, LzyResponseV2<MyRichesWalletBillDetailBean>: body {dealType, serialNumber}. */
    private synchronized Object billDetail(StubServer.Call call) {
        Bill b = null;
        for (Bill x : wallet(call.agent.agentCode).bills) {
            if (x.serialNumber.equals(call.text("serialNumber")) && x.dealType.equals(call.text("dealType"))) b = x;
        }
        if (b == null) return failInfo("404", "交易流水不存在");
        Map<String, String> d = new LinkedHashMap<>();
        d.put("serialNumber", b.serialNumber);
        d.put("amount", b.amount.toPlainString());
        if ("01".equals(b.dealType)) {
            d.put("taxAmount", b.taxAmount.toPlainString());
            d.put("additionTaxAmount", b.additionTaxAmount.toPlainString());
            d.put("practicalAmount", b.dealMoney.toPlainString());
            d.put("bizConfirmDate", b.dealDate.substring(0, 10));
            d.put("postDate", b.dealDate);
        } else {
            d.put("bankAccount", b.bankAccount);
            d.put("ebaoBankName", b.bankName);
            d.put("name", call.agent.name);
            d.put("applyDate", b.dealDate);
            d.put("accountingDate", b.dealDate);
            d.put("ebaoPostStateName", b.postState);
        }
        return okInfo(d, "查询成功");
    }

    /** checkWithdraw, LzyResponseV2<Object>: a card and a balance above zero are needed. */
    private synchronized Object checkWithdraw(StubServer.Call call) {
        if (!cards.containsKey(call.agent.agentCode)) return failInfo("527", "请先绑定银行卡");
        if (wallet(call.agent.agentCode).balance.signum() <= 0) return failInfo("400", "当前无可提现余额");
        return okInfo(null, "校验通过");
    }

    /** withdraw, LzyResponseV2<Object>: body {aesString: AES({money, password (MD5), agentCode})}. */
    private synchronized Object withdraw(StubServer.Call call) {
        JsonObject req = decrypted(call);
        if (req == null || !call.agent.agentCode.equals(text(req, "agentCode"))) {
            return failInfo("400", "请求参数有误");
        }
        Card c = cards.get(call.agent.agentCode);
        if (c == null) return failInfo("527", "请先绑定银行卡");
        if (!c.pwdMd5.equals(text(req, "password"))) return failInfo("400", "提现密码错误");
        BigDecimal money = money(req.get("money").getAsBigDecimal());
        Wallet w = wallet(call.agent.agentCode);
        if (money.signum() <= 0) return failInfo("400", "提现金额须大于0");
        if (money.compareTo(w.balance) > 0) return failInfo("400", "提现金额超出当前余额");
        withdrawal(w, c, money, LocalDateTime.now().withNano(0));
        return okInfo(null, "提现申请成功，" + money.toPlainString() + "元将转入尾号" + c.bankNo.substring(c.bankNo.length() - 4) + "的银行卡");
    }

    // invoices ---------------------------------------------------------------------------------

    /** elefpkj, GetInvoiceRespBean {success, data:{result ("0" issued), massage}}: body GetInvoiceReqBean. */
    private synchronized Object issueInvoice(StubServer.Call call) {
        Orders.Order o = orders.byId(call.text("orderId"));
        String refusal = null;
        if (o == null || !o.agentCode.equals(call.agent.agentCode)) refusal = "订单不存在";
        else if (!Orders.IN_FORCE.equals(o.status)) refusal = "订单未承保，不能开具发票";
        else if (o.invoice != null) refusal = "该订单已开具发票";
        else if (call.text("invoiceTitle").isEmpty()) refusal = "发票抬头不能为空";
        else if ("N".equals(call.text("isPersonal")) && call.text("dutySign").isEmpty()) refusal = "企业发票须填写纳税人识别号";
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, String> data = new LinkedHashMap<>();
        answer.put("success", refusal == null);
        answer.put("data", data);
        data.put("result", refusal == null ? "0" : "1");
        if (refusal != null) {
            data.put("massage", refusal);
            return answer;
        }
        Map<String, String> inv = new LinkedHashMap<>();
        inv.put("orderId", o.orderId);
        inv.put("policyNo", o.policyNo);
        inv.put("invoice_type", "01");
        inv.put("invoiceTitle", call.text("invoiceTitle"));
        inv.put("dutySign", call.text("dutySign"));
        inv.put("email", call.text("Mailbox"));
        inv.put("address", call.text("sendAddress"));
        inv.put("bankNo", call.text("bankNo"));
        inv.put("bankAddress", call.text("bankaddress"));
        inv.put("billCode", "0110" + LocalDate.now().getYear() + "0001");
        inv.put("billNo", String.format("%08d", invoiceNo.incrementAndGet()));
        inv.put("billDate", LocalDate.now().format(Orders.DAY));
        inv.put("filePath", call.origin() + "/ziom/zkr/api/v1/order/electron/preview?orderid=" + o.orderId);
        o.invoice = inv;
        data.put("massage", "发票开具成功，已发送至" + call.text("Mailbox"));
        return answer;
    }

    /** queryInvoiceMessage (GET ?orderid=), InvoiceDetailResp {success, Data, Error}. */
    private synchronized Object invoiceMessage(StubServer.Call call) {
        Orders.Order o = orders.byId(call.text("orderid"));
        Map<String, Object> answer = new LinkedHashMap<>();
        boolean found = o != null && o.agentCode.equals(call.agent.agentCode) && o.invoice != null;
        answer.put("success", found);
        if (found) answer.put("Data", o.invoice);
        else answer.put("Error", "未查询到发票信息");
        return answer;
    }

    /** The preview that filePath names: the invoice as issued. */
    private synchronized Object invoicePreview(StubServer.Call call) {
        Orders.Order o = orders.byId(call.text("orderid"));
        return o == null || o.invoice == null ? failInfo("404", "发票不存在") : o.invoice;
    }

    // helpers ----------------------------------------------------------------------------------

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    private static String mask(String bankNo) {
        return bankNo.substring(0, 4) + "*".repeat(bankNo.length() - 8) + bankNo.substring(bankNo.length() - 4);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
