/*
 * Binds a search form: two text views show and edit the request's insured start and end dates, and
 * three views share one click listener taken from the activity's handler. Setters and observed
 * bean changes set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits and refreshes only the views they cover. Edits flow back through inverse listeners that
 * write the typed text into the current request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ANAWanaRequestBean;
import cn.cynovan.icom.insurance.ui.main.activity.SearchAnaWanaActivity;

public class SearchAnaWanaBinding2 extends SearchAnaWanaBinding {
  /**
   * Maps two view ids to binding slots 6 and 7, so mapBindings can find those views by id.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 6);
    sViewsWithIds.put(R.id.imageView2, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;
  // Writes the edited end date back into the request
  private androidx.databinding.InverseBindingListener titleViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            cn.cynovan.icom.insurance.network.bean.ANAWanaRequestBean bean = request;
            boolean beanRequestJavaLangObjectNull = false;

            // A null request drops the edit; nothing is stored until setWanaRequest supplies a
            // bean.
            beanRequestJavaLangObjectNull = (bean) != (null);
            if (beanRequestJavaLangObjectNull) {
                bean.setInsured_date_end(((java.lang.String) (text)));
            }
        }
    };
  // Writes the edited start date back into the request
  private androidx.databinding.InverseBindingListener subtitleViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitleView);
            cn.cynovan.icom.insurance.network.bean.ANAWanaRequestBean bean = request;
            boolean beanRequestJavaLangObjectNull = false;

            // Same null guard as the end-date listener; here the text goes to the start date.
            beanRequestJavaLangObjectNull = (bean) != (null);
            if (beanRequestJavaLangObjectNull) {
                bean.setInsured_date_start(((java.lang.String) (text)));
            }
        }
    };
  // 0x1 request, 0x2 activity, 0x4 start date, 0x8 end date, 0x10 full rebind
  private long mDirtyFlags = -1L;

  public SearchAnaWanaBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots are mapped: slot 0 is the root, 1 to 5 the two layouts, button and text views,
    // and 6 and 7 the images found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SearchAnaWanaBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 1 because only the request bean is observed; slot 7 is passed
    // before slot 6, so the superclass's first image is R.id.imageView2.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The tags were needed only for mapping; clearing them leaves these views untagged.
    this.rootLayout.setTag(null);
    this.layoutLeft.setTag(null);
    this.layoutRight.setTag(null);
    this.button.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so texts, watchers and listeners all get set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x10 is set, yet every mask in executeBindings includes that bit, so one full
        // rebind refreshes every view and attaches the text watchers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial -1 already reports pending work, and the result stays true until
        // executeBindings clears the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (89 == variableId) {
            setActivity((SearchAnaWanaActivity.ClickHandler) variable);
        }
        else if (43 == variableId) {
            setWanaRequest((ANAWanaRequestBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public void setWanaRequest(@Nullable ANAWanaRequestBean Request) {
    // Moves the observer from any previous bean to the new one as local field 0, so its property
    // changes reach onFieldChange.
    updateRegistration(0, Request);
    this.request = Request;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable SearchAnaWanaActivity.ClickHandler Activity) {
    // No observer is registered for the handler, so a later change to its clickListener goes
    // unnoticed until setActivity or a full rebind.
    this.activity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeRequest((cn.cynovan.icom.insurance.network.bean.ANAWanaRequestBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRequest(ANAWanaRequestBean Request, int fieldId) {
    // Id 0 means the whole bean changed and marks 0x1; 179 and 178 mark only the start or end
    // date; any other id returns false and triggers no rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == 179) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    else if (fieldId == 178) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying then clearing under the lock lets a change that arrives mid-bind set fresh bits
        // for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    cn.cynovan.icom.insurance.ui.main.activity.SearchAnaWanaActivity.ClickHandler activity = SearchAnaWanaBinding2.this.activity;
    cn.cynovan.icom.insurance.utils.ThrottledClickListener activityClickListener = null;
    cn.cynovan.icom.insurance.network.bean.ANAWanaRequestBean bean = request;
    java.lang.String beanRequestInsuredDateStart = null;
    java.lang.String beanRequestInsuredDateEnd = null;

    if (((dirtyFlags & 0x1dL) != 0)) {


            // Example: an end-date change sets 0x8. Both 0x8 & 0x1d and 0x8 & 0x19 are nonzero
            // while 0x8 & 0x15 is zero, so only the end date is read and only titleView updates.
            if (((dirtyFlags & 0x19L) != 0)) {

                    // With no request both dates stay null, and null is what the text views are
                    // given.
                    if (bean != null) {
                        beanRequestInsuredDateEnd = bean.getInsured_date_end();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (bean != null) {
                        beanRequestInsuredDateStart = bean.getInsured_date_start();
                    }
            }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // A null handler yields a null listener, which removes click handling from all three
        // views.
        if (activity != null) {
            activityClickListener = activity.clickListener;
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.layoutLeft.setOnClickListener(activityClickListener);
        this.layoutRight.setOnClickListener(activityClickListener);
        this.button.setOnClickListener(activityClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanRequestInsuredDateEnd);
    }
    // Watchers are attached only on a full rebind, which the constructor triggers through
    // invalidateAll, so partial binds never add duplicates.
    if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleViewandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleViewandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, beanRequestInsuredDateStart);
    }
  }
}
