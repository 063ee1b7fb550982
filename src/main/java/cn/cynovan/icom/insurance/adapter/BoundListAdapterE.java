/*
 * Renders list elements as rows inflated from the rank_data layout through data binding. The
 * holder keeps the binding created in onCreateViewHolder. onBindViewHolder routes to bindItem,
 * which sets the element at that position on the binding and applies it right away.
 */
package cn.cynovan.icom.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import java.util.List;

import app.databinding.RankDataBinding;

public class BoundListAdapterE extends RecyclerView.Adapter<BoundListAdapterE.BoundListViewHolderE> {

  /**
   * The caller's list itself, with no copy; null stands for an empty list.
   */
  private List items;

  public BoundListAdapterE(List items) {
    this.items = items;

  }

  /**
   * setVariable takes any Object and returns false if the layout lacks a variable for this id, so
   * nothing is shown in that case. The immediate executePendingBindings call keeps recycled rows
   * from keeping the last element's values until the next frame.
   */
  public void bindItem(BoundListViewHolderE viewHolder, int modelIndex) {
    //307 为绑定变量的 BR id
    viewHolder.getBinding().setVariable(307, items.get(modelIndex));
    viewHolder.getBinding().executePendingBindings();
  }

  //继承RecyclerView.ViewHolder 的viewHolder
  @Override
  public BoundListAdapterE.BoundListViewHolderE onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // attachToRoot is false, so the parent only provides layout params; RecyclerView attaches the
    // view.
    RankDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.rank_data, viewGroup, false);
    BoundListViewHolderE viewHolder = new BoundListViewHolderE(binding.getRoot());
    viewHolder.setBinding(binding);
    return viewHolder;
  }

  //返回显示的数据条数
  @Override
  public int getItemCount() {
    // Returns 0 for null so no position is ever bound; otherwise the list size.
    return items == null ?0: items.size();
  }

  //绑定要显示的数据
  @Override
  public void onBindViewHolder(BoundListAdapterE.BoundListViewHolderE viewHolder, int modelIndex) {
    bindItem((BoundListAdapterE.BoundListViewHolderE)viewHolder, modelIndex);
  }

  public class BoundListViewHolderE extends RecyclerView.ViewHolder {
    private RankDataBinding binding;

    public BoundListViewHolderE(View rootView) {
      super(rootView);
    }

    public RankDataBinding getBinding() {
      return binding;
    }

    public void setBinding(RankDataBinding binding) {
      this.binding = binding;
    }
  }
}
