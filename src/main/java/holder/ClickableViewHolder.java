/*
 * Shows one client card row. bind copies a ClientInfo's icon, title, two numeric values and badge
 * flag into the views, and routes a click on the whole card to the adapter's listener.
 */
package holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.adapter.ClickableListAdapter;

import app.databinding.ProfileCardBinding;
import model.ClientInfo;

public class ClickableViewHolder extends RecyclerView.ViewHolder {
    private final ProfileCardBinding binding;


    public ClickableViewHolder(View itemView) {
        super(itemView);
        // The cast assumes the item view was inflated from the layout behind ProfileCardBinding.
        this.binding = (ProfileCardBinding)DataBindingUtil.bind(itemView);
    }

    public void bind(ClientInfo info, ClickableListAdapter.OnItemClickListener listener) {
        binding.icon.setImageResource(info.getIconRes());
        binding.title.setText(info.getTitle());
        binding.firstValue.setText(String.valueOf(info.getFirstValue()));
        binding.secondValue.setText(String.valueOf(info.getSecondValue()));
        binding.badge.setVisibility(info.isBadgeShown() ? View.VISIBLE : View.GONE);
        // A new handler is set on every bind and captures this call's info, so a recycled row
        // reports the item it shows now.
        binding.getRoot().setOnClickListener(v -> dispatchClick(listener,info,v));
    }

    private static void dispatchClick(ClickableListAdapter.OnItemClickListener listener, ClientInfo info, View v) {
        // With a null listener clicks are ignored.
        if(listener!=null) listener.onItemClick(info);
    }
}
