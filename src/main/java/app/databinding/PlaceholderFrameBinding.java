/*
 * Binds a layout whose root is a frame that holds one id-mapped frame. The public constructor
 * collects a two-slot array through the library, and the private constructor passes slot 1 to the
 * base class and keeps slot 0 as the root. No variables are bound, so rebinding only resets a
 * single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceholderFrameBinding extends FrameLayoutBinding {
     /**
      * One view id maps to slot 1; slot 0 is the root.
      */
     private static final SparseIntArray viewIds = new SparseIntArray();

    static {
         viewIds.put(2131233330, 1);
     }


     private final FrameLayout rootFrame;
     private long dirtyFlags = -1;


    public PlaceholderFrameBinding(DataBindingComponent bindingComponent, View root) {
         // The count 2 covers the root and the one mapped frame.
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


     private PlaceholderFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // Slot 1 goes to the base class; slot 0 is kept here as rootFrame, and its tag is cleared
         // before setRootTag stores this binding on the root view.
         super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]
         );
         this.rootFrame = (android.widget.FrameLayout) bindings[0];
         this.rootFrame.setTag(null);
         setRootTag(root);

         // Marks the binding dirty and queues the first pass, so hasPendingBindings reports true
         // until that pass runs.
         invalidateAll();
     }
}
