package cn.cynovan.icom.insurance.ui.dialogfragment.order;

import cn.cynovan.icom.insurance.network.bean.account.AgentCityInfo;
import cn.cynovan.icom.insurance.network.bean.account.AgentCountryInfo;

/**
 * Callback for an area choice, handing back the selected city together with the area inside it.
 */
public interface AreaSelectListener {
    public void onAreaSelected(AgentCityInfo city, AgentCountryInfo area);
}
