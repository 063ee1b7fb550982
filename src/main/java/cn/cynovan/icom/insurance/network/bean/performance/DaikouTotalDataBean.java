/*
 * Wraps a single DaikouInfo holding seven String values whose getters never return null or empty.
 * Five getters fall back to "0", while the two for fields ending in App fall back to "0.00" and
 * also replace any value starting with "0". The outer object only stores and returns the inner
 * instance.
 */
package cn.cynovan.icom.insurance.network.bean.performance;

import kotlin.text.StringsKt;

import android.text.TextUtils;

public final class DaikouTotalDataBean {
    /**
     * xbdk is null until set, so callers of getXbdk must check it before reading fields; the
     * defaults below apply only once an inner object exists.
     */
    private DaikouInfo xbdk;

    public final DaikouInfo getXbdk() {
        return this.xbdk;
    }

    public final void setXbdk(DaikouInfo xbdk) {
        this.xbdk = xbdk;
    }

    /**
     * DaikouInfo is a non-static inner class, so each instance must be created through an
     * enclosing DaikouTotalDataBean and keeps a reference to it.
     */
    public final class DaikouInfo {
        private String xbdkDeductionContNumYear;
        private String xbdkDeductionSuccessBaofNumYear;
        private String xbdkDeductionSuccessContNumYear;
        private String xbdkShixuBaofNumMonthApp;
        private String xbdkShixuBaofNumYearApp;
        private String xbdkShixuContNumMonth;
        private String xbdkShixuContNumYear;

        public final String getXbdkDeductionContNumYear() {
            // This and the other "0" fallbacks treat null and "" alike; any other text, including
            // whitespace or a non-number, is returned as stored.
            if (TextUtils.isEmpty(this.xbdkDeductionContNumYear)) {
                return "0";
            }
            return this.xbdkDeductionContNumYear;
        }

        public final String getXbdkDeductionSuccessBaofNumYear() {
            if (TextUtils.isEmpty(this.xbdkDeductionSuccessBaofNumYear)) {
                return "0";
            }
            return this.xbdkDeductionSuccessBaofNumYear;
        }

        public final String getXbdkDeductionSuccessContNumYear() {
            if (TextUtils.isEmpty(this.xbdkDeductionSuccessContNumYear)) {
                return "0";
            }
            return this.xbdkDeductionSuccessContNumYear;
        }

        // Empty values and values starting with "0" are shown as "0.00"
        public final String getXbdkShixuBaofNumMonthApp() {
            if (!TextUtils.isEmpty(this.xbdkShixuBaofNumMonthApp)) {
                String amount = this.xbdkShixuBaofNumMonthApp;
                // The prefix check is textual: "0.50" and "0" both become "0.00", while "12.30"
                // and " 0" are returned as stored, so a value below one written with a leading
                // zero is shown as zero.
                if (!StringsKt.startsWith(amount, "0", false)) {
                    return this.xbdkShixuBaofNumMonthApp;
                }
            }
            return "0.00";
        }

        public final String getXbdkShixuBaofNumYearApp() {
            // Same rule as getXbdkShixuBaofNumMonthApp: "0.00" or "05" yields "0.00", while "150"
            // is kept.
            if (!TextUtils.isEmpty(this.xbdkShixuBaofNumYearApp)) {
                String amount = this.xbdkShixuBaofNumYearApp;
                if (!StringsKt.startsWith(amount, "0", false)) {
                    return this.xbdkShixuBaofNumYearApp;
                }
            }
            return "0.00";
        }

        public final String getXbdkShixuContNumMonth() {
            // The Shixu count getters fall back to "0", not "0.00", and keep values with a leading
            // zero, so "03" comes back as "03".
            if (TextUtils.isEmpty(this.xbdkShixuContNumMonth)) {
                return "0";
            }
            return this.xbdkShixuContNumMonth;
        }

        public final String getXbdkShixuContNumYear() {
            if (TextUtils.isEmpty(this.xbdkShixuContNumYear)) {
                return "0";
            }
            return this.xbdkShixuContNumYear;
        }

        public final void setXbdkDeductionContNumYear(String xbdkDeductionContNumYear) {
            this.xbdkDeductionContNumYear = xbdkDeductionContNumYear;
        }

        public final void setXbdkDeductionSuccessBaofNumYear(String xbdkDeductionSuccessBaofNumYear) {
            this.xbdkDeductionSuccessBaofNumYear = xbdkDeductionSuccessBaofNumYear;
        }

        public final void setXbdkDeductionSuccessContNumYear(String xbdkDeductionSuccessContNumYear) {
            this.xbdkDeductionSuccessContNumYear = xbdkDeductionSuccessContNumYear;
        }

        public final void setXbdkShixuBaofNumMonthApp(String xbdkShixuBaofNumMonthApp) {
            this.xbdkShixuBaofNumMonthApp = xbdkShixuBaofNumMonthApp;
        }

        public final void setXbdkShixuBaofNumYearApp(String xbdkShixuBaofNumYearApp) {
            this.xbdkShixuBaofNumYearApp = xbdkShixuBaofNumYearApp;
        }

        public final void setXbdkShixuContNumMonth(String xbdkShixuContNumMonth) {
            this.xbdkShixuContNumMonth = xbdkShixuContNumMonth;
        }

        public final void setXbdkShixuContNumYear(String xbdkShixuContNumYear) {
            this.xbdkShixuContNumYear = xbdkShixuContNumYear;
        }
    }
}
