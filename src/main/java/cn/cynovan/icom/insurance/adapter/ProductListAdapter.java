/*
 * Lists the entries returned by a ProductListBean's getProductListInfos, one key_product row each,
 * through data binding. onCreateViewHolder inflates a row and gives its binding the shared
 * KeyProductsController. bindItem, reached through onBindViewHolder, sets only the per-position
 * product item and flushes it.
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
import cn.cynovan.icom.insurance.ui.main.controller.KeyProductsController;

import app.databinding.KeyProductBinding;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {

    /**
     * May be null, as may its list; getItemCount treats either case as empty.
     */
    private ProductListBean productList;
    /**
     * The same instance is handed to every row binding created by this adapter.
     */
    private KeyProductsController controller;

    public ProductListAdapter(ProductListBean productList, KeyProductsController controller) {
        this.productList = productList;
        this.controller = controller;
    }

    /**
     * Reads the list through the bean on every bind, so it follows whatever list the bean returns
     * at that moment. It relies on getItemCount having been non-zero, which rules out a null bean
     * or list. The immediate flush stops a recycled row from showing the old product.
     */
    public void bindItem(ProductViewHolder viewHolder, int modelIndex){
        viewHolder.getBinding().setVariable(BR.productItem, productList.getProductListInfos().get(modelIndex));
        viewHolder.getBinding().executePendingBindings();
    }

    //继承RecyclerView.ViewHolder 的viewHolder
    @Override
    public ProductListAdapter.ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KeyProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.key_product, viewGroup, false);
        // Set once per binding at creation rather than in bindItem, because it does not vary by
        // row and stays with the binding when the holder is recycled.
        binding.setController(controller);
        ProductViewHolder viewHolder = new ProductViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    //返回显示的数据条数
    @Override
    public int getItemCount() {
        // Zero when the bean or its list is null; e.g. a bean whose list holds 3 entries gives 3
        // rows.
        return productList == null || productList.getProductListInfos()==null?0: productList.getProductListInfos().size();
    }

    //绑定要显示的数据
    @Override
    public void onBindViewHolder(ProductViewHolder viewHolder, int modelIndex) {
        bindItem((ProductViewHolder)viewHolder, modelIndex);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private KeyProductBinding binding;

        public ProductViewHolder(View rootView) {
            super(rootView);
        }

        public KeyProductBinding getBinding() {
            return binding;
        }

        public void setBinding(KeyProductBinding binding) {
            this.binding = binding;
        }
    }
}
