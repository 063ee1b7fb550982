/*
 * Shows each category as a plain TextView and keeps the selection in each item's own selected
 * flag. selectCategory sets the flag on at most one position and refreshes every row. convertItem
 * turns the flag into bold dark text, and other rows get normal grey text. getSelectedCategory
 * returns the first flagged item.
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

import cn.cynovan.icom.insurance.network.bean.ContentCenterCategoryBean;

/**
 * 内容中心顶部的分类栏：一次选中一个分类，选中项加粗高亮。
 */
public class ContentCategoryAdapter extends BaseRecyclerAdapter<ContentCenterCategoryBean> {

    @Override
    protected ItemViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int padH = dp(context, 12);
        int padV = dp(context, 8);
        textView.setPadding(padH, padV, padH, padV);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // RecyclerView.LayoutParams are set here so the view has suitable params before it is
        // attached.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(textView);
    }

    @Override
    protected void convertItem(ItemViewHolder holder, int position, ContentCenterCategoryBean item) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(item.getCategoryName());
        textView.setTypeface(null, item.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        textView.setTextColor(item.isSelected() ? Color.parseColor("#333333") : Color.parseColor("#999999"));
    }

    public void selectCategory(int position) {
        // A position outside the list, such as -1, clears every item, and getSelectedCategory then
        // returns null.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        // The whole list is refreshed because both the old and the new selected rows change.
        notifyDataSetChanged();
    }

    public ContentCenterCategoryBean getSelectedCategory() {
        // If items arrive with several flags set, the first one wins; with none set the result is
        // null.
        for (ContentCenterCategoryBean item : items) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Package-private so that ContentLabelAdapter can reuse it. It truncates: 12dp at density 2.75
     * is 33 px.
     */
    static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
