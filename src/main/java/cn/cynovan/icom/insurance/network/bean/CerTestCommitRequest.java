/*
 * Carries a test submission: the agent's code and name, an ansingCodeType string, the time spent
 * as an int, and one AnswersSubmitDetailsBean per question that pairs a questionId with an
 * answerValue.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class CerTestCommitRequest {
    private String agentCode;
    private String agentName;
    private String ansingCodeType;
    private List<AnswersSubmitDetailsBean> answersSubmitDetails;
    /**
     * A primitive int, so it reads 0 until set; the class neither states nor checks its unit.
     */
    private int timeSpent;

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAnsingCodeType() {
        return ansingCodeType;
    }

    public List<AnswersSubmitDetailsBean> getAnswersSubmitDetails() {
        return answersSubmitDetails;
    }

    public int getTimeSpent() {
        return timeSpent;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAnsingCodeType(String ansingCodeType) {
        this.ansingCodeType = ansingCodeType;
    }

    public void setAnswersSubmitDetails(List<AnswersSubmitDetailsBean> answersSubmitDetails) {
        this.answersSubmitDetails = answersSubmitDetails;
    }

    public void setTimeSpent(int timeSpent) {
        this.timeSpent = timeSpent;
    }


    public static class AnswersSubmitDetailsBean {
        /**
         * Starts as the empty string rather than null, so a detail created for a question with no
         * answer still carries a non-null value unless setAnswerValue(null) is called.
         */
        private String answerValue = "";
        private String questionId;

        public String getAnswerValue() {
            return answerValue;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setAnswerValue(String answerValue) {
            this.answerValue = answerValue;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }
}
