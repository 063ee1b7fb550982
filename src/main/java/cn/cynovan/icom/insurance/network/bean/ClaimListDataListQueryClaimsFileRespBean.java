/*
 * Models a list of titled groups of claim files from a response. The outer bean holds Title
 * entries, each with a name and a list of DataList items that carry a value, document name, text
 * and serial number. Both nested types follow the same data-binding pattern: each setter stores
 * its field, then notifyChange creates a per-object PropertyChangeRegistry if needed and forwards
 * the property id to registered callbacks. Each Title and each DataList has its own registry. A
 * change to an item therefore does not notify observers of the Title that holds it; only a call to
 * setDataList on the Title does.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class ClaimListDataListQueryClaimsFileRespBean {

    /**
     * The outer list is plain storage; replacing it notifies no one, and it is null until set.
     */
    private List<Title> title;

    public List<Title> getTitle() {
        return title;
    }

    public void setTitle(List<Title> title) {
        this.title = title;
    }

    public static class Title implements Observable {
        private String titleName;
        private List<DataList> dataList;
        /**
         * Transient, so serialization skips it; notifyChange and addOnPropertyChangedCallback
         * recreate it when it is absent.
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

        public String getTitleName() {
            return titleName;
        }

        /**
         * Title's two setters pass different property ids, so an observer can tell a name change
         * from a list change.
         */
        public void setTitleName(String titleName) {
            this.titleName = titleName;
            notifyChange(361);
        }

        public List<ClaimListDataListQueryClaimsFileRespBean.DataList> getDataList() {
            return dataList;
        }

        /**
         * Stores the given list reference as is. Adding to or removing from that list later is not
         * reported; only a new call to this setter notifies.
         */
        public void setDataList(List<ClaimListDataListQueryClaimsFileRespBean.DataList> dataList) {
            this.dataList = dataList;
            notifyChange(105);
        }
    }

    public static class DataList implements Observable {
        private String value;
        private String DocName;
        private String text;
        private String SerialNo;
        /**
         * Per-item registry that is transient and rebuilt on demand, like the one in Title.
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
            // Reads the field once; when no registry exists, nothing is removed and none is
            // created.
            PropertyChangeRegistry registry = this.propertyChangeRegistry;
            if (registry != null) {
                registry.remove(callback);
            }
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            // Each of the four DataList setters passes the same property id, so a callback that
            // filters on that id reacts to a change in any field and must re-read whichever fields
            // it shows.
            this.value = value;
            notifyChange(131);
        }

        public String getDocName() {
            return DocName;
        }

        public void setDocName(String docName) {
            this.DocName = docName;
            notifyChange(131);
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
            notifyChange(131);
        }

        public String getSerialNo() {
            return SerialNo;
        }

        public void setSerialNo(String serialNo) {
            // Writes the field before notifying, so callbacks that read getSerialNo see the new
            // value.
            SerialNo = serialNo;
            notifyChange(131);
        }
    }
}
