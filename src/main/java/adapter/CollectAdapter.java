/*
 * Shows a list of products and passes the current product id to every row so each row can mark it.
 * A tap reports that row's product to the listener. setData replaces the whole list and redraws
 * every row.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.StatusDetailBinding;
import app.insurance.adapter.ProductClickListener;
import app.insurance.adapter.ProductViewHolder;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;

/**
 * 录单页顶部的收藏产品列表：标出当前产品，点击一行切换到该产品。
 */
public class CollectAdapter extends RecyclerView.Adapter<ProductViewHolder> {
    private final FragmentActivity activity;
    private final ProductClickListener listener;
    private final List<ProductListBean.ProductListInfosBean> items = new ArrayList<>();
    private String selectedProductId;

    public CollectAdapter(FragmentActivity activity, ProductClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** 换成新的产品列表，selectedProductId 为当前录单的产品。 */
    public void setData(String selectedProductId, ArrayList<ProductListBean.ProductListInfosBean> list) {
        this.selectedProductId = selectedProductId;
        // The adapter refills its own list instead of holding the caller's, so later changes to
        // that list do not reach it; a null list leaves the adapter empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Every row is redrawn because a new selected id can change the mark on any row, not just
        // on rows whose data changed.
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatusDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_create_order_collect_product, parent, false);
        ProductViewHolder holder = new ProductViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductListBean.ProductListInfosBean item = items.get(position);
        holder.bind(selectedProductId, item, position, items.size(), listener);
        // The lambda captures this position's item, and rebinding the holder replaces the
        // listener, so a tap reports the item the row shows now; with no listener a tap does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
