/*
 * Lists health-service entries, or a single placeholder row when the list is null or empty.
 * getItemCount and getItemViewType read the same list, so view type 0 always comes with a count of
 * 1 and makes onCreateViewHolder return an EmptyViewHolder; type 1 gets a HealthServiceViewHolder
 * whose binding receives the item. setItems replaces the list and triggers a full redraw.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import app.databinding.HealthServiceBinding;

import cn.cynovan.icom.insurance.network.bean.OrderBean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HealthServiceAdapter extends RecyclerView.Adapter {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Elements are cast to OrderBean.HealthServiceInfo on bind; null and empty both mean the
     * placeholder.
     */
    private List items;

    public HealthServiceAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setItems(List items2) {
        this.items = items2;
        notifyDataSetChanged();
    }

    /**
     * Returns 1 rather than 0 for no data so the placeholder row is shown.
     */
    public int getItemCount() {
        List list = this.items;
        if (list == null || list.isEmpty()) {
            return 1;
        }
        List list2 = this.items;
        Intrinsics.checkNotNull(list2);
        return list2.size();
    }

    // 1 = data row, 0 = empty placeholder
    public int getItemViewType(int i) {
        // Depends only on whether the list has entries, not on position, so all rows share one
        // type.
        List list = this.items;
        return !(list == null || list.isEmpty()) ? 1 : 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The placeholder holder fails this check and is left as inflated.
        if (holder instanceof HealthServiceViewHolder) {
            ViewDataBinding binding = ((HealthServiceViewHolder) holder).getBinding();
            List list = this.items;
            if (list != null) {
                obj = (OrderBean.HealthServiceInfo) list.get(position);
            } else {
                obj = null;
            }
            // Passes the row's item, or null when items is null, into binding variable 332;
            // executePendingBindings then applies it at once rather than on the next frame.
            binding.setVariable(332, obj);
            ((HealthServiceViewHolder) holder).getBinding().executePendingBindings();
            // The last row hides its divider; with 3 items only position
            // 2 hides it.
            if (position + 1 == getItemCount()) {
                ((HealthServiceViewHolder) holder).getBinding().divider.setVisibility(View.GONE);
            } else {
                ((HealthServiceViewHolder) holder).getBinding().divider.setVisibility(View.VISIBLE);
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType 1 inflates the data-bound row; any other value falls through to the plain empty
        // layout, inflated without a binding.
        if (viewType == 1) {
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_service, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
            HealthServiceBinding binding = (HealthServiceBinding) inflate;
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            HealthServiceViewHolder viewHolder = new HealthServiceViewHolder(root);
            viewHolder.setBinding(binding);
            return viewHolder;
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.health_service_empty, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context)\n   …nfo_empty, parent, false)");
        return new EmptyViewHolder(inflate2);
    }



    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
