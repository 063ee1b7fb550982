/*
 * Holds a response whose dataList is a list of entries, each with a code, a codeName and a name.
 * Each entry is a data-binding Observable: its setters store the value and then notify registered
 * callbacks through a registry that is created on demand. The outer class has no notification of
 * its own, so replacing the whole list tells no listener anything.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class RenewalSearchCodeTypeRespBean {

    private List<dataList> dataList;

    public List<RenewalSearchCodeTypeRespBean.dataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<RenewalSearchCodeTypeRespBean.dataList> dataList) {
        this.dataList = dataList;
    }

    public static class dataList implements Observable {
        private String code;
        private String codeName;
        private String name;
        /**
         * Transient so it stays out of serialization. It can be null when an entry is built
         * without its field initializers running, which is why all three methods that use it check
         * for null first.
         */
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

        public String getCode() {
            return code;
        }

        public String getCodeName() {
            return codeName;
        }

        public String getName() {
            return name;
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            PropertyChangeRegistry registry = this.propertyChangeRegistry;
            if (registry != null) {
                registry.remove(callback);
            }
        }

        /**
         * All three setters pass the same id, 131, so a callback cannot tell from the id alone
         * which field changed. Each setter stores the value before notifying, so a callback reads
         * the new value.
         */
        public void setCode(String code) {
            this.code = code;
            notifyChange(131);
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
            notifyChange(131);
        }

        public void setName(String name) {
            this.name = name;
            notifyChange(131);
        }
    }
}
