/*
 * Models a warranty list result: a total count held as a string and a list of policy rows. Each
 * row is a plain holder with snake_case fields and matching getters and setters. Nothing here
 * validates or converts the values.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class AnaWarrantyListBean {

    /**
     * Held as a string, so callers must parse it before any arithmetic or comparison with list
     * sizes.
     */
    private String totalCount;
    /**
     * Null until set. Its length need not equal totalCount, which is stored separately.
     */
    private List<OrdPlolicysBean> ordPlolicys;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<OrdPlolicysBean> getOrdPlolicys() {
        return ordPlolicys;
    }

    public void setOrdPlolicys(List<OrdPlolicysBean> ordPlolicys) {
        this.ordPlolicys = ordPlolicys;
    }

    /**
     * Static nested, so rows can be created without an outer AnaWarrantyListBean instance.
     */
    public static class OrdPlolicysBean {

        /**
         * The date fields typed String are stored exactly as received, with no parsing or format
         * check.
         */
        private String insured_date;
        private String member_name;
        private String member_id;
        private String order_id;
        private String product_id;
        private String pay_send_date;
        /**
         * Typed Object, unlike the other date fields, so the value's runtime type is whatever was
         * stored. Callers must check its type before casting.
         */
        private Object insured_date_end;
        private String expiry_date;
        private String product_name;
        /**
         * An int, so a fractional premium cannot be held here.
         */
        private int premium;
        private String effective_date;
        private String policy_no;
        /**
         * Same Object typing as insured_date_end; the two insured date bounds share it while
         * insured_date is a String.
         */
        private Object insured_date_start;

        public String getInsured_date() {
            return insured_date;
        }

        public void setInsured_date(String insured_date) {
            this.insured_date = insured_date;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getPay_send_date() {
            return pay_send_date;
        }

        public void setPay_send_date(String pay_send_date) {
            this.pay_send_date = pay_send_date;
        }

        /**
         * Returns the stored Object without conversion, so it may be null or of any type.
         */
        public Object getInsured_date_end() {
            return insured_date_end;
        }

        public void setInsured_date_end(Object insured_date_end) {
            this.insured_date_end = insured_date_end;
        }

        public String getExpiry_date() {
            return expiry_date;
        }

        public void setExpiry_date(String expiry_date) {
            this.expiry_date = expiry_date;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        /**
         * Defaults to 0 when never set, which is indistinguishable from a real zero premium.
         */
        public int getPremium() {
            return premium;
        }

        public void setPremium(int premium) {
            this.premium = premium;
        }

        public String getEffective_date() {
            return effective_date;
        }

        public void setEffective_date(String effective_date) {
            this.effective_date = effective_date;
        }

        public String getPolicy_no() {
            return policy_no;
        }

        public void setPolicy_no(String policy_no) {
            this.policy_no = policy_no;
        }

        /**
         * Like getInsured_date_end, hands back the raw Object.
         */
        public Object getInsured_date_start() {
            return insured_date_start;
        }

        /**
         * Accepts any Object; nothing keeps it consistent with insured_date_end.
         */
        public void setInsured_date_start(Object insured_date_start) {
            this.insured_date_start = insured_date_start;
        }
    }
}
