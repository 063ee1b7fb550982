/*
 * Callback that OrderListAdapter calls with the clicked row's JiakbOrderInfo.
 */
package app.insurance.adapter;

import cn.cynovan.icom.insurance.network.bean.order.JiakbOrderInfo;

public interface OnOrderClickListener {
    void onClick(JiakbOrderInfo jiakbOrderInfo);
}
