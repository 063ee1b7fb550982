/*
 * Shows PayWayInfo payment ways with an icon, a label and a check mark, and keeps one selected way
 * id. setData stores the list and creates the listener shared by all rows. InfoViewHolder.bind
 * attaches that listener to each row, and a tap toggles selectedId and rebinds every row so the
 * marks follow. setData must run before rows bind, because onBindItem requires the listener;
 * callers read the choice through getSelectedId.
 */
package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

import java.util.ArrayList;

import app.databinding.IconTextBinding3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import app.analytics.PayWayInfo;

public final class SelectableInfoAdapter extends RecyclerView.Adapter{
    private Context context;
    private ArrayList data;
    private OnInfoSelectListener listener;
    /**
     * A PayWayInfo way value compared with each row's getWay through null-aware equality; null
     * means nothing is selected.
     */
    private String selectedId;

    public SelectableInfoAdapter(Context context){
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    @Nullable
    public final String getSelectedId() {
        return this.selectedId;
    }

    public void onBindItem( InfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PayWayInfo info = (PayWayInfo) this.data.get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(info, "data!![position]");
        OnInfoSelectListener selectListener = this.listener;
        // Throws if setData has not run yet, since only setData creates the listener.
        Intrinsics.checkNotNull(selectListener);
        holder.bind(info, selectListener);
    }

    public InfoViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        IconTextBinding3 viewBinding = (IconTextBinding3)DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_icon_text, parent, false);
        View itemView = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(itemView, "viewBinding.root");
        InfoViewHolder holder = new InfoViewHolder(itemView);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBinding");
        holder.setBinding(viewBinding);
        return holder;
    }

    /**
     * Does not redraw; a preset id shows as checked only once rows are bound again, for example
     * through setData.
     */
    public final void setSelectedId(@Nullable String selectedId) {
        this.selectedId = selectedId;
    }

    public final void setData( final ArrayList data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        // Tapping the selected item clears the selection, tapping another selects it
        this.listener = (OnInfoSelectListener)(new OnInfoSelectListener() {
            public void onInfoSelect( PayWayInfo info) {
                Intrinsics.checkNotNullParameter(info, "info");
                if (Intrinsics.areEqual(SelectableInfoAdapter.this.getSelectedId(), info.getWay())) {
                    SelectableInfoAdapter.this.setSelectedId((String)null);
                } else {
                    SelectableInfoAdapter.this.setSelectedId(info.getWay());
                }

                // Rebinds every row because both the old and the new selected rows change their
                // icon.
                SelectableInfoAdapter.this.notifyDataSetChanged();
            }
        });
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return this.data == null ? 0 : this.data.size();
    }

    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        this.onBindItem((InfoViewHolder)holder, position);
    }

    public interface OnInfoSelectListener {
        void onInfoSelect( PayWayInfo info);
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public IconTextBinding3 binding;

        private View itemView;

        public InfoViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.itemView = itemView;
        }

        @NotNull
        public final IconTextBinding3 getBinding() {
            IconTextBinding3 current = this.binding;
            if (current != null) {
                return current;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bindingView");
            return null;
        }

        public final void setBinding( IconTextBinding3 binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = binding;
        }

        private static final void onItemClicked(OnInfoSelectListener listener, PayWayInfo info, View it) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(info, "$info");
            listener.onInfoSelect(info);
        }

        public final void bind( PayWayInfo info,  OnInfoSelectListener listener) {
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // getIcon is used directly as a drawable resource id.
            this.getBinding().leftIcon.setImageResource(info.getIcon());
            this.getBinding().labelText.setText(info.getText());
            // Reads the adapter's selection at bind time, so the icon is updated by the
            // notifyDataSetChanged that follows a tap.
            if (Intrinsics.areEqual(SelectableInfoAdapter.this.getSelectedId(), info.getWay())) {
                this.getBinding().rightIcon.setImageResource(R.drawable.ic_checked);
            } else {
                this.getBinding().rightIcon.setImageResource(R.drawable.ic_uncheck);
            }

            // Replaced on every bind so a recycled row reports the item it now shows.
            this.getBinding().getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View view) {
                    InfoViewHolder.onItemClicked(listener, info, view);
                }
            }));
        }
    }
}
