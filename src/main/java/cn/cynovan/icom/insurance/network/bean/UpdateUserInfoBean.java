/*
 * Bundles a DataBean of twelve profile strings with three envelope strings, key, source and
 * version, that start from fixed defaults. A caller builds a DataBean through its setters,
 * attaches it with setData, and leaves the envelope defaults unless a setter overwrites them. No
 * field is checked or converted: every getter returns the stored reference, and unset DataBean
 * fields read as null. The two toString methods nest, so printing the envelope also prints the
 * DataBean's fields.
 */
package cn.cynovan.icom.insurance.network.bean;

public class UpdateUserInfoBean {
    /**
     * Null until setData is called; toString then prints data=null.
     */
    private DataBean data;
    /**
     * Field initializers give a fresh instance these three values at once; passing null to a
     * setter replaces the default, and toString then shows 'null'.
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

    @Override
    public String toString() {
        return "UpdateUserInfoBean{" +
                "data=" + data +
                ", key='" + key + '\'' +
                ", source='" + source + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

    /**
     * Flat holder of twelve string fields with no constructor logic, defaults or checks, so any
     * field not set reads as null.
     */
    public static class DataBean {
        private String agentCode;
        /**
         * Names such as EMail, QQ and wechat_no keep their exact casing and underscores, and the
         * accessors follow them; any serialization based on field names emits these spellings as
         * written, so renaming a field changes the key it produces.
         */
        private String EMail;
        private String QQ;
        private String wechat_no;
        private String mobile;
        private String idcare_posi_photo;
        private String idcard_nega_photo;
        private String tbirthday;
        private String sex;
        private String degree;
        private String nationality;
        private String polityVisage;


        public String getAgentCode() {
            return agentCode;
        }

        public String getDegree() {
            return degree;
        }

        public String getEMail() {
            return EMail;
        }

        public String getIdcard_nega_photo() {
            return idcard_nega_photo;
        }

        public String getIdcare_posi_photo() {
            return idcare_posi_photo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNationality() {
            return nationality;
        }

        public String getPolityVisage() {
            return polityVisage;
        }

        public String getQQ() {
            return QQ;
        }

        public String getSex() {
            return sex;
        }

        public String getTbirthday() {
            return tbirthday;
        }

        public String getWechat_no() {
            return wechat_no;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public void setEMail(String EMail) {
            this.EMail = EMail;
        }

        public void setIdcard_nega_photo(String idcard_nega_photo) {
            this.idcard_nega_photo = idcard_nega_photo;
        }

        public void setIdcare_posi_photo(String idcare_posi_photo) {
            this.idcare_posi_photo = idcare_posi_photo;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setPolityVisage(String polityVisage) {
            this.polityVisage = polityVisage;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTbirthday(String tbirthday) {
            this.tbirthday = tbirthday;
        }

        public void setWechat_no(String wechat_no) {
            this.wechat_no = wechat_no;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order and quotes each value, so a null field
            // appears inside quotes, e.g. agentCode='null'.
            return "DataBean{" +
                    "agentCode='" + agentCode + '\'' +
                    ", EMail='" + EMail + '\'' +
                    ", QQ='" + QQ + '\'' +
                    ", wechat_no='" + wechat_no + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", idcare_posi_photo='" + idcare_posi_photo + '\'' +
                    ", idcard_nega_photo='" + idcard_nega_photo + '\'' +
                    ", tbirthday='" + tbirthday + '\'' +
                    ", sex='" + sex + '\'' +
                    ", degree='" + degree + '\'' +
                    ", nationality='" + nationality + '\'' +
                    ", polityVisage='" + polityVisage + '\'' +
                    '}';
        }
    }
}
