package cn.cynovan.icom.insurance.ui.dialogfragment.order

import cn.cynovan.icom.insurance.network.bean.account.AgentCityInfo
import cn.cynovan.icom.insurance.network.bean.account.AgentCountryInfo

/**
 * Callback for the area picker's confirm action, handing back the selected city together with
 * the area inside it.
 */
interface AreaSelectListener {

    /**
     * area is null when the chosen city has no counties.
     */
    fun onAreaSelected(city: AgentCityInfo, area: AgentCountryInfo?)

}
