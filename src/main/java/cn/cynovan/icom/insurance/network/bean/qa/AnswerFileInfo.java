/*
 * Describes one file attached to an answer, such as its ids, name, type, location, local path and
 * remote URL. The only logic picks which location to show: the URL when present, otherwise the
 * path.
 */
package cn.cynovan.icom.insurance.network.bean.qa;

import android.text.TextUtils;

import java.io.Serializable;

public final class AnswerFileInfo implements Serializable {

    private String answerFileId;
    private String answerId;
    private String fileId;
    private String fileLocation;
    private String fileName;
    private String filePath;
    private String fileType;
    private String fileUrl;

    public final String getAnswerFileId() {
        return this.answerFileId;
    }

    public final String getAnswerId() {
        return this.answerId;
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final String getFileLocation() {
        return this.fileLocation;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getFileType() {
        return this.fileType;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final String getShowFilePath() {
        String str = this.fileUrl;
        return !TextUtils.isEmpty(str) ? str : this.filePath;
    }

    public final void setAnswerFileId(String str) {
        this.answerFileId = str;
    }

    public final void setAnswerId(String str) {
        this.answerId = str;
    }

    public final void setFileId(String str) {
        this.fileId = str;
    }

    public final void setFileLocation(String str) {
        this.fileLocation = str;
    }

    public final void setFileName(String str) {
        this.fileName = str;
    }

    public final void setFilePath(String str) {
        this.filePath = str;
    }

    public final void setFileType(String str) {
        this.fileType = str;
    }

    public final void setFileUrl(String str) {
        this.fileUrl = str;
    }
}
