/*
 * Carries a question id and a user name for a request that records one browse of a question;
 * questionId defaults to 0 and browseUser to null.
 */
package cn.cynovan.icom.insurance.network.bean;

public class QuestionAddUserBrowseRequestBean {
    private int questionId;
    private String browseUser;

    public String getBrowseUser() {
        return browseUser;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setBrowseUser(String browseUser) {
        this.browseUser = browseUser;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
