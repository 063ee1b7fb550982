/*
 * Binds notification beans into list_item_notification rows and forwards taps to an optional
 * ItemActionListener. Each bind stores the item in the tags of the row, the read/unread label and
 * the delete button. The click handlers read the tag back at tap time, so a recycled view reports
 * the item it currently shows. With no listener set, taps do nothing.
 */
package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.push.SaveNotificationMSGInfoResBean;

import java.util.List;

public class NotificationAdapter extends BaseRecyclerAdapter {

    public interface ItemActionListener {
        void onView(View view, SaveNotificationMSGInfoResBean item);
        void onMarkRead(View view, SaveNotificationMSGInfoResBean item);
        void onDelete(View view, SaveNotificationMSGInfoResBean item);
    }

    private ItemActionListener listener;
    private int viewType;

    public NotificationAdapter(Context context, int type,  List data) {
        super(context, data, R.layout.list_item_notification);
        viewType = type;
    }

    private void dispatchView(View view) {
        if (listener != null) {
            listener.onView(view, (SaveNotificationMSGInfoResBean) view.getTag());
        }
    }

    private void dispatchMarkRead(View view) {
        if (listener != null) {
            listener.onMarkRead(view, (SaveNotificationMSGInfoResBean) view.getTag());
        }
    }

    private void dispatchDelete(View view) {
        if (listener != null) {
            listener.onDelete(view, (SaveNotificationMSGInfoResBean) view.getTag());
        }
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {

        SaveNotificationMSGInfoResBean item = (SaveNotificationMSGInfoResBean)o;
        bindItem(holder, item, position);

    }

    protected void bindItem(ViewHolder holder, SaveNotificationMSGInfoResBean item, int position) {
        View row = holder.getView(R.id.row);
        row.setTag(item);



        // The row listener is attached only once per view; because it reads the tag, which is
        // refreshed on every bind, it still reports the current item.
        if (!row.hasOnClickListeners()) {

            row.setOnClickListener(v -> dispatchView(v));
        }


        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        tvTitle.setText(item.getMsgTitle());

        // An empty abstract falls back to the full content, passed through AppUtils.emptyIfNull.
        String noticeText = TextUtils.isEmpty(item.getMsgAbstract()) ? AppUtils.emptyIfNull(item.getMsgContent()) : item.getMsgAbstract();

        SpannableString sp = new SpannableString(noticeText);
        int start = noticeText.indexOf("关闭了保单号");
        int end = noticeText.indexOf("的续保代扣");
        // Colours the text between the two markers, and the first marker is six characters long,
        // hence start + 6. In "您关闭了保单号123的续保代扣", start is 1 and end is 10, so characters 7-9,
        // "123", are highlighted. A marker that is missing or at index 0 skips the span.
        if (start > 0 && end > 0) {
            sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.tab_selected_text)), start + 6, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        TextView tvNoticeText = (TextView) holder.getView(R.id.tvText);
        tvNoticeText.setText(sp);


        TextView tvViewUnread = (TextView) holder.getView(R.id.tvViewUnread);
        // Only "Y" counts as read; any other value shows the unread icon, label and dot.
        if (item.getIsRead().equals("Y")) {
            holder.getView(R.id.iconStatus).setBackgroundResource(R.drawable.notice_read_dot);
            tvViewUnread.setText(R.string.notice_read);
            holder.getView(R.id.viewDot).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iconStatus).setBackgroundResource(R.drawable.notice_unread_dot);
            tvViewUnread.setText(R.string.notice_unread);
            holder.getView(R.id.viewDot).setVisibility(View.VISIBLE);
        }
        tvViewUnread.setTag(item);
        // Unlike the row, these listeners are replaced on every bind.
        tvViewUnread.setOnClickListener(v -> dispatchMarkRead(v));

        View btnDelete = holder.getView(R.id.btnDelete);
        btnDelete.setTag(item);
        btnDelete.setOnClickListener(v -> dispatchDelete(v));


        TextView tvTime = (TextView) holder.getView(R.id.tvTime);
        tvTime.setText(item.getReleaseDate());
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }
}
