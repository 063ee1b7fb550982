/*
 * Feeds the product entries of a ProductListBean into a RecyclerView, one data-bound
 * product_select_item row per entry. Each row's binding gets the shared controller once, when the
 * row is created. The entry at the row's position is bound as productItem each time the row is
 * bound. The holder keeps the binding so that bindItem can reach it later.
 */
package cn.cynovan.icom.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductSelectItemBinding;

import cn.cynovan.icom.insurance.BR;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsController;

public class RenewalProductAdapter extends RecyclerView.Adapter {

  /**
   * Shared by every row's binding; it is handed over once per created holder, not per bind.
   */
  private RenewalSelectProductsController controller;
  private ProductListBean productList;

  public RenewalProductAdapter(ProductListBean productList,
    RenewalSelectProductsController controller) {
    this.productList = productList;
    this.controller = controller;
  }

  @NonNull @Override
  public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    final ProductSelectItemBinding binding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.getContext()), R.layout.product_select_item, parent, false);
    // Set only at creation because it is the same for all rows; per-position data goes in through
    // bindItem.
    binding.setController(controller);
    final ProductHolder lzyviewHolder = new ProductHolder(binding.getRoot());

    // Stored on the holder because the holder's constructor only receives the root view.
    lzyviewHolder.setBinding(binding);
    return lzyviewHolder;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    bindItem((ProductHolder) viewHolder, i);
  }

  @Override public int getItemCount() {
    // A null bean or a null entry list both count as zero rows, so a bean that is not yet filled
    // shows an empty list instead of throwing.
    return productList != null && productList.getProductListInfos() != null ? productList.getProductListInfos().size() : 0;
  }

  public void bindItem(ProductHolder holder, int pos) {
    // Looks up the entry by position with no null check; it relies on getItemCount having reported
    // a non-zero count, which only happens when the entry list exists.
    holder.getBinding().setVariable(BR.productItem, productList.getProductListInfos().get(pos));
    // Applies the binding now instead of on the next frame, so the row holds its new values before
    // it is measured and drawn.
    holder.getBinding().executePendingBindings();
  }

  public class ProductHolder extends RecyclerView.ViewHolder {
    private ProductSelectItemBinding binding;

    public ProductHolder(@NonNull View itemView) {
      super(itemView);
    }

    public ProductSelectItemBinding getBinding() {
      return binding;
    }

    public void setBinding(ProductSelectItemBinding binding) {
      this.binding = binding;
    }
  }
}
