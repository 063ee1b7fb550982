/*
 * Models a question query result as a code, a message and a success flag around a list of question
 * entries. Each Data entry implements the data-binding Observable contract itself and keeps its
 * callbacks in a PropertyChangeRegistry that is recreated whenever it is null. Its setters store
 * the new value and then notify that registry with a property id. The outer wrapper is not
 * observable, and its fields are public as well as reachable through accessors.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class MoveQueryQuestionRespBean {

    /**
     * info : 查询问题库成功
     * code : 200
     * isSuccess : true
     * data : [{"questionId":12,"questionContent":"开户宝是什么？"}]
     */

    public String info;
    public String code;
    /**
     * Read through isSuccess() and written through setSuccess(), so the accessor names do not
     * follow the field name.
     */
    public boolean isSuccess;
    public List<Data> data;

    public String getInfo() {
        return info;
    }

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public List<Data> getData() {
        return data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Observable {
        /**
         * questionId : 12
         * questionContent : 开户宝是什么？
         */

        private int questionId;
        private String questionContent;

        @Override
        public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            // Recreates the registry if the field is null, so adding a callback never dereferences
            // null.
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        /**
         * Transient, so Java serialization leaves it out; the null checks in the callback methods
         * cover any instance where it ends up null.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            // Without a registry no callback can have been added, so removal is simply skipped.
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        // property ids come from the generated binding registry
        public void setQuestionId(int questionId) {
            // The field is written before notifying, so a callback that reads getQuestionId sees
            // the new value.
            this.questionId = questionId;
            this.notifyChange(304);
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
            this.notifyChange(302);
        }
    }
}
