/*
 * Models a reply listing question history: a code, an info text, a success flag and a list of Data
 * entries, each with a question id, its content and a remark. Data implements the data-binding
 * Observable contract with its own PropertyChangeRegistry, so views that register a callback are
 * told when the id or content setter runs. The registry is created lazily, and every registry
 * method is synchronized on the entry.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class QueryQuestionHistoryRespBean {

    public String code;
    /**
     * The list is public and stored as given, so getData() returns null until a list is assigned.
     */
    public List<Data> data;
    public String info;
    public boolean isSuccess;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public static class Data implements Observable {

        private String questionContent;
        private String questionRemark;
        private int questionId;
        /**
         * Transient keeps the registry out of serialization; notifyChange and
         * addOnPropertyChangedCallback rebuild it when it is null, so an entry that skipped this
         * initializer still works.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        // fieldId is the generated data-binding id of the changed property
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
            // Reads the field once; with no registry there are no callbacks to drop, so nothing is
            // created.
            PropertyChangeRegistry registry = this.propertyChangeRegistry;
            if (registry != null) {
                registry.remove(callback);
            }
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
            notifyChange(302);
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
            notifyChange(304);
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionRemark() {
            return questionRemark;
        }

        /**
         * Unlike the id and content setters, this one fires no change notice, so a view bound to
         * the remark is not refreshed by it.
         */
        public void setQuestionRemark(String questionRemark) {
            this.questionRemark = questionRemark;
        }
    }
}
