/*
 * Lists renewal products from one ProductListBean, binding each product info entry to a row that
 * also carries the shared controller. The controller is set once per row in onCreateViewHolder,
 * because it is the same for every row. bindItem only swaps the product item on each bind.
 * getItemCount guards against a null bean or a null product list and shows no rows in either case.
 */
package cn.cynovan.icom.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.BR;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;
import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsControllerV2;

import app.databinding.RenewalProductBaseBinding;

public class ProductListAdapter2 extends RecyclerView.Adapter {

    private ProductListBean productList;
    private RenewalSelectProductsControllerV2 controller;

    public ProductListAdapter2(ProductListBean products,RenewalSelectProductsControllerV2 controller) {
        this.productList = products;
        this.controller = controller;
    }

    public void bindItem(ProductViewHolder viewHolder, int position) {
        // Looks up the product list through the bean on each bind instead of caching it. It
        // assumes the list is non-null, which getItemCount ensures by returning 0 otherwise.
        viewHolder.getBinding().setVariable(BR.productItem, productList.getProductListInfos().get(position));
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RenewalProductBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.renewal_select_products_list_item_two, parent,
                    false);
            // Set here rather than in bindItem because the controller never changes per row;
            // recycled holders keep it.
            binding.setController(controller);
            ProductViewHolder viewHolder = new ProductViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when either the bean or its product list is null, so bindItem is never reached
        // without a list.
        return productList != null && productList.getProductListInfos() != null ? productList.getProductListInfos().size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem(((ProductViewHolder) holder), position);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        private RenewalProductBaseBinding binding;

        public ProductViewHolder(View itemView) {
            super(itemView);
        }

        public RenewalProductBaseBinding getBinding() {
            return binding;
        }

        public void setBinding(RenewalProductBaseBinding binding) {
            this.binding = binding;
        }

    }
}
