/*
 * Observable paged response holding a page number, totals and two lists of ListBean entries, each
 * entry itself observable. Setters for list, pageNo, total and totalPages notify callbacks
 * registered on this object; records has a plain getter and setter and raises no notification.
 * ListBean keeps its own registry, so changing an entry's id, code or value notifies only
 * callbacks registered on that entry, not those on the enclosing response.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class BankBindBankAddressResp implements Observable {

    private int pageNo;
    private int total;
    private int totalPages;
    /**
     * records and list share an element type but are separate fields; setting one leaves the other
     * untouched.
     */
    private List<ListBean> records;
    private List<ListBean> list;
    // transient：不参与序列化
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Recreates the registry if the field is null, then notifies only callbacks registered on this
     * response.
     */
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
    public List<ListBean> getList() {
        return list;
    }
    @Bindable
    public int getPageNo() {
        return pageNo;
    }

    @Bindable
    public int getTotal() {
        return total;
    }

    @Bindable
    public int getTotalPages() {
        return totalPages;
    }

    public List<ListBean> getRecords() {
        return records;
    }

    /**
     * Stores the caller's list reference as is; adding to that list afterwards fires nothing,
     * while replacing it through this setter notifies.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
        notifyChange(202);
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        notifyChange(252);
    }

    public void setRecords(List<ListBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
        notifyChange(362);
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        notifyChange(367);
    }

    /**
     * One id/code/value entry holding its own callback registry, independent of the outer
     * response's.
     */
    public static class ListBean implements Observable {

        private int id;
        private String code;
        private String value;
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
        public int getId() {
            return id;
        }

        @Bindable
        public String getCode() {
            return code;
        }

        @Bindable
        public String getValue() {
            return value;
        }

        public void setId(int id) {
            this.id = id;
            notifyChange(165);
        }

        /**
         * Passes 75, the same id DataBean.setCode in BankBindBelongBankResp uses for its code
         * property.
         */
        public void setCode(String code) {
            this.code = code;
            notifyChange(75);
        }

        public void setValue(String value) {
            this.value = value;
            notifyChange(391);
        }
    }
}
