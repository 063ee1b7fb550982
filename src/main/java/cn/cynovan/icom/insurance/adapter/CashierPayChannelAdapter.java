/*
 * Shows pay channels in a RecyclerView and keeps a single selected pay channel code. setData
 * stores the list and builds one select listener that every PayChannelViewHolder attaches to its
 * row. A row tap toggles selectedCode and rebinds all rows, so the checked and unchecked icons
 * follow the selection. setData must run before any row is bound, because bindItem requires that
 * listener to be non-null. getSelectedChannel turns the stored code back into a channel object.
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
import cn.cynovan.icom.insurance.network.bean.ConfigCashierPayDTO;

import java.util.Iterator;
import java.util.List;

import app.databinding.IconTextBinding3;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CashierPayChannelAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<ConfigCashierPayDTO> channels;
    private OnPayChannelSelectListener listener;
    /**
     * Code of the chosen channel, or null for no choice. Rows compare it with null-aware equality,
     * and setSelectedCode can preset it before or after setData without redrawing.
     */
    private String selectedCode;

    public CashierPayChannelAdapter(Context context){
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Walks the list in order and returns the first channel whose code equals selectedCode. It
     * returns null when no list is set or no code matches; for example, with codes WxApp and
     * AlipayApp and selectedCode AlipayApp, the second element comes back.
     */
    @Nullable
    public final ConfigCashierPayDTO getSelectedChannel() {
        List channels = this.channels;
        if (channels == null)
            return  null;

        Iterator iterator = channels.iterator();

        do {
            if (!iterator.hasNext()) {
                return null;
            }

            Object element = iterator.next();

            ConfigCashierPayDTO it = (ConfigCashierPayDTO)element;
            // areEqual treats two nulls as equal, so while nothing is selected a channel with a
            // null code would be returned.
            if (Intrinsics.areEqual(it.getPayChannelCode(), this.selectedCode)) {
                return (ConfigCashierPayDTO)element;
            }
        } while(true);
    }

    @Nullable
    public final String getSelectedCode() {
        return this.selectedCode;
    }

    /**
     * Takes the channel at this position and hands the row the adapter-wide listener.
     */
    public void bindItem( PayChannelViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ConfigCashierPayDTO info = (ConfigCashierPayDTO)this.channels.get(position);
        OnPayChannelSelectListener selectListener = this.listener;
        // Throws if setData has not run yet, since only setData creates the listener.
        Intrinsics.checkNotNull(selectListener);
        holder.bind(info, selectListener);
    }

    public PayChannelViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // binding is stored on the holder for bind to fill.
        IconTextBinding3 viewBinding = (IconTextBinding3)DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_icon_text, parent, false);
        View itemView = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(itemView, "viewBinding.root");
        PayChannelViewHolder holder = new PayChannelViewHolder(itemView);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBinding");
        holder.setBinding(viewBinding);
        return holder;
    }

    public final void setSelectedCode( String selectedCode) {
        this.selectedCode = selectedCode;
    }

    public final void setData(  List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.channels = data;
        // Tapping the selected channel clears the selection, tapping another selects it
        this.listener = (OnPayChannelSelectListener)(new OnPayChannelSelectListener() {
            public void onPayChannelSelect( ConfigCashierPayDTO info) {
                Intrinsics.checkNotNullParameter(info, "info");
                // Compares with the selection current at tap time, so a second tap on the same row
                // clears the selection instead of reselecting it.
                if (Intrinsics.areEqual(CashierPayChannelAdapter.this.getSelectedCode(), info.getPayChannelCode())) {
                    CashierPayChannelAdapter.this.setSelectedCode((String)null);
                } else {
                    CashierPayChannelAdapter.this.setSelectedCode(info.getPayChannelCode());
                }

                // A change can flip two rows (the old and the new check mark), so every row is
                // rebound.
                CashierPayChannelAdapter.this.notifyDataSetChanged();
            }
        });
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return this.channels == null ? 0 : this.channels.size();
    }

    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        this.bindItem((PayChannelViewHolder)holder, position);
    }

    public interface OnPayChannelSelectListener {
        void onPayChannelSelect( ConfigCashierPayDTO info);
    }

    public final  class PayChannelViewHolder extends RecyclerView.ViewHolder {
        public IconTextBinding3 binding;

        private View itemView;

        public PayChannelViewHolder(View itemView) {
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
            // Reached only when setBinding was never called; onCreateViewHolder calls it right
            // after constructing each holder.
            Intrinsics.throwUninitializedPropertyAccessException("bindingView");
            return null;
        }

        public final void setBinding( IconTextBinding3 binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = binding;
        }

        private static final void onItemClicked( CashierPayChannelAdapter.OnPayChannelSelectListener listener, ConfigCashierPayDTO info, View it) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(info, "$info");
            listener.onPayChannelSelect(info);
        }

        public final void bind( ConfigCashierPayDTO info,  OnPayChannelSelectListener listener) {
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.getBinding().labelText.setText(info.getPayChannelName());
            // Reads the adapter's selection at bind time, which is why the notifyDataSetChanged
            // after a tap is what updates the icons.
            if (Intrinsics.areEqual(CashierPayChannelAdapter.this.getSelectedCode(), info.getPayChannelCode())) {
                this.getBinding().rightIcon.setImageResource(R.drawable.ic_checked);
            } else {
                this.getBinding().rightIcon.setImageResource(R.drawable.ic_uncheck);
            }

            // Replaced on every bind so a recycled row reports the channel it now shows, not the
            // one it showed before.
            this.getBinding().getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View view) {
                    CashierPayChannelAdapter.PayChannelViewHolder.onItemClicked(listener, info, view);
                }
            }));
            // Picks the left icon by channel code: WxApp, WxAppV3 and FriendPay share
            // ic_wechat_new, xianxia and WeiBaoNative get two different unionpay drawables, and a
            // code not listed leaves leftIcon untouched.
            switch (info.getPayChannelCode()) {
                case "xianxia":
                    Glide.with(CashierPayChannelAdapter.this.getContext()).load(R.drawable.ic_unionpay).into(this.getBinding().leftIcon);
                    break;
                case "WeiBaoNative":
                    Glide.with(CashierPayChannelAdapter.this.getContext()).load(R.drawable.img_unionpay).into(this.getBinding().leftIcon);
                    break;
                case "WxApp":
                case "WxAppV3":
                case "FriendPay":
                    Glide.with(CashierPayChannelAdapter.this.getContext()).load(R.drawable.ic_wechat_new).into(this.getBinding().leftIcon);
                    break;
                case "AlipayApp":
                    Glide.with(CashierPayChannelAdapter.this.getContext()).load(R.drawable.ic_alipay_new).into(this.getBinding().leftIcon);
            }
        }
    }
}
