/*
 * Renders one product entry: name, short description, id and starting premium with a ¥ prefix. It
 * also sets a divider that marks the selected product and a bottom divider drawn only under the
 * last row. The caller supplies the selected product id, the row position and the total row count
 * on every bind.
 */
package app.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ProductListBean;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public StatusDetailBinding binding;

    public ProductViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * Throws when setBinding has not run, so the return null is never reached.
     */
    public final StatusDetailBinding getBinding() {
        StatusDetailBinding statusDetailBinding = this.binding;
        if (statusDetailBinding != null) {
            return statusDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setBinding(StatusDetailBinding statusDetailBinding) {
        Intrinsics.checkNotNullParameter(statusDetailBinding, "<set-?>");
        this.binding = statusDetailBinding;
    }

    public final void bind(String str, ProductListBean.ProductListInfosBean productListInfosBean, int position, int itemCount, ProductClickListener productClickListener) {
        Intrinsics.checkNotNullParameter(productListInfosBean, "info");
        // The bottom divider shows only when position > 0 and the row is the last one. With 4 rows
        // only position 3 gets it, and a one-row list (position 0, count 1) shows none.
        if (position <= 0 || position != itemCount - 1) {
            getBinding().dividerThree.setVisibility(View.GONE);
        } else {
            getBinding().dividerThree.setVisibility(View.VISIBLE);
        }
        // areEqual treats two nulls as equal, so a product with no id matches a null selected id.
        if (Intrinsics.areEqual(productListInfosBean.getProductId(), str)) {
            getBinding().dividerOne.setBackgroundResource(R.drawable.divider_selected);
        } else {
            getBinding().dividerOne.setBackgroundResource(R.drawable.divider_normal);
        }
        getBinding().labelText.setText(productListInfosBean.getProductName());
        TextView textView = getBinding().hintText;
        String productShortDesc = productListInfosBean.getProductShortDesc();
        // A null description becomes an empty string so no null text shows. The name and id are
        // set as they are.
        if (productShortDesc == null) {
            productShortDesc = "";
        }
        textView.setText(productShortDesc);
        getBinding().valueText.setText(productListInfosBean.getProductId());
        getBinding().titleText.setText("¥" + productListInfosBean.getInitPrem());
    }
}
