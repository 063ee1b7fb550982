/*
 * Binds the base fragment layout. The constructor pulls sixteen tagged views out of the inflated
 * tree, passes fifteen of them to MainPageBinding and keeps the root itself. The two typed setters
 * each store a value, mark a dirty bit and request a rebind. executeBindings then copies and
 * clears the bits under the object lock, and writes only the header views or click listeners whose
 * inputs changed. Nothing is observed, so a view changes only after a setter or invalidateAll is
 * called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;

import app.base.BindingFragment;
import app.base.TitleBarModel;

/**
 * Binding for the base fragment layout. The two listeners are stored for the fragment.
 */
public class OrderActionBinding extends MainPageBinding {

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 is the fragment, 0x2 the title model and 0x4 a full refresh. They are read
     * and written only while holding the lock on this.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public OrderActionBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the views of the base class are tagged binding_1 to binding_15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private OrderActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (AppCompatCheckedTextView) bindings[12]
            , (AppCompatCheckedTextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            );
        // Slot 0 is the root LinearLayout, which the base class has no field for, so this class
        // keeps it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the binding tags that mapBindings used to locate each view, so later tag lookups
        // on these views do not see them.
        this.mboundView0.setTag(null);
        this.headerLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.tabLayout.setTag(null);
        this.leftPanel.setTag(null);
        this.centerPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.footerLayout.setTag(null);
        this.titleView.setTag(null);
        this.firstCheck.setTag(null);
        this.secondCheck.setTag(null);
        this.badgeText.setTag(null);
        this.divider.setTag(null);
        // Ties this binding to its root so it can be looked up from that view.
        setRootTag(root);
        // The first pass runs with no model, so the title is null and the header and divider start
        // out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 lies in both masks used by executeBindings
                // (0x6 and 0x5), so a full refresh covers any partial bits it replaces.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The variables are set through the typed setters only.
        return false;
    }

    @Override
    public void setFilterListener(BindingFragment filterListener) {
        this.filterListener = filterListener;
        synchronized(this) {
            // Bit 0x1 only reattaches the click listeners; the header texts are not redrawn.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setProductListener(TitleBarModel productListener) {
        this.productListener = productListener;
        synchronized(this) {
            // Bit 0x2 redraws the header texts, icons and visibility but leaves the click
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The header shows the title model (title, left and right text or icon; hidden without a
     * title) and hands the left and right clicks to the fragment's title listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and zeroed inside the lock. A setter that runs during the pass
            // then marks a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarModel model = productListener;
        // Example: after setProductListener alone the flags are 0x2. 0x2 & 0x6 is nonzero, so this
        // block runs, while 0x2 & 0x5 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            CharSequence title = model == null ? null : model.getTitle();
            // A null model or an empty title hides both the header and the divider; any non-empty
            // title shows them.
            int visibility = android.text.TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
            headerLayout.setVisibility(visibility);
            divider.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
            // With no model the title is cleared, but the left and right texts and icons keep what
            // they showed before.
            if (model != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(firstCheck, model.getLeftText());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(secondCheck, model.getRightText());
                app.base.BindingActivity.setLeftDrawable(firstCheck, model.getLeftIcon());
                app.base.BindingActivity.setRightDrawable(secondCheck, model.getRightIcon());
            }
        }
        // A null fragment leaves the previously attached listeners in place. Both buttons share
        // the fragment's single titleClickListener.
        if ((dirtyFlags & 0x5L) != 0 && filterListener != null) {
            firstCheck.setOnClickListener(filterListener.titleClickListener);
            secondCheck.setOnClickListener(filterListener.titleClickListener);
        }
    }
}
