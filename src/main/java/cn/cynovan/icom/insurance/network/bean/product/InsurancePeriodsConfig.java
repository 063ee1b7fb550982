/*
 * Holds a premium period count as a String, stored and returned without parsing or range checks.
 */
package cn.cynovan.icom.insurance.network.bean.product;

/**
* 保费周期
**/
public final class InsurancePeriodsConfig {
    private String periodsCount;

    public final String getPeriodsCount() {
        return this.periodsCount;
    }

    public final void setPeriodsCount(String str) {
        this.periodsCount = str;
    }
}
