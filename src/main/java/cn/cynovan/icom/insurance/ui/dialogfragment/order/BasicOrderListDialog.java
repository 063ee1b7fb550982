/*
 * Builds a bottom-anchored dialog that lists basic order records and passes the one the user taps
 * to a caller-supplied listener. A caller obtains an instance through Companion.create, which
 * stores the data, a requested pixel height and the listener by calling configure before the
 * fragment is shown. onCreateView inflates the layout and attaches an empty adapter, onViewCreated
 * fills it and sets the count text, and onStart sizes and positions the window. Choosing an order
 * or tapping the title closes the dialog.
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
import app.insurance.adapter.OrderClickListener;
import app.insurance.adapter.OrderListAdapter2;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderInfo;
import cn.cynovan.icom.insurance.network.bean.order.BasicOrderListData;
import cn.cynovan.icom.insurance.widget.order.OrderInputView;

import java.util.Objects;

/**
 * 显示非常有限的基本信息。用户可通过该信息进一步进行操作
 */
public final class BasicOrderListDialog extends DialogFragment {

    /**
     * Factory's constructor is private, so this shared instance is the entry point to create and
     * applyInputText.
     */
    public static final Factory Companion = new Factory();

    private ConstraintRecyclerBinding2 viewBinding;

    /**
     * Requested window height in pixels; onStart uses it only when it exceeds three quarters of
     * the screen height.
     */
    private int height;
    private BasicOrderListData data;

    private OrderListAdapter2 resultAdapter;
    private OrderClickListener listener;

    /**
     * Static forwarder to Factory.applyInputText; it only sets text on the given view and does not
     * touch any dialog instance.
     */
    public static final void applyInputText(OrderInputView view, String text) {
        Companion.applyInputText(view, text);
    }

    @Override
    public void dismissAllowingStateLoss() { super.dismissAllowingStateLoss(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast below needs this layout to generate a ConstraintRecyclerBinding2; any other
        // binding class throws ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_history_order_list, container, false);
        viewBinding = (ConstraintRecyclerBinding2) binding;

        // Tapping the title closes the dialog without calling the order listener.
        viewBinding.titleText.setOnClickListener(v ->
                onCloseClicked(BasicOrderListDialog.this, v));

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
        // getDialog returns null when the fragment is embedded rather than shown as a dialog, and
        // then no window settings apply.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Objects.requireNonNull(dialog);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // A colour value of 0 is fully transparent, so only the inflated layout draws over the
            // dimmed screen.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The multiply runs before the divide; on a 2000 px screen the limit is 1500, so a
            // height of 1600 is used while 1200 or 0 falls to the 9/10 branch, giving 1800.
            if ((height > 0) && (height > getResources().getDisplayMetrics().heightPixels * 3 / 4)) {
                params.height = height;
            } else {
                int tmp = requireContext().getResources().getDisplayMetrics().heightPixels * 9 / 10;
                // tmp drops below 1 only when the reported screen height is 0 or 1 pixel; then the
                // height is whatever ScreenUtils.scaleToScreenWidth returns for 400.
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
            // Recreated without configure, so there is nothing to show.
            dismissAllowingStateLoss();
            return;
        }

        // The total comes from data.size().
        viewBinding.subtitleText.setText("合计订单：" + data.size());

        // The adapter gets a wrapper listener rather than the caller's, so every pick is forwarded
        // first and the dialog then closes.
        resultAdapter.showBasicOrders(data, new OrderClickListener() {
            @Override
            public void onSelect(BasicOrderInfo orderInfo) {
                if (listener != null) {
                    listener.onSelect(orderInfo);
                }
                // 关闭
                dismissAllowingStateLoss();
            }
        });
    }

    private static final void onCloseClicked(BasicOrderListDialog dialog, View it) {
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Must run before the view is created, because onViewCreated closes the dialog when data is
     * null; the listener may be null.
     */
    public final void configure(BasicOrderListData data, int height, OrderClickListener listener) {
        this.data = data;
        this.height = height;
        this.listener = listener;
    }

    public static final class Factory {
        private Factory() {}

        public final void applyInputText(OrderInputView view, String text) {
            view.setContentText(text);
        }

        public final BasicOrderListDialog create(BasicOrderListData data,  int height,
                                                 OrderClickListener listener) {
            BasicOrderListDialog dialog = new BasicOrderListDialog();
            dialog.configure(data, height, listener);
            return dialog;
        }
    }
}
