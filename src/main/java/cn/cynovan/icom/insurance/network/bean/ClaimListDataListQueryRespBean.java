/*
 * Holds a query response as a list of Title groups, each with a name, a tempList string and its
 * own list of DataList rows. Title and DataList implement the data-binding Observable contract
 * themselves: each setter stores its value and then passes a field id to notifyChange, which
 * forwards it to every callback in a PropertyChangeRegistry created on first use. The registry is
 * only touched inside synchronized methods, so creating it, adding or removing callbacks, and
 * notifying are serialized by each object's own lock. The outer class has no such support, so
 * replacing the title list notifies nobody.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ClaimListDataListQueryRespBean {
    private List<Title> title;

    public List<Title> getTitle() {
        return title;
    }

    public void setTitle(List<Title> title) {
        this.title = title;
    }

    public static class Title implements Observable {
        private String titleName;
        private String tempList;
        private List<DataList> dataList;
        // transient, so it is created again on demand after deserialization
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        /**
         * Creates the registry if it is null before notifying, so a setter called before any
         * callback was added still works; with no callbacks registered, the notify reaches nobody.
         */
        private synchronized void notifyChange(int fieldId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, fieldId);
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
            // A null registry means no callback was ever added to this object, so there is nothing
            // to remove and no registry is created here.
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
            // setTitleName, setDataList and setTempList all send id 131, so a callback that
            // filters by id cannot tell which of the three changed.
            notifyChange(131);
        }

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
            notifyChange(131);
        }

        public String getTempList() {
            return tempList;
        }

        public void setTempList(String tempList) {
            this.tempList = tempList;
            notifyChange(131);
        }
    }

    /**
     * One selectable row with value, text and templateCode, plus local state: a checked flag, a
     * delete-mode flag, a file name starting as an empty string, and a button label starting at a
     * fixed text.
     */
    public static class DataList implements Observable {
        private String value;
        private String text;
        private String templateCode;
        private boolean isChecked = false;
        private String fileName = "";
        /**
         * Public and mutable, so any caller may add or replace files without notifying listeners.
         * The picked files are local, not part of the payload, so JSON mapping leaves them out.
         */
        public transient HashMap<String, File> hashMap = new HashMap<>();
        // transient, so it is created again on demand after deserialization
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        /**
         * Same lazy creation as in Title, under this row's own lock, so two threads notifying
         * first cannot create two registries.
         */
        private synchronized void notifyChange(int fieldId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, fieldId);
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
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        public boolean isModeDeleteStatus() {
            return modeDeleteStatus;
        }

        public void setModeDeleteStatus(boolean modeDeleteStatus) {
            this.modeDeleteStatus = modeDeleteStatus;
            // Delete mode has its own id, 215, rather than the 131 that most other setters in this
            // class share.
            notifyChange(215);
        }

        /**
         * Declared after its accessors; field order has no effect in Java, and it starts false on
         * each new row.
         */
        private boolean modeDeleteStatus = false;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
            notifyChange(131);
        }

        /**
         * Flips the flag without calling notifyChange, so registered callbacks are not told;
         * setChecked stores the value and does notify. Example: with isChecked false, toggle()
         * makes it true and no callback runs.
         */
        public void toggle() {
            isChecked = !isChecked;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
            notifyChange(131);
        }

        /**
         * Every new DataList starts with this fixed label; setIsDownLoadBt replaces it and
         * notifies with id 131.
         */
        private String isDownLoadBt = "模板上传";

        public String getIsDownLoadBt() {
            return isDownLoadBt;
        }

        public void setIsDownLoadBt(String isDownLoadBt) {
            this.isDownLoadBt = isDownLoadBt;
            notifyChange(131);
        }

        public String getTemplateCode() {
            return templateCode;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
            // templateCode notifies with its own id, 357, so callbacks can separate it from the
            // rows that share 131.
            notifyChange(357);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            notifyChange(131);
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
            notifyChange(131);
        }
    }

}
