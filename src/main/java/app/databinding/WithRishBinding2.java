/*
 * Binds a TitleBarModel item to a title bar: header visibility, title text and visibility, and a
 * checked tab's text and right drawable. The item is observed at slot 0. onChangeItem turns
 * property ids 360, 197 and 196 into bits 0x4, 0x8 and 0x10, and a whole-object change into 0x1;
 * 0x20 marks a full invalidation. executeBindings uses masks 0x25 for the title, 0x29 for the left
 * text and 0x31 for the left icon, so each view is touched only when its property, the item or
 * everything changed. setActivity only stores the activity.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.main.withRish.WithRishActivity;

public class WithRishBinding2 extends WithRishBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Slots 0 to 3 carry expressions; these ids fill slots 4 to 8.
        VIEW_IDS.put(R.id.btn_return, 4);
        VIEW_IDS.put(R.id.frameLayout, 5);
        VIEW_IDS.put(R.id.managerVolume, 6);
        VIEW_IDS.put(R.id.rv_psng_stats, 7);
        VIEW_IDS.put(R.id.vp_salesmanager, 8);
    }

    public WithRishBinding2(DataBindingComponent bindingObject, View root) {
        // 9 is the highest slot, 8, plus one.
        this(bindingObject, root, ViewDataBinding.mapBindings(bindingObject, root, 9, null, VIEW_IDS));
    }

    /**
     * Returning true makes the base class schedule a rebind; any other field id is ignored. Each
     * property sets its own bit, so a change to one property refreshes only its view.
     */
    private boolean onChangeItem(TitleBarModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TitleBarModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setActivity(WithRishActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setItem(TitleBarModel Item) {
        // Moves the observer from the old item to the new one so its property notifications reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id setVariable maps to setItem.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all three view masks, so a full pass refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarModel itemJavaLangObjectNull = mItem;
        CharSequence title = null;
        CharSequence itemleftText;
        int titleVisibility;
        int itemleftIcon;
        int headerVisibility;
        // 0x3d covers every bit except 0x2, which no code in this class sets.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x29 covers a new item, property 197 or a full pass; a null item clears the tab
            // text.
            itemleftText = (dirtyFlags & 0x29L) != 0 && itemJavaLangObjectNull != null ? itemJavaLangObjectNull.getLeftText() : null;
            // 0x25 covers a new item, property 360 or a full pass; title stays null when the item
            // is null.
            long titleFlags = dirtyFlags & 0x25L;
            if (titleFlags != 0) {
                if (itemJavaLangObjectNull != null) {
                    title = itemJavaLangObjectNull.getTitle();
                }
                // The title view is kept invisible for the string resource 2131756032
                boolean itemtitleequalsTitleInsuranceManage;
                if (title != null) {
                    itemtitleequalsTitleInsuranceManage = title.equals(titleText.getResources().getString(2131756032));
                } else {
                    itemtitleequalsTitleInsuranceManage = false;
                }
                if (titleFlags != 0) {
                    // These branch bits, and 0x40 and 0x80 below, stay in the local copy and are
                    // not tested by any later mask.
                    dirtyFlags |= itemtitleequalsTitleInsuranceManage ? 0x200L : 0x100L;
                }
                boolean titleEmpty = TextUtils.isEmpty(title);
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= titleEmpty ? 0x80L : 0x40L;
                }
                // Example: an empty or null title makes the header GONE. A title equal to the
                // resource string keeps the header VISIBLE but makes the title INVISIBLE, which
                // still reserves its space in the layout.
                titleVisibility = itemtitleequalsTitleInsuranceManage ? View.INVISIBLE : View.VISIBLE;
                if (titleEmpty) {
                    headerVisibility = View.GONE;
                } else {
                    headerVisibility = View.VISIBLE;
                }
            } else {
                headerVisibility = 0;
                titleVisibility = 0;
            }
            // 0x31 covers a new item, property 196 or a full pass; with a null item the icon is 0.
            if ((dirtyFlags & 0x31L) != 0 && itemJavaLangObjectNull != null) {
                itemleftIcon = itemJavaLangObjectNull.getLeftIcon();
            } else {
                itemleftIcon = 0;
            }
        } else {
            itemleftText = null;
            itemleftIcon = 0;
            titleVisibility = 0;
            headerVisibility = 0;
        }
        // The header visibility, title text and title visibility are always written together,
        // because all three come from the title.
        if ((dirtyFlags & 0x25L) != 0) {
                    this.headerLayout.setVisibility(headerVisibility);
                    TextViewBindingAdapter.setText(this.titleText, title);
                    this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.checkedTab, itemleftText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The icon id goes to BindingActivity.setRightDrawable, which also receives 0 when the
            // item is null.
            BindingActivity.setRightDrawable(this.checkedTab, itemleftIcon);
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
        if (2 == variableId) {
            setItem((TitleBarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private WithRishBinding2(DataBindingComponent bindingObject, View root, Object[] bindings) {
        // 1 observed field, the item at slot 0. The root ConstraintLayout at slot 0 is the first
        // superclass argument.
        super(bindingObject, root, 1
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (AppCompatCheckedTextView) bindings[2]
                , (TextView) bindings[6]
                , (ViewPager) bindings[8]
                );
        // Clears the binding tags of the four views found by tag, then links the root before the
        // first invalidation.
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.checkedTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
