/*
 * Models a response envelope with a success flag, a data block and an error block, each block a
 * static nested class. The three are independent: nothing ties data to success or error to
 * failure, so either block can be null whatever the flag says. The data getters substitute "0" or
 * "0.00" for null or empty values.
 */
package cn.cynovan.icom.insurance.network.bean.performance;

import android.text.TextUtils;

public class MyPerformanceIRecommend {
    private MyPerformanceData data;
    private MyPerformanceError error;
    private boolean success;

    /**
     * code is an int, so it reads 0 when never set, which cannot be told apart from a real code of
     * 0; message, type and value stay null until set.
     */
    public static class MyPerformanceError {
        private int code;
        private String message;
        private String type;
        private String value;

        public int getCode() {
            return this.code;
        }

        public String getMessage() {
            return this.message;
        }

        public String getType() {
            return this.type;
        }

        public String getValue() {
            return this.value;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Static nested, so instances need no outer object; all four getters never return null or
     * empty.
     */
    public static class MyPerformanceData {
        private String recommendUserMonthCount;
        private String recommendUserYearCount;
        private String totalPriceMonth;
        private String totalPriceYear;

        public String getRecommendUserMonthCount() {
            // Only null and "" trigger the fallback; a value such as "-1" is returned as given.
            return TextUtils.isEmpty(this.recommendUserMonthCount) ? "0" : this.recommendUserMonthCount;
        }

        public String getRecommendUserYearCount() {
            return TextUtils.isEmpty(this.recommendUserYearCount) ? "0" : this.recommendUserYearCount;
        }

        public String getTotalPriceMonth() {
            // Price totals default to "0.00" instead of "0", so an empty totalPriceMonth reads
            // "0.00" while an empty month count reads "0".
            return TextUtils.isEmpty(this.totalPriceMonth) ? "0.00" : this.totalPriceMonth;
        }

        public String getTotalPriceYear() {
            return TextUtils.isEmpty(this.totalPriceYear) ? "0.00" : this.totalPriceYear;
        }

        public void setRecommendUserMonthCount(String recommendUserMonthCount) {
            this.recommendUserMonthCount = recommendUserMonthCount;
        }

        public void setRecommendUserYearCount(String recommendUserYearCount) {
            this.recommendUserYearCount = recommendUserYearCount;
        }

        public void setTotalPriceMonth(String totalPriceMonth) {
            this.totalPriceMonth = totalPriceMonth;
        }

        public void setTotalPriceYear(String totalPriceYear) {
            this.totalPriceYear = totalPriceYear;
        }
    }

    public MyPerformanceData getData() {
        return this.data;
    }

    public MyPerformanceError getError() {
        return this.error;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setData(MyPerformanceData data) {
        this.data = data;
    }

    public void setError(MyPerformanceError error) {
        this.error = error;
    }

    /**
     * success is a primitive, so it is false until set, which makes an unset flag look the same as
     * a failed response.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }
}
