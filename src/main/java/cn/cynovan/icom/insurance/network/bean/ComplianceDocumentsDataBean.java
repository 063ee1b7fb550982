/*
 * Read-only item with three strings and no setters. Its values come only from however the object
 * is populated, such as deserialization.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * 合规文件：名称、类型（决定打开方式）与地址。
 */
public class ComplianceDocumentsDataBean {
    private String fileName;
    private String fileType;
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFilePath() {
        return filePath;
    }
}
