/*
 * Models the reply for a question's detail: answer text, id and type, several question attributes,
 * and a list of FileList attachments tied to the answer. Most fields are private with plain
 * getters and setters, and fileList is also public. The answer and question ids use Integer, so
 * they are null when absent, while the attachment ids are int and default to 0.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

/**
 * @描述 问题解析返回bean
 */

public class QuestionDetailRepesBean {

    private String answerContent;
    /**
     * Integer rather than int, so unboxing a missing answerId into an int throws
     * NullPointerException.
     */
    private Integer answerId;
    private String answerType;
    /**
     * Public as well as reachable through its accessors; the list is stored as given and is null
     * until set.
     */
    public List<FileList> fileList;
    private Integer questionBrowse;
    /**
     * These question values are kept as strings, so code that tests them must compare text.
     */
    private String questionCommon;
    private String questionContent;
    private String questionHot;
    private Integer questionId;
    private String questionResource;
    private String questionShow;
    private String questionType;

    public String getAnswerContent() {
        return answerContent;
    }

    public Integer getAnswerId() {
        return answerId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public List<FileList> getFileList() {
        return fileList;
    }

    public Integer getQuestionBrowse() {
        return questionBrowse;
    }

    public String getQuestionCommon() {
        return questionCommon;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionHot() {
        return questionHot;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public String getQuestionResource() {
        return questionResource;
    }

    public String getQuestionShow() {
        return questionShow;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setFileList(List<FileList> fileList) {
        this.fileList = fileList;
    }

    public void setQuestionBrowse(Integer questionBrowse) {
        this.questionBrowse = questionBrowse;
    }

    public void setQuestionCommon(String questionCommon) {
        this.questionCommon = questionCommon;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionHot(String questionHot) {
        this.questionHot = questionHot;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setQuestionResource(String questionResource) {
        this.questionResource = questionResource;
    }

    public void setQuestionShow(String questionShow) {
        this.questionShow = questionShow;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing QuestionDetailRepesBean, and
     * code that builds one directly must write outer.new FileList().
     */
    public class FileList{

        /**
         * Public fields with matching accessors; as ints, answerFileId and answerId read 0 when
         * never set.
         */
        public int answerFileId;
        public int answerId;
        public String fileLocation;
        public String fileType;
        public String fileUrl;

        public int getAnswerFileId() {
            return answerFileId;
        }

        public int getAnswerId() {
            return answerId;
        }

        public String getFileLocation() {
            return fileLocation;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setAnswerFileId(int answerFileId) {
            this.answerFileId = answerFileId;
        }

        public void setAnswerId(int answerId) {
            this.answerId = answerId;
        }

        public void setFileLocation(String fileLocation) {
            this.fileLocation = fileLocation;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
