/*
 * Callback that receives the one HouseInfo the user picked.
 */
package listener;

import cn.cynovan.icom.insurance.network.bean.order.HouseInfo;

/**
 * 房屋信息搜索弹窗选中一条房屋时回调。
 */
public interface HouseSelectCallback {
    void onHouseSelected(HouseInfo houseInfo);
}
