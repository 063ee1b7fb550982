/*
 * Wraps a single answering record with details of a quiz attempt. Scores, status and times are all
 * strings except the attempt count, which is an int. The holders only store and return values,
 * with no validation or conversion.
 */
package cn.cynovan.icom.insurance.network.bean;

public class AnsweringBean {

    /**
     * Null until set, so callers must check before reading the record's fields.
     */
    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    /**
     * Static nested, so a record can exist without an AnsweringBean around it.
     */
    public static class RecordBean {
        private String agentName;
        private String ansingCodeType; /// 答题渠道
        private String ansingId;  /// 答题项目
        private String answerDate;  /// 上次答题时间
        /**
         * The only int field; it defaults to 0 when never set.
         */
        private int answerTimes;   /// 答题次数
        private String description;  /// 答题描述
        private String firstAnsDate; /// 第1次答题时间
        /**
         * Scores are strings, so comparing getPoints with passingGrade requires parsing both
         * first.
         */
        private String getPoints;  /// 获得分数
        private String memberId;
        /**
         * A string flag, so any test for passing must compare against the exact text the source
         * uses.
         */
        private String passedStatus;   /// 是否通过标志
        private String passingGrade;  /// 通过标志需要最低分数
        private String timeSpent; /// 本次考试答题用时
        private String totalPoints;   /// 总分数

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAnsingCodeType() {
            return ansingCodeType;
        }

        public void setAnsingCodeType(String ansingCodeType) {
            this.ansingCodeType = ansingCodeType;
        }

        public String getAnsingId() {
            return ansingId;
        }

        public void setAnsingId(String ansingId) {
            this.ansingId = ansingId;
        }

        public String getAnswerDate() {
            return answerDate;
        }

        public void setAnswerDate(String answerDate) {
            this.answerDate = answerDate;
        }

        /**
         * Returns 0 for a record whose count was never set.
         */
        public int getAnswerTimes() {
            return answerTimes;
        }

        public void setAnswerTimes(int answerTimes) {
            this.answerTimes = answerTimes;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFirstAnsDate() {
            return firstAnsDate;
        }

        public void setFirstAnsDate(String firstAnsDate) {
            this.firstAnsDate = firstAnsDate;
        }

        /**
         * The getter name follows the field name getPoints, hence the doubled prefix.
         */
        public String getGetPoints() {
            return getPoints;
        }

        public void setGetPoints(String getPoints) {
            this.getPoints = getPoints;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        /**
         * Returned exactly as stored, with no normalisation of case or spacing.
         */
        public String getPassedStatus() {
            return passedStatus;
        }

        public void setPassedStatus(String passedStatus) {
            this.passedStatus = passedStatus;
        }

        public String getPassingGrade() {
            return passingGrade;
        }

        public void setPassingGrade(String passingGrade) {
            this.passingGrade = passingGrade;
        }

        public String getTimeSpent() {
            return timeSpent;
        }

        public void setTimeSpent(String timeSpent) {
            this.timeSpent = timeSpent;
        }

        /**
         * No relation to getPoints is enforced; either may be null independently.
         */
        public String getTotalPoints() {
            return totalPoints;
        }

        public void setTotalPoints(String totalPoints) {
            this.totalPoints = totalPoints;
        }
    }
}
