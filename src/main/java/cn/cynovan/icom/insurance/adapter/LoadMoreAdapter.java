package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import java.util.List;

import model.ClientDetailInfo;
import holder.ContentViewHolder;
import holder.FooterViewHolder;

/**
 * Paged list of ClientDetailInfo rows with a trailing footer row that reports loading state.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter {

    private boolean footerShown;

    private final Context context;

    private boolean noMore = true;

    private List items;

    public LoadMoreAdapter(Context context) {
        this.context = context;

        // No footer until the first setData call, so an adapter that has never received data shows
        // nothing.
        footerShown = false;
    }

    public boolean isNoMore() {
        return noMore;
    }

    public void setData(List items, boolean isClear) {
        // After any setData the footer stays shown, even when the list is empty.
        footerShown = true;

        if (isClear) {
            this.items = items;
        } else if (items != null) {
            // Appending assumes an earlier call with isClear true has set a list; a null incoming
            // page is skipped.
            this.items.addAll(items);
        }

        // A page of 50 or more items sets noMore to false (another page may follow), and a null or
        // shorter page sets it to true; for example, 20 items give true and 50 give false.
        noMore = !(items != null && items.size() >= 50);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int size = items != null ? items.size() : 0;
        // The footer adds one row at the end: 10 items give 11 rows.
        return footerShown ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the footer; with a single row, that row is the footer even though items
        // is empty.
        return getItemCount() == 1 || position == getItemCount() - 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bind((ClientDetailInfo) items.get(position));
        } else {
            // Footer state passed to the holder: 0 when the list is empty, 2 while noMore is
            // true, otherwise 1.
            int viewType = getItemCount() == 1 ? 0 : noMore ? 2 : 1;

            ((FooterViewHolder) holder).showState(viewType);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.client_detail_item, null);
            return new ContentViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.load_more_item, null);
            return new FooterViewHolder(view);
        }

        // Only types 0 and 1 are created; any other type yields null.
        return null;
    }
}
