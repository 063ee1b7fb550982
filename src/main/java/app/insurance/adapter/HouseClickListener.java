/*
 * Callback receiving a selected HouseInfo together with its position.
 */
package app.insurance.adapter;

import cn.cynovan.icom.insurance.network.bean.order.HouseInfo;

public interface HouseClickListener {
    public void onSelect(HouseInfo info,int postion);
}
