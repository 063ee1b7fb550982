/*
 * Binds the delete-electronic-order dialog layout. The constructor finds eleven tagged views,
 * passes ten of them (the input, the clear icon, four images and four labels) to
 * EditProfileBinding and keeps the root LinearLayout. The single dirty flag only records that a
 * pass is owed. Because the layout declares no variables or expressions, the binding never writes
 * a view itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the delete-electronic-order dialog. It has no variables.
 */
public class ProfileEditBinding extends EditProfileBinding {

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Uses one bit, 0x1. hasPendingBindings reports true until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the views of the base class are tagged binding_1 to binding_10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (ShapeableImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Slot 0 is the root, kept here because the base class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that located each view, so later tag lookups on these views do
        // not see it.
        this.mboundView0.setTag(null);
        this.inputField.setTag(null);
        this.clearIcon.setTag(null);
        this.avatarView.setTag(null);
        this.thumbOne.setTag(null);
        this.thumbTwo.setTag(null);
        this.thumbThree.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        // Ties this binding to its root so it can be looked up from that view.
        setRootTag(root);
        // Sets the flag and requests a pass, and that pass only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id is accepted and reported as set, because there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    /**
     * No view has a binding expression: the owner of the binding writes the views, so a pass
     * only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
