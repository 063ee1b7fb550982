/*
 * Same single-selection scheme as the category adapter, for material labels. Each label is a
 * full-width TextView and the selection lives in the items' flags. selectLabel sets the flag on at
 * most one position and refreshes all rows, and getSelectedLabel returns the first flagged item or
 * null.
 */
package content;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import B2.ItemViewHolder;
import x2.BaseRecyclerAdapter;

import cn.cynovan.icom.insurance.network.bean.ContentCenterLabelBean;

/**
 * 内容中心侧边的素材类型（全部/文章/视频/海报）：一次选中一个。
 */
public class ContentLabelAdapter extends BaseRecyclerAdapter<ContentCenterLabelBean> {

    @Override
    protected ItemViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // Reuses the category adapter's dp helper for 10dp padding on all sides.
        int pad = ContentCategoryAdapter.dp(context, 10);
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // MATCH_PARENT makes the selected row's white background span the whole column.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(textView);
    }

    @Override
    protected void convertItem(ItemViewHolder holder, int position, ContentCenterLabelBean item) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(item.getLabel());
        textView.setTypeface(null, item.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        textView.setTextColor(item.isSelected() ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        // Unselected rows are transparent, so the container's background shows through them.
        textView.setBackgroundColor(item.isSelected() ? Color.WHITE : Color.TRANSPARENT);
    }

    public void selectLabel(int position) {
        // A position outside the list clears every label, and getSelectedLabel then returns null.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    public ContentCenterLabelBean getSelectedLabel() {
        for (ContentCenterLabelBean item : items) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }
}
