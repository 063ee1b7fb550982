/*
 * Root of a province, city and county tree: it holds only the list of AgentProvinceInfo entries,
 * null until set.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import java.util.ArrayList;

public final class AgentAreaConfigBean {
    private ArrayList<AgentProvinceInfo> proviced;

    public final ArrayList<AgentProvinceInfo> getProviced() {
        return this.proviced;
    }

    public final void setProviced(ArrayList<AgentProvinceInfo> proviced) {
        this.proviced = proviced;
    }
}
