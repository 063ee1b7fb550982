/*
 * Maps a response that carries a code, an info string, a success flag and a list of question
 * entries. Each entry in Data can be watched through data binding. Its setters fire fixed property
 * ids through a lazily guarded registry, and the registry methods share the entry's lock.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

/**
 * The outer fields are public and can be set directly, which bypasses the setters. This class does
 * not notify listeners itself.
 */
public class HotQuestionRespBean {

    public String code;
    public List<Data> data;
    public String info;
    /**
     * The field is named isSuccess, while its accessors are isSuccess() and setSuccess(boolean).
     * It is false until set.
     */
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

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Unlike the outer class, an entry keeps its fields private and reports each change to the
     * registered callbacks.
     */
    public static class Data  implements Observable {

        private String questionContent;
        private int questionId;

        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        /**
         * notifyChange, addOnPropertyChangedCallback and removeOnPropertyChangedCallback all
         * synchronize on the same entry. As a result, creating a missing registry happens at most
         * once under concurrent calls, and callbacks run while that lock is held.
         */
        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        @Override
        public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback listener) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(listener);
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public int getQuestionId() {
            return questionId;
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback listener) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(listener);
            }
        }

        /**
         * The value is stored before notifying, so callbacks see the new content. Each call
         * notifies, even when the value is unchanged.
         */
        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
            notifyChange(302);
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
            notifyChange(304);
        }
    }
}
