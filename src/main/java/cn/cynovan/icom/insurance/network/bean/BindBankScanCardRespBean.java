/*
 * Models the response to a bank card scan as a status code, message, request id and data payload,
 * with public fields that can be used directly or through accessors that do nothing more. The
 * nested Data type implements data binding's Observable with a callback registry that is rebuilt
 * if missing, and its inner Info type holds one recognised card each. The outer payload field,
 * however, is typed as the V2 bean's Data, so an instance of this nested Data can never be stored
 * there.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

/**
 * 绑定银行卡扫卡返回实体类
 */
public class BindBankScanCardRespBean {

    public int code;
    /**
     * Declared as BindBankScanCardRespBeanV2.Data, which carries bank number, code and name, not
     * the Data below with its info list and path.
     */
    public BindBankScanCardRespBeanV2.Data data;
    public String message;
    public String requestId;

    public int getCode() {
        return code;
    }

    public BindBankScanCardRespBeanV2.Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(BindBankScanCardRespBeanV2.Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public static class Data implements Observable {
        /**
         * Marked transient so serialization that honours the modifier leaves it out; an instance
         * built without running field initializers would have it null, which is why every method
         * that uses it checks first.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
        // propertyId is the data binding BR id of the changed property
        private synchronized void notifyChange(int propertyId) {
            // All three registry methods synchronize on this instance, so creating the registry
            // here cannot race with a callback being added at the same moment.
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }
        @Override
        public synchronized void addOnPropertyChangedCallback(
                Observable.OnPropertyChangedCallback callback) {
            // Created on demand so a callback added while the registry is null is still kept and
            // reached by later notifications.
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }
        @Override
        public synchronized void removeOnPropertyChangedCallback(
                Observable.OnPropertyChangedCallback callback) {
            // A null registry means no callback was ever added, so there is nothing to remove and
            // none is created.
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        /**
         * The info and path setters do not call notifyChange, so registered callbacks are not told
         * when these fields change.
         */
        private List<Info> info;
        private String path;

        public List<Info> getInfo() {
            return info;
        }

        public String getPath() {
            return path;
        }

        public void setInfo(List<Info> info) {
            this.info = info;
        }

        public void setPath(String path) {
            this.path = path;

        }

        /**
         * A non-static inner class, so creating an Info with new needs an enclosing Data instance;
         * its fields are the plain strings of one scan result.
         */
        public class Info {
            private String cardNumber;
            private String cardNumberImage;
            private String holderName;
            private String id;
            private String issuer;
            private String itemId;
            private String recognizeTime;
            private String validity;

            public String getCardNumber() {
                return cardNumber;
            }

            public String getCardNumberImage() {
                return cardNumberImage;
            }

            public String getHolderName() {
                return holderName;
            }

            public String getId() {
                return id;
            }

            public String getIssuer() {
                return issuer;
            }

            public String getItemId() {
                return itemId;
            }

            public String getRecognizeTime() {
                return recognizeTime;
            }

            public String getValidity() {
                return validity;
            }

            public void setCardNumber(String cardNumber) {
                this.cardNumber = cardNumber;
            }

            public void setCardNumberImage(String cardNumberImage) {
                this.cardNumberImage = cardNumberImage;
            }

            public void setHolderName(String holderName) {
                this.holderName = holderName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIssuer(String issuer) {
                this.issuer = issuer;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setRecognizeTime(String recognizeTime) {
                this.recognizeTime = recognizeTime;
            }

            public void setValidity(String validity) {
                this.validity = validity;
            }
        }
    }
}
