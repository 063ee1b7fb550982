/*
 * Carries an exam-answer response made of a success flag, an error text and a list of questions,
 * each with its answer options. Only the three top-level setters announce changes to observers.
 * Setting fields on a Data or TrainExamAnswers entry notifies nothing, so a bound view is told of
 * a change only through setData. The bean is Serializable and its registry is transient, so the
 * null checks rebuild the registry on first use after Java deserialization.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

import java.io.Serializable;
import java.util.List;

/**
 * description : 考试答案实体类
 */
public class TrainExamAnswerInfoBean extends BaseObservable implements Observable, Serializable {

    private boolean success;
    private String error;
    private List<Data> data;
    //添加序列化对象时加上用于处理Observable序列化问题
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    //notifyChange更新
    private void notifyChange(int i) {
        // Java deserialization does not run field initializers of a Serializable class, so the
        // transient registry comes back null. This check rebuilds it before notifying.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, i);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
        // Uses the same literal id as setSuccess in TrainExamInfoResponseBean. Of the three
        // setters, only setData uses a generated BR constant.
        notifyChange(349);
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
        notifyChange(125);
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
        notifyChange(BR.data);
    }

    /**
     * Data is an inner class, not a static one. Each Data holds a reference to its enclosing bean,
     * so it can only be created as outer.new Data(), and serializing one also writes that bean.
     * Its setters store values without any notification.
     */
    public class Data implements Serializable {

        /**
         * Held as an int here, whereas TrainExamInfoResponseBean.Data stores changeAnswerCode as a
         * boolean.
         */
        private int changeAnswerCode;
        private int correctAnswerCode;
        private String examQuestions;
        private int examQuestionsCode;
        private String examType;
        private String parsing;
        private List<TrainExamAnswers> trainExamAnswers;

        public int getChangeAnswerCode() {
            return changeAnswerCode;
        }

        public int getCorrectAnswerCode() {
            return correctAnswerCode;
        }

        public String getExamQuestions() {
            return examQuestions;
        }

        public int getExamQuestionsCode() {
            return examQuestionsCode;
        }

        public String getExamType() {
            return examType;
        }

        public String getParsing() {
            return parsing;
        }

        public List<TrainExamAnswers> getTrainExamAnswers() {
            return trainExamAnswers;
        }

        public void setChangeAnswerCode(int changeAnswerCode) {
            this.changeAnswerCode = changeAnswerCode;
        }

        public void setCorrectAnswerCode(int correctAnswerCode) {
            this.correctAnswerCode = correctAnswerCode;
        }

        public void setExamQuestions(String examQuestions) {
            this.examQuestions = examQuestions;
        }

        public void setExamQuestionsCode(int examQuestionsCode) {
            this.examQuestionsCode = examQuestionsCode;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public void setParsing(String parsing) {
            this.parsing = parsing;
        }

        public void setTrainExamAnswers(List<TrainExamAnswers> trainExamAnswers) {
            this.trainExamAnswers = trainExamAnswers;
        }


    }

    /**
     * Also a non-static inner class of the outer bean, so the same enclosing-instance rule
     * applies. It sits beside Data and is not nested in it.
     */
    public class TrainExamAnswers implements Serializable {

        private int answerCode;
        private String answerContent;

        public int getAnswerCode() {
            return answerCode;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public void setAnswerCode(int answerCode) {
            this.answerCode = answerCode;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }
    }
}
