/*
 * Holds question search parameters, with the page size preset to 10 and the question type preset
 * to an empty string, while the question content starts null until set.
 */
package cn.cynovan.icom.insurance.network.bean;

public class MoveQueryQuestionReqBean {
    /**
     * Boxed Integer, so setPageSize(null) is accepted and stored.
     */
    private Integer pageSize = 10;

    private String questionContent;
    private String questionType = "";

    public MoveQueryQuestionReqBean() {
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
