/*
 * Holds one row of a file list: a checked flag, a file name, a string flag for the download button
 * and an optional local File. Setters only store values and notify no one. isChecked starts false
 * and the other fields start null.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.io.File;

public class ClaimListDataListChangeItem {
    private boolean isChecked;
    private String fileName;
    private String isDownLoadBt;
    private File newFile;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getIsDownLoadBt() {
        return isDownLoadBt;
    }

    public void setIsDownLoadBt(String isDownLoadBt) {
        this.isDownLoadBt = isDownLoadBt;
    }

    public File getNewFile() {
        return newFile;
    }

    public void setNewFile(File newFile) {
        this.newFile = newFile;
    }
}
