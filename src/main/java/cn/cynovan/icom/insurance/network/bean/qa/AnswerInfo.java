/*
 * Carries one answer together with the question it belongs to, plus an optional list of
 * AnswerFileInfo attachments. Unlike QAInfo, this class is not Serializable. questionContent is
 * the only field with a rule: it must be set before it is read. Its getter throws while the field
 * is still null, and its setter refuses null.
 */
package cn.cynovan.icom.insurance.network.bean.qa;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AnswerInfo {

    private String answerContent;
    private String answerId;
    private String answerType;
    /**
     * This may be null until set. The getter hands back this same list object, so changes made by
     * a caller show up here.
     */
    private ArrayList<AnswerFileInfo> fileList;
    private String questionBrowse;
    private String questionCommon;
    /**
     * This field is public, unlike the rest, so code can assign null to it directly without going
     * through the setter's check. The getter would then throw.
     */
    public String questionContent;
    private String questionId;
    private String questionRemark;
    private String questionResource;
    private String questionType;

    public final String getAnswerContent() {
        return this.answerContent;
    }

    public final String getAnswerId() {
        return this.answerId;
    }

    public final String getAnswerType() {
        return this.answerType;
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

    /**
     * If the field is null, throwUninitializedPropertyAccessException throws Kotlin's
     * UninitializedPropertyAccessException naming questionContent. The return null after it is
     * never reached.
     */
    public final String getQuestionContent() {
        String str = this.questionContent;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("questionContent");
        return null;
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

    public final String getQuestionType() {
        return this.questionType;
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

    public final void setFileList(ArrayList<AnswerFileInfo> arrayList) {
        this.fileList = arrayList;
    }

    public final void setQuestionBrowse(String str) {
        this.questionBrowse = str;
    }

    public final void setQuestionCommon(String str) {
        this.questionCommon = str;
    }

    /**
     * checkNotNullParameter throws at once on a null argument, so the setter can only ever store a
     * real string.
     */
    public final void setQuestionContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.questionContent = str;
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

    public final void setQuestionType(String str) {
        this.questionType = str;
    }
}
