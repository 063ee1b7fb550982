/*
 * Binds an icon-and-text row layout that has no variables. The constructor finds the container,
 * the image and two text views by id, and each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class IconTextBinding2 extends ImageTextBinding3 {
  
  /**
   * Gives slots 1 to 3 to the image, the label and the value by id; slot 0 is the tagged root
   * container.
   */
  private static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.image, 1);
    viewIds.put(R.id.label, 2);
    viewIds.put(R.id.value, 3);
  }

  private long dirtyFlags = -1L;

  public IconTextBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }
  private IconTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Holds no variables, so nothing is stored and true is returned whatever id arrives.
        return variableSet;
    }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 only keeps hasPendingBindings true until the next executeBindings runs.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so a pass has no work beyond clearing the flags.
      this.dirtyFlags = 0;
    }
  }
}
