/*
 * Stand-in for the app's backend: the account state behind the login, session and user-info
 * endpoints (agents, issued login tokens, SMS login codes, per-organisation desensitization).
 * Seeded with three agents; see seed().
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Accounts {

    /** An agent; the fields carry the names of the app's LoginUser so Gson writes them as is. */
    static final class Agent {
        int id;
        String agentCode;
        String mobile;
        String itCode;
        String name;
        String sex;
        String agentGroup;
        String agentCom = "8611";
        String comName = "北京分公司";
        String shortName = "北京";
        String idno;
        String certifNo;
        String email;
        String approveState;
        String branchType2;
        String agentKind = "001";
        String auth_id; // comma-separated permissions (LoginUser.containsAuth)
        String passwordflag = "0";
        String signFlag = "00";
        String isfacer = "ANFACERPASSED";
        String isfacepass = "ANFACER";
        String isAssessor = "N";
        String isTeamLeader = "N";
        String comIsShow = "Y";
        String bluetoothPrinting = "N";
        String isBankInfo;
        String isBindBank;
        String isExam;
        String isPassed; // the certification exam, PASSED or UNPASSED
        String isLearn = "Y";
        String agentRole = "01";
        String isSignLetter;
        String isSignIntegrityLetter;
        String isSignInternetLetter;
        String isSignProposalLetter;
        String isAutoSelectCustomer = "1";
        String isShowPapery = "N";
        String photoAuditCause = "";
        String isIdcarePosi = "ANIDCAREPOSI", isIdcardNega = "ANIDCARDNEGA"; // ID card photos handed in (checked before a renewal)
        boolean sysFlag;
        // The profile that the account-information screens fill and the approve step saves
        String qq;
        String wechatNo;
        String brithday;
        String degree;
        String nationality;
        String polityVisage;
        String homeAddress;
        String zipCode;
        String idcare_posi_photo;
        String idcard_nega_photo;
        String role_id = "1"; // the ranking role (1 agent, 2 organisation, 3 head office)

        Agent(int id, String agentCode, String mobile, String itCode, String name, String sex,
              String agentGroup, String idno) {
            this.id = id;
            this.agentCode = agentCode;
            this.mobile = mobile;
            this.itCode = itCode;
            this.name = name;
            this.sex = sex;
            this.agentGroup = agentGroup;
            this.idno = idno;
            this.certifNo = "020001" + agentCode + "2020" + String.format("%06d", id); // 执业证号
            this.email = itCode + "@insurer.example";
        }

        /** Sets the flags MainActivity's account prompts read. */
        Agent status(String approveState, String branchType2, String bindBank, String exam,
                     String lettersSigned) {
            this.approveState = approveState;
            this.branchType2 = branchType2;
            this.isBindBank = bindBank;
            this.isBankInfo = bindBank;
            this.isExam = exam;
            this.isPassed = "Y".equals(exam) ? "PASSED" : "UNPASSED";
            this.isSignLetter = lettersSigned;
            this.isSignIntegrityLetter = lettersSigned;
            this.isSignInternetLetter = lettersSigned;
            this.isSignProposalLetter = lettersSigned;
            return this;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Agent> agents = new LinkedHashMap<>();          // by agent code
    private final Map<String, String> currentTokens = new HashMap<>();        // agent code -> token
    private final Map<String, String> issuedTokens = new HashMap<>();         // token -> agent code
    private final Map<String, String> smsCodes = new HashMap<>();             // mobile -> code
    private final Map<String, Map<String, String>> maskRules = new HashMap<>(); // comCode -> rules

    Accounts() {
        seed();
    }

    /**
     * 王晓明 has every account prompt satisfied; 李静 (approved, team branch) has no bank card and
     * no signed letters, so MainActivity shows the letter prompts; 张伟 has not finished the
     * account steps, so MainActivity shows the bind-bank-card prompt; 赵敏 is an assessor
     * (isAssessor Y), whose main screen holds the claims tab instead of the product and order tabs.
     * 陈刚 has not filled in his basic information (approve state 0); 刘洋's password has
     * expired (agentKind 002, passwordflag 1), so the login sends him to change it; 周强, a
     * direct-sales agent (branch type 0), has not signed the agency agreement yet.
     * 王晓明 is of agent kind 003 (the personal tab's 日报 row) and holds the claim permission
     * (its 消息中心 row) and the other one (its 清除缓存 row) beside 4 and 7 (the 单证 row and the
     * 单证 screen's second entry).
     */
    private void seed() {
        Agent wang = new Agent(1, "8611000001", "13800138001", "wangxm", "王晓明", "1",
                "86110101", "110101199003071234").status("4", "1", "Y", "Y", "Y");
        wang.signFlag = "01";
        wang.bluetoothPrinting = "Y";
        wang.isTeamLeader = "Y";
        wang.role_id = "2";
        wang.agentKind = "003";
        wang.auth_id = "4,7,claim,other";
        Agent li = new Agent(2, "8611000002", "13900139002", "lijing", "李静", "2",
                "86110102", "110102199208155620").status("4", "1", "N", "Y", "N");
        li.sysFlag = true;
        Agent zhang = new Agent(3, "8611000003", "13700137003", "zhangwei", "张伟", "1",
                "86110101", "110105199511203417").status("1", "0", "N", "N", "N");
        Agent zhao = new Agent(4, "8611000004", "13600136004", "zhaomin", "赵敏", "2",
                "86110101", "110108198806122348").status("4", "1", "Y", "Y", "Y");
        zhao.isAssessor = "Y";
        wang.homeAddress = "北京市东城区东长安街1号";
        wang.zipCode = "100010";
        wang.degree = "03";
        Agent chen = new Agent(5, "8611000005", "13500135005", "chengang", "陈刚", "1",
                "86110101", "110106199712014516").status("0", "0", "N", "N", "N");
        Agent liu = new Agent(6, "8611000006", "13300133006", "liuyang", "刘洋", "2",
                "86110101", "110107199304182824").status("4", "1", "Y", "Y", "Y");
        liu.agentKind = "002";
        liu.passwordflag = "1";
        Agent zhou = new Agent(7, "8611000007", "13200132007", "zhouqiang", "周强", "1",
                "86110101", "110109198905211633").status("4", "0", "Y", "Y", "Y");
        for (Agent agent : new Agent[]{wang, li, zhang, zhao, chen, liu, zhou}) agents.put(agent.agentCode, agent);

        // rule "keep first n,keep last m", as app.analytics.SensitiveMasker reads it
        Map<String, String> rules = new LinkedHashMap<>();
        rules.put("mobile", "3,4");
        rules.put("name", "1");
        rules.put("idnum", "6,4");
        rules.put("notidnum", "2,2");
        rules.put("address", "6");
        maskRules.put("86110101", rules);
    }

    /** The agent whose mobile, agent code or IT code is the given account, or null. */
    synchronized Agent find(String account) {
        for (Agent agent : agents.values()) {
            if (account.equals(agent.mobile) || account.equals(agent.agentCode)
                    || account.equalsIgnoreCase(agent.itCode)) {
                return agent;
            }
        }
        return null;
    }

    synchronized Agent byCode(String agentCode) {
        return agents.get(agentCode);
    }

    /** Every agent, in seed order (the rankings and the KPI report count them). */
    synchronized List<Agent> all() {
        return new ArrayList<>(agents.values());
    }

    /** Issues a new 6-digit code for the mobile, replacing any earlier one. */
    synchronized String sendSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[stub-server] 短信验证码 " + mobile + " -> " + code);
        return code;
    }

    synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Uses up the code when it is the one last sent to the mobile. */
    synchronized boolean takeSmsCode(String mobile, String code) {
        if (!code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    synchronized boolean hasSmsCode(String mobile) {
        return smsCodes.containsKey(mobile);
    }

    /** A new login token for the agent; it replaces the agent's earlier token. */
    synchronized String issueToken(Agent agent) {
        String token = UUID.randomUUID().toString().replace("-", "");
        issuedTokens.put(token, agent.agentCode);
        currentTokens.put(agent.agentCode, token);
        return token;
    }

    /** The agent whose current token this is, or null. */
    synchronized Agent agentByToken(String token) {
        String agentCode = issuedTokens.get(token);
        if (agentCode == null || !token.equals(currentTokens.get(agentCode))) return null;
        return agents.get(agentCode);
    }

    /** True for a token this server issued that a newer login has since replaced. */
    synchronized boolean wasReplaced(String token) {
        String agentCode = issuedTokens.get(token);
        return agentCode != null && !token.equals(currentTokens.get(agentCode));
    }

    /** The organisation's desensitization rules by key; empty when it masks nothing. */
    synchronized List<Map<String, String>> maskRules(String comCode) {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> rules = maskRules.get(comCode);
        if (rules == null) return list;
        for (Map.Entry<String, String> rule : rules.entrySet()) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("desensitizationKey", rule.getKey());
            item.put("desensitizationRule", rule.getValue());
            list.add(item);
        }
        return list;
    }
}
