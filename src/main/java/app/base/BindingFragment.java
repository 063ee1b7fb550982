/*
 * Base fragment that mirrors the activity frame. onCreateView inflates a shared page layout with a
 * title bar and nests the subclass's data-bound layout in its content container; onActivityCreated
 * then finds the loading and error views, starts the loading animation and hides the content.
 * showLoading, showContent and showError switch between those three states, and tapping the error
 * view shows loading and calls onRetry. Resume, pause and hidden changes feed trackVisibility,
 * which stamps a start time when the page becomes visible and reports time on page when it stops,
 * while the legacy user-visible hint drives onUserVisible, which loads data by default.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.MainPageBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.dialogfragment.LoadingDialog;
import cn.cynovan.icom.insurance.utils.DataPointUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

/**
 * SV is the generated binding class of the layout returned by getLayoutRes.
 */
public abstract class BindingFragment<SV extends ViewDataBinding> extends Fragment {
    protected MainPageBinding titleBinding;
    public SV binding;
    private LinearLayout loadingView;
    protected LinearLayout errorView;
    private AnimationDrawable loadingAnimation;
    public LoadingDialog progressDialog;
    /**
     * Set each time the page becomes visible; the report subtracts it from the current time.
     */
    private long pageStartTime;
    /**
     * Mirrors the last user-visible hint received.
     */
    protected boolean userVisible = false;
    protected RelativeLayout contentContainer;
    /**
     * Prefix taken from the host activity with an underscore appended; empty when there is none.
     */
    public String eventPrefix = "";

    /**
     * Hides the soft keyboard for the activity's focused view; with no focus or window token it
     * does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
        }
    }

    /**
     * Hides the keyboard and, on release, forwards the click for views that do not click
     * themselves; false lets the touch still reach the view.
     */
    private boolean onViewTouch(View v, MotionEvent event) {
        hideKeyboard(requireActivity());
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !v.isClickable()) {
            v.performClick();
        }
        return false;
    }

    /**
     * Does nothing while the fragment is not added. A resumed, unhidden page stamps its start
     * time; any other call reports elapsed time, so a start at 1000 ms and a pause at 6000 ms
     * reports 5000 ms under getPageName.
     */
    private void trackVisibility(boolean isResume, boolean isHidden) {
        if (!isAdded()) {
            return;
        }
        if (isResume && !isHidden) {
            pageStartTime = System.currentTimeMillis();
            onPageVisibilityChanged(true);
        } else {
            DataPointUtils.reportTimeOnPage(getPageName(), System.currentTimeMillis() - pageStartTime);
            onPageVisibilityChanged(false);
        }
    }

    /**
     * Walks the whole view tree from touchView: every view except an EditText gets the
     * keyboard-hiding touch listener, replacing any touch listener it had, so touching an input
     * keeps its own handling while touching elsewhere closes the keyboard.
     */
    public void attachTouchListener(View touchView) {
        if (!(touchView instanceof EditText)) {
            touchView.setOnTouchListener((v, event) ->
                    onViewTouch(v, event));
        }

        if (touchView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) touchView).getChildCount(); ++i) {
                View child = ((ViewGroup) touchView).getChildAt(i);
                attachTouchListener(child);
            }
        }

    }

    protected abstract int getLayoutRes();

    protected abstract TitleBarModel createHeader();

    public abstract String getPageName();

    protected void loadData() {
    }

    protected void onUserInvisible() {
    }

    /**
     * By default, each time the page becomes user-visible it reloads data.
     */
    protected void onUserVisible() {
        loadData();
    }

    public void onPageVisibilityChanged(boolean isVisible) {

    }

    /**
     * Runs after onCreateView, so requireView in findView returns the page layout; the show
     * methods below need this to have run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingView = (LinearLayout) findView(R.id.loadingView);
        loadingAnimation = (AnimationDrawable) ((ImageView) findView(R.id.loading_img)).getDrawable();
        if (!loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }

        errorView = (LinearLayout) findView(R.id.errorView);
        errorView.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                showLoading();
                onRetry();
            }
        });
        // The content stays hidden until showContent runs.
        binding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Shows loading alone, restarting its animation; also called when the error view is tapped,
     * before onRetry.
     */
    protected void showLoading() {
        if (loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }

        if (!loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }

        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }

        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: a host prefix of home gives home_; an empty or null prefix, or a host that is
        // not a BaseActivity, leaves the empty string.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            String eventPrefix = ((BaseActivity) getActivity()).getEventPrefix();
            if (!TextUtils.isEmpty(eventPrefix)) {
                this.eventPrefix = (new StringBuilder()).append(eventPrefix).append("_").toString();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout attributes on its root are not applied from a
        // container.
        View view = inflater.inflate(R.layout.main_page, null);
        titleBinding = DataBindingUtil.bind(view);
        // The title setup runs only when bind returns a binding; as in the activity, non-empty
        // text or a non-zero icon shows a button.
        if (titleBinding != null) {
            TitleBarModel presenter = createHeader();
            titleBinding.setProductListener(presenter);
            if(presenter != null && (!TextUtils.isEmpty(presenter.leftText) || presenter.leftIcon != 0)) {
                titleBinding.firstCheck.setVisibility(View.VISIBLE);
            } else {
                titleBinding.firstCheck.setVisibility(View.GONE);
            }
            if(presenter != null && (!TextUtils.isEmpty(presenter.rightText) || presenter.rightIcon != 0)) {
                titleBinding.secondCheck.setVisibility(View.VISIBLE);
            } else {
                titleBinding.secondCheck.setVisibility(View.GONE);
            }
        }
        // The page layout is inflated with the host activity's inflater, then stretched to fill
        // the content container.
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), getLayoutRes(), null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        contentContainer = view.findViewById(R.id.layoutBindingContent);
        contentContainer.addView(binding.getRoot());
        // Gives the page layout this fragment, which its bindings use as a listener.
        titleBinding.setFilterListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unhiding a resumed page starts timing; hiding it, or unhiding while not resumed,
        // reports.
        trackVisibility(isResumed(), hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes false so pausing always reports, whatever the hidden state.
        trackVisibility(false, isHidden());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming starts timing only when the page is not hidden.
        trackVisibility(true, isHidden());
    }

    /**
     * The value is read back through getUserVisibleHint, and each call runs exactly one of the two
     * hooks, even when the hint did not change.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            onUserVisible();
        } else {
            userVisible = false;
            onUserInvisible();
        }

    }

    public void onTitleLeftClick(View v){

    }

    public void onTitleRightClick(View v) {

    }

    /**
     * Throttled dispatch by view id: title_left goes left, firstCheckBox and title_right_extra go
     * right, others are ignored.
     */
    public ThrottledClickListener titleClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            switch (v.getId()) {
                case R.id.title_left:
                    onTitleLeftClick(v);
                    break;
                case R.id.firstCheckBox:
                case R.id.title_right_extra:
                    onTitleRightClick(v);
                    break;
            }
        }
    };

    protected View findView(int viewResId) {
        // Throws if called before onCreateView returns or after the view is destroyed.
        return requireView().findViewById(viewResId);
    }

    /**
     * Dismisses only a visible dialog; the reference is cleared either way.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isVisible()) {
            progressDialog.dismissAllowingStateLoss();
        }
        progressDialog = null;
    }

    /**
     * A visible dialog is reused and its indicator toggled; otherwise any old one is dropped and a
     * new dialog is shown under a fixed tag in the activity's fragment manager.
     */
    public void showProgress() {
        if (progressDialog != null && progressDialog.isVisible()) {
            progressDialog.toggleIndicator();
        } else {
            dismissProgress();
            progressDialog = LoadingDialog.Companion.newInstance().showDialog(requireActivity().getSupportFragmentManager(), "COMMON_PROGRESS");
        }
    }

    protected void onRetry() {
    }

    /**
     * Shows the page alone and stops the loading animation; each view changes only when its state
     * differs.
     */
    protected void showContent() {
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }

        if (loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }

        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }

        if (binding.getRoot().getVisibility() != View.VISIBLE) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the error view alone; a tap on it then switches to loading and calls onRetry.
     */
    protected void showError() {
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }

        if (loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }

        if (errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }

        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }
}
