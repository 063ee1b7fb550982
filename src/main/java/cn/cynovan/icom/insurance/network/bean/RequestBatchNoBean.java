/*
 * Wraps a batch request payload under a single data property. Its DataBean holds orderIds,
 * productIds and productNames as lists, plus the payChoo, payMethod and showPremium strings. Both
 * classes are plain mutable holders with no validation.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class RequestBatchNoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> orderIds;
        private String payChoo;
        private String payMethod;
        private List<String> productIds;
        private List<String> productNames;
        private String showPremium;

        public List<String> getOrderIds() {
            return orderIds;
        }

        /**
         * Keeps the caller's list object itself, not a copy, so later changes to that list show
         * through getOrderIds. The productIds and productNames setters work the same way.
         */
        public void setOrderIds(List<String> orderIds) {
            this.orderIds = orderIds;
        }

        public String getPayChoo() {
            return payChoo;
        }

        public void setPayChoo(String payChoo) {
            this.payChoo = payChoo;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public List<String> getProductIds() {
            return productIds;
        }

        public void setProductIds(List<String> productIds) {
            this.productIds = productIds;
        }

        public List<String> getProductNames() {
            return productNames;
        }

        public void setProductNames(List<String> productNames) {
            this.productNames = productNames;
        }

        public String getShowPremium() {
            return showPremium;
        }

        public void setShowPremium(String showPremium) {
            this.showPremium = showPremium;
        }
    }
}
