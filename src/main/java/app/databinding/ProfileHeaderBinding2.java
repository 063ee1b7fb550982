/*
 * Binds a layout with several root views to ProfileHeaderBinding, passing the first root as the
 * main root. mapBindings searches all the roots for twelve slots: five views located by tag and
 * seven by the ids listed here. No variables exist, so the bind cycle is one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ProfileHeaderBinding2 extends ProfileHeaderBinding {

    /**
     * Seven ids fill slots 5 to 11; slots 0 to 4 are filled by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232929, 5);
        sViewsWithIds.put(2131232996, 6);
        sViewsWithIds.put(2131232658, 7);
        sViewsWithIds.put(2131232650, 8);
        sViewsWithIds.put(2131231690, 9);
        sViewsWithIds.put(2131232674, 10);
        sViewsWithIds.put(2131231527, 11);
    }
    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, View[] roots) {
        // The View[] overload lets mapBindings walk every root instead of a single view tree.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 12, null, sViewsWithIds));
    }
    private ProfileHeaderBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, and views from the other roots still reach the base
        // class through the bindings array.
        super(bindingComponent, roots[0], 0
            , (ConstraintLayout) bindings[4]
            , (Group) bindings[11]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (ShapeableImageView) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[3]
            );
        // These five views hold slots 0 to 4; clearing their tags removes what mapBindings used to
        // find them.
        this.layoutInfo.setTag(null);
        this.rootLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBanner.setTag(null);
        this.viewDivider.setTag(null);
        // Tags every root with this binding, not only roots[0].
        setRootTag(roots);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind pass, because no variables feed any view.
            dirtyFlags = 0;
        }
    }
}
