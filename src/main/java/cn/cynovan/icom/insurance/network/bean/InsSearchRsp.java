/*
 * Maps a search result shaped as QueryOrder, then a count and a list of order rows. Each level is
 * a plain holder that stores and returns values unchanged.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class InsSearchRsp {

    /**
     * The capitalized field name is used by the getter and setter as it stands. The field is null
     * until set.
     */
    private QueryOrderBean QueryOrder;

    public QueryOrderBean getQueryOrder() {
        return QueryOrder;
    }

    public void setQueryOrder(QueryOrderBean QueryOrder) {
        this.QueryOrder = QueryOrder;
    }

    /**
     * Pairs a total count with the rows of one result.
     */
    public static class QueryOrderBean {

        /**
         * Stored independently of orderByTremList and never computed from the list's size, so the
         * two values can disagree.
         */
        private int countTotal;
        /**
         * Null until set. The setter keeps the caller's list reference, so later changes to that
         * list show through the getter.
         */
        private List<OrderByTremListBean> orderByTremList;

        public int getCountTotal() {
            return countTotal;
        }

        public void setCountTotal(int countTotal) {
            this.countTotal = countTotal;
        }

        public List<OrderByTremListBean> getOrderByTremList() {
            return orderByTremList;
        }

        public void setOrderByTremList(List<OrderByTremListBean> orderByTremList) {
            this.orderByTremList = orderByTremList;
        }

        /**
         * Fields use underscore names and are read and written under exactly those names through
         * the accessors.
         */
        public static class OrderByTremListBean {

            private String address;
            private String app_status;
            private String create_date;
            private String effective_date;
            private String expiry_date;
            private String name;
            private String order_id;
            /**
             * Typed as Object, so it can hold a value of any shape. A caller must check the
             * runtime type before treating it as text or a number.
             */
            private Object policy_no;
            /**
             * Held as an int, so only whole numbers fit, and it reads 0 until set.
             */
            private int premium;
            private String product_name;

            public String getAddress() {
                return address;
            }

            public String getApp_status() {
                return app_status;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getEffective_date() {
                return effective_date;
            }

            public String getExpiry_date() {
                return expiry_date;
            }

            public String getName() {
                return name;
            }

            public String getOrder_id() {
                return order_id;
            }

            public Object getPolicy_no() {
                return policy_no;
            }

            public int getPremium() {
                return premium;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setApp_status(String app_status) {
                this.app_status = app_status;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setEffective_date(String effective_date) {
                this.effective_date = effective_date;
            }

            public void setExpiry_date(String expiry_date) {
                this.expiry_date = expiry_date;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setPolicy_no(Object policy_no) {
                this.policy_no = policy_no;
            }

            public void setPremium(int premium) {
                this.premium = premium;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }
        }
    }
}
