/*
 * Builds a three-part list of surrender amounts: a header row, one body row per
 * SurrenderAmountInfoBean, and a footer row showing a total amount. setData copies the beans into
 * a fresh list, stores the amount and refreshes the whole list. getItemCount and getItemViewType
 * together fix the layout: position 0 is the header (type 0) and the last position is the footer
 * (type 2). Every position in between is a body row (type 1), read from items at position minus
 * one. Until setData is called, only the header is shown.
 */
package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.SurrenderAmountInfoBean;

import java.util.ArrayList;

import holder.SurrenderAmountBodyHolder;
import holder.SurrenderAmountFooterHolder;
import holder.SurrenderAmountHeaderHolder;

public final class SurrenderAmountAdapter extends RecyclerView.Adapter {
    private Context context;
    private String footerAmount;
    private ArrayList<SurrenderAmountInfoBean> items;

    public SurrenderAmountAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * An empty or null amount becomes "0", so after any setData call the footer is always counted.
     */
    public final void setData(ArrayList<SurrenderAmountInfoBean> data, String amount) {
        if (TextUtils.isEmpty(amount)) {
            footerAmount = "0";
        } else {
            footerAmount = amount;
        }
        // A new list is made on each call, so later changes to the caller's list do not reach the
        // adapter; null data gives an empty body.
        items = new ArrayList<>();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count starts at 1 for the header. For example, three beans plus an amount give 1 + 3
        // + 1 = 5 rows.
        int count = 1;
        if (items != null) {
            count += items.size();
        }
        if (!TextUtils.isEmpty(footerAmount)) count++;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-row list is always just the header.
        if (position == 0) {
            return 0;
        } else if (position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_surrender_amount_header, null);
                holder = new SurrenderAmountHeaderHolder(view);
            }
            break;
            case 2: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_surrender_amount_footer, null);
                holder = new SurrenderAmountFooterHolder(view);
            }
            break;
            default: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_surrender_amount_body, null);
                holder = new SurrenderAmountBodyHolder(view);
            }
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders receive no data; only body and footer holders are bound.
        if (holder instanceof SurrenderAmountBodyHolder) {
            SurrenderAmountInfoBean item = null;
            if (items != null) {
                // Body rows start at position 1, so position 1 maps to items index 0.
                item = items.get(position - 1);
            }
            // A null bean in the list is replaced by an empty one, so the body holder always
            // receives an object.
            if (item == null) {
                item = new SurrenderAmountInfoBean();
            }
            ((SurrenderAmountBodyHolder) holder).bind(item);
        } else if (holder instanceof SurrenderAmountFooterHolder) {
            ((SurrenderAmountFooterHolder) holder).bind(footerAmount);
        }
    }
}
