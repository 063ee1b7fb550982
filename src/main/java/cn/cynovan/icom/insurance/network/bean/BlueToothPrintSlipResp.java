/*
 * Observable result of uploading an order: an outer success flag plus a Data part with its own
 * success flag and message, and an Error part with code, message, type and value. The outer object
 * and both parts each keep a separate, lazily created PropertyChangeRegistry, and every setter
 * assigns its field and then notifies that object's callbacks with a property id. The two parts
 * are also Serializable with the registry marked transient, so after Java deserialization the
 * registry is null and the null checks recreate it on first use.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

import java.io.Serializable;

/**
 * 上传订单至服务器返回数据模型
 */

public class BlueToothPrintSlipResp implements Observable {
    /**
     * Shared by the three synchronized methods below; a missing registry is recreated before it is
     * used to add or notify.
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
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }
    @Override
    public synchronized void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        // A null registry means no callbacks exist yet, so nothing needs removing.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
    /**
     * data : {"isSuccess":true,"message":""}
     * error : {"code":0,"message":"","type":"","value":""}
     * success : true
     */

    private Data data;
    /**
     * Failure details kept apart from the success flags; the outer success field and
     * Data.isSuccess are separate values and nothing here keeps them consistent.
     */
    private Error error;
    private boolean success;

    public Data getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(Data data) {
        this.data = data;
        // Replacing the Data object fires BR.data on the outer response only; callbacks registered
        // on the old Data instance stay attached to it and get no further updates.
        notifyChange(BR.data);
    }

    public void setError(Error error) {
        this.error = error;
        // Literal property ids are used here and in the nested setters; both message setters send
        // the same id, so a callback keyed on that id reacts to either.
        notifyChange(125);
    }

    public void setSuccess(boolean success) {
        this.success = success;
        notifyChange(349);
    }

    /**
     * Its registry is transient, so a deserialized Data starts with a null registry that
     * notifyChange or addOnPropertyChangedCallback rebuilds, and callbacks added before
     * serialization are not restored.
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
         * The field name isSuccess matches the key in the sample above, while the accessors
         * isSuccess and setSuccess make bean-style tools see a property named success.
         */
        private boolean isSuccess;
        private String message;

        public boolean isSuccess() {
            return isSuccess;
        }

        public String getMessage() {
            return message;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
            notifyChange(349);
        }

        public void setMessage(String message) {
            this.message = message;
            notifyChange(213);
        }
    }

    /**
     * Observable and serializable in the same way as Data; code is an int, so it reads as 0 until
     * set, the value the sample shows.
     */
    public static class Error implements Observable, Serializable {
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
         * code : 0
         * message :
         * type :
         * value :
         */

        private int code;
        /**
         * Message, type and value stay null until set; only code has a non-null default.
         */
        private String message;
        private String type;
        private String value;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setCode(int code) {
            this.code = code;
            notifyChange(75);
        }

        public void setMessage(String message) {
            this.message = message;
            notifyChange(213);
        }

        public void setType(String type) {
            this.type = type;
            notifyChange(380);
        }

        public void setValue(String value) {
            this.value = value;
            notifyChange(391);
        }
    }
}
