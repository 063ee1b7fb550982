/*
 * Holds one question and answer record, possibly a browsing record since it has a browse date and
 * user, and it is Serializable. The answer text can arrive in either answer or answerContent, and
 * the attachments in either fileList or recordFileDTOList. The getShow getters pick the value to
 * display: answer before answerContent, fileList before recordFileDTOList, questionContent as the
 * question, and browseDate as the date. Every field is nullable and no setter validates its input.
 */
package cn.cynovan.icom.insurance.network.bean.qa;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class QAInfo implements Serializable {

    /**
     * answer and answerContent are two alternative holders for the answer text; getShowAnswer
     * prefers this one when it is non-empty.
     */
    private String answer;
    private String answerContent;
    private String answerId;
    private String answerType;
    private String browseDate;
    private String browseUser;
    /**
     * Kept as a String and exposed through isAi() and setAi(), so the getter returns text rather
     * than a boolean.
     */
    private String isAi;
    /**
     * fileList and recordFileDTOList are two alternative attachment lists; getShowFileList prefers
     * this one when it has at least one element.
     */
    private ArrayList<AnswerFileInfo> fileList;
    private String questionBrowse;
    private String questionCommon;
    private String questionContent;
    private String questionHot;
    private String questionId;
    private String questionRemark;
    private String questionResource;
    private String questionShow;
    private String questionType;
    private ArrayList<AnswerFileInfo> recordFileDTOList;

    public final String getAnswer() {
        return this.answer;
    }

    public final String getAnswerContent() {
        return this.answerContent;
    }

    public final String getAnswerId() {
        return this.answerId;
    }

    public final String getAnswerType() {
        return this.answerType;
    }

    public final String getBrowseDate() {
        return this.browseDate;
    }

    public final String getBrowseUser() {
        return this.browseUser;
    }

    public final ArrayList<AnswerFileInfo> getFileList() {
        return this.fileList;
    }

    public final String getQuestionBrowse() {
        return this.questionBrowse;
    }

    public final String getQuestionCommon() {
        return this.questionCommon;
    }

    public final String getQuestionContent() {
        return this.questionContent;
    }

    public final String getQuestionHot() {
        return this.questionHot;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final String getQuestionRemark() {
        return this.questionRemark;
    }

    public final String getQuestionResource() {
        return this.questionResource;
    }

    public final String getQuestionShow() {
        return this.questionShow;
    }

    public final String getQuestionType() {
        return this.questionType;
    }

    public final ArrayList<AnswerFileInfo> getRecordFileDTOList() {
        return this.recordFileDTOList;
    }

    /**
     * A null or "" answer falls back to answerContent. For example, answer "" with answerContent
     * "See clause 3" gives "See clause 3". If both are empty, answerContent is returned unchanged,
     * possibly null.
     */
    public final String getShowAnswer() {
        String str = this.answer;
        return !TextUtils.isEmpty(str) ? str : this.answerContent;
    }

    /**
     * fileList is used only when it is non-null and non-empty. A list holding one file is returned
     * as is, while an empty list or null falls through to recordFileDTOList. The result is the
     * stored list itself, not a copy, so it may still be null.
     */
    public final ArrayList<AnswerFileInfo> getShowFileList() {
        ArrayList<AnswerFileInfo> arrayList = this.fileList;
        if (arrayList != null) {
            Intrinsics.checkNotNull(arrayList);
            if (!arrayList.isEmpty()) {
                return this.fileList;
            }
        }
        return this.recordFileDTOList;
    }

    /**
     * These two display getters simply return questionContent and browseDate, with no fallback.
     */
    public final String getShowQuestion() {
        return this.questionContent;
    }

    public final String getShowQuestionDt() {
        return this.browseDate;
    }

    public final String isAi() {
        return this.isAi;
    }

    public final void setAi(String str) {
        this.isAi = str;
    }

    public final void setAnswer(String str) {
        this.answer = str;
    }

    public final void setAnswerContent(String str) {
        this.answerContent = str;
    }

    public final void setAnswerId(String str) {
        this.answerId = str;
    }

    public final void setAnswerType(String str) {
        this.answerType = str;
    }

    public final void setBrowseDate(String str) {
        this.browseDate = str;
    }

    public final void setBrowseUser(String str) {
        this.browseUser = str;
    }

    public final void setFileList(ArrayList<AnswerFileInfo> arrayList) {
        this.fileList = arrayList;
    }

    public final void setQuestionBrowse(String str) {
        this.questionBrowse = str;
    }

    public final void setQuestionCommon(String str) {
        this.questionCommon = str;
    }

    public final void setQuestionContent(String str) {
        this.questionContent = str;
    }

    public final void setQuestionHot(String str) {
        this.questionHot = str;
    }

    public final void setQuestionId(String str) {
        this.questionId = str;
    }

    public final void setQuestionRemark(String str) {
        this.questionRemark = str;
    }

    public final void setQuestionResource(String str) {
        this.questionResource = str;
    }

    public final void setQuestionShow(String str) {
        this.questionShow = str;
    }

    public final void setQuestionType(String str) {
        this.questionType = str;
    }

    public final void setRecordFileDTOList(ArrayList<AnswerFileInfo> arrayList) {
        this.recordFileDTOList = arrayList;
    }
}
