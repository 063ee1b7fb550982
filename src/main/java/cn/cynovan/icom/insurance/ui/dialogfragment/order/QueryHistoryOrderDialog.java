/*
 * Builds a bottom-anchored dialog that lists historical orders from a query result and shows the
 * result's total count. Companion.create stores the pixel height directly on the new instance and
 * the data through configure. onCreateView attaches an empty adapter, onViewCreated fills it from
 * the result's list, and onStart sets the window's width, height, gravity and dim level. Rows here
 * have no selection callback; the only way the dialog's own code closes it is a tap on the title.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment.order;

import app.util.ScreenUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ConstraintRecyclerBinding2;
import app.insurance.adapter.OrderListAdapter2;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.QueryHistoryOrderInfo;
import cn.cynovan.icom.insurance.network.bean.order.QueryOrderData;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 显示查询到的历史订单列表及订单总数
 */
public final class QueryHistoryOrderDialog extends DialogFragment {

    public static final Factory Companion = new Factory();

    private ConstraintRecyclerBinding2 viewBinding;

    /**
     * Set only by Factory.create; configure leaves it unchanged.
     */
    private int height;
    private QueryOrderData data;

    private OrderListAdapter2 resultAdapter;

    @Override
    public void dismissAllowingStateLoss() { super.dismissAllowingStateLoss(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs the layout to generate a ConstraintRecyclerBinding2, or the cast throws
        // ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_history_order_list, container, false);
        viewBinding = (ConstraintRecyclerBinding2) binding;

        viewBinding.titleText.setOnClickListener(v ->
                onCloseClicked(QueryHistoryOrderDialog.this, v));

        Context context = requireContext();
        resultAdapter = new OrderListAdapter2(context);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(resultAdapter);

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() { super.onDestroy(); }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped when the fragment is not shown as a dialog, because getDialog is then null.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Objects.requireNonNull(dialog);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // With a 1600 px screen the limit is 1200: a height of 1300 is used as given, while
            // 1000 gives 1600 * 9 / 10 = 1440.
            if ((height > 0) && (height > getResources().getDisplayMetrics().heightPixels * 3 / 4)) {
                params.height = height;
            } else {
                int tmp = requireContext().getResources().getDisplayMetrics().heightPixels * 9 / 10;
                params.height = tmp < 1 ? (int)ScreenUtils.scaleToScreenWidth(getContext(),
                        400) : tmp;
            }
            params.dimAmount = 0.6f;
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }

        // The subtitle uses the count the data reports, not the length of the list shown below it.
        viewBinding.subtitleText.setText("合计订单：" + data.getCountTotal());

        ArrayList<QueryHistoryOrderInfo> orderByTremList = data.getOrderByTremList();
        // A result without a list throws NullPointerException here.
        Objects.requireNonNull(orderByTremList);
        resultAdapter.showHistoryOrders(orderByTremList);
    }

    private static final void onCloseClicked(QueryHistoryOrderDialog dialog, View it) {
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Stores only the data; it must be called before the view is created, or onViewCreated closes
     * the dialog.
     */
    public final void configure(QueryOrderData data) {
        this.data = data;
    }

    public static final class Factory {
        private Factory() {}

        /**
         * Writes height straight to the field, since configure does not take it.
         */
        public final QueryHistoryOrderDialog create(QueryOrderData data, int height) {
            QueryHistoryOrderDialog dialog = new QueryHistoryOrderDialog();
            dialog.height = height;
            dialog.configure(data);
            return dialog;
        }
    }
}
