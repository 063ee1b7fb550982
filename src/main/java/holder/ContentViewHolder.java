/*
 * Shows one client detail row by handing a ClientDetailInfo to the custom detail view inside the
 * bound layout.
 */
package holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClientDetailItemBinding;
import model.ClientDetailInfo;

public class ContentViewHolder extends RecyclerView.ViewHolder {

    public final ClientDetailItemBinding binding;

    public ContentViewHolder(View itemView) {
        super(itemView);
        this.binding = (ClientDetailItemBinding)DataBindingUtil.bind(itemView);
    }


    public void bind(ClientDetailInfo info) {
        binding.detail.bindData(info);
    }
}
