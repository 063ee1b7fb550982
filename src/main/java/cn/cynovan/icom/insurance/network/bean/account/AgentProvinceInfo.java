/*
 * Top node of the area tree: one province with its id, name and list of AgentCityInfo entries,
 * each of which holds its counties.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import java.util.ArrayList;

public final class AgentProvinceInfo {
    /**
     * Null until setCities runs; getCities returns the stored list itself, so edits through it
     * change this node.
     */
    private ArrayList<AgentCityInfo> cities;
    private String province_id;
    private String province_name;

    public final ArrayList<AgentCityInfo> getCities() {
        return this.cities;
    }

    public final String getProvince_id() {
        return this.province_id;
    }

    public final String getProvince_name() {
        return this.province_name;
    }

    public final void setCities(ArrayList<AgentCityInfo> cities) {
        this.cities = cities;
    }

    public final void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public final void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

}
