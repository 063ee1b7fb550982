/*
 * Connects three text inputs to a DanZhengDelReqBean in both directions. Setting the bean marks
 * bit 0x1 dirty and schedules a rebind. executeBindings then copies the bean's start number, end
 * number and reason into the inputs. On the first pass (bit 0x4, set by invalidateAll) it also
 * attaches one InverseBindingListener per input. Each listener writes the typed text back into
 * whichever bean is current at that moment, so with no bean the inputs get null text and edits are
 * dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.DanZhengDelReqBean;

import com.rengwuxian.materialedittext.MaterialEditText;

public class CertDeleteBinding extends DanZhengDelBinding2 {
  
  /**
   * Maps ids of views that carry no binding tag to their slots in the bindings array, so
   * mapBindings places the output layout at 4 and the button at 5.
   */
  private static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cert_delete_output_layout, 4);
    viewIds.put(R.id.cert_delete_btn, 5);
  }

  /**
   * Pending-work bits: 0x1 means the bean changed and 0x4 means a full rebind. Starting at -1 sets
   * every bit, so the binding reports pending work before its first pass.
   */
  private long dirtyFlags = -1L;

  public CertDeleteBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 to 3 come from tagged views, and 4 and 5 come from the id map above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }
  private CertDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (MaterialEditText) bindings[2]
        , (ImageView) bindings[4]
        , (MaterialEditText) bindings[3]
        , (MaterialEditText) bindings[1]
        , (Button) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.container.setTag(null);
    this.endNoInput.setTag(null);
    this.reasonInput.setTag(null);
    this.startNoInput.setTag(null);
    setRootTag(root);
    // Requests the first full pass, which also attaches the text watchers.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters use when they write them.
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
        // Only this variable id is accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (109 == variableId) {
            setDanZhengBean((DanZhengDelReqBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone already passes both the 0x5 text check and the 0x4
        // watcher check.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setDanZhengBean(@Nullable DanZhengDelReqBean DanZhengBean) {
    this.danZhengBean = DanZhengBean;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding, then schedules executeBindings instead of updating the
    // views at once.
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The bean is not observed, so a change inside it reaches the views only when the bean is set
    // again.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots the flags and clears them in one locked step, so a setter that runs during this
    // pass sets bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String danZhengBeanReason = null;
    java.lang.String danZhengBeanEndNo = null;
    java.lang.String danZhengBeanStartNo = null;
    DanZhengDelReqBean danZhengBean = this.danZhengBean;

    if ((dirtyFlags & 0x5L) != 0) {


      // With no bean the three strings stay null and are still written to the inputs.
      if ((danZhengBean) != (null)) {
        danZhengBeanStartNo = danZhengBean.getStartNo();
        danZhengBeanEndNo = danZhengBean.getEndNo();
        danZhengBeanReason = danZhengBean.getReason();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.endNoInput, danZhengBeanEndNo);
      TextViewBindingAdapter.setText(this.reasonInput, danZhengBeanReason);
      TextViewBindingAdapter.setText(this.startNoInput, danZhengBeanStartNo);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // two-way binding: edits in the inputs are written back to the bean

      TextViewBindingAdapter.setTextWatcher(this.endNoInput, null, null, null, endNoListener);
      TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, reasonListener);
      TextViewBindingAdapter.setTextWatcher(this.startNoInput, null, null, null, startNoListener);
    }
  }
      private InverseBindingListener startNoListener = new InverseBindingListener(){

          @Override
          public void onChange() {
              // Runs when the start-number input changes. It reads the bean field at call time, so
              // a replaced bean receives later edits.
              java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(startNoInput);
              DanZhengDelReqBean danZhengBean = CertDeleteBinding.this.danZhengBean;
              boolean hasBean = (danZhengBean) != (null);
              if (hasBean) {
                  danZhengBean.setStartNo(callbackArg_0);
              }
          }
      };
      private InverseBindingListener endNoListener = new InverseBindingListener(){

          @Override
          public void onChange() {
              // Same steps as startNoListener, for the end-number input.
              java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(endNoInput);
              DanZhengDelReqBean danZhengBean = CertDeleteBinding.this.danZhengBean;
              boolean hasBean = (danZhengBean) != (null);
              if (hasBean) {
                  danZhengBean.setEndNo(callbackArg_0);
              }
          }
      };
      private InverseBindingListener reasonListener = new InverseBindingListener(){

          @Override
          public void onChange() {
              // Same steps as startNoListener, for the reason input.
              java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(reasonInput);
              DanZhengDelReqBean danZhengBean = CertDeleteBinding.this.danZhengBean;
              boolean hasBean = (danZhengBean) != (null);
              if (hasBean) {
                  danZhengBean.setReason(callbackArg_0);
              }
          }
      };
}
