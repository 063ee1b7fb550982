/*
 * Shows a modal list of existing orders whose insured address equals or resembles the one being
 * entered, and reports the user's choice back through a ResultListener. Callers obtain it from
 * Factory.create, which stores the data, state and listener through setParams before the fragment
 * is shown. onCreateView inflates the list layout and attaches the adapter, then uses state to
 * choose between a blocking duplicate-address message with only a close button and a
 * similar-address warning with continue and dismiss buttons. onViewCreated sizes the list
 * container by row count and gives the rows to the adapter, or closes at once when setParams never
 * ran. Each button dismisses first, then reports true for continue and false for the rest.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import leak.LeakWatcherHolder;

import app.databinding.ScrollListBinding;
import app.insurance.adapter.ReinsuranceAdapter;

import cn.cynovan.icom.insurance.network.bean.order.ReinsuranceListDataBean;
import cn.cynovan.icom.insurance.ui.dialogfragment.AppDialogFragment;

public final class ReinsuranceDialogFragment extends AppDialogFragment {
    /**
     * Shared Factory instance; Factory's no-argument constructor is private, so callers reach
     * create through this field.
     */
    public static final Factory companion = new Factory(null);
    /**
     * Assigned in onCreateView; every later read checks for null and throws through Intrinsics
     * under the name "viewBinding", so use before the view exists fails with a named error instead
     * of a bare NullPointerException.
     */
    private ScrollListBinding binding;
    private ReinsuranceAdapter adapter;
    /**
     * data, state and listener are written only by setParams and are not put into the saved
     * Bundle, so a fragment rebuilt by the system has them all null.
     */
    private ReinsuranceListDataBean data;
    /**
     * Compared with "1" via Intrinsics.areEqual, which tolerates null: "1" selects the
     * exact-duplicate layout, any other value including null selects the similar-address layout.
     */
    private String state;
    private ResultListener listener;

    /**
     * 关闭窗口
     */
    @Override
    public void dismissAllowingStateLoss() {
        // Delegates unchanged; the state-loss variant lets the click handlers and onViewCreated
        // close the dialog even after the host has saved its state.
        super.dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to container here (false); the dialog frame adds the returned
        // root itself.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, 0x7f0b00f3, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(\n            inf…          false\n        )");
        binding = (ScrollListBinding) inflatedBinding;

        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The adapter starts without rows; onViewCreated, which runs after this method returns,
        // supplies them, so the adapter must exist before that call.
        adapter = new ReinsuranceAdapter(requireContext);
        ScrollListBinding viewBinding = this.binding;
        ScrollListBinding scrollListBinding = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBinding = null;
        }
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ScrollListBinding viewBinding2 = binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBinding2 = null;
        }
        RecyclerView recyclerView = viewBinding2.recyclerView;
        ReinsuranceAdapter reinsuranceAdapter = adapter;
        if (reinsuranceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            reinsuranceAdapter = null;
        }
        recyclerView.setAdapter(reinsuranceAdapter);

        // For example, state "1" hides continue and dismiss, while state "2" or null hides close
        // and shows both of them.
        if (Intrinsics.areEqual(state, "1")) {
            ScrollListBinding viewBinding3 = binding;
            if (viewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding3 = null;
            }
            // Exact duplicate: the text tells the user the address matches the listed orders and
            // must be changed, so only the close button is offered and continuing is impossible.
            viewBinding3.messageView.setText("投保地址重复，该地址和以下订单的投保地址完全一致，请修改投保地址");
            ScrollListBinding viewBinding4 = binding;
            if (viewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding4 = null;
            }
            viewBinding4.closeButton.setVisibility(View.VISIBLE);
            ScrollListBinding viewBinding5 = binding;
            if (viewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding5 = null;
            }
            viewBinding5.continueButton.setVisibility(View.GONE);
            ScrollListBinding viewBinding6 = binding;
            if (viewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding6 = null;
            }
            viewBinding6.dismissButton.setVisibility(View.GONE);

        } else {
            ScrollListBinding viewBinding7 = binding;
            if (viewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding7 = null;
            }
            // Similar address: the text asks the user to confirm with the customer and press
            // continue if it is not a duplicate, so continue and dismiss are shown and close is
            // hidden.
            viewBinding7.messageView.setText("系统检测到您填写的投保地址与系统中已存在的订单相似度过高，为避免重复投保，请联系客户进行确认。若确认并非重复投保，请点击【继续】");
            ScrollListBinding viewBinding8 = binding;
            if (viewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding8 = null;
            }
            viewBinding8.closeButton.setVisibility(View.GONE);
            ScrollListBinding viewBinding9 = binding;
            if (viewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding9 = null;
            }
            viewBinding9.continueButton.setVisibility(View.VISIBLE);
            ScrollListBinding viewBinding10 = binding;
            if (viewBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding10 = null;
            }
            viewBinding10.dismissButton.setVisibility(View.VISIBLE);

        }

        ScrollListBinding viewBinding11 = binding;
        if (viewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBinding11 = null;
        }
        // All four buttons get handlers whatever the state; hidden buttons simply cannot be
        // tapped. Each lambda passes this fragment to a static handler.
        viewBinding11.cancelButton.setOnClickListener(view -> onCancelClick(ReinsuranceDialogFragment.this, view));
        ScrollListBinding scrollListBinding2 = binding;
        if (scrollListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            scrollListBinding2 = null;
        }
        scrollListBinding2.closeButton.setOnClickListener(view -> onCloseClick(ReinsuranceDialogFragment.this, view));
        ScrollListBinding scrollListBinding3 = binding;
        if (scrollListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            scrollListBinding3 = null;
        }
        scrollListBinding3.continueButton.setOnClickListener(view -> onContinueClick(ReinsuranceDialogFragment.this, view));
        ScrollListBinding scrollListBinding4 = binding;
        if (scrollListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            scrollListBinding4 = null;
        }
        scrollListBinding4.dismissButton.setOnClickListener(view -> onDismissClick(ReinsuranceDialogFragment.this, view));

        // Hands the root layout to the shared LeakWatcherHolder instance after
        // checkNotNullExpressionValue confirms it exists.
        LeakWatcherHolder leakWatcher = LeakWatcherHolder.Companion.getInstance();
        ScrollListBinding scrollListBinding5 = binding;
        if (scrollListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            scrollListBinding5 = null;
        }
        ConstraintLayout constraintLayout = scrollListBinding5.clRoot;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.clRoot");
        leakWatcher.watch(constraintLayout);

        ScrollListBinding scrollListBinding6 = binding;
        if (scrollListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            scrollListBinding = scrollListBinding6;
        }
        // scrollListBinding is only assigned in the else branch; the other branch throws, so the
        // root is never read from null.
        return scrollListBinding.getRoot();
    }

    /**
     * 取消按钮的点击事件，回调结果为 false
     */
    private static final void onCancelClick(ReinsuranceDialogFragment dialog, View view) {
        // Every handler dismisses before notifying, so the listener runs while the dialog is
        // already closing and must not expect it to stay visible.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        ResultListener resultListener = dialog.listener;
        ResultListener resultListener2 = null;
        if (resultListener == null) {
            // Throws if setParams was never called; a fragment recreated by the system without
            // the factory closes in onViewCreated instead.
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        } else {
            resultListener2 = resultListener;
        }
        resultListener2.onResult(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 关闭按钮的点击事件，回调结果为 false
     */
    private static final void onCloseClick(ReinsuranceDialogFragment dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        ResultListener resultListener = dialog.listener;
        ResultListener resultListener2 = null;
        if (resultListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        } else {
            resultListener2 = resultListener;
        }
        resultListener2.onResult(false);
    }

    /**
     * 继续按钮的点击事件，回调结果为 true
     */
    private static final void onContinueClick(ReinsuranceDialogFragment dialog, View view) {
        // The only handler that reports true; cancel, close and dismiss all report false.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        ResultListener resultListener = dialog.listener;
        ResultListener resultListener2 = null;
        if (resultListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        } else {
            resultListener2 = resultListener;
        }
        resultListener2.onResult(true);
    }

    /**
     * 点击事件同取消按钮，回调结果为 false
     */
    private static final void onDismissClick(ReinsuranceDialogFragment dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        ResultListener resultListener = dialog.listener;
        ResultListener resultListener2 = null;
        if (resultListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        } else {
            resultListener2 = resultListener;
        }
        resultListener2.onResult(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With cancel disabled, closing by back key or touch outside is blocked, so a user-driven
        // close always goes through a button handler that reports a result.
        if (getDialog() != null) {
            //dialog窗口外按返回键，请求关闭dialog时，dialog是否回自动关闭
            setCancelable(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Guards the rebuilt-fragment case where setParams was never called; without it the checks
        // below would throw instead of quietly closing.
        if (data == null || listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The guard above makes this null branch unreachable; it only keeps the typed local
        // non-null.
        ReinsuranceListDataBean reinsuranceListDataBean = data;
        if (reinsuranceListDataBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            reinsuranceListDataBean = null;
        }
        // More than one row gives the container a fixed height from a dimension resource so the
        // list scrolls inside it; one or zero rows let it wrap its content. For example, 3
        // matching orders get the fixed height, 1 order shrinks to fit.
        if (reinsuranceListDataBean.size() > 1) {
            ScrollListBinding viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            ViewGroup.LayoutParams layoutParams = viewBinding.listContainer.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(0x7f060140);
        } else {
            ScrollListBinding viewBinding2 = binding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding2 = null;
            }
            ViewGroup.LayoutParams layoutParams = viewBinding2.listContainer.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ReinsuranceAdapter reinsuranceAdapter = adapter;
        if (reinsuranceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            reinsuranceAdapter = null;
        }
        ReinsuranceListDataBean reinsuranceListDataBean2 = data;
        if (reinsuranceListDataBean2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            reinsuranceListDataBean2 = null;
        }
        // Rows are passed after the height is set, before the first layout pass of the new view.
        reinsuranceAdapter.setData(reinsuranceListDataBean2);
    }

    /**
     * 设置参数
     */
    public final void setParams(ReinsuranceListDataBean data, String state, ResultListener listener) {
        // data and listener must be non-null or Intrinsics throws at once; state may be null and
        // then selects the similar-address layout.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.data = data;
        this.state = state;
        this.listener = listener;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Argument order differs from setParams (state comes first here); the fragment is built
         * empty and filled before being returned.
         */
        public final ReinsuranceDialogFragment create(String state, ReinsuranceListDataBean data, ResultListener listener) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ReinsuranceDialogFragment rf = new ReinsuranceDialogFragment();
            rf.setParams(data, state, listener);
            return rf;
        }

        /**
         * Delegates to the private constructor; the marker argument lets the companion field build
         * the single instance with null.
         */
        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
