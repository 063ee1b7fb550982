/*
 * Models the result of an order search: a top-level object wraps one OrderInfoBean, which carries
 * a count, an amount held as text and a list of RspOrderEnquiriesBean rows. Each row is a plain
 * holder of order fields whose getters and setters store and return values unchanged. The
 * exceptions are a few getters that substitute a fallback for null or empty text. Rows compare
 * equal by order_id alone, so list lookups and removals treat two rows with the same id as the
 * same order. Nothing here fills or checks the fields; every value is whatever was assigned to it.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.text.TextUtils;

import cn.cynovan.icom.insurance.network.bean.order.OrderCluesInfo;

import java.util.List;

/**
 * Holds only the OrderInfoBean. orderInfo is null until set, and getOrderInfo returns it with no
 * fallback.
 */
public class OrderSearchResponse {

    private OrderInfoBean orderInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    public String toString() {
        return "OrderSearchResponse{" +
                "orderInfo=" + orderInfo +
                '}';
    }

    /**
     * Groups the result totals with the rows of the current page of orders.
     */
    public static class OrderInfoBean {
        /**
         * ordersCount : 0
         * money : 0
         * rspOrderEnquiries : []
         */

        private int ordersCount;
        /**
         * Kept as a String, so any arithmetic on the amount needs parsing by the caller.
         */
        private String money;
        /**
         * The getter returns this same list object with no copy and no empty default. Callers must
         * handle null, and any change they make alters this bean's list.
         */
        private List<RspOrderEnquiriesBean> rspOrderEnquiries;

        public String getMoney() {
            return money;
        }

        /**
         * Primitive int, so it reads 0 when never set.
         */
        public int getOrdersCount() {
            return ordersCount;
        }

        public List<RspOrderEnquiriesBean> getRspOrderEnquiries() {
            return rspOrderEnquiries;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrdersCount(int ordersCount) {
            this.ordersCount = ordersCount;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show
         * through this bean.
         */
        public void setRspOrderEnquiries(List<RspOrderEnquiriesBean> rspOrderEnquiries) {
            this.rspOrderEnquiries = rspOrderEnquiries;
        }

        @Override
        public String toString() {
            // Includes the list through List.toString, which prints each row with the row's own
            // toString.
            return "OrderInfoBean{" +
                    "ordersCount=" + ordersCount +
                    ", money='" + money + '\'' +
                    ", rspOrderEnquiries=" + rspOrderEnquiries +
                    '}';
        }

        /**
         * One order row in the result list, identified for equality by its order_id.
         */
        public static class RspOrderEnquiriesBean {
            /**
             * Matches any RspOrderEnquiriesBean, subclasses included, whose order_id equals this
             * one by TextUtils.equals, which is null-safe, so two rows that both lack an id count
             * as equal. Other fields are ignored: two rows with order_id "A1" and different
             * premiums are equal, so List.contains or remove finds either.
             */
            @Override
            public boolean equals(Object obj) {
                if(obj instanceof RspOrderEnquiriesBean){
                return TextUtils.equals(((RspOrderEnquiriesBean)obj).getOrder_id(),this.getOrder_id());
            }
            // Any argument that is not a row, null included, is never equal.
            return false;
            }
            /**
             * product_name : 雇主责任险
             * create_date : 2018/5/21 17:04:08
             * effective_date : 2018/5/22 18:00:00
             * expiry_date : 2018/5/23 18:00:00
             * agentName : 经销商名称
             * app_status : 1
             * pay_status : 1
             * product_id : 1
             * isrefund : 1
             * premium : [1,2,3,4]
             * agentGroup : 经销商团队
             * del_flag : 0
             * is_allow : 0
             * is_send : 1
             * certifyNo -- 保单状态,用于判断已报价/待核保状态标识
             */

            private String order_id;
            private String name;
            private String product_name;
            private String create_date;
            private String effective_date;
            private String expiry_date;
            private String address;
            private String agentName;
            private String app_status;
            private String pay_status;
            private String product_id;
            private String isrefund;
            private String policy_no;
            private String hod_phone;
            private String premium;
            private String agentGroup;
            private String del_flag;
            private String order_status;
            private String is_allow;
            private String is_send;
            private String certifyNo;
            /**
             * Only a getter is declared, so unless something assigns the field directly it stays
             * false.
             */
            private boolean allowRenewalFlag;
            /**
             * 补充订单号，续保数据为非空
             */
            private String replenishOrderId;

            /**
             * 是否代人投保：Y-是 N-否
             */
            private String presenterFlag;
            private String sellChannel;
            private String haveService;

            //保险公司代码
            private String insCompanyCode;

            private OrderCluesInfo cluesInfo;

            private String innerContNo;


            private String uwrRenewalRangeValue;

            /**
             * Primitive, so an absent value reads as false rather than null.
             */
            private boolean hasClaim;


            public String getAddress() {
                return address;
            }

            public String getAgentGroup() {
                return agentGroup;
            }

            public String getAgentName() {
                return agentName;
            }

            public String getApp_status() {
                return app_status;
            }

            public String getCertifyNo() {
                return certifyNo;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getDel_flag() {
                return del_flag;
            }

            public String getEffective_date() {
                return effective_date;
            }

            public String getExpiry_date() {
                return expiry_date;
            }

            public String getHod_phone() {
                return hod_phone;
            }

            public String getIs_allow() {
                return is_allow;
            }

            public String getIs_send() {
                return is_send;
            }

            public String getIsrefund() {
                return isrefund;
            }

            public String getName() {
                return name;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_status() {
                return order_status;
            }

            public String getPay_status() {
                return pay_status;
            }

            public String getPolicy_no() {
                return policy_no;
            }

            public String getPremium() {
                return premium;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }
            /**
             * Display form of order_id: returns the dash placeholder when the id is null or empty,
             * otherwise the id unchanged. getOrder_id still exposes the raw value.
             */
            public String getShowOrderId() {
                return TextUtils.isEmpty(order_id)?"—":order_id;
            }
            public void setAddress(String address) {
                this.address = address;
            }

            public void setAgentGroup(String agentGroup) {
                this.agentGroup = agentGroup;
            }

            public String getHaveService() {
                return haveService;
            }

            public void setHaveService(String haveService) {
                this.haveService = haveService;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public void setApp_status(String app_status) {
                this.app_status = app_status;
            }

            public void setCertifyNo(String certifyNo) {
                this.certifyNo = certifyNo;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setDel_flag(String del_flag) {
                this.del_flag = del_flag;
            }

            public void setEffective_date(String effective_date) {
                this.effective_date = effective_date;
            }

            public void setExpiry_date(String expiry_date) {
                this.expiry_date = expiry_date;
            }

            public void setHod_phone(String hod_phone) {
                this.hod_phone = hod_phone;
            }

            public void setIs_allow(String is_allow) {
                this.is_allow = is_allow;
            }

            public void setIs_send(String is_send) {
                this.is_send = is_send;
            }

            public void setIsrefund(String isrefund) {
                this.isrefund = isrefund;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Changing order_id changes which rows this one equals. Avoid altering it while the
             * row sits in a collection that relies on equals.
             */
            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public void setPay_status(String pay_status) {
                this.pay_status = pay_status;
            }

            public void setPolicy_no(String policy_no) {
                this.policy_no = policy_no;
            }

            public void setPremium(String premium) {
                this.premium = premium;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getReplenishOrderId() {
                return replenishOrderId;
            }

            public void setReplenishOrderId(String replenishOrderId) {
                this.replenishOrderId = replenishOrderId;
            }

            public String getPresenterFlag() {
                // Returns "N" for a null or empty flag, the same fallback the request bean uses,
                // while the field keeps the raw value.
                return TextUtils.isEmpty(presenterFlag)?"N":presenterFlag;
            }

            public void setPresenterFlag(String presenterFlag) {
                this.presenterFlag = presenterFlag;
            }

            public String getSellChannel() {
                // Returns "A" when sellChannel is null or empty. The stored field keeps whatever
                // was set, null included.
                return TextUtils.isEmpty(sellChannel)?"A":sellChannel;
            }

            public void setSellChannel(String sellChannel) {
                this.sellChannel = sellChannel;
            }

            public String getInsCompanyCode() {
                return insCompanyCode;
            }

            public void setInsCompanyCode(String insCompanyCode) {
                this.insCompanyCode = insCompanyCode;
            }

            public boolean isAllowRenewalFlag() {
                return allowRenewalFlag;
            }

            public String getOrderFrom() {
                // Never returns null: a missing orderFrom reads as the empty string.
                return TextUtils.isEmpty(orderFrom) ? "" : orderFrom;
            }

            public void setOrderFrom(String orderFrom) {
                this.orderFrom = orderFrom;
            }
            /**续保来源从原订单复制*/
            private String orderFrom;

            public OrderCluesInfo getCluesInfo() {
                return cluesInfo;
            }

            public void setCluesInfo(OrderCluesInfo cluesInfo) {
                this.cluesInfo = cluesInfo;
            }

            public String getInnerContNo() {
                return innerContNo;
            }

            public void setInnerContNo(String innerContNo) {
                this.innerContNo = innerContNo;
            }

            public boolean isHasClaim() {
                return hasClaim;
            }

            public void setHasClaim(boolean hasClaim) {
                this.hasClaim = hasClaim;
            }

            @Override
            public String toString() {
                // Prints stored values, not the defaulted getters. A null sellChannel therefore
                // shows as null here although getSellChannel returns "A", and the same holds for
                // presenterFlag and "N".
                return "RspOrderEnquiriesBean{" +
                        "order_id='" + order_id + '\'' +
                        ", name='" + name + '\'' +
                        ", product_name='" + product_name + '\'' +
                        ", create_date='" + create_date + '\'' +
                        ", effective_date='" + effective_date + '\'' +
                        ", expiry_date='" + expiry_date + '\'' +
                        ", address='" + address + '\'' +
                        ", agentName='" + agentName + '\'' +
                        ", app_status='" + app_status + '\'' +
                        ", pay_status='" + pay_status + '\'' +
                        ", product_id='" + product_id + '\'' +
                        ", isrefund='" + isrefund + '\'' +
                        ", policy_no='" + policy_no + '\'' +
                        ", hod_phone='" + hod_phone + '\'' +
                        ", premium='" + premium + '\'' +
                        ", agentGroup='" + agentGroup + '\'' +
                        ", del_flag='" + del_flag + '\'' +
                        ", order_status='" + order_status + '\'' +
                        ", is_allow='" + is_allow + '\'' +
                        ", is_send='" + is_send + '\'' +
                        ", certifyNo='" + certifyNo + '\'' +
                        ", replenishOrderId='" + replenishOrderId + '\'' +
                        ", presenterFlag='" + presenterFlag + '\'' +
                        ", sellChannel='" + sellChannel + '\'' +
                        '}';
            }

        }
    }
}
