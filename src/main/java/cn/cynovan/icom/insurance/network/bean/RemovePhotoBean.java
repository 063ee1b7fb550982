/*
 * Builds a request to delete photos: a fixed envelope of key, source and version around a DataBean
 * that carries two photo values and an agent code. The envelope defaults are set at construction,
 * so callers need to supply only the DataBean unless they override them.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * @描述 删除图片
 */

public class RemovePhotoBean {

    public RemovePhotoBean() {
    }

    /**
     * Stores the given DataBean as is; passing null leaves data null, the same as the no-argument
     * constructor.
     */
    public RemovePhotoBean(DataBean data) {
        this.data = data;
    }

    private DataBean data;
    /**
     * Field initializers run before either constructor body, so these defaults hold for both
     * constructors until a setter replaces them.
     */
    private String key = "ACCOUNT_KEY";
    private String source = "app";
    private String version = "1.0";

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

    public static class DataBean {public DataBean(){

    }
        /**
         * Sets only the two photo values; agentCode stays null until setAgentCode is called.
         */
        public DataBean(String idcare_posi_photo, String idcard_nega_photo) {
            this.idcare_posi_photo = idcare_posi_photo;
            this.idcard_nega_photo = idcard_nega_photo;
        }

        private String idcare_posi_photo;
        private String idcard_nega_photo;
        private String agentCode;

        public String getAgentCode() {
            return agentCode;
        }

        public String getIdcard_nega_photo() {
            return idcard_nega_photo;
        }

        public String getIdcare_posi_photo() {
            return idcare_posi_photo;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public void setIdcard_nega_photo(String idcard_nega_photo) {
            this.idcard_nega_photo = idcard_nega_photo;
        }

        public void setIdcare_posi_photo(String idcare_posi_photo) {
            this.idcare_posi_photo = idcare_posi_photo;
        }
    }
}
