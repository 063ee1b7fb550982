/*
 * Maps the environment stored in PrefsHelper (DEV, TEST, PRE, or any other value for production)
 * and the account level to base addresses for REST services, H5 pages, the Q&A websocket and
 * tracking. The environment and level are read again on every call, and the singleton holds no
 * state, so a switch takes effect on the next call. Service getters append a service path to
 * getApiBaseUrl. The H5 getters take a version, and agent-level accounts whose version is anything
 * other than "V1" get the V3 hosts.
 */
package cn.cynovan.icom.insurance;

import android.text.TextUtils;

import cn.cynovan.icom.insurance.utils.PrefsHelper;

/**
 * 服务地址工具类
 */

public class ServerUrls {
    /**
     * volatile is needed by the double-checked locking in getInstance, so that a thread passing
     * the unsynchronized null check never sees a partly built instance.
     */
    private static volatile ServerUrls sInstance = null;

    private ServerUrls() {}

    public static ServerUrls getInstance() {
        if (sInstance == null) {
            synchronized (ServerUrls.class) {
                if (sInstance == null) {
                    sInstance = new ServerUrls();
                }
            }
        }
        return sInstance;
    }

    public static String getAppId() {
        // Matching is exact and case-sensitive, so a value such as "dev" or an empty string falls
        // through to the production value.
        String apiMode = PrefsHelper.getEnvironment();

        if (apiMode.equals("DEV")) {
            return "YOUR_WECHAT_APP_ID_DEV";
        } else if (apiMode.equals("TEST")) {
            return "YOUR_WECHAT_APP_ID_TEST";
        } else if (apiMode.equals("PRE")) {
            return "YOUR_WECHAT_APP_ID_PRE";
        } else {
            return "YOUR_WECHAT_APP_ID";
        }
    }

    public String getScrmUrl() {
        String apiMode = PrefsHelper.getEnvironment();

        if (apiMode.equals("DEV")) {
            return "https://scrm3-dev.insurer.example";
        } else if (apiMode.equals("TEST")) {
            return "https://scrm3-test.insurer.example";
        } else if (apiMode.equals("PRE")) {
            return "https://scrm3-pre.insurer.example";
        } else {
            return "https://scrm.insurer.example";
        }
    }

    // Agent-level accounts use the aapi host, others the api host
    public String getApiBaseUrl() {
        return PrefsHelper.isAgentLevel() ? getAapiUrl() : getApiUrl();
    }

    public String getApiUrl() {
        String apiMode = PrefsHelper.getEnvironment();

        if (apiMode.equals("DEV")) {
            return "https://api-dev.insurer.example";
        } else if (apiMode.equals("TEST")) {
            return "https://api-test.insurer.example";
        } else if (apiMode.equals("PRE")) {
            return "https://api-pre.insurer.example";
        } else {
            return "https://api.insurer.example";
        }
    }

    public String getAapiUrl() {
        String apiMode = PrefsHelper.getEnvironment();

        if (apiMode.equals("DEV")) {
            return "https://aapi-dev.insurer.example";
        } else if (apiMode.equals("TEST")) {
            return "https://aapi-test.insurer.example";
        } else if (apiMode.equals("PRE")) {
            return "https://aapi-pre.insurer.example";
        } else {
            return "https://aapi.insurer.example";
        }
    }

    public String getWebTrackUrl() {
        return PrefsHelper.isAgentLevel()
                ? "https://webtrack.insurer.example"
                : "https://webtrack.insurer.example";
    }

    /**
     * The result follows the account level at call time. For example, an agent-level account in
     * TEST gets the TEST aapi host followed by /base/A. A caller that stores the result will not
     * follow a later level change.
     */
    public String getBaseServiceUrl() {
        return getApiBaseUrl() + "/base/A";
    }

    public String getH5ResolvedUrl(String apiVersion) {
        String apiMode = PrefsHelper.getEnvironment();

        // TextUtils.equals treats null as not equal to "V1". A null version, and the empty version
        // passed by H5UrlBuilder.buildH5Url, therefore take the V3 branch for agent-level
        // accounts.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(apiVersion, "V1")) {
            if (apiMode.equals("DEV")) {
                return "https://h5v3-dev.insurer.example";
            } else if (apiMode.equals("TEST")) {
                return "https://h5v3-test.insurer.example";
            } else if (apiMode.equals("PRE")) {
                // For PRE and production, the V3 pages sit under a /h5v3 path on the same host
                // that the non-V3 branch returns.
                return "https://h5-pre.insurer.example/h5v3";
            } else {
                return "https://h5.insurer.example/h5v3";
            }
        } else {
            if (apiMode.equals("DEV")) {
                return "https://h5-dev.insurer.example";
            } else if (apiMode.equals("TEST")) {
                return "https://h5-test.insurer.example";
            } else if (apiMode.equals("PRE")) {
                return "https://h5-pre.insurer.example";
            } else {
                return "https://h5.insurer.example";
            }
        }
    }

    public String getH5Url(String apiVersion) {
        String apiMode = PrefsHelper.getEnvironment();

        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(apiVersion, "V1")) {
            if (apiMode.equals("DEV")) {
                // Unlike getH5ResolvedUrl, DEV and TEST V3 pages share one host and differ only by
                // path prefix.
                return "https://h5v3-test.insurer.example/dev";
            } else if (apiMode.equals("TEST")) {
                return "https://h5v3-test.insurer.example/test";
            } else if (apiMode.equals("PRE")) {
                return "https://h5-pre.insurer.example/h5v3";
            } else {
                return "https://h5.insurer.example/h5v3";
            }
        } else {
            if (apiMode.equals("DEV")) {
                return "https://h5-dev.insurer.example";
            } else if (apiMode.equals("TEST")) {
                return "https://h5-test.insurer.example";
            } else if (apiMode.equals("PRE")) {
                return "https://h5-pre.insurer.example";
            } else {
                return "https://h5.insurer.example";
            }
        }
    }

    /**
     * Does not check account level or version, so callers get these hosts for every account. The
     * PRE and production values carry no /h5v3 prefix.
     */
    public String getH5V3Url() {
        String apiMode = PrefsHelper.getEnvironment();

        if (apiMode.equals("DEV")) {
            return "https://h5v3-dev.insurer.example";
        } else if (apiMode.equals("TEST")) {
            return "https://h5v3-test.insurer.example";
        } else if (apiMode.equals("PRE")) {
            return "https://h5-pre.insurer.example";
        } else {
            return "https://h5.insurer.example";
        }
    }

    public String getH5FallbackUrl(String apiVersion) {
        String apiMode = PrefsHelper.getEnvironment();

        // Matches getH5Url in DEV and TEST. For PRE it uses a path on the TEST V3 host, and for
        // production it returns the plain host without /h5v3.
        if (PrefsHelper.isAgentLevel() && !TextUtils.equals(apiVersion, "V1")) {
            if (apiMode.equals("DEV")) {
                return "https://h5v3-test.insurer.example/dev";
            } else if (apiMode.equals("TEST")) {
                return "https://h5v3-test.insurer.example/test";
            } else if (apiMode.equals("PRE")) {
                return "https://h5v3-test.insurer.example/pre";
            } else {
                return "https://h5.insurer.example";
            }
        } else {
            if (apiMode.equals("DEV")) {
                return "https://h5-dev.insurer.example";
            } else if (apiMode.equals("TEST")) {
                return "https://h5-test.insurer.example";
            } else if (apiMode.equals("PRE")) {
                return "https://h5-pre.insurer.example";
            } else {
                return "https://h5.insurer.example";
            }
        }
    }

    public String getHouseInfoUrl() {
        return getApiBaseUrl() + "/houseinfo/A";
    }

    /** 保险投保 **/
    public String getInsureUrl() {
        // Like the other service getters here, this returns the level-dependent base from
        // getApiBaseUrl plus a fixed service path.
        return getApiBaseUrl() + "/insure/A";
    }

    /** 保险支付 **/
    public String getPayUrl() {
        return getApiBaseUrl() + "/pay/A";
    }

    public String getSettlementUrl() {
        return getApiBaseUrl() + "/settlement";
    }

    /** 保险产品 **/
    public String getProductUrl() {
        return getApiBaseUrl() + "/product/A";
    }

    /** 保险问答 **/
    public String getQuestionAnswerUrl() {
        return getApiBaseUrl() + "/questionanswer/A";
    }

    /** 用户信息 **/
    public String getUserUrl() {
        return getApiBaseUrl() + "/user/A";
    }

    /** 保险问答websocket **/
    public String getQaWebSocketUrl() {
        // Besides the scheme and host, the paths differ: agent-level sockets add a /questionanswer
        // prefix before /qacs/ws, and other accounts use /qacs/ws directly.
        if (PrefsHelper.isAgentLevel()) {
            String apiMode = PrefsHelper.getEnvironment();

            if (apiMode.equals("DEV")) {
                return "wss://aapi-dev.insurer.example" + "/questionanswer/qacs/ws";
            } else if (apiMode.equals("TEST")) {
                return "wss://aapi-test.insurer.example" + "/questionanswer/qacs/ws";
            } else if (apiMode.equals("PRE")) {
                return "wss://aapi-pre.insurer.example" + "/questionanswer/qacs/ws";
            } else {
                return "wss://aapi.insurer.example" + "/questionanswer/qacs/ws";
            }
        } else {
            String apiMode = PrefsHelper.getEnvironment();

            if (apiMode.equals("DEV")) {
                return "wss://api-dev.insurer.example" + "/qacs/ws";
            } else if (apiMode.equals("TEST")) {
                return "wss://api-test.insurer.example" + "/qacs/ws";
            } else if (apiMode.equals("PRE")) {
                return "wss://api-pre.insurer.example" + "/qacs/ws";
            } else {
                return "wss://api.insurer.example" + "/qacs/ws";
            }
        }
    }

    public String getWxmsUrl() {
        return getApiBaseUrl() + "/wxms";
    }

    public String getAgentUrl() {
        return getApiBaseUrl() + "/agent/A";
    }

    /** 统计 **/
    public String getStatisticalUrl() {
        return getApiBaseUrl() + "/statistical/A";
    }

    /** 埋点上报，与账号层级无关 **/
    public String getEventTrackUrl() {
        return getWebTrackUrl();
    }
}
