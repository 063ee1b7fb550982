/*
 * Models a reply listing the questions a user has browsed: code, info, a success flag and a list
 * of Data entries with browse date, browse user, question id, content and remark. Each Data is an
 * Observable with a lazily made, instance-synchronized PropertyChangeRegistry, and each of its
 * five setters stores the value and then notifies registered callbacks with that property's
 * binding id. Getters only return fields and fire nothing.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

/**
 * 获取用户浏览的话术
 *
 */
public class QueryUserBrowseQuestionRespBean {

    public String code;
    /**
     * Public and stored as given, so getData() returns null until a list is assigned.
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
        /**
         * The browse date is held as plain text; no parsing or format check happens here.
         */
        private String browseDate;
        private String browseUser;
        private String questionContent;
        private int questionId;
        private String questionRemark;
        /**
         * Transient keeps this out of serialization; notifyChange and addOnPropertyChangedCallback
         * recreate it when it is null, so callbacks can be added to an instance that skipped this
         * initializer.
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
            // Copies the field to a local; a missing registry means nothing is registered, so
            // removal does nothing.
            PropertyChangeRegistry registry = this.propertyChangeRegistry;
            if (registry != null) {
                registry.remove(callback);
            }
        }

        public void setBrowseDate(String browseDate) {
            // The field is written before notifying, so a callback that reads getBrowseDate() sees
            // the new value.
            this.browseDate = browseDate;
            notifyChange(50);
        }

        public void setBrowseUser(String browseUser) {
            this.browseUser = browseUser;
            notifyChange(51);
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
            notifyChange(302);
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
            notifyChange(304);
        }

        public void setQuestionRemark(String questionRemark) {
            this.questionRemark = questionRemark;
            notifyChange(305);
        }

        public String getBrowseDate() {
            return browseDate;
        }

        public String getBrowseUser() {
            return browseUser;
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
    }
}
