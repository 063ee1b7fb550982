/*
 * Holds three String totals for one cycle, read and written through plain accessors with no
 * validation; unlike the other performance beans, its getters return null rather than "0" when a
 * value is unset.
 */
package cn.cynovan.icom.insurance.network.bean.performance;

public class AchieveCycleBean {
    private String cycle;
    private String totalNumber;
    private String totalPremium;

    public String getCycle() {
        return cycle;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }
}
