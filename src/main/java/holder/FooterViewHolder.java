/*
 * Shows a status line at the end of a list, choosing the text from a numeric state.
 */
package holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBarBinding2;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    private final TitleBarBinding2 binding;


    public FooterViewHolder(View itemView) {
        super(itemView);
        this.binding = (TitleBarBinding2)DataBindingUtil.bind(itemView);
    }

    // 0: no data, 1: loading, 2: no more data; any other state hides the text
    public void showState(int state) {

        // Made visible first so a row recycled from a hidden state shows text again for 0, 1 or 2.
        binding.stateText.setVisibility(View.VISIBLE);
        if (state == 0){
            binding.stateText.setText("暂无数据");
        }    else if (state == 1) {
            binding.stateText.setText("正在加载中...");
        } else if (state == 2) {
            binding.stateText.setText("没有更多了");
        } else {
            // INVISIBLE rather than GONE keeps the text's space, so the row height does not change
            // between states.
            binding.stateText.setVisibility(View.INVISIBLE);
        }
    }


}
