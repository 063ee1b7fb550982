/*
 * Shows compliance documents as document_item rows, each showing its file name in a CustomItem.
 * Rows are built and bound through the BaseRecyclerAdapter hooks onCreateViewHolder and
 * convertItem, and convertItem hands each row to bindItem.
 */
package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ComplianceDocumentsDataBean;
import cn.cynovan.icom.insurance.widget.CustomItem;
import B2.ItemViewHolder;
import x2.BaseRecyclerAdapter;

public final class DocumentAdapter extends BaseRecyclerAdapter<ComplianceDocumentsDataBean> {
    /**
     * A null bean passes null text instead of throwing.
     */
    protected void bindItem(ItemViewHolder holder, int pos, ComplianceDocumentsDataBean item) {
        ((CustomItem) holder.getView(R.id.item)).setText(item != null ? item.getFileName() : null);
    }

    public DocumentAdapter() {
        super();
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new ItemViewHolder(R.layout.document_item, viewGroup);

    }

    @Override
    protected void convertItem(ItemViewHolder holder, int i, ComplianceDocumentsDataBean obj) {
        bindItem(holder, i, obj);
    }
}
