/*
 * Holds a list's end-of-list tip row. The adapter builds it from the item view and then calls
 * setViewBinding with the title layout's binding, which is reduced to a Tip wrapping just that
 * layout's title text.
 */
package app.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;

/**
 * 列表末尾的提示行（“暂无数据”/“没有更多了”），提示文字是标题布局里的文字视图。
 */
public final class TipViewHolder extends RecyclerView.ViewHolder {
    private Tip viewBinding;

    public TipViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns null until setViewBinding has been called.
     */
    public Tip getViewBinding() {
        return viewBinding;
    }

    public void setViewBinding(TitleBinding binding) {
        // Only the title text is kept, and a null binding throws here.
        this.viewBinding = new Tip(binding.titleText);
    }

    public static final class Tip {
        public final TextView tvTip;

        Tip(TextView tvTip) {
            this.tvTip = tvTip;
        }
    }
}
