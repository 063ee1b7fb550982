/*
 * Lists QueryCertificateUserInfo rows from item_cert_num_user_info and forwards each row tap to
 * the CertificateCallback given at construction, which must be non-null. setItems swaps in the
 * caller's list by reference, and clear empties whatever list is current. Both trigger a full
 * refresh. Rows are created in onCreateViewHolder, then bound through onBindViewHolder, bindItem
 * and CertificateUserViewHolder.bind.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryTextsBinding;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.QueryCertificateUserInfo;

import java.util.ArrayList;

import callback.CertificateCallback;

public final class CertificateUserAdapter extends RecyclerView.Adapter {
    private CertificateCallback callback;
    private Context context;
    private ArrayList items;

    public CertificateUserAdapter(Context context, CertificateCallback certificateCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(certificateCallback, "callback");
        this.context = context;
        this.callback = certificateCallback;
        this.items = new ArrayList();
    }

    /**
     * Because setItems keeps the caller's list object, this also empties that same list for the
     * caller.
     */
    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void bindItem(CertificateUserViewHolder certificateUserViewHolder, int position) {
        Intrinsics.checkNotNullParameter(certificateUserViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        // The adapter-wide callback is passed on each bind, so every row reports to the same
        // receiver.
        certificateUserViewHolder.bind((QueryCertificateUserInfo) obj, position, this.callback);
    }

    @Override
    public CertificateUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SummaryTextsBinding binding = (SummaryTextsBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_cert_num_user_info, viewGroup, false);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        CertificateUserViewHolder certificateUserViewHolder = new CertificateUserViewHolder(root);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding");
        certificateUserViewHolder.setBinding(binding);
        return certificateUserViewHolder;
    }

    /**
     * The list is stored, not copied. Later changes the caller makes to it only show after another
     * notify call.
     */
    public final void setItems(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "itemData");
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CertificateUserViewHolder) holder, position);
    }
}
