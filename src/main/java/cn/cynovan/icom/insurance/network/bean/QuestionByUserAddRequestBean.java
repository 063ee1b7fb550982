/*
 * Request body for a user-submitted question, holding the creator and the question text.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 用户提问的请求参数。
 */
public class QuestionByUserAddRequestBean {
    private String createBy;
    private String questionContent;

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }
}
