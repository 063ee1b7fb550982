/*
 * Holds the result of a test submission: one ResultBean with points, pass mark, total, a pass flag
 * and the numbers of wrongly answered questions. Both classes override toString to print their
 * fields, and the outer class nests the inner result's text.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class CerTestCommitReaponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // String concatenation calls result's toString, or prints null when no result was set.
        return "CerTestCommitReaponse{" +
                "result=" + result +
                '}';
    }

    public static class ResultBean {
        /**
         * The field is named getPoints, so its accessor comes out as getGetPoints. Points, pass
         * mark and total are all strings, so comparing them needs parsing first.
         */
        private String getPoints;
        private boolean passed;
        private String passingGrade;
        private String totalPoints;
        private List<String> wrongQueNumbers;

        public String getGetPoints() {
            return getPoints;
        }

        public String getPassingGrade() {
            return passingGrade;
        }

        public String getTotalPoints() {
            return totalPoints;
        }

        public List<String> getWrongQueNumbers() {
            return wrongQueNumbers;
        }

        public boolean isPassed() {
            return passed;
        }

        public void setGetPoints(String getPoints) {
            this.getPoints = getPoints;
        }

        public void setPassed(boolean passed) {
            this.passed = passed;
        }

        public void setPassingGrade(String passingGrade) {
            this.passingGrade = passingGrade;
        }

        public void setTotalPoints(String totalPoints) {
            this.totalPoints = totalPoints;
        }

        public void setWrongQueNumbers(List<String> wrongQueNumbers) {
            this.wrongQueNumbers = wrongQueNumbers;
        }

        /**
         * Prints totalPoints first, in a different order from the field declarations.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "totalPoints='" + totalPoints + '\'' +
                    ", passingGrade='" + passingGrade + '\'' +
                    ", getPoints='" + getPoints + '\'' +
                    ", passed=" + passed +
                    ", wrongQueNumbers=" + wrongQueNumbers +
                    '}';
        }
    }
}
