/*
 * Holds the CommissionItemView found once in the constructor. On each bind, it calls
 * setNormalStyle and then passes the bean to setData.
 */
package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.performance.CommissionInfoBean;
import cn.cynovan.icom.insurance.widget.CommissionItemView;

/**
 * 业绩佣金列表的一行；行布局（performance_item）里的 CommissionItemView（commissionItem）。
 */
public class CommissionViewHolder extends RecyclerView.ViewHolder {
    /**
     * This field hides RecyclerView.ViewHolder's itemView, so inside this class itemView means the
     * inner CommissionItemView, not the row's root view.
     */
    private final CommissionItemView itemView;

    public CommissionViewHolder(View view) {
        super(view);
        // If the row layout has no commissionItem view, this is null and bind then throws
        // NullPointerException.
        this.itemView = view.findViewById(R.id.commissionItem);
    }

    public void bind(CommissionInfoBean bean, int position) {
        itemView.setNormalStyle();
        itemView.setData(bean);
    }
}
