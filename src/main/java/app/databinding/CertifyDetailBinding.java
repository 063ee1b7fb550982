/*
 * Binds one EvenTablesBean to a card layout of ten views. The bean's name, state, supplier, start
 * and end numbers, count and modify time go into text views, and the bean itself becomes the tag
 * of the card and both buttons. setEvenTables, or setVariable with id 103, stores the bean, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the lock, and when either bit is set it recomputes every text from
 * the bean and writes all views together. The private constructor calls invalidateAll last, so the
 * first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.certify.MyDanZhengInfo;
import cn.cynovan.icom.insurance.ui.main.activity.SearchDanZhengManageActivity;
import cn.cynovan.icom.insurance.ui.main.activity.SearchMyDanZhengActivity;

public class CertifyDetailBinding extends CertifyItemBinding {
  /**
   * No view is looked up by resource id here; all ten slots come from mapBindings with a null id
   * table.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Pending-change bits: 0x1 means the bean was replaced and 0x2 means a full invalidate. The
   * all-ones start value lasts only until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  private final TextView stateView;

  private final TextView supplierView;

  private final TextView startNoView;

  private final TextView endNoView;

  private final TextView countView;

  private final TextView dateView;

  public CertifyDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Ten is the number of binding slots; the private constructor reads indices 0 to 9 from the
    // returned array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts only variable id 103, the same id setEvenTables announces through
   * notifyPropertyChanged. Any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
        if (103 == variableId) {
            setEvenTables((MyDanZhengInfo.EvenTablesBean) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: a pending bean bit is dropped, but 0x2 alone still makes
        // executeBindings rebind everything from the current bean.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public void setEvenTables(MyDanZhengInfo.EvenTablesBean evenTables) {
    // The field is written before the flag, so a rebind that is already scheduled sees the new
    // bean. Null is accepted and takes the null branch in executeBindings.
    this.evenTables = evenTables;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MyDanZhengInfo.EvenTablesBean bean = evenTables;
    // Mask 0x3 rebinds when the bean was set (0x1) or everything was invalidated (0x2). For
    // example, flags 0x2 give 0x2, which is nonzero, so all views are refreshed.
    long beanChanged = dirtyFlags & 0x3L;
    String supplierName;
    long modifyDateTime;
    String certifyName;
    String countText;
    String startNoText;
    String endNoText;
    boolean supplierNameMissing;
    String state;
    if (beanChanged != 0) {
      int sumCount;
      String startNo;
      String endNo;
      if (bean != null) {
        supplierName = bean.getSupplierName();
        modifyDateTime = bean.getModifyDateTime();
        sumCount = bean.getSumCount();
        certifyName = bean.getCertifyName();
        startNo = bean.getStartNo();
        endNo = bean.getEndNo();
        state = bean.getState();
      } else {
        modifyDateTime = 0L;
        supplierName = null;
        sumCount = 0;
        startNo = null;
        endNo = null;
        certifyName = null;
        state = null;
      }
      supplierNameMissing = supplierName == null;
      // The label string is followed by the number. With sumCount 5 the text is the label then 5.
      // A null start or end number is concatenated as the word null.
      countText = countView.getResources().getString(2131755166) + sumCount;
      startNoText = startNoView.getResources().getString(2131756005) + startNo;
      endNoText = endNoView.getResources().getString(2131755179) + endNo;
      if (beanChanged != 0) {
        // Records the supplier branch as bit 0x8 (name missing) or 0x4 (present) in the local copy
        // only; the later mask 0x3 does not test these bits.
        dirtyFlags |= supplierNameMissing ? 0x8L : 0x4L;
      }
    } else {
      countText = null;
      startNoText = null;
      endNoText = null;
      state = null;
      supplierName = null;
      supplierNameMissing = false;
      modifyDateTime = 0L;
      certifyName = null;
    }
    long bindFlags = dirtyFlags & 0x3L;
    String supplierText;
    if (bindFlags != 0) {
      // a missing supplier name is replaced by a fallback text
      String supplier = supplierNameMissing ? supplierView.getResources().getString(2131755686) : supplierName;
      // The supplier label is prepended in both cases.
      supplierText = supplierView.getResources().getString(2131755165) + supplier;
    } else {
      supplierText = null;
    }
    if (bindFlags != 0) {
        // The same bean is the tag on both buttons and the card, so code that holds only one of
        // these views can get the bound item back with getTag.
        this.confirmButton.setTag(bean);
        this.cancelButton.setTag(bean);
        TextViewBindingAdapter.setText(this.titleView, certifyName);
        this.cardView.setTag(bean);
        // State and modify time are formatted by static helpers in two activity classes rather
        // than set directly as text.
        SearchDanZhengManageActivity.bindStateName(this.stateView, state);
        TextViewBindingAdapter.setText(this.supplierView, supplierText);
        TextViewBindingAdapter.setText(this.startNoView, startNoText);
        TextViewBindingAdapter.setText(this.endNoView, endNoText);
        TextViewBindingAdapter.setText(this.countView, countText);
        SearchMyDanZhengActivity.setOperateTime(this.dateView, modifyDateTime);
    }
  }

  /**
   * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
   * executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  private CertifyDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The shared views are stored in CertifyItemBinding: slots 8 and 9 are the two buttons, slot 1
    // is the title and slot 0 is the card.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[8]
        , (AppCompatButton) bindings[9]
        , (TextView) bindings[1]
        , (CardView) bindings[0]
        );
    // Tags are reset to null here; executeBindings later sets the bean as tag on the card and
    // buttons.
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.titleView.setTag(null);
    this.cardView.setTag(null);
    this.stateView = (TextView) bindings[2];
    this.stateView.setTag(null);
    this.supplierView = (TextView) bindings[3];
    this.supplierView.setTag(null);
    this.startNoView = (TextView) bindings[4];
    this.startNoView.setTag(null);
    this.endNoView = (TextView) bindings[5];
    this.endNoView.setTag(null);
    this.countView = (TextView) bindings[6];
    this.countView.setTag(null);
    this.dateView = (TextView) bindings[7];
    this.dateView.setTag(null);
    setRootTag(root);
    // Runs last because it schedules the first executeBindings, which reads every view field
    // assigned above.
    invalidateAll();
  }
}
