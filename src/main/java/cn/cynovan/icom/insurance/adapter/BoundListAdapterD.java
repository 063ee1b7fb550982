/*
 * Presents list items in rows inflated from the rank3 layout via data binding. onCreateViewHolder
 * creates the binding once per row view and parks it in the holder. Each onBindViewHolder call
 * delegates to bindItem, which sets that position's item on the binding and applies it
 * synchronously.
 */
package cn.cynovan.icom.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import java.util.List;

import app.databinding.RankBinding3;

public class BoundListAdapterD extends RecyclerView.Adapter<BoundListAdapterD.BoundListViewHolderD> {

  /**
   * Referenced, not copied, from the constructor argument; null is allowed and shows nothing.
   */
  private List items;

  public BoundListAdapterD(List items) {
    this.items = items;

  }

  /**
   * A variable id that the layout does not declare makes setVariable return false with no error,
   * so the row stays empty. Applying pending bindings immediately stops a reused row from flashing
   * its old content.
   */
  public void bindItem(BoundListViewHolderD viewHolder, int modelIndex) {
    //307 为绑定变量的 BR id
    viewHolder.getBinding().setVariable(307, items.get(modelIndex));
    viewHolder.getBinding().executePendingBindings();
  }

  //继承RecyclerView.ViewHolder 的viewHolder
  @Override
  public BoundListAdapterD.BoundListViewHolderD onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // The parent lends layout params but is not attached to, since RecyclerView adds the row.
    RankBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.rank3, viewGroup, false);
    BoundListViewHolderD viewHolder = new BoundListViewHolderD(binding.getRoot());
    viewHolder.setBinding(binding);
    return viewHolder;
  }

  //返回显示的数据条数
  @Override
  public int getItemCount() {
    // Null-safe count: a null list gives 0 rows, and a list of n items gives n.
    return items == null ?0: items.size();
  }

  //绑定要显示的数据
  @Override
  public void onBindViewHolder(BoundListAdapterD.BoundListViewHolderD viewHolder, int modelIndex) {
    bindItem((BoundListAdapterD.BoundListViewHolderD)viewHolder, modelIndex);
  }

  public class BoundListViewHolderD extends RecyclerView.ViewHolder {
    private RankBinding3 binding;

    public BoundListViewHolderD(View rootView) {
      super(rootView);
    }

    public RankBinding3 getBinding() {
      return binding;
    }

    public void setBinding(RankBinding3 binding) {
      this.binding = binding;
    }
  }
}
