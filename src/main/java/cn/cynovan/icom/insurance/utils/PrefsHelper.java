/*
 * Wraps blankj SPUtils around three preference files: the default one for caller-chosen keys,
 * "user" for the login token, agent flags and data-masking settings, and "config" for
 * caller-chosen config values. Getters and setters pair on the same literal keys and file names,
 * so a mismatch on either side reads the getter's default. The masking rules are written under
 * keys built at run time but read under five fixed suffixes. clearDesensitizationData removes only
 * the masking keys; the token and agent values stay.
 */
package cn.cynovan.icom.insurance.utils;

import com.blankj.utilcode.util.SPUtils;
import cn.cynovan.icom.insurance.network.bean.DesensitizationRule;

import java.util.ArrayList;

public abstract class PrefsHelper {

    /** 与账号无关的值（设备标识等），存在默认文件，退出登录不清除 */
    public static String getString(String key, String defaultValue) {
        return com.blankj.utilcode.util.SPUtils.getInstance().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        com.blankj.utilcode.util.SPUtils.getInstance().put(key, value);
    }

    public static void saveLoginToken(String token) {
        // Stored in the "user" file; getLoginToken returns null until this has been called.
        SPUtils.getInstance("user").put("login_token", token);
    }

    public static void clearDesensitizationData() {
        // Removes the flag, the data and the five rule keys the getters read. Rules saved under
        // any other desensitizationKey stay, and once the flag is gone isDesensitizationEnabled
        // reads its default of true again.
        SPUtils.getInstance("user").remove("is_desensitization");
        SPUtils.getInstance("user").remove("desensitization_data");
        SPUtils.getInstance("user").remove("desensitization_rule_mobile");
        SPUtils.getInstance("user").remove("desensitization_rule_name");
        SPUtils.getInstance("user").remove("desensitization_rule_idnum");
        SPUtils.getInstance("user").remove("desensitization_rule_notidnum");
        SPUtils.getInstance("user").remove("desensitization_rule_address");
    }

    public static boolean canBack() {
        // Returns false when never set.
        return SPUtils.getInstance("user").getBoolean("agent_3_can_back", false);
    }

    public static String getAgentCode() {
        return SPUtils.getInstance("user").getString("agent_code", null);
    }

    public static String getAgentName() {
        return SPUtils.getInstance("user").getString("agent_name", null);
    }

    public static boolean getConfigBoolean(String key, boolean defaultValue) {
        return SPUtils.getInstance("config").getBoolean(key, defaultValue);
    }

    public static String getDesensitizationAddressRule() {
        // Uses the one-argument getString, so a missing key gives SPUtils' own default rather than
        // the null returned by getDesensitizationData; the other rule getters behave the same way.
        return SPUtils.getInstance("user").getString("desensitization_rule_address");
    }

    public static String getDesensitizationData() {
        return SPUtils.getInstance("user").getString("desensitization_data", null);
    }

    public static String getDesensitizationIdNumRule() {
        return SPUtils.getInstance("user").getString("desensitization_rule_idnum");
    }

    public static String getDesensitizationMobileRule() {
        return SPUtils.getInstance("user").getString("desensitization_rule_mobile");
    }

    public static String getDesensitizationNameRule() {
        return SPUtils.getInstance("user").getString("desensitization_rule_name");
    }

    public static String getDesensitizationNotIdNumRule() {
        return SPUtils.getInstance("user").getString("desensitization_rule_notidnum");
    }

    public static String getEnvironment() {
        // A fixed value; no preference is read.
        return "PROD";
    }

    public static long getLastDesensitizationCheckTime() {
        // Returns 0 when no check time has been stored.
        return SPUtils.getInstance("user").getLong("last_desensitization_check_time", 0);
    }

    public static String getConfigString(String key, String defaultValue) {
        return SPUtils.getInstance("config").getString(key, defaultValue);
    }

    public static String getLoginToken() {
        return SPUtils.getInstance("user").getString("login_token", null);
    }

    public static boolean isAgentLevel() {
        return SPUtils.getInstance("user").getBoolean("agent_3_Level", false);
    }

    /** 3.0系统账号：个人中心按此收起部分1.0入口（同 isAgentLevel） */
    public static boolean isRestricted() {
        return isAgentLevel();
    }

    public static boolean isDesensitizationEnabled() {
        // Defaults to true, so masking counts as on until setDesensitizationEnabled stores false.
        return SPUtils.getInstance("user").getBoolean("is_desensitization", true);
    }

    public static void setAgentCanBack(boolean canBack) {
        // The third argument true makes SPUtils commit synchronously rather than apply, so the
        // value is written before put returns; setAgentLevel does the same.
        SPUtils.getInstance("user").put("agent_3_can_back", canBack, true);
    }

    public static void setAgentLevel(boolean isAgentLevel) {
        SPUtils.getInstance("user").put("agent_3_Level", isAgentLevel, true);
    }

    public static void setAgentCode(String agentCode) {
        SPUtils.getInstance("user").put("agent_code", agentCode);
    }

    public static void setAgentName(String agentName) {
        SPUtils.getInstance("user").put("agent_name", agentName);
    }

    public static void setConfigBoolean(String key, boolean value) {
        SPUtils.getInstance("config").put(key, value);
    }

    public static void setDesensitizationData(String desensitizationData) {
        SPUtils.getInstance("user").put("desensitization_data", desensitizationData);
    }

    /**
     * Each rule is stored under "desensitization_rule_" plus its key, e.g. key "mobile" lands in
     * desensitization_rule_mobile, which getDesensitizationMobileRule reads. A null list is a
     * no-op, and stored rules missing from the new list keep their old values.
     */
    public static void saveDesensitizationRules(ArrayList<DesensitizationRule> rules) {
        if (rules == null) {
            return;
        }
        for (DesensitizationRule rule : rules) {
            SPUtils.getInstance("user").put("desensitization_rule_" + rule.getDesensitizationKey(), rule.getDesensitizationRule());
        }
    }

    public static void setDesensitizationEnabled(boolean enabled) {
        SPUtils.getInstance("user").put("is_desensitization", enabled);
    }

    public static void setLastDesensitizationCheckTime(long time) {
        SPUtils.getInstance("user").put("last_desensitization_check_time", time);
    }

    public static void setConfigString(String key, String value) {
        SPUtils.getInstance("config").put(key, value);
    }
}
