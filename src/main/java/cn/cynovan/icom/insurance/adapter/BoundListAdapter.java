/*
 * Shows a list of arbitrary objects in a RecyclerView, one row per item, each inflated from the
 * rank layout through data binding. RecyclerView calls onCreateViewHolder to inflate a row and
 * store its binding in the holder, then calls onBindViewHolder, which passes the holder to
 * bindItem to push the item at that position into the binding.
 */
package cn.cynovan.icom.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import java.util.List;

import app.databinding.RankBinding;

public class BoundListAdapter extends RecyclerView.Adapter<BoundListAdapter.BoundListViewHolder> {

    /**
     * The caller's list, kept by reference and not copied. A null list counts as empty.
     */
    private List items;

    public BoundListAdapter(List items ) {
        this.items = items;

    }

    /**
     * setVariable returns false, without failing, when the layout declares no variable with that
     * id, so a mismatch leaves the row silently unbound. executePendingBindings applies the value
     * now rather than on the next frame, so a recycled row never briefly shows its previous item.
     */
    public void bindItem(BoundListViewHolder viewHolder, int modelIndex){
        //307 为绑定变量的 BR id
        viewHolder.getBinding().setVariable(307, items.get(modelIndex));
        viewHolder.getBinding().executePendingBindings();
    }

    //继承RecyclerView.ViewHolder 的viewHolder
    @Override
    public BoundListAdapter.BoundListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed only so the inflater can build layout params; attachToRoot is false
        // because RecyclerView attaches the row itself.
        RankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.rank, viewGroup, false);
        BoundListViewHolder viewHolder = new BoundListViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    //返回显示的数据条数
    @Override
    public int getItemCount() {
        // Zero for a null list, so no bind runs against it; a list of 5 gives 5 rows at positions
        // 0 to 4.
        return items == null ?0: items.size();
    }

    //绑定要显示的数据
    @Override
    public void onBindViewHolder(BoundListViewHolder viewHolder, int modelIndex) {
        bindItem((BoundListViewHolder)viewHolder, modelIndex);
    }

    public class BoundListViewHolder extends RecyclerView.ViewHolder {
        private RankBinding binding;

        public BoundListViewHolder(View rootView) {
            super(rootView);
        }

        public RankBinding getBinding() {
            return binding;
        }

        public void setBinding(RankBinding binding) {
            this.binding = binding;
        }
    }
}
