/*
 * Holds a parsed reply that wraps a QR code result: status fields such as code, message, success,
 * env, tag and version sit beside a nested QrCodeInfo that carries a url and a deadline value.
 * Callers read getData() and then its url, and data is null until something sets it.
 */
package cn.cynovan.icom.insurance.network.bean;

public class QrCodeInfoResult {

    private String code;
    private QrCodeInfo data;
    private String env;
    private String message;
    /**
     * Success is kept as text, so checks must compare strings rather than test a boolean.
     */
    private String success;
    private String tag;
    private String version;

    public String getCode() {
        return code;
    }

    public QrCodeInfo getData() {
        return data;
    }

    public String getEnv() {
        return env;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public String getTag() {
        return tag;
    }

    public String getVersion() {
        return version;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(QrCodeInfo data) {
        this.data = data;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static class QrCodeInfo {

        /**
         * Only a getter is declared and nothing in this class assigns the field, so it reads 0
         * unless it is filled by direct field access.
         */
        private long deadLineTimestamp;
        private String url;

        public long getDeadLineTimestamp() {
            return deadLineTimestamp;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
