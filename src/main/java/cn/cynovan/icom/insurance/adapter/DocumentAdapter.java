package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ComplianceDocumentsDataBean;
import cn.cynovan.icom.insurance.widget.CustomItem;

public final class DocumentAdapter extends x2.d_2 {
    /**
     * A null item passes null as the text instead of dereferencing it.
     */
    protected void bindItem(B2.a_2 holder, int pos, ComplianceDocumentsDataBean item) {
        ((CustomItem) holder.b(R.id.item)).setText(item != null ? item.getFileName() : null);
    }

    public DocumentAdapter() {
        super(null, 1, null);
    }

    @Override
    protected B2.a_2 u(Context context, ViewGroup viewGroup, int i) {
        return new B2.a_2(R.layout.document_item, viewGroup);

    }

    @Override
    public void s(RecyclerView.ViewHolder holder, int i, Object obj) {
        bindItem((B2.a_2) holder, i, (ComplianceDocumentsDataBean) obj);
    }
}
