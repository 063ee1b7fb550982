/*
 * Middle node of the area tree: one city's id and name plus its list of AgentCountryInfo counties.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import java.util.ArrayList;

public final class AgentCityInfo {
    private String city_id;
    private String city_name;
    /**
     * Null until setCounties runs, so a walk over the tree must check it before iterating.
     */
    private ArrayList<AgentCountryInfo> counties;

    public final String getCity_id() {
        return this.city_id;
    }

    public final String getCity_name() {
        return this.city_name;
    }

    public final ArrayList<AgentCountryInfo> getCounties() {
        return this.counties;
    }

    public final void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public final void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public final void setCounties(ArrayList<AgentCountryInfo> counties) {
        this.counties = counties;
    }
}
