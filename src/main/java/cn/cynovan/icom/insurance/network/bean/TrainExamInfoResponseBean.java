/*
 * Carries an exam-question response made of a success flag, an error object and a list of
 * questions whose answer options carry their own state fields. As in the answer bean, only
 * setSuccess, setError and setData notify observers. They do so through a transient registry that
 * is rebuilt lazily after Java deserialization. Question and option fields change without
 * notifying anyone. Options are nested two levels inside the bean, so building one needs a bean
 * and a Data instance first.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

import java.io.Serializable;
import java.util.List;

/**
 * description : 考题
 */
public class TrainExamInfoResponseBean extends BaseObservable implements Observable, Serializable {

    private boolean success;
    private Error error;
    private List<Data> data;

    //添加序列化对象时加上用于处理Observable序列化问题
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    //notifyChange更新
    private void notifyChange(int i) {
        // Rebuilds the registry when deserialization has left the transient field null.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, i);
    }

    /**
     * Callbacks are kept in this class's registry, so only the private notifyChange(int) reaches
     * them.
     */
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
        // The literal ids match TrainExamAnswerInfoBean: 349 for success and 125 for error, while
        // setData uses BR.data.
        notifyChange(349);
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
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
     * Non-static inner class, so each instance carries a reference to the enclosing bean and is
     * serialized together with it.
     */
    public class Data implements Serializable {

        private int correctAnswerCode;
        private String examQuestions;
        private int examQuestionsCode;
        private String examType;
        private String parsing;
        private int queState;
        /**
         * A boolean here, read through isChangeAnswerCode, unlike the int changeAnswerCode in
         * TrainExamAnswerInfoBean.Data.
         */
        private boolean changeAnswerCode;
        private List<TrainExamAnswers> trainExamAnswers;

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

        public int getQueState() {
            return queState;
        }

        public boolean isChangeAnswerCode() {
            return changeAnswerCode;
        }

        public List<TrainExamAnswers> getTrainExamAnswers() {
            return trainExamAnswers;
        }

        public void setChangeAnswerCode(boolean changeAnswerCode) {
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

        public void setQueState(int queState) {
            this.queState = queState;
        }

        public void setTrainExamAnswers(List<TrainExamAnswers> trainExamAnswers) {
            this.trainExamAnswers = trainExamAnswers;
        }

        /**
         * Inner class of Data, so an option can only be created as data.new TrainExamAnswers(). It
         * holds a reference to that Data, which in turn holds the bean.
         */
        public class TrainExamAnswers implements Serializable {

            private int answerCode;
            private String answerContent;
            private int ansState;
            private String answerCodeName;

            public int getAnsState() {
                return ansState;
            }

            public int getAnswerCode() {
                return answerCode;
            }

            public String getAnswerCodeName() {
                return answerCodeName;
            }

            public String getAnswerContent() {
                // Returns the text without leading and trailing whitespace, so " B " becomes "B",
                // while the stored value stays untrimmed. answerContent must be set first, because
                // trim on a null field throws NullPointerException.
                return answerContent.trim();
            }

            public void setAnsState(int ansState) {
                this.ansState = ansState;
            }

            public void setAnswerCode(int answerCode) {
                this.answerCode = answerCode;
            }

            public void setAnswerCodeName(String answerCodeName) {
                this.answerCodeName = answerCodeName;
            }

            public void setAnswerContent(String answerContent) {
                // Stores the text untrimmed. Trimming happens only when the text is read.
                this.answerContent = answerContent;
            }
        }
    }
}
