/*
 * Binds an RPCFilterBean and a ThrottledClickListener to a filter panel of checked text views,
 * radio groups, a reset button and a SmartTable. Setters and bean property changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Three bean values drive the text and
 * checked state of the first three filter views, and one listener is attached to six clickable
 * views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RPCFilterBean;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.bin.david.form.core.SmartTable;

public class FilterBinding extends FilterBindingBase {
  /**
   * Maps layout view ids to binding slots 7 to 15, for views with no binding expression, and
   * mapBindings uses it to fill those slots.
   */
  private static final SparseIntArray sparseIdMap = new SparseIntArray();
  private final LinearLayout llContainer;

  /**
   * Dirty bits: 1 is the filter bean, 2 the presenter, 4 zhanqu, 8 shengfen, 16 qiye and 32 a full
   * refresh. Starting at -1 sets every bit, so the first pass binds all views.
   */
  private long mDirtyFlags = -1L;

  static {
    sparseIdMap.put(2131230902, 7);
    sparseIdMap.put(2131230907, 8);
    sparseIdMap.put(2131230908, 9);
    sparseIdMap.put(2131230912, 10);
    sparseIdMap.put(2131230911, 11);
    sparseIdMap.put(2131232565, 12);
    sparseIdMap.put(2131232563, 13);
    sparseIdMap.put(2131232562, 14);
    sparseIdMap.put(2131232502, 15);
  }

  /**
   * Finds the 16 view slots of the layout, then passes them to the private constructor, which
   * casts and assigns them.
   */
  public FilterBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, sparseIdMap));
  }

  /**
   * Turns a bean property id into its dirty bit and returns true so the binding reschedules. Id 0
   * means the whole bean changed and sets bit 1, and unknown ids return false.
   */
  private boolean onFilterChange(RPCFilterBean filter, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 1L;
        }
        return true;
      case 294:
        synchronized (this) {
          this.mDirtyFlags |= 16L;
        }
        return true;
      case 334:
        synchronized (this) {
          this.mDirtyFlags |= 8L;
        }
        return true;
      case 399:
        synchronized (this) {
          this.mDirtyFlags |= 4L;
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onFilterChange((RPCFilterBean) object, fieldId);
  }

  @Override
  public void setFilter(RPCFilterBean filter) {
    // Moves the observer from the old bean to the new one on slot 0, so later property changes
    // reach onFieldChange.
    updateRegistration(0, filter);
    this.mFilter = filter;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  public void setPresenter(ThrottledClickListener presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(267);
    super.requestRebind();
  }


  /**
   * Sets only bit 32, which every mask in executeBindings includes, so the next pass rebinds every
   * view.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 140 or 267, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (140 == variableId) {
            setFilter((RPCFilterBean) variable);
        }
        else if (267 == variableId) {
            setPresenter((ThrottledClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    long flags;
    String shengfen;
    String qiyeText;
    boolean qiyeChecked;
    String qiye;
    boolean zhanquChecked;
    String zhanqu;
    boolean shengfenChecked;
    synchronized (this) {
      // Reads and clears the flags in one locked step, so a change that arrives during binding
      // sets fresh bits for the next pass instead of being lost.
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ThrottledClickListener throttledClickListener = this.mPresenter;
    RPCFilterBean rPCFilterBean = this.mFilter;
    // 61 combines bits 1, 4, 8, 16 and 32. If none of them is set, no bean value is read and all
    // derived values stay null or false.
    if ((flags & 61) != 0) {
      if ((flags & 41) != 0) {
        if (rPCFilterBean != null) {
          shengfen = rPCFilterBean.getShengfen();
        } else {
          shengfen = null;
        }
        // A view counts as checked when its value differs from a fixed string resource. If
        // getShengfen returns exactly that string, the view ends up unchecked, and any other value
        // checks it.
        shengfenChecked = TextUtils.equals(shengfen, this.filterTypeTwo.getResources().getString(2131755991));
        shengfenChecked = !shengfenChecked;
      } else {
        shengfen = null;
        shengfenChecked = false;
      }
      if ((flags & 37) != 0) {
        if (rPCFilterBean != null) {
          zhanqu = rPCFilterBean.getZhanqu();
        } else {
          zhanqu = null;
        }
        zhanquChecked = TextUtils.equals(zhanqu, this.filterTypeThree.getResources().getString(2131756163));
        zhanquChecked = !zhanquChecked;
      } else {
        zhanqu = null;
        zhanquChecked = false;
      }
      if ((flags & 49) != 0) {
        if (rPCFilterBean != null) {
          qiye = rPCFilterBean.getQiye();
        } else {
          qiye = null;
        }
        qiyeChecked = TextUtils.equals(qiye, this.filterTypeOne.getResources().getString(2131755939));
        qiyeChecked = !qiyeChecked;
        qiyeText = qiye;
      } else {
        qiyeText = null;
        qiyeChecked = false;
      }
    } else {
      shengfen = null;
      qiyeText = null;
      qiyeChecked = false;
      shengfenChecked = false;
      zhanquChecked = false;
      zhanqu = null;
    }
    ThrottledClickListener listener = throttledClickListener;
    // Each view updates only under its own mask: qiye uses 49 (bits 1, 16, 32), shengfen 41 (bits
    // 1, 8, 32) and zhanqu 37 (bits 1, 4, 32).
    if ((flags & 49) != 0) {
      this.filterTypeOne.setChecked(qiyeChecked);
      TextViewBindingAdapter.setText(this.filterTypeOne, qiyeText);
    }
    // Mask 34 (bits 2 and 32) reattaches the same presenter to all six clickable views, and a null
    // presenter clears their listeners.
    if ((flags & 34) != 0) {
      this.filterTypeOne.setOnClickListener(listener);
      this.filterTypeTwo.setOnClickListener(listener);
      this.resetButton.setOnClickListener(listener);
      this.filterTypeThree.setOnClickListener(listener);
      this.filterTypeFour.setOnClickListener(listener);
      this.filterTypeFive.setOnClickListener(listener);
    }
    if ((flags & 41) != 0) {
      this.filterTypeTwo.setChecked(shengfenChecked);
      TextViewBindingAdapter.setText(this.filterTypeTwo, shengfen);
    }
    if ((flags & 37) != 0) {
      this.filterTypeThree.setChecked(zhanquChecked);
      TextViewBindingAdapter.setText(this.filterTypeThree, zhanqu);
    }
  }

  private FilterBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 0 is the container, slots 1 to 6 hold the bound views, and slots 7 to 15 the views
    // found through sparseIdMap. The value 1 is the number of observable local fields.
    super(component, root, 1, (RadioGroup) bindings[7], (CheckedTextView) bindings[5], (CheckedTextView) bindings[4], (Button) bindings[6], (CheckedTextView) bindings[3], (RadioButton) bindings[8], (RadioButton) bindings[9], (CheckedTextView) bindings[1], (CheckedTextView) bindings[2], (RadioGroup) bindings[11], (RadioButton) bindings[10], (SmartTable) bindings[15], (RadioButton) bindings[14], (RadioButton) bindings[13], (RadioButton) bindings[12]);
    // Clears the tags that mapBindings used to locate these views.
    this.filterTypeOne.setTag((Object) null);
    this.filterTypeTwo.setTag((Object) null);
    this.resetButton.setTag((Object) null);
    this.filterTypeThree.setTag((Object) null);
    this.filterTypeFour.setTag((Object) null);
    this.filterTypeFive.setTag((Object) null);
    this.llContainer = (LinearLayout) bindings[0];
    this.llContainer.setTag((Object) null);
    // Links the root view to this binding, then marks everything dirty so the first pass binds all
    // views.
    setRootTag(root);
    invalidateAll();
  }
}
