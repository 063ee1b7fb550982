/*
 * Single-method callback receiving a selected BasicOrderInfo.
 */
package app.insurance.adapter;

import cn.cynovan.icom.insurance.network.bean.order.BasicOrderInfo;

public interface OrderClickListener {
    public void onSelect(BasicOrderInfo product);
}
