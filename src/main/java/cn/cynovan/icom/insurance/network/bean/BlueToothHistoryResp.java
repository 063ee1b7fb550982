/*
 * Observable model for a list of receipt print records: an outer response with a success flag, an
 * error string and a list of Data records holding ids, operator, creator and dates. Both levels
 * implement data binding's Observable by keeping a PropertyChangeRegistry that is created whenever
 * it is missing. Setters store the value and then call notifyChange with a property id, which
 * forwards the change to the callbacks registered through addOnPropertyChangedCallback. Observers
 * must register on each Data record separately, because a change inside a record does not notify
 * the outer object.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

import java.util.List;

/**
 * 小票打印记录数据模型
 */

public class BlueToothHistoryResp implements Observable {
    /**
     * Transient so it is not treated as model data; it is the only state shared by notifyChange
     * and the add and remove methods, which all synchronize on this instance.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    // propertyId is the data binding BR id of the changed property
    private synchronized void notifyChange(int propertyId) {
        // Rebuilt on demand in case the instance was created without running field initializers,
        // so notifying never dereferences null.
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
        // With no registry nothing was ever added, so removal does nothing.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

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
        // BR.data is the generated binding id for this property; firing after the assignment means
        // callbacks that call getData see the new list, while changing the list's contents in
        // place fires nothing.
        notifyChange(BR.data);
    }

    public void setError(String error) {
        this.error = error;
        // Sends a literal id rather than a BR constant, so it must stay in step with the generated
        // ids for callbacks that filter by id to react.
        notifyChange(125);
    }

    public void setSuccess(boolean success) {
        this.success = success;
        notifyChange(349);
    }

    /**
     * Static nested, so records can be built without an outer response; each record has its own
     * registry and its own set of callbacks.
     */
    public static class Data implements Observable {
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

        private String createDate;
        private String creator;
        private int id;
        private String modifyDate;
        private String operator;
        private String orderId;
        private String payBatchId;
        private String printDate;

        public String getCreateDate() {
            return createDate;
        }

        public String getCreator() {
            return creator;
        }

        public int getId() {
            return id;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getOperator() {
            return operator;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayBatchId() {
            return payBatchId;
        }

        public String getPrintDate() {
            return printDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
            notifyChange(93);
        }

        public void setCreator(String creator) {
            // Unlike the other record setters, this one sends no change notification, so observers
            // are not told when the creator changes.
            this.creator = creator;
        }

        public void setId(int id) {
            this.id = id;
            notifyChange(165);
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
            notifyChange(216);
        }

        public void setOperator(String operator) {
            this.operator = operator;
            notifyChange(237);
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
            notifyChange(242);
        }

        public void setPayBatchId(String payBatchId) {
            this.payBatchId = payBatchId;
            notifyChange(258);
        }

        public void setPrintDate(String printDate) {
            this.printDate = printDate;
            notifyChange(283);
        }
    }
}
