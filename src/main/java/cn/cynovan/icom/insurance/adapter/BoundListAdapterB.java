/*
 * Displays each object of a list as a row inflated from the rank2 layout, using data binding.
 * onCreateViewHolder inflates the row and stores the generated binding in the holder.
 * onBindViewHolder forwards to bindItem, which sets the item at that position as the binding's
 * variable and flushes it at once.
 */
package cn.cynovan.icom.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import java.util.List;

import app.databinding.RankBinding2;

public class BoundListAdapterB extends RecyclerView.Adapter<BoundListAdapterB.BoundListViewHolderB> {

  /**
   * Held by reference, so edits to the caller's list appear only after the adapter is notified. A
   * null list is treated as empty.
   */
  private List items;

  public BoundListAdapterB(List items) {
    this.items = items;

  }

  /**
   * A layout without a variable for this id makes setVariable return false and bind nothing. The
   * flush matters for reused holders, which would otherwise keep the old item's values until the
   * next frame.
   */
  public void bindItem(BoundListViewHolderB viewHolder, int modelIndex) {
    //307 为绑定变量的 BR id
    viewHolder.getBinding().setVariable(307, items.get(modelIndex));
    viewHolder.getBinding().executePendingBindings();
  }

  //继承RecyclerView.ViewHolder 的viewHolder
  @Override
  public BoundListAdapterB.BoundListViewHolderB onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // attachToRoot is false; the parent only supplies layout params, and RecyclerView adds the
    // view itself.
    RankBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.rank2, viewGroup, false);
    BoundListViewHolderB viewHolder = new BoundListViewHolderB(binding.getRoot());
    viewHolder.setBinding(binding);
    return viewHolder;
  }

  //返回显示的数据条数
  @Override
  public int getItemCount() {
    // Guards against a null list, e.g. null gives 0 rows and a three-item list gives 3.
    return items == null ?0: items.size();
  }

  //绑定要显示的数据
  @Override
  public void onBindViewHolder(BoundListAdapterB.BoundListViewHolderB viewHolder, int modelIndex) {
    bindItem((BoundListAdapterB.BoundListViewHolderB)viewHolder, modelIndex);
  }

  public class BoundListViewHolderB extends RecyclerView.ViewHolder {
    private RankBinding2 binding;

    public BoundListViewHolderB(View rootView) {
      super(rootView);
    }

    public RankBinding2 getBinding() {
      return binding;
    }

    public void setBinding(RankBinding2 binding) {
      this.binding = binding;
    }
  }
}
