/*
 * Fills the card holder from an inflated view tree. The public constructor has the data binding
 * library walk the root once and collect views into an array, and the private constructor casts
 * each slot to its field. No variables are bound, so a binding pass only clears the pending flag
 * that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AvatarCardBindingImpl extends AvatarCardBinding {
     /**
      * Maps view ids to slots in the bindings array; slot 0 is left for the root, so the five ids
      * fill slots 1 to 5.
      */
     private static final SparseIntArray viewIds = new SparseIntArray();

    static {
         viewIds.put(2131233178, 1);
         viewIds.put(2131231740, 2);
         viewIds.put(2131232393, 3);
         viewIds.put(2131232863, 4);
         viewIds.put(2131231678, 5);
     }


     private final ConstraintLayout rootLayout;
     /**
      * Starts at -1 so the binding already counts as pending; the constructor's invalidateAll then
      * sets it to 1.
      */
     private long dirtyFlags = -1;


    public AvatarCardBindingImpl(DataBindingComponent bindingComponent, View root) {
         // The count 6 sizes the array: one root plus the five mapped views.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
     }


     @Override
     protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


     public void invalidateAll() {
         synchronized(this) {
                 // Sets the only dirty bit and queues a pass, after which hasPendingBindings
                 // reports true until executeBindings zeroes it.
                 dirtyFlags = 1;
         }
         requestRebind();
    }


     @Override
     protected void executeBindings() {
         synchronized(this) {
             this.dirtyFlags = 0;
         }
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


     private AvatarCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // Slot order must match viewIds and the base parameter order: slot 5 becomes iconView, 2
         // badgeView, 3 avatarView, 4 nameView and 1 backgroundView.
         super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
         this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
         // Clears the root layout's tag, then setRootTag stores this binding on the root view.
         this.rootLayout.setTag(null);
         setRootTag(root);

         invalidateAll();
     }
}
