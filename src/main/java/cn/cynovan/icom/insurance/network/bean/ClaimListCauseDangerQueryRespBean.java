/*
 * Models a two-level list of choices for a picker. Each top-level OneCalss entry has a display
 * text, a value and a list of second-level TwoCalss entries. OneCalss gives the picker its label
 * through getPickerViewText. It notifies data-binding observers on every set, through a registry
 * built on first use. The outer bean is a plain holder whose setter notifies no one.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

import java.util.List;
import com.bigkoo.pickerview.model.IPickerViewData;

public class ClaimListCauseDangerQueryRespBean {

    /**
     * Plain list storage: replacing it does not notify, and it is null until set.
     */
    private List<OneCalss> oneCalss;

    public List<OneCalss> getOneCalss() {
        return oneCalss;
    }

    public void setOneCalss(List<OneCalss> oneCalss) {
        this.oneCalss = oneCalss;
    }

    public static class OneCalss implements Observable, IPickerViewData {
        private String text;
        private String value;
        private List<TwoCalss> twoCalss;
        /**
         * Transient, so serialization skips it; notifyChange and addOnPropertyChangedCallback
         * recreate it on demand.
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
            // Reads the field once and skips removal when no registry exists, without creating
            // one.
            PropertyChangeRegistry registry = this.propertyChangeRegistry;
            if (registry != null) {
                registry.remove(callback);
            }
        }

        public String getText() {
            return text;
        }

        /**
         * setText passes its own id; setValue and setTwoCalss pass BR._all, which signals that all
         * properties changed.
         */
        public void setText(String text) {
            this.text = text;
            notifyChange(131);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            notifyChange(BR._all);
        }

        public List<TwoCalss> getTwoCalss() {
            return twoCalss;
        }

        public void setTwoCalss(List<TwoCalss> twoCalss) {
            this.twoCalss = twoCalss;
            notifyChange(BR._all);
        }

        /**
         * Returns the same text field as getText, so the picker's label follows setText; a null
         * text is passed through unchanged.
         */
        @Override
        public String getPickerViewText() {
            return this.text;
        }
    }
}
