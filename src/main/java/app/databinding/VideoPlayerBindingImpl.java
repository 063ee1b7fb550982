/*
 * Fills a video screen's binding from an inflated tree. The library collects the root constraint
 * layout and seven id-mapped views into an eight-slot array, and the private constructor passes
 * them to the base class as text views, a plain view, a video view and a web view. It binds no
 * variables, so a pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoPlayerBindingImpl extends VideoWebBinding {
     /**
      * Maps seven view ids to slots 1 to 7; slot 0 holds the root.
      */
     private static final SparseIntArray viewIds = new SparseIntArray();

    static {
         viewIds.put(2131232572, 1);
         viewIds.put(2131230918, 2);
         viewIds.put(2131232564, 3);
         viewIds.put(2131233331, 4);
         viewIds.put(2131233307, 5);
         viewIds.put(2131231248, 6);
         viewIds.put(2131232374, 7);
     }


     private final ConstraintLayout rootLayout;
     /**
      * Starts at -1, so the binding counts as pending until the first pass.
      */
     private long dirtyFlags = -1;


    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
         // 8 is the array length: the root plus the seven mapped views.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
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


     private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // The casts fix the widget type expected at each slot, so the layout must have the
         // matching widget at each id; for example, slot 5 must be the video view and slot 4 the
         // web view, or creating the binding throws ClassCastException.
         super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.enn.videolib.EnnVideoView) bindings[5]
                , (android.webkit.WebView) bindings[4]
                );
         this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
         // Clears the root's layout tag, makes this binding the root tag and then queues a first
         // pass through invalidateAll.
         this.rootLayout.setTag(null);
         setRootTag(root);

         invalidateAll();
     }
}
