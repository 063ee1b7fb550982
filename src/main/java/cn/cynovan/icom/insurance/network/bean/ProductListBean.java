/*
 * Wraps a list of ProductListInfosBean entries. Each entry is a data-binding observable whose
 * setters store a value and then notify listeners through a registry owned by the entry itself.
 * Adding and removing listeners is redirected to that registry, which notifyChange and
 * addOnPropertyChangedCallback recreate if it is null.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

/**
 * @des 产品列表返参
 */
public class ProductListBean {

    /**
     * Null until setProductListInfos is called. The setter keeps the caller's list and the getter
     * returns it as stored, so edits made through either reference are shared.
     */
    private List<ProductListInfosBean> productListInfos;

    public List<ProductListInfosBean> getProductListInfos() {
        return productListInfos;
    }

    public void setProductListInfos(List<ProductListInfosBean> productListInfos) {
        this.productListInfos = productListInfos;
    }


    /**
     * Callbacks are stored in the private registry rather than in BaseObservable's own storage.
     * Only the private notifyChange(int) reaches them, not BaseObservable's notify methods.
     */
    public static class ProductListInfosBean extends BaseObservable {

        private String collnetStatus;
        private String initPrem;
        private String productId;
        private String productImgUrl;
        private String productName;
        private String productShortDesc;
        private String productShortName;
        private String supplierCode;
        private String supplierShortName;
        /**
         * Transient, so serializers that honour that modifier leave it out. No setter replaces it,
         * and the lazy null checks below keep add and notify working if it is ever null.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();


        // Notifies bound callbacks; propertyId is the data binding property id
        private void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            // Callbacks receive this entry as the sender, so one listener can tell apart entries
            // from the same list.
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        @Override
        public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        public String getCollnetStatus() {
            return collnetStatus;
        }

        public String getInitPrem() {
            return initPrem;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductShortDesc() {
            return productShortDesc;
        }

        public String getProductShortName() {
            return productShortName;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getSupplierShortName() {
            return supplierShortName;
        }


        @Override
        public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            // A null registry cannot hold any callbacks, because adding one would have created it,
            // so removal is skipped.
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        public void setCollnetStatus(String collnetStatus) {
            // The field is assigned before notifying, as in every setter below, so a callback that
            // reads the getter sees the new value. A notification is sent even when the value is
            // unchanged.
            this.collnetStatus = collnetStatus;
            notifyChange(77);
        }

        public void setInitPrem(String initPrem) {
            this.initPrem = initPrem;
            notifyChange(170);
        }

        public void setProductId(String productId) {
            this.productId = productId;
            notifyChange(285);
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
            notifyChange(286);
        }

        public void setProductName(String productName) {
            this.productName = productName;
            notifyChange(288);
        }

        public void setProductShortDesc(String productShortDesc) {
            this.productShortDesc = productShortDesc;
            notifyChange(290);
        }

        public void setProductShortName(String productShortName) {
            this.productShortName = productShortName;
            notifyChange(291);
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
            notifyChange(351);
        }

        public void setSupplierShortName(String supplierShortName) {
            this.supplierShortName = supplierShortName;
            notifyChange(352);
        }

    }
}
