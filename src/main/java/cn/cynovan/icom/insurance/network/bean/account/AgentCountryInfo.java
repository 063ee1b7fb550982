/*
 * Leaf of the area tree below AgentCityInfo: one county's id and name as strings, with nothing
 * nested under it.
 */
package cn.cynovan.icom.insurance.network.bean.account;

public final class AgentCountryInfo {
    private String county_id;
    private String county_name;

    public final String getCounty_id() {
        return this.county_id;
    }

    public final String getCounty_name() {
        return this.county_name;
    }

    public final void setCounty_id(String county_id) {
        this.county_id = county_id;
    }

    public final void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

}
