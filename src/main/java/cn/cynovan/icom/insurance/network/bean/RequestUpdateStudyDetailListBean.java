/*
 * Records a member's progress on one training item. It holds the member and training codes,
 * whether the exam was passed, whether study finished and the total study time, all kept as
 * strings. operatingSystem is fixed at "android".
 */
package cn.cynovan.icom.insurance.network.bean;

public class RequestUpdateStudyDetailListBean {

    private String memberId;
    private String trainCode;
    private String examPass;
    private String studyFinish;
    private String sumStudyTime;
    /**
     * This field starts as "android" for every instance, and the class has no getter or setter for
     * it.
     */
    private String operatingSystem = "android";

    public String getExamPass() {
        return examPass;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getStudyFinish() {
        return studyFinish;
    }

    public String getSumStudyTime() {
        return sumStudyTime;
    }

    public String getTrainCode() {
        return trainCode;
    }

    public void setExamPass(String examPass) {
        this.examPass = examPass;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setStudyFinish(String studyFinish) {
        this.studyFinish = studyFinish;
    }

    /**
     * The study time is stored as text without parsing, so no unit or range is enforced here.
     */
    public void setSumStudyTime(String sumStudyTime) {
        this.sumStudyTime = sumStudyTime;
    }

    public void setTrainCode(String trainCode) {
        this.trainCode = trainCode;
    }
}
