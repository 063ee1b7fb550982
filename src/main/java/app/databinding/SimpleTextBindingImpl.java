/*
 * Fills the single-text holder. The library collects the root and one id-mapped text view into a
 * two-slot array; the text view goes to the base class and the root relative layout is kept here.
 * There are no variables, so invalidateAll sets one dirty bit and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTextBindingImpl extends SimpleTextBinding {
     /**
      * Maps one view id to slot 1, leaving slot 0 for the root.
      */
     private static final SparseIntArray viewIds = new SparseIntArray();

    static {
         viewIds.put(2131231564, 1);
     }


     private final RelativeLayout rootLayout;
     private long dirtyFlags = -1;


    public SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
         // The count 2 is the root plus the one mapped text view.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
     }


     @Override
     protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


     public void invalidateAll() {
         synchronized(this) {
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


     private SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // Slot 1 must be a text view and slot 0 a relative layout, or the casts throw
         // ClassCastException when the binding is created.
         super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
                );
         this.rootLayout = (android.widget.RelativeLayout) bindings[0];
         this.rootLayout.setTag(null);
         setRootTag(root);

         invalidateAll();
     }
}
