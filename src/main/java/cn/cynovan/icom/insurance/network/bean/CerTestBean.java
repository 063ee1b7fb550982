/*
 * Models a question set as nested groups: the outer object holds a list of QuestionsBeanX groups,
 * each group holds its QuestionsBean items, and each item holds its AnswersBean options.
 * QuestionsBean is the only level that data binding can observe. It keeps a PropertyChangeRegistry
 * of callbacks, and setUserAnswer stores the chosen value and then fires a change for its binding
 * id so bound views refresh. The other setters at every level just store values and raise no
 * notification, so a view bound to them would not update after later changes.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class CerTestBean {

    private List<QuestionsBeanX> questions;

    public List<QuestionsBeanX> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBeanX> questions) {
        this.questions = questions;
    }

    /**
     * A question group with a number, an ordering int, a type name, a description and its
     * questions. ordNumber is 0 when never set, and nothing here sorts groups by it.
     */
    public static class QuestionsBeanX {
        private String number;
        private int ordNumber;
        private String queTypeName;
        private List<QuestionsBean> questions;
        private String quetypeDesc;

        public String getNumber() {
            return number;
        }

        public int getOrdNumber() {
            return ordNumber;
        }

        public String getQueTypeName() {
            return queTypeName;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public String getQuetypeDesc() {
            return quetypeDesc;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOrdNumber(int ordNumber) {
            this.ordNumber = ordNumber;
        }

        public void setQueTypeName(String queTypeName) {
            this.queTypeName = queTypeName;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        public void setQuetypeDesc(String quetypeDesc) {
            this.quetypeDesc = quetypeDesc;
        }

        public static class QuestionsBean implements Observable {
            private List<AnswersBean> answers;
            private String number;
            private int ordNumber;
            private String queDesc;
            private String queId;
            private String userAnswer;
            /**
             * The transient modifier keeps the registry out of Java serialization. It may still be
             * null when an instance is made without running field initializers, so notifyChange
             * and addOnPropertyChangedCallback create it on demand.
             */
            private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

            // propertyId is a generated data-binding field id
            private void notifyChange(int propertyId) {
                // Recreating the registry lazily means firing a change on an instance that has no
                // registry does not throw.
                if (propertyChangeRegistry == null) {
                    propertyChangeRegistry = new PropertyChangeRegistry();
                }
                propertyChangeRegistry.notifyChange(this, propertyId);
            }

            @Override
            public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
                if (propertyChangeRegistry == null) {
                    propertyChangeRegistry = new PropertyChangeRegistry();
                }
                propertyChangeRegistry.add(callback);
            }

            public List<AnswersBean> getAnswers() {
                return answers;
            }

            public String getNumber() {
                return number;
            }

            public int getOrdNumber() {
                return ordNumber;
            }

            public String getQueDesc() {
                return queDesc;
            }

            public String getQueId() {
                return queId;
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            @Override
            public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
                // With no registry there is nothing to remove, so the call does nothing rather
                // than creating an empty registry.
                if (propertyChangeRegistry != null) {
                    propertyChangeRegistry.remove(callback);
                }
            }

            /**
             * This is a plain store with no notification, unlike setUserAnswer.
             */
            public void setAnswers(List<AnswersBean> answers) {
                this.answers = answers;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setOrdNumber(int ordNumber) {
                this.ordNumber = ordNumber;
            }

            public void setQueDesc(String queDesc) {
                this.queDesc = queDesc;
            }

            public void setQueId(String queId) {
                this.queId = queId;
            }

            public void setUserAnswer(String userAnswer) {
                this.userAnswer = userAnswer;
                // Notification follows the assignment so that callbacks reading getUserAnswer see
                // the new value; swapping the two lines would hand them the old one.
                notifyChange(382);
            }

            /**
             * An answer option with a description, a value string and an ordering int that is 0
             * until set.
             */
            public static class AnswersBean {
                private String answerDesc;
                private String answerValue;
                private int ordNumber;

                public String getAnswerDesc() {
                    return answerDesc;
                }

                public String getAnswerValue() {
                    return answerValue;
                }

                public int getOrdNumber() {
                    return ordNumber;
                }

                public void setAnswerDesc(String answerDesc) {
                    this.answerDesc = answerDesc;
                }

                public void setAnswerValue(String answerValue) {
                    this.answerValue = answerValue;
                }

                public void setOrdNumber(int ordNumber) {
                    this.ordNumber = ordNumber;
                }
            }
        }
    }
}
