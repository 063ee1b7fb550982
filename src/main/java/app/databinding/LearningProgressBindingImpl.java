/*
 * Fills the progress holder from an inflated tree. The public constructor has the library collect
 * the root and ten id-mapped views into an eleven-slot array, and the private constructor hands
 * them to the base class in its field order. With no variables, invalidateAll sets one dirty bit
 * and a binding pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LearningProgressBindingImpl extends LearningProgressBinding {
     /**
      * Keys are view ids and values are array slots 1 to 10; slot 0 is reserved for the root.
      */
     private static final SparseIntArray viewIds = new SparseIntArray();

    static {
         viewIds.put(2131233239, 1);
         viewIds.put(2131232915, 2);
         viewIds.put(2131233242, 3);
         viewIds.put(2131233243, 4);
         viewIds.put(2131232917, 5);
         viewIds.put(2131233244, 6);
         viewIds.put(2131233240, 7);
         viewIds.put(2131232916, 8);
         viewIds.put(2131233241, 9);
         viewIds.put(2131231446, 10);
     }


     /**
      * Starts at -1, so the binding counts as pending until the first pass.
      */
     private long dirtyFlags = -1;


    public LearningProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
         // 11 is the array length: the root plus the ten mapped views.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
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
         // With nothing to bind, the pass only zeroes the flag, so hasPendingBindings turns false.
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


     private LearningProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // Slot 0, the root, goes to rootLayout and the other slots follow the base parameter
         // order; for example, slot 10 goes to frameView, slot 2 to titleView and slot 1 to
         // dividerView.
         super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
         // The base constructor has already set rootLayout, so its tag can be cleared here before
         // setRootTag stores this binding on the root.
         this.rootLayout.setTag(null);
         setRootTag(root);

         invalidateAll();
     }
}
