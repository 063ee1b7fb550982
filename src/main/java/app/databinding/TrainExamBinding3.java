/*
 * Binds a training exam layout of fourteen views that has no variables. Thirteen resource ids in
 * the static map give slots 1 to 13. These are passed to TrainExamBinding2 as linear and relative
 * layouts, an image view, text views, two AppCompatCheckedTextViews and a TrainExamViewPager,
 * while the LinearLayout in slot 0 is kept here. The binding tracks only dirty bit 0x1:
 * invalidateAll sets it, executeBindings clears it and writes no view, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.TrainExamViewPager;

public class TrainExamBinding3 extends TrainExamBinding2 {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131231782, 1);
    sViewsWithIds.put(2131232963, 2);
    sViewsWithIds.put(2131232929, 3);
    sViewsWithIds.put(2131232640, 4);
    sViewsWithIds.put(2131232642, 5);
    sViewsWithIds.put(2131232588, 6);
    sViewsWithIds.put(2131232589, 7);
    sViewsWithIds.put(2131233322, 8);
    sViewsWithIds.put(2131230964, 9);
    sViewsWithIds.put(2131230856, 10);
    sViewsWithIds.put(2131230855, 11);
    sViewsWithIds.put(2131231919, 12);
    sViewsWithIds.put(2131231918, 13);
  }

  /**
   * All bits start set until the constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public TrainExamBinding3(DataBindingComponent bindingComponent, View root) {
    // 14 is the thirteen mapped ids plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
        boolean variableSet = true;
        return variableSet;
    }

  private TrainExamBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows TrainExamBinding2's parameters, not slot order: slot 11 is passed first and
    // slot 8 last.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[13]
        , (TextView) bindings[12]
        , (RelativeLayout) bindings[6]
        , (TrainExamViewPager) bindings[7]
        , (TextView) bindings[4]
        , (AppCompatCheckedTextView) bindings[5]
        , (TextView) bindings[3]
        , (AppCompatCheckedTextView) bindings[2]
        , (LinearLayout) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after rootLayout is assigned, so the scheduled rebind sees a complete binding.
    invalidateAll();
  }
}
