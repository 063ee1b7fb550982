package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.performance.CommissionInfoBean;

import java.util.ArrayList;

import viewholder.CommissionViewHolder;
import holder.FooterViewHolder;

public class PerformanceListAdapter extends RecyclerView.Adapter {

    private ArrayList items;

    private Context context;

    // 0: no items, 1: more pages to load, 2: no more pages
    private int footerState;

    public PerformanceListAdapter(Context context) {
        this.context = context;
    }

    public boolean isLoading() {
        return footerState == 1;
    }

    /**
     * `loading` true starts a fresh list and false appends. items is null until the first call
     * with loading true, and any append before that throws NullPointerException.
     */
    public void updateData(ArrayList data, boolean loading, boolean hasMore) {
        if (loading) {
            if (items == null) {
                items = new ArrayList();
            } else {
                items.clear();
            }
        }
        if (data != null && data.size() > 0) {
            items.addAll(data);
        }
        // The footer state is computed after the merge. For example, 0 items gives 0, and 20 items
        // with hasMore gives 1.
        if (items.size() < 1) {
            footerState = 0;
        } else {
            if (hasMore) {
                footerState = 1;
            } else {
                footerState = 2;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Once data is loaded there is always one extra footer row, even when empty. With 10 items
        // there are 11 rows and position 10 is the footer. Before the first load there are none.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a commission row and type 1 is the footer. onCreateViewHolder and
        // onBindViewHolder must agree on this split.
        if (items.size() > 0 && position < items.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommissionViewHolder) {
            ((CommissionViewHolder) holder).bind((CommissionInfoBean) items.get(position), position);
        } else {
            ((FooterViewHolder) holder).showState(footerState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new CommissionViewHolder(LayoutInflater.from(context).inflate(R.layout.performance_item,
                    null));
        } else {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_order_footer,
                    null));
        }
    }
}
