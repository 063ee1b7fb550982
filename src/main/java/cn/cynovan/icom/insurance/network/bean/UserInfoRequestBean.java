/*
 * Wraps a DataBean that carries one agentCode string inside an envelope whose key, source and
 * version start from fixed defaults. Neither constructor changes those defaults; the one-argument
 * form only sets data. The nested DataBean likewise has a one-argument and a no-argument
 * constructor, so both classes can be built empty and filled later through setters.
 */
package cn.cynovan.icom.insurance.network.bean;

public class UserInfoRequestBean {
    /**
     * key : ACCOUNT_KEY
     * source : app
     * version : 1.0
     */

    private DataBean data;
    /**
     * Field initializers run before either constructor body, so these defaults hold even when the
     * object is built with the data argument.
     */
    private String key = "ACCOUNT_KEY";
    private String source = "app";
    private String version = "1.0";

    /**
     * Stores the given reference as is; passing null gives the same state as the no-argument
     * constructor.
     */
    public UserInfoRequestBean(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public String getSource() {
        return source;
    }

    public String getVersion() {
        return version;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "UserInfoRequestBean{" +
                "data=" + data +
                ", key='" + key + '\'' +
                ", source='" + source + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

    public UserInfoRequestBean() {
    }

    public static class DataBean {
        private String agentCode;

        public DataBean(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "agentCode='" + agentCode + '\'' +
                    '}';
        }

        public DataBean() {
        }
    }
}
