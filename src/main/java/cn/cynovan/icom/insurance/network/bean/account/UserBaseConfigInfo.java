/*
 * Plain holder of per-user status values, including approval state, exam, learning and
 * bank-binding flags and a photo audit cause, with getters and setters that store and return them
 * unchanged.
 */
package cn.cynovan.icom.insurance.network.bean.account;

public class UserBaseConfigInfo {

    private String photoAuditCause;
    /**
     * Kept as strings rather than booleans, so callers compare text; a value never set reads as
     * null.
     */
    private String isExam;
    private String isLearn;
    private String branchType2;
    /**
     * Same name as OutRegResponseBean's approveState, and likewise a plain string.
     */
    private String approveState;
    private String isBindBank;

    public String getPhotoAuditCause() {
        return photoAuditCause;
    }

    public void setPhotoAuditCause(String photoAuditCause) {
        this.photoAuditCause = photoAuditCause;
    }

    public String getIsExam() {
        return isExam;
    }

    public void setIsExam(String isExam) {
        this.isExam = isExam;
    }

    public String getIsLearn() {
        return isLearn;
    }

    public void setIsLearn(String isLearn) {
        this.isLearn = isLearn;
    }

    public String getBranchType2() {
        return branchType2;
    }

    public void setBranchType2(String branchType2) {
        this.branchType2 = branchType2;
    }

    public String getApproveState() {
        return approveState;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }

    public String getIsBindBank() {
        return isBindBank;
    }

    public void setIsBindBank(String isBindBank) {
        this.isBindBank = isBindBank;
    }
}
