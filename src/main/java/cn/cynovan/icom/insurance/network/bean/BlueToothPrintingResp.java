/*
 * Observable response for receipt printing: a success flag, an error string and a list of Data
 * rows, each carrying the order, policy, product, customer and batch fields for one slip. Both
 * levels implement data binding's Observable through a PropertyChangeRegistry created whenever it
 * is missing, and setters assign the field and then notify callbacks with a property id. Many row
 * getters turn null into an empty string so text built from them never contains the word null,
 * while ids and the handle date are returned exactly as stored.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

import java.io.Serializable;
import java.util.List;

/**
 * 小票打印接口交互数据模型
 */

public class BlueToothPrintingResp implements Observable {
    /**
     * Transient so it is kept out of serialization; notifyChange and the add and remove methods
     * all synchronize on this instance while using it.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    // propertyId is the data binding BR id of the changed property
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
    @Override
    public synchronized void addOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        // Created on demand so a callback added while the registry is null is still kept.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }
    @Override
    public synchronized void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        // A null registry means nothing was added, so removal does nothing.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Each row is a separate Observable with its own callbacks; changes inside a row never reach
     * callbacks on this outer object.
     */
    private List<Data> data;
    private String error;
    private boolean success;

    public List<Data> getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<Data> data) {
        this.data = data;
        // Only replacing the list reference notifies; adding or removing rows in the existing list
        // fires nothing, so callers must call setData to signal such a change.
        notifyChange(BR.data);
    }

    public void setError(String error) {
        this.error = error;
        // A literal property id instead of a BR constant; it must match the generated id for
        // callbacks that filter by id to respond.
        notifyChange(125);
    }

    public void setSuccess(boolean success) {
        this.success = success;
        notifyChange(349);
    }

    /**
     * A static nested, Serializable row; its transient registry is not written, so a deserialized
     * row gets a fresh empty registry on first notify or add, without its earlier callbacks.
     */
    public static class Data implements Observable, Serializable {
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }
        @Override
        public synchronized void addOnPropertyChangedCallback(
                Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }
        @Override
        public synchronized void removeOnPropertyChangedCallback(
                Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        /**
         * Every value is a String, including price and order total, so arithmetic needs parsing by
         * the caller.
         */
        private String customerName;
        private String handleDate;
        private String holderPhone;
        private String insuredAddress;
        private String orderId;
        private String paybatchId;
        private String policyNo;
        private String policyPeriod;
        private String productId;
        private String productName;
        private String productPrice;
        private String querySource;
        private String totalOrder;

        public String getCustomerName() {
            // Null becomes an empty string, so a row whose customerName was never set yields ""
            // rather than null; phone, address, policy, product, price, source and total getters
            // do the same.
            return customerName == null ? "" : customerName;
        }

        public String getHandleDate() {
            // Unlike most getters here, handleDate, orderId, paybatchId and productId can return
            // null, so callers formatting them must check first.
            return handleDate;
        }

        public String getHolderPhone() {
            return holderPhone == null ? "" : holderPhone;
        }

        public String getInsuredAddress() {
            return insuredAddress == null ? "" : insuredAddress;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPaybatchId() {
            return paybatchId;
        }

        public String getPolicyNo() {
            return policyNo == null ? "" : policyNo;
        }

        public String getPolicyPeriod() {
            return policyPeriod == null ? "" : policyPeriod;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public String getProductPrice() {
            return productPrice == null ? "" : productPrice;
        }

        public String getQuerySource() {
            return querySource == null ? "" : querySource;
        }

        public String getTotalOrder() {
            return totalOrder == null ? "" : totalOrder;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
            notifyChange(101);
        }

        public void setHandleDate(String handleDate) {
            this.handleDate = handleDate;
            notifyChange(150);
        }

        public void setHolderPhone(String holderPhone) {
            // The holder phone, insured address, policy number and policy period setters send no
            // notification, so observers see new values only when they read the row again for
            // another reason.
            this.holderPhone = holderPhone;
        }

        public void setInsuredAddress(String insuredAddress) {
            this.insuredAddress = insuredAddress;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
            notifyChange(242);
        }

        public void setPaybatchId(String paybatchId) {
            this.paybatchId = paybatchId;
            notifyChange(262);
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public void setPolicyPeriod(String policyPeriod) {
            this.policyPeriod = policyPeriod;
        }

        public void setProductId(String productId) {
            this.productId = productId;
            notifyChange(285);
        }

        public void setProductName(String productName) {
            this.productName = productName;
            notifyChange(288);
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
            notifyChange(289);
        }

        public void setQuerySource(String querySource) {
            this.querySource = querySource;
            notifyChange(298);
        }

        public void setTotalOrder(String totalOrder) {
            // Notifies after the assignment, so a callback that calls getTotalOrder sees the new
            // value, or "" if null was passed.
            this.totalOrder = totalOrder;
            notifyChange(366);
        }
    }
}
