/*
 * Asks the user whether a new order renews an existing order or starts a fresh one, and reports
 * the choice to an OrderSelectionListener. The data's status picks the prompt text, which layout
 * group is visible and the list height, and the adapter reports row selection back so the confirm
 * label follows the current choice. Each of the four tappable views dismisses the dialog first and
 * then calls one listener method. The dialog is non-cancellable, so these taps are its way to
 * close.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.insurance.adapter.RenewalReinsuranceAdapter;
import app.databinding.ProductGroupBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.RenewalReinsuranceDataBean;
import cn.cynovan.icom.insurance.network.bean.order.RenewalReinsuranceOrderInfo;
import cn.cynovan.icom.insurance.ui.dialogfragment.AppDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 选择重复订单的对话框
 */
public final class RenewalReinsuranceDialog extends AppDialogFragment {

    public static final Factory Companion = new Factory();

    /**
     * onClose comes from iconView; onRenewOrder from subtitleView with a row selected or from
     * priceView; onNewOrder from subtitleView with no selection or from titleView.
     */
    public interface OrderSelectionListener {
        void onClose();
        void onRenewOrder(RenewalReinsuranceOrderInfo object);
        void onNewOrder();
    }

    private ProductGroupBinding viewBinding;

    private RenewalReinsuranceDataBean data;

    private RenewalReinsuranceAdapter resultAdapter;
    /**
     * May be null; every click handler checks before calling it.
     */
    private OrderSelectionListener listener;

    @Override
    public void dismissAllowingStateLoss() { super.dismissAllowingStateLoss(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_renewal_reinsurance, container, false);
        viewBinding = (ProductGroupBinding) binding;

        viewBinding.iconView.setOnClickListener((View.OnClickListener) v ->
                onCancelClicked(RenewalReinsuranceDialog.this, v));
        // Back presses and outside taps no longer close the dialog.
        setCancelable(false);

        Context context = requireContext();
        // 选中订单时为提前续保，未选中时为投保新单
        RenewalReinsuranceAdapter.OnPositionSelectListener positionListener = new RenewalReinsuranceAdapter.OnPositionSelectListener() {
            @Override
            public void onPositionSelected(int i) {
                // The adapter passes -1 when no row is selected; the label switch keeps the
                // confirm text in step with the branch onConfirmClicked will take.
                if (i > -1) {
                    viewBinding.subtitleView.setText("是同一地址，提前续保");
                } else {
                    viewBinding.subtitleView.setText("信息不实，投保新单");
                }
            }
        };
        resultAdapter = new RenewalReinsuranceAdapter(context, positionListener);
        viewBinding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.listView.setAdapter(resultAdapter);
        // subtitleView acts as the confirm button.
        viewBinding.subtitleView.setOnClickListener((View.OnClickListener) v ->
                onConfirmClicked(RenewalReinsuranceDialog.this, v));
        viewBinding.titleView.setOnClickListener(v ->
                onDeclineClicked(RenewalReinsuranceDialog.this, v));
        viewBinding.priceView.setOnClickListener(v ->
                onFirstOrderClicked(RenewalReinsuranceDialog.this, v));

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() { super.onDestroy(); }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the non-cancellable flag again once the dialog exists.
        if (getDialog() != null) { setCancelable(false); }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Recreated by the system without configure: nothing to show, so close.
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }

        // 各种状态
        if ("1".equals(data.getStatus())) {
            viewBinding.dateView.setText("提示：\n以上订单和您所录新单为同一地址，请确认本次新单是否为针对提示保单进行提前续保");
            viewBinding.subtitleView.setText("是同一地址，提前续保");

            // 提前续保
            viewBinding.emptyGroup.setVisibility(View.VISIBLE);
            viewBinding.contentGroup.setVisibility(View.GONE);
            viewBinding.listView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if ("2".equals(data.getStatus())) {
            // Status "2" with fewer than two orders shows contentGroup instead of emptyGroup; a
            // null order list throws NullPointerException.
            if (Objects.requireNonNull(data.getOrderList()).size() < 2) {
                viewBinding.dateView.setText("提示：\n以上订单可能和您所录新单为同一地址，请确认本次新单是否为针对提示保单进行提前续保");

                viewBinding.emptyGroup.setVisibility(View.GONE);
                viewBinding.contentGroup.setVisibility(View.VISIBLE);
                viewBinding.listView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                viewBinding.dateView.setText("提示：\n以上订单可能存在一单和您所录新单为同一地址，如有请选中订单并确认本次新单是否为针对提示保单进行提前续保");
                viewBinding.subtitleView.setText("信息不实，投保新单");

                // 投保新单
                viewBinding.emptyGroup.setVisibility(View.VISIBLE);
                viewBinding.contentGroup.setVisibility(View.GONE);
                // With two or more orders the list gets a fixed height from the
                // reinsurance_list_height dimension.
                viewBinding.listView.getLayoutParams().height = getResources().
                        getDimensionPixelSize(R.dimen.reinsurance_list_height);
            }
        }

        // 数据更新
        resultAdapter.setItems(Objects.requireNonNull(data.getOrderList()));
    }

    /**
     * Dismisses before notifying, so the listener runs while the dialog is already closing.
     */
    private static final void onCancelClicked(RenewalReinsuranceDialog dialog, View it) {
        dialog.dismissAllowingStateLoss();

        OrderSelectionListener listener = dialog.listener;
        if (listener != null) {
            listener.onClose();
        }
    }

    private static final void onConfirmClicked(RenewalReinsuranceDialog dialog, View it) {
        dialog.dismissAllowingStateLoss();

        // The selected index picks the order passed on; a selection of 1 sends the second order in
        // data's list.
        if (dialog.resultAdapter.getSelectedPosition() > -1) {
            OrderSelectionListener listener = dialog.listener;
            if (listener != null) {
                ArrayList<RenewalReinsuranceOrderInfo> orderList = dialog.data.getOrderList();
                Objects.requireNonNull(orderList);
                RenewalReinsuranceOrderInfo keywordsOrderInfo2 = orderList.get(dialog.resultAdapter.getSelectedPosition());
                listener.onRenewOrder(keywordsOrderInfo2);
            }
        } else {
            OrderSelectionListener listener2 = dialog.listener;
            if (listener2 != null) {
                listener2.onNewOrder();
            }
        }
    }

    /**
     * Always reports a new order, whatever row is selected.
     */
    private static final void onDeclineClicked(RenewalReinsuranceDialog dialog, View it) {
        dialog.dismissAllowingStateLoss();

        OrderSelectionListener listener = dialog.listener;
        if (listener != null) {
            listener.onNewOrder();
        }
    }

    private static final void onFirstOrderClicked(RenewalReinsuranceDialog dialog, View it) {
        dialog.dismissAllowingStateLoss();

        OrderSelectionListener listener = dialog.listener;
        if (listener != null) {
            ArrayList<RenewalReinsuranceOrderInfo> orderList = dialog.data.getOrderList();
            Objects.requireNonNull(orderList);
            // Always sends the first order; an empty list throws IndexOutOfBoundsException.
            RenewalReinsuranceOrderInfo keywordsOrderInfo2 = orderList.get(0);
            listener.onRenewOrder(keywordsOrderInfo2);
        }
    }

    /**
     * Must run before the view is created, because onViewCreated closes the dialog when data is null.
     * The listener may be null.
     */
    public final void configure(RenewalReinsuranceDataBean data, OrderSelectionListener listener) {
        this.data = data;
        this.listener = listener;
    }

    public static final class Factory {
        private Factory() {}

        /**
         * Runs configure on a fresh instance, so data and listener are set before the view is
         * created.
         */
        public final RenewalReinsuranceDialog create(RenewalReinsuranceDataBean data,  OrderSelectionListener listener) {
            RenewalReinsuranceDialog dialog = new RenewalReinsuranceDialog();
            dialog.configure(data, listener);
            return dialog;
        }
    }
}
