/*
 * Builds each list row in code and fills it from a ContentCenterBean. onCreateViewHolder makes a
 * vertical LinearLayout with a bold title of at most two lines and a small grey info line.
 * convertItem fills both lines and opens ContentCenterDetailsActivity on tap. The two TextViews
 * are tagged with ID_TITLE and ID_INFO, and convertItem finds them by those same ids, so the ids
 * must stay in step across both methods.
 */
package content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import B2.ItemViewHolder;
import x2.BaseRecyclerAdapter;

import cn.cynovan.icom.insurance.network.bean.ContentCenterBean;
import cn.cynovan.icom.insurance.ui.main.activity.contentCenter.ContentCenterDetailsActivity;

/**
 * 内容中心的素材列表：标题、作者与发布日期；点击打开内容详情。
 */
public class ContentListAdapter extends BaseRecyclerAdapter<ContentCenterBean> {
    /**
     * These ids are set on the row's TextViews and passed back to setText, so each must differ
     * from the other.
     */
    private static final int ID_TITLE = 1;
    private static final int ID_INFO = 2;

    @Override
    protected ItemViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = ContentCategoryAdapter.dp(context, 15);
        // The vertical padding is half the side padding by integer division; for example, if pad
        // is 45, the top and bottom get 22.
        layout.setPadding(pad, pad / 2, pad, pad / 2);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setId(ID_TITLE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTypeface(null, Typeface.BOLD);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        layout.addView(title);

        TextView info = new TextView(context);
        info.setId(ID_INFO);
        info.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        info.setTextColor(Color.parseColor("#999999"));
        layout.addView(info);
        return new ItemViewHolder(layout);
    }

    @Override
    protected void convertItem(ItemViewHolder holder, int position, ContentCenterBean item) {
        holder.setText(ID_TITLE, item.getTitle());
        // A null author becomes empty so the concatenation below never prints "null".
        String author = item.getAuthor() == null ? "" : item.getAuthor();
        // pubTime is taken as milliseconds since the epoch, and zero or negative counts as no
        // date. The date is formatted in the device's default time zone.
        String date = item.getPubTime() > 0
                ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(item.getPubTime())) : "";
        // trim drops the two-space gap when one part is empty: author "A" with no date shows "A",
        // and both empty shows "".
        holder.setText(ID_INFO, (author + "  " + date).trim());
        // The listener is set again on every bind, so a recycled row opens the item it currently
        // shows; only that item's id travels, under the extra key "id".
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), ContentCenterDetailsActivity.class);
            intent.putExtra("id", item.getId());
            v.getContext().startActivity(intent);
        });
    }
}
