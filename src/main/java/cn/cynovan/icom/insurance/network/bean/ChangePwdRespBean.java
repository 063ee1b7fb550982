/*
 * Holds a response with a success flag, a string payload and a nested error record, and reports
 * changes on the outer object to data-binding listeners. Each of the three outer setters stores
 * its value and then calls notifyChange with a property id. notifyChange passes that id to a
 * PropertyChangeRegistry that is created on first use and is shared with the add and remove
 * methods. ErrorBean is a plain holder whose setters notify no one.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

public class ChangePwdRespBean implements Observable {
    private boolean success;
    private String data;
    private ErrorBean error;
    /**
     * Marked transient so serialization skips it; a null here is tolerated because notifyChange
     * and addOnPropertyChangedCallback both rebuild it before use.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // the transient registry may be null after deserialization
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        // The field is assigned before notifying, so a callback that reads isSuccess sees the new
        // value.
        this.success = success;
        notifyChange(349);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
        notifyChange(BR.data);
    }

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
        notifyChange(125);
    }

    /**
     * Nested error payload whose setters do not notify the enclosing bean, so a binding sees new
     * error details only when setError is called again.
     */
    public static class ErrorBean {
        private int code;
        private String message;
        private String type;
        private Object value;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
