/*
 * Stand-in for the app's backend: start, login and session endpoints.
 *
 * Sign-in is a sign-in service, so this is a plain stand-in: the app sends the password
 * RSA-encrypted (LoginActivityV2, App's daily recheck) and this stand-in holds no private key, so
 * it cannot read the password (nor tell an empty one: the app checks that itself before sending);
 * the password is accepted for a known agent.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoginApi {

    private final Accounts accounts;

    private LoginApi(Accounts accounts) {
        this.accounts = accounts;
    }

    static void register(StubServer server, Accounts accounts) {
        LoginApi api = new LoginApi(accounts);
        // ApiUrls.getLoginValv3Url, getLoginMessageSendUrl, getLoginMessageLoginUrl, getOfflineUrl
        // exist on the api host only; the /agent/A forms are routed for symmetry.
        server.open(api::checkPassword,
                "/ziam/v2/a1/login/loginValv3", "/agent/A/ziam/v2/a1/login/loginValv3");
        server.open(api::sendSmsCode,
                "/ziam/v1/a1/loginmessage/sendMessage", "/agent/A/ziam/v1/a1/loginmessage/sendMessage");
        server.open(api::smsLogin,
                "/ziam/v2/a1/loginmessage/login", "/agent/A/ziam/v2/a1/loginmessage/login");
        server.on(api::offline,
                "/ziam/v1/get/offline", "/agent/A/ziam/v1/get/offline");
        server.on(api::desensitizationType,
                "/opcs/outer/getDesensitizationType", "/agent/A/opcs/outer/getDesensitizationType");
        // AccountUtils.fetchUserInfo(activity, agentCode, AccountCallback) is missing from the
        // tree. Of the ApiUrls getters, getFindAgentUrl (查找营销员) is the one that fits: it is
        // defined but never called, and UserInfoRequestBean {data:{agentCode}} (also unused) is
        // its request body. It answers LzyResponse<LoginUser>.
        server.on(api::findAgent,
                "/ziam/v1/a1/find/agent", "/agent/A/ziam/v1/a1/find/agent");
    }

    /** loginValv3, LzyResponse<LoginUser>: body {data:{mobile (account or ITCODE), password}}. */
    private Object checkPassword(StubServer.Call call) {
        String account = call.text("data", "mobile");
        if (account.isEmpty()) account = call.text("data", "agentCode");
        if (account.isEmpty()) return StubServer.fail("400", "请填入您的账号/ITCODE");
        Accounts.Agent agent = accounts.find(account);
        if (agent == null) return StubServer.fail("404", "账号不存在");
        return StubServer.ok(agent, "验证成功");
    }

    /** loginmessage/sendMessage, LzyResponseV2<String>: body {mobile}. */
    private Object sendSmsCode(StubServer.Call call) {
        String mobile = call.text("mobile");
        if (mobile.isEmpty()) return StubServer.fail("400", "请填入手机号");
        Accounts.Agent agent = accounts.find(mobile);
        if (agent == null || !mobile.equals(agent.mobile)) {
            return StubServer.fail("404", "该手机号未注册");
        }
        accounts.sendSmsCode(mobile);
        String masked = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
        return StubServer.ok("验证码已发送至" + masked, "发送成功");
    }

    /** loginmessage/login, LzyResponseV2<LoginUser>: body {mobile, code}; answers a new token. */
    private Object smsLogin(StubServer.Call call) {
        String mobile = call.text("mobile");
        String code = call.text("code");
        if (mobile.isEmpty()) return StubServer.fail("400", "请填入手机号");
        if (code.isEmpty()) return StubServer.fail("400", "请填入短信验证码");
        Accounts.Agent agent = accounts.find(mobile);
        if (agent == null || !mobile.equals(agent.mobile)) {
            return StubServer.fail("404", "该手机号未注册");
        }
        if (!accounts.hasSmsCode(mobile)) return StubServer.fail("400", "请先获取验证码");
        if (!accounts.takeSmsCode(mobile, code)) return StubServer.fail("400", "验证码错误");
        JsonObject user = StubServer.GSON.toJsonTree(agent).getAsJsonObject();
        user.addProperty("loginToken", accounts.issueToken(agent));
        return StubServer.ok(user, "登录成功");
    }

    /** get/offline, LzyResponseV2<Object>: the token check has passed, so the session is live. */
    private Object offline(StubServer.Call call) {
        return StubServer.ok(null, "在线");
    }

    /** getDesensitizationType, EnnResponse<GetDesensitizationTypeResult>: body {comCode, agentCode}. */
    private Object desensitizationType(StubServer.Call call) {
        String comCode = call.text("comCode");
        if (comCode.isEmpty()) comCode = call.agent.agentGroup;
        List<Map<String, String>> rules = accounts.maskRules(comCode);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("comDesensitization", rules.isEmpty() ? "N" : "Y");
        result.put("desensitizationConfigRespList", rules);
        return StubServer.enn(result);
    }

    /** find/agent, LzyResponse<LoginUser>: body {data:{agentCode}}; no code means the caller. */
    private Object findAgent(StubServer.Call call) {
        String agentCode = call.text("data", "agentCode");
        Accounts.Agent agent = agentCode.isEmpty() ? call.agent : accounts.byCode(agentCode);
        if (agent == null) return StubServer.fail("404", "营销员不存在");
        return StubServer.ok(agent, "查询成功");
    }
}
