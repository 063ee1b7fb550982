/*
 * Builds a request for a question's detail by adding a question id and the question text to the
 * fields inherited from AgentParams.
 */
package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.param.AgentParams;

/**
 * @描述 问题解析bean
 */

public class QuestionDetailRequestBean extends AgentParams{
    public QuestionDetailRequestBean(String questionId, String question) {
        this.questionId = questionId;
        this.question = question;
    }

    public String questionId ;
    public String question ;

}
