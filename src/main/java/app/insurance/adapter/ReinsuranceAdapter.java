/*
 * Shows reinsurance orders from a ReinsuranceListDataBean, one detail_texts row per
 * ReinsuranceInfo. setData replaces the list and redraws, and with no list the adapter reports
 * zero rows. Each row is an inner ReinsuranceViewHolder that reads the enclosing adapter's item
 * count to hide the divider on the last row. It fills seven text views with label and value pairs
 * built as styled spans.
 */
package app.insurance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import app.databinding.DetailTextsBinding;

import cn.cynovan.icom.insurance.network.bean.order.ReinsuranceInfo;
import cn.cynovan.icom.insurance.network.bean.order.ReinsuranceListDataBean;

import java.util.AbstractList;

import kotlin.jvm.internal.Intrinsics;

public final class ReinsuranceAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setData; it is used as a list and indexed by position in bindItem.
     */
    private ReinsuranceListDataBean items;

    public ReinsuranceAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Passes the position along with the item so the holder can tell whether it is the last row;
     * items must be set, which holds whenever the count is above zero.
     */
    public void bindItem(ReinsuranceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AbstractList obj = this.items;
        Intrinsics.checkNotNull(obj);
        Object obj2 = obj.get(position);
        Intrinsics.checkNotNullExpressionValue(obj2, "data!![position]");
        holder.bind((ReinsuranceInfo) obj2, position);
    }

    public ReinsuranceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates unattached so RecyclerView adds the view; the holder keeps the binding for its
        // seven text fields and its divider.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.detail_texts, viewGroup, false);
        DetailTextsBinding detailTextsBinding = (DetailTextsBinding) inflate;
        View root = detailTextsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        ReinsuranceViewHolder reinsuranceViewHolder = new ReinsuranceViewHolder(root);
        Intrinsics.checkNotNullExpressionValue(detailTextsBinding, "viewBinding");
        reinsuranceViewHolder.setViewBinding(detailTextsBinding);
        return reinsuranceViewHolder;
    }

    public final void setData(ReinsuranceListDataBean reinsuranceListDataBean) {
        this.items = reinsuranceListDataBean;
        notifyDataSetChanged();
    }

    /**
     * A null list counts as zero rows; an empty list also yields zero through size.
     */
    public int getItemCount() {
        ReinsuranceListDataBean reinsuranceListDataBean = this.items;
        if (reinsuranceListDataBean == null) {
            return 0;
        }
        Intrinsics.checkNotNull(reinsuranceListDataBean);
        return reinsuranceListDataBean.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ReinsuranceViewHolder) holder, position);
    }

    public final class ReinsuranceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onCreateViewHolder right after construction; bind reads it through
         * getViewBinding.
         */
        public DetailTextsBinding viewBinding;

        public ReinsuranceViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        /**
         * Throws an uninitialized-property exception if the binding was never set; the return null
         * after it does not run.
         */
        public final DetailTextsBinding getViewBinding() {
            DetailTextsBinding detailTextsBinding = this.viewBinding;
            if (detailTextsBinding != null) {
                return detailTextsBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            return null;
        }

        public final void setViewBinding(DetailTextsBinding detailTextsBinding) {
            Intrinsics.checkNotNullParameter(detailTextsBinding, "<set-?>");
            this.viewBinding = detailTextsBinding;
        }

        public final void bind(ReinsuranceInfo orderInfo, int position) {
            Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
            // Every bind sets the divider one way or the other because holders are recycled, and a
            // holder last used for the final row would otherwise stay hidden. With 5 orders only
            // position 4 gets INVISIBLE, which hides the line but keeps its space.
            if (position == getItemCount() - 1) {
                getViewBinding().dividerView.setVisibility(View.INVISIBLE);
            } else {
                getViewBinding().dividerView.setVisibility(View.VISIBLE);
            }
            TextView sixthView = getViewBinding().sixthView;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The field order and the view names differ: order id goes to sixthView, gas id to
            // fifthView, address to firstView, period to fourthView, status to seventhView, agent
            // name to thirdView and agent code to secondView.
            sixthView.setText(buildLabel(context, "订单号：", orderInfo.getOrderId()));
            TextView fifthView = getViewBinding().fifthView;
            Context context2 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            fifthView.setText(buildLabel(context2, "燃气号：", orderInfo.getGasId()));
            TextView firstView = getViewBinding().firstView;
            Context context3 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
            firstView.setText(buildLabel(context3, "投保地址：", orderInfo.getAddress()));
            TextView fourthView = getViewBinding().fourthView;
            Context context4 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "itemView.context");
            // The period is the start date, the 至 separator, then the end date, so start A and end
            // B give A至B.
            StringBuilder sb = new StringBuilder();
            sb.append(orderInfo.getStartdate());
            sb.append("至");
            sb.append(orderInfo.getEnddate());
            fourthView.setText(buildLabel(context4, "保险期间：", sb.toString()));
            TextView seventhView = getViewBinding().seventhView;
            Context context5 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "itemView.context");
            seventhView.setText(buildLabel(context5, "订单状态：", orderInfo.getOrderStatus()));
            TextView thirdView = getViewBinding().thirdView;
            Context context6 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "itemView.context");
            thirdView.setText(buildLabel(context6, "经纪人：", orderInfo.getAgentName()));
            TextView secondView = getViewBinding().secondView;
            Context context7 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context7, "itemView.context");
            secondView.setText(buildLabel(context7, "经纪人编码：", orderInfo.getAgentCode()));
        }

        // Bold dark label followed by a lighter value
        private final SpannableString buildLabel(Context context, String label, String value) {
            // TextUtils.isEmpty is true for null or an empty string, so a missing value shows only
            // the styled label instead of the word null after it.
            if (TextUtils.isEmpty(value)) {
                SpannableString spannableString = new SpannableString(label + "");
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, label.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spannableString;
            }
            // Worked case: label 订单号： has 4 characters and value A12 has 3, giving 7; characters 0
            // to 4 get bold and #333333, characters 4 to 7 get #666666.
            SpannableString spannableString2 = new SpannableString(label + value);
            spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, label.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), label.length(), spannableString2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return spannableString2;
        }
    }
}
