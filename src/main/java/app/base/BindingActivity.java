/*
 * Base activity that wraps each page's data-bound layout in a shared frame holding a title bar, a
 * loading indicator and an error view. setContentView inflates both layouts, nests the page's root
 * in the frame, starts the loading animation and hides the content. Subclasses then call
 * showContent, showError or showLoading to switch between the three states, and a tap on the error
 * view returns to loading and calls onRetry. createHeader supplies the title bar model, whose text
 * and icons decide which title buttons show, and title clicks route to onTitleLeftClick and
 * onTitleRightClick; showProgress and dismissProgress manage one modal loading dialog.
 */
package app.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.LayoutBindingBase;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.dialogfragment.LoadingDialog;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import leak.LeakWatcherHolder;

/**
 * B is the generated binding class of the page layout passed to setContentView.
 */
public abstract class BindingActivity<B extends ViewDataBinding> extends BaseActivity {
    /**
     * Binding of the shared frame layout; set in setContentView.
     */
    protected LayoutBindingBase titleBinding;
    /**
     * Binding of the page layout; null until setContentView runs, like every view field below.
     */
    public B contentBinding;
    /** The same binding under the names some pages read it by. */
    public B binding;
    protected B mBinding;
    private LinearLayout loadingView;
    private View errorView;
    private AnimationDrawable loadingAnimation;
    /**
     * The one loading dialog this activity tracks; null when none is shown.
     */
    public DialogFragment progressDialog;
    /**
     * Puts the drawable on the text view's right with bounds set to its minimum size, since
     * setCompoundDrawables draws nothing for a drawable without bounds; a resId of 0 or a null
     * drawable leaves the view unchanged.
     */
    public static void setRightDrawable(AppCompatCheckedTextView textView, int resId) {
        if (resId != 0) {
            Drawable drawable = AppUtils.getDrawable(resId);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * Same as setRightDrawable but on the left side.
     */
    public static void setLeftDrawable(AppCompatCheckedTextView textView, int resId) {
        if (resId != 0) {
            Drawable drawable = AppUtils.getDrawable(resId);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * Shows or hides the title bar's titleView.
     */
    public void setContentVisibility(int visibility) {
        titleBinding.titleView.setVisibility(visibility);
    }

    /**
     * Shows or hides the title bar's dividerView.
     */
    public void setTitleVisibility(int visibility) {
        titleBinding.dividerView.setVisibility(visibility);
    }

    /**
     * Applies the same background resource to both dividerView and bottomBar.
     */
    public void setTitleBackground(int resId) {
        titleBinding.dividerView.setBackgroundResource(resId);
        titleBinding.bottomBar.setBackgroundResource(resId);
    }

    /**
     * Called once from setContentView; a null model hides both title buttons.
     */
    protected abstract TitleBarModel createHeader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onTitleLeftClick(View v) {

    }

    public void onTitleRightClick(View v) {

    }

    /**
     * Throttled dispatch for title taps by view id: title_left goes to onTitleLeftClick,
     * firstCheckBox to onTitleRightClick, and other ids are ignored.
     */
    public ThrottledClickListener titleClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            int id = v.getId();
            if (id == R.id.title_left) {
                onTitleLeftClick(v);
            } else if (id == R.id.firstCheckBox) {
                onTitleRightClick(v);
            }
        }
    };

    /**
     * Pages pass only their own layout here; it must run before any show method or findView
     * lookup, since those rely on the fields set here.
     */
    @Override
    public void setContentView(int layoutResId) {
        titleBinding = (LayoutBindingBase) DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.activity_base, null, false);
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResId, null, false);
        // All three fields point at the same binding.
        binding = mBinding = contentBinding;
        // Locks the page to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Gives the frame layout this activity, which its bindings can reach through the view
        // model.
        titleBinding.setViewModel(this);
        TitleBarModel presenter = createHeader();
        titleBinding.setPresenter(presenter);
        // A title button shows when its text is non-empty or its icon id is non-zero; for example,
        // empty leftText and a leftIcon of 0 hide checkOne.
        if(presenter != null && (!TextUtils.isEmpty(presenter.leftText) || presenter.leftIcon != 0)) {
            titleBinding.checkOne.setVisibility(View.VISIBLE);
        } else {
            titleBinding.checkOne.setVisibility(View.GONE);
        }
        if(presenter != null && (!TextUtils.isEmpty(presenter.rightText) || presenter.rightIcon != 0)) {
            titleBinding.checkTwo.setVisibility(View.VISIBLE);
        } else {
            titleBinding.checkTwo.setVisibility(View.GONE);
        }
        // A failure to start leak watching is only printed, so page setup continues.
        if (shouldWatchLeaks()) {
            try {
                LeakWatcherHolder.Companion.getInstance().watch(titleBinding.contentFrame);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The content fills the container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        contentBinding.getRoot().setLayoutParams(params);
        ((RelativeLayout) titleBinding.getRoot().findViewById(R.id.layoutBindingContent)).addView(
                contentBinding.getRoot());
        // Sets the frame through the window rather than this override, which would otherwise call
        // itself again.
        getWindow().setContentView(titleBinding.getRoot());
        // Lookups run after the frame is set as window content, because findViewById searches only
        // the attached hierarchy.
        loadingView = (LinearLayout) findView(R.id.loadingView);
        errorView = findView(R.id.errorView);
        // The loading image must hold an AnimationDrawable, otherwise this cast throws.
        loadingAnimation = (AnimationDrawable) ((ImageView) findView(R.id.loading_img)).getDrawable();
        if (!loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }
        errorView.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                showLoading();
                onRetry();
            }
        });
        // The page stays hidden until showContent or initContentView runs.
        contentBinding.getRoot().setVisibility(View.GONE);
    }

    protected void onRetry() {

    }

    public B getBindingView() {
        return contentBinding;
    }

    protected boolean shouldWatchLeaks() {
        return true;
    }

    /**
     * Dismisses the dialog only if it is visible; the reference is cleared either way.
     */
    public void dismissProgress() {
        DialogFragment dialogFragment = progressDialog;
        if (dialogFragment != null && dialogFragment.isVisible()) {
            progressDialog.dismissAllowingStateLoss();
        }
        progressDialog = null;
    }

    protected View findView(int resId) {
        return findViewById(resId);
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard from the focused view's window; with no focused view or no
        // window token nothing happens.
        if (inputMethodManager.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        }
    }

    /** 显示内容区（setContentView 后内容区先隐藏） */
    protected void initContentView() {
        showContent();
    }

    protected void showContent() {
        // Each view changes only when its state differs, so repeated calls do nothing extra.
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }

        if (loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }

        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }

        if (contentBinding.getRoot().getVisibility() != View.VISIBLE) {
            contentBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the error view alone, stopping the loading animation and hiding the page.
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

        if (contentBinding.getRoot().getVisibility() != View.GONE) {
            contentBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading view alone and restarts its animation if stopped; also runs when the error
     * view is tapped, before onRetry.
     */
    protected void showLoading() {
        if (loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }

        if (!loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }

        if (contentBinding.getRoot().getVisibility() != View.GONE) {
            contentBinding.getRoot().setVisibility(View.GONE);
        }

        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Closes any tracked dialog first so this activity keeps at most one, then shows a new one
     * under a fixed tag.
     */
    public void showProgress() {
        dismissProgress();
        progressDialog = LoadingDialog.Companion.newInstance().showDialog(getSupportFragmentManager(), "COMMON_PROGRESS");
    }
}
