/*
 * Single-method callback receiving a selected product entry from ProductListBean.
 */
package app.insurance.adapter;

import cn.cynovan.icom.insurance.network.bean.ProductListBean;

public interface ProductClickListener {
    public void onSelect(ProductListBean.ProductListInfosBean product);
}
