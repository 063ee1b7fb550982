/*
 * Observable holder of two display strings. Each setter stores its value and then notifies its own
 * property id, so a bound header redraws only that text.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;

/**
 * 待操作订单的笔数与总金额文字，绑定在列表头部；setter 通知绑定刷新。
 */
public class OrderCountBean extends BaseObservable {
    private String count;
    private String totalMoney;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        // The id must match the generated BR.count; a mismatch would leave the bound view stale.
        notifyPropertyChanged(90); // BR.count
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        notifyPropertyChanged(365); // BR.totalMoney
    }
}
