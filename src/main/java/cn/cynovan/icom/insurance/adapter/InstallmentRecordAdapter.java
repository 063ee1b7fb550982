/*
 * Shows installment payment records under a header row. Position 0 uses a PolicyViewHolder bound
 * to the whole InstallmentPaymentListData, and each later position uses an InstallmentViewHolder
 * bound to one entry of getResps. getItemViewType, onCreateViewHolder and onBindViewHolder must
 * keep the same split, because onBindViewHolder casts the holder by position.
 */
package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.InstallmentPaymentListData;

import kotlin.jvm.internal.Intrinsics;
import holder.PolicyViewHolder;
import holder.InstallmentViewHolder;

public final class InstallmentRecordAdapter extends RecyclerView.Adapter{
    private Context context;
    private InstallmentPaymentListData data;

    public InstallmentRecordAdapter (Context context){
        super();
        this.context = context;
    }

    public void setData(InstallmentPaymentListData data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header
        if (data != null && data.getResps()!=null && data.getResps().size() != 0){
            // Three records give four rows: the header at 0 and records at 1 to 3. With no records
            // even the header is hidden.
            return data.getResps().size()+1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (position == 0){
            ((PolicyViewHolder) holder).bind(data);
        }else {
            ((InstallmentViewHolder) holder).bind(data.getResps().get(position-1), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // viewType 0 builds the header; any other value, which from getItemViewType is 1, builds a
        // record row.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.layout_installment_recorder_header, null);
                Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026nt_recorder_header, null)");
                holder = new PolicyViewHolder(view);
                break;
            default:
                View view1 = LayoutInflater.from(context).inflate(R.layout.layout_installment_recorder, null);
                Intrinsics.checkNotNullExpressionValue(view1, "from(context).inflate(R.\u2026stallment_recorder, null)");
                holder = new InstallmentViewHolder(view1);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ?  0 : 1;
    }
}
