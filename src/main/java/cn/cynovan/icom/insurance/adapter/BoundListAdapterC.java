/*
 * Binds every element of a list to a row inflated from the rank_bean layout. RecyclerView first
 * calls onCreateViewHolder, which inflates the row and keeps its binding in the holder. It then
 * calls onBindViewHolder for each position, and bindItem writes that element into the binding and
 * executes it immediately.
 */
package cn.cynovan.icom.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import java.util.List;

import app.databinding.RankBeanBinding;

public class BoundListAdapterC extends RecyclerView.Adapter<BoundListAdapterC.BoundListViewHolderC> {

  /**
   * Stored as given and never copied; null means no rows.
   */
  private List items;

  public BoundListAdapterC(List items) {
    this.items = items;

  }

  /**
   * The element at modelIndex goes in as an untyped Object. If the layout has no variable with
   * this id, setVariable just returns false. Executing pending bindings right away keeps a
   * recycled row from showing its previous element for a frame.
   */
  public void bindItem(BoundListViewHolderC viewHolder, int modelIndex) {
    //307 为绑定变量的 BR id
    viewHolder.getBinding().setVariable(307, items.get(modelIndex));
    viewHolder.getBinding().executePendingBindings();
  }

  //继承RecyclerView.ViewHolder 的viewHolder
  @Override
  public BoundListAdapterC.BoundListViewHolderC onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // The parent is used for layout params only; RecyclerView performs the attach, hence false.
    RankBeanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.rank_bean, viewGroup, false);
    BoundListViewHolderC viewHolder = new BoundListViewHolderC(binding.getRoot());
    viewHolder.setBinding(binding);
    return viewHolder;
  }

  //返回显示的数据条数
  @Override
  public int getItemCount() {
    // A null list yields 0, so bindItem never indexes into it; otherwise the count is the list
    // size.
    return items == null ?0: items.size();
  }

  //绑定要显示的数据
  @Override
  public void onBindViewHolder(BoundListAdapterC.BoundListViewHolderC viewHolder, int modelIndex) {
    bindItem((BoundListAdapterC.BoundListViewHolderC)viewHolder, modelIndex);
  }

  public class BoundListViewHolderC extends RecyclerView.ViewHolder {
    private RankBeanBinding binding;

    public BoundListViewHolderC(View rootView) {
      super(rootView);
    }

    public RankBeanBinding getBinding() {
      return binding;
    }

    public void setBinding(RankBeanBinding binding) {
      this.binding = binding;
    }
  }
}
