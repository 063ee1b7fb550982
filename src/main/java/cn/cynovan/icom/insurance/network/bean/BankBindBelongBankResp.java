/*
 * Observable response with an error string, a success flag and a list of DataBean entries, each
 * entry observable on its own. Every setter stores its value and notifies callbacks registered on
 * the object it belongs to, through a registry created lazily under the instance lock. Replacing
 * the data list notifies the response's callbacks; editing an entry's code or codeName notifies
 * only that entry's callbacks.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

import java.util.List;

public class BankBindBelongBankResp implements Observable {

    private String error;
    /**
     * success defaults to false and error to null until set.
     */
    private boolean success;
    private List<DataBean> data;
    // transient：不参与序列化
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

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

    @Bindable
    public String getError() {
        return error;
    }

    /**
     * Boolean property exposed with the is prefix, which data binding accepts as the getter for
     * success.
     */
    @Bindable
    public boolean isSuccess() {
        return success;
    }
    @Bindable
    public List<DataBean> getData() {
        return data;
    }

    public void setError(String error) {
        this.error = error;
        notifyChange(125);
    }

    public void setSuccess(boolean success) {
        this.success = success;
        notifyChange(349);
    }

    public void setData(List<DataBean> data) {
        this.data = data;
        // Passes the generated BR.data constant, while every other setter in this file passes an
        // integer literal for its property id.
        notifyChange(BR.data);
    }

    /**
     * Code/name pair with its own registry, separate from the outer response's.
     */
    public static class DataBean implements Observable {

        private String code;
        private String codeName;
        // transient：不参与序列化
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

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

        @Bindable
        public String getCode() {
            return code;
        }

        @Bindable
        public String getCodeName() {
            return codeName;
        }

        public void setCode(String code) {
            this.code = code;
            notifyChange(75);
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
            notifyChange(76);
        }

    }
}
