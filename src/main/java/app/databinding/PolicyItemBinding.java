/*
 * Binds a TitleBarModel and a BindingActivity to a title bar layout. The model supplies the title,
 * the left and right texts and the icons, and the activity supplies the click listener for the two
 * checked text views. Every setter and model property change sets one dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, reads only the model values whose bits are
 * set, and updates each view under its own mask. Bit 128 is in every mask, so invalidateAll
 * refreshes all views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class PolicyItemBinding extends LayoutBindingBase {
  /**
   * Gives slots 5 to 13 to views found by id that take no binding expression.
   */
  private static final SparseIntArray sparseIdMap = new SparseIntArray();

  /**
   * Bits: 1 is the model, 2 the activity, 4 the title, 8 the left text, 16 the left icon, 32 the
   * right icon, 64 the right text and 128 a full refresh. Starting at -1 marks all of them.
   */
  private long mDirtyFlags = -1L;

  static {
    sparseIdMap.put(2131231837, 5);
    sparseIdMap.put(2131233289, 6);
    sparseIdMap.put(2131232640, 7);
    sparseIdMap.put(2131232645, 8);
    sparseIdMap.put(2131231148, 9);
    sparseIdMap.put(2131231824, 10);
    sparseIdMap.put(2131231622, 11);
    sparseIdMap.put(2131231835, 12);
    sparseIdMap.put(2131231624, 13);
  }

  public PolicyItemBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, sparseIdMap));
  }

  /**
   * Maps each TitleBarModel property id to its bit. Id 0 stands for the whole object and sets bit
   * 1, which every model mask also contains, so all model-driven views refresh.
   */
  private boolean onTitleBarModelChange(TitleBarModel titleBarModel, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 1L;
        }
        return true;
      case 196:
        synchronized (this) {
          this.mDirtyFlags |= 16L;
        }
        return true;
      case 197:
        synchronized (this) {
          this.mDirtyFlags |= 8L;
        }
        return true;
      case 324:
        synchronized (this) {
          this.mDirtyFlags |= 32L;
        }
        return true;
      case 325:
        synchronized (this) {
          this.mDirtyFlags |= 64L;
        }
        return true;
      case 360:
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
    return onTitleBarModelChange((TitleBarModel) object, fieldId);
  }

  @Override
  public void setViewModel(BindingActivity viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setPresenter(TitleBarModel presenter) {
    // Moves the property-change observer to the new model so its later changes reach
    // onTitleBarModelChange.
    updateRegistration(0, presenter);
    this.mPresenter = presenter;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }


  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 128L;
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
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((BindingActivity) variable);
        }
        else if (2 == variableId) {
            setPresenter((TitleBarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TitleBarModel titleBarModel = this.mPresenter;
    BindingActivity bindingActivity = this.mViewModel;
    int left = 0;
    CharSequence leftText = null;
    CharSequence title = null;
    int visibleGone = 0;
    CharSequence rightText = null;
    int right = 0;
    int isEqualDefault = 0;
    boolean isTitleEmptyB = false;
    // 253 is bits 1, 4, 8, 16, 32, 64 and 128, so any model-related change enters this block,
    // while bit 2 alone skips it.
    if ((253L & flags) != 0L) {
      if ((flags & 161L) != 0L) {
        // With a null model the icon ids stay 0 and the texts stay null, and those defaults are
        // still pushed to the views below.
        if (titleBarModel != null) {
          right = titleBarModel.getRightIcon();
        }
      }
      if ((flags & 137L) != 0L) {
        if (titleBarModel != null) {
          leftText = titleBarModel.getLeftText();
        }
      }
      if ((flags & 133L) != 0L) {
        if (titleBarModel != null) {
          title = titleBarModel.getTitle();
        }
        // titleText becomes invisible when the title equals a fixed string resource and visible
        // otherwise, while bottomBar is gone for a null or empty title. A null title therefore
        // leaves titleText visible but hides bottomBar.
        if (title != null) {
          isTitleEmptyB = title.equals(titleText.getResources().getString(2131756032));
        }

        if ((flags & 133L) != 0L) {
          flags |= isTitleEmptyB ? 2048 : 1024;
        }
        boolean isTitleEmpty = TextUtils.isEmpty(title);
        if ((flags & 133L) != 0L) {
          flags |= isTitleEmpty ? 512L : 256;
        }

        if (isTitleEmptyB)
          isEqualDefault = View.INVISIBLE;
        else
          isEqualDefault = View.VISIBLE;
        if (isTitleEmpty)
          visibleGone = View.GONE;
        else
          visibleGone = View.VISIBLE;
      }
      if ((flags & 145L) != 0L) {
        if (titleBarModel != null) {
          left = titleBarModel.getLeftIcon();
        }
      }
      if ((flags & 193L) != 0L) {
        if (titleBarModel != null) {
          rightText = titleBarModel.getRightText();
        }
      }
    }
    ThrottledClickListener clickListener = null;
    // Mask 130 is bits 2 and 128. The listener comes from the activity's titleClickListener field,
    // or is null when no activity is set.
    if ((flags & 130L) != 0L) {
      if (bindingActivity != null) {
        clickListener = bindingActivity.titleClickListener;
      }
    }

    // Title mask 133 is bits 1, 4 and 128, so the three title-related updates always happen
    // together.
    if ((flags & 133L) != 0L) {
      this.bottomBar.setVisibility(visibleGone);
      this.titleText.setVisibility(isEqualDefault);
      TextViewBindingAdapter.setText(titleText, title);
    }
    if ((flags & 137L) != 0L) {
      TextViewBindingAdapter.setText(checkOne, leftText);
    }
    // The left icon goes to checkOne through setRightDrawable. Below, the right icon goes to
    // checkTwo through setLeftDrawable.
    if ((flags & 145L) != 0L) {
      BindingActivity.setRightDrawable(checkOne, left);
    }
    if ((flags & 130L) != 0L) {
      this.checkOne.setOnClickListener(clickListener);
      this.checkTwo.setOnClickListener(clickListener);
    }
    if ((flags & 161L) != 0L) {
      BindingActivity.setLeftDrawable(checkTwo, right);
    }
    if ((flags & 193L) != 0L) {
      TextViewBindingAdapter.setText(checkTwo, rightText);
    }
  }

  private PolicyItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots 0 to 4 hold the tagged views this binding updates, and slots 5 to 13 the views from
    // sparseIdMap. Each slot is cast to the type the base constructor expects at that position.
    super(component, root, 1, (RelativeLayout) bindings[9], (ImageView) bindings[11], (ImageView) bindings[13], (RelativeLayout) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[5], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[7], (AppCompatCheckedTextView) bindings[2], (AppCompatCheckedTextView) bindings[4], (AppCompatCheckedTextView) bindings[8], (View) bindings[6]);
    this.bottomBar.setTag((Object) null);
    this.contentFrame.setTag((Object) null);
    this.titleText.setTag((Object) null);
    this.checkOne.setTag((Object) null);
    this.checkTwo.setTag((Object) null);
    // Links the root to this binding, then schedules a full first pass.
    setRootTag(root);
    invalidateAll();
  }
}
