package cn.cynovan.icom.insurance.utils;

import store.PreferenceStore;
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
        PreferenceStore.of("user").putString("login_token", token);
    }

    public static void clearDesensitizationData() {
        PreferenceStore.of("user").remove("is_desensitization");
        PreferenceStore.of("user").remove("desensitization_data");
        PreferenceStore.of("user").remove("desensitization_rule_mobile");
        PreferenceStore.of("user").remove("desensitization_rule_name");
        PreferenceStore.of("user").remove("desensitization_rule_idnum");
        PreferenceStore.of("user").remove("desensitization_rule_notidnum");
        PreferenceStore.of("user").remove("desensitization_rule_address");
    }

    public static boolean canBack() {
        return PreferenceStore.of("user").getBoolean("agent_3_can_back", false);
    }

    public static String getAgentCode() {
        return PreferenceStore.of("user").getString("agent_code", null);
    }

    public static String getAgentName() {
        return PreferenceStore.of("user").getString("agent_name", null);
    }

    public static boolean getConfigBoolean(String key, boolean defaultValue) {
        return PreferenceStore.of("config").getBoolean(key, defaultValue);
    }

    public static String getDesensitizationAddressRule() {
        return PreferenceStore.of("user").getString("desensitization_rule_address");
    }

    public static String getDesensitizationData() {
        return PreferenceStore.of("user").getString("desensitization_data", null);
    }

    public static String getDesensitizationIdNumRule() {
        return PreferenceStore.of("user").getString("desensitization_rule_idnum");
    }

    public static String getDesensitizationMobileRule() {
        return PreferenceStore.of("user").getString("desensitization_rule_mobile");
    }

    public static String getDesensitizationNameRule() {
        return PreferenceStore.of("user").getString("desensitization_rule_name");
    }

    public static String getDesensitizationNotIdNumRule() {
        return PreferenceStore.of("user").getString("desensitization_rule_notidnum");
    }

    public static String getEnvironment() {
        return "PROD";
    }

    public static long getLastDesensitizationCheckTime() {
        return PreferenceStore.of("user").getLong("last_desensitization_check_time", 0);
    }

    public static String getConfigString(String key, String defaultValue) {
        return PreferenceStore.of("config").getString(key, defaultValue);
    }

    public static String getLoginToken() {
        return PreferenceStore.of("user").getString("login_token", null);
    }

    public static boolean isAgentLevel() {
        return PreferenceStore.of("user").getBoolean("agent_3_Level", false);
    }

    /** 3.0系统账号：个人中心按此收起部分1.0入口（同 isAgentLevel） */
    public static boolean isRestricted() {
        return isAgentLevel();
    }

    public static boolean isDesensitizationEnabled() {
        return PreferenceStore.of("user").getBoolean("is_desensitization", true);
    }

    public static void setAgentCanBack(boolean canBack) {
        PreferenceStore.of("user").putBoolean("agent_3_can_back", canBack, true);
    }

    public static void setAgentLevel(boolean isAgentLevel) {
        PreferenceStore.of("user").putBoolean("agent_3_Level", isAgentLevel, true);
    }

    public static void setAgentCode(String agentCode) {
        PreferenceStore.of("user").putString("agent_code", agentCode);
    }

    public static void setAgentName(String agentName) {
        PreferenceStore.of("user").putString("agent_name", agentName);
    }

    public static void setConfigBoolean(String key, boolean value) {
        PreferenceStore.of("config").putBoolean(key, value);
    }

    public static void setDesensitizationData(String desensitizationData) {
        PreferenceStore.of("user").putString("desensitization_data", desensitizationData);
    }

    public static void saveDesensitizationRules(ArrayList<DesensitizationRule> rules) {
        if (rules == null) {
            return;
        }
        for (DesensitizationRule rule : rules) {
            PreferenceStore.of("user").putString("desensitization_rule_" + rule.getDesensitizationKey(), rule.getDesensitizationRule());
        }
    }

    public static void setDesensitizationEnabled(boolean enabled) {
        PreferenceStore.of("user").putBoolean("is_desensitization", enabled);
    }

    public static void setLastDesensitizationCheckTime(long time) {
        PreferenceStore.of("user").putLong("last_desensitization_check_time", time);
    }

    public static void setConfigString(String key, String value) {
        PreferenceStore.of("config").putString(key, value);
    }
}
