/*
 * Binds a company radio-filter layout whose only data input is a keyword string. setVariable or
 * setKeyword stores the keyword, marks bit 0x2 and requests a rebind. executeBindings then hides
 * the first radio button when the keyword matches a string resource and shows it otherwise. The
 * constructor maps ten views, hands nine to the superclass, keeps the root layout and calls
 * invalidateAll so the first pass computes the visibility. dirtyFlags is written under the object
 * lock by the setters and cleared by executeBindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CompanyBinding extends RadioFilterListBinding {

    /**
     * Maps view ids to their slots in the bindings array; slots 0 and 1 are absent and are found
     * through tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231832, 2);
        sViewsWithIds.put(2131231489, 3);
        sViewsWithIds.put(2131231487, 4);
        sViewsWithIds.put(2131230824, 5);
        sViewsWithIds.put(2131231479, 6);
        sViewsWithIds.put(2131231480, 7);
        sViewsWithIds.put(2131232039, 8);
        sViewsWithIds.put(2131231388, 9);
    }

    public CompanyBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 10, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int parentId, Object childObj, int fieldId) {
        // The constructor declares no observed local fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void setKeyword(String Keyword) {
        // The field is written before bit 0x2 is set, so the rebind that bit triggers reads the
        // new keyword.
        this.keyword = Keyword;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers under variable id 79, the same id setVariable accepts for the
        // keyword.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; executeBindings tests it through the 0x6 mask, together
            // with the keyword bit 0x2.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during binding sets
        // new bits for the next pass instead of being lost.
        long dirtyFlag = 0;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        String keyword = this.keyword;
        int compCompanyRadioGetResourcesGetStringCompAndroidContentResStringPersonalOnUiThreadHandler = 0;
        boolean compCompanyRadioGetResourcesGetStringCompAndroidContentResStringPersonalOnUiThreadBoolean = false;

            // 0x6 covers a keyword change (0x2) and a full rebind (0x4). For example, after
            // invalidateAll the flag is 0x4; 0x4 & 0x6 is nonzero, so the visibility is
            // recomputed.
            if ((dirtyFlag & 0x6L) != 0) {

                    if ((dirtyFlag & 0x6L) != 0) {

                            // The first radio button is hidden when the keyword equals this string resource.
                            compCompanyRadioGetResourcesGetStringCompAndroidContentResStringPersonalOnUiThreadBoolean = TextUtils.equals(keyword, firstRadio.getResources().getString(2131755041));
                            if ((dirtyFlag & 0x6L) != 0) {
                                if ((compCompanyRadioGetResourcesGetStringCompAndroidContentResStringPersonalOnUiThreadBoolean)) {
                                    dirtyFlag |= 0x10L;
                                } else {
                                    dirtyFlag |= 0x8L;
                                }
                            }

                        // A match sets GONE, so the first radio button takes no space; a null or
                        // different keyword leaves it VISIBLE.
                        if(compCompanyRadioGetResourcesGetStringCompAndroidContentResStringPersonalOnUiThreadBoolean) {
                                compCompanyRadioGetResourcesGetStringCompAndroidContentResStringPersonalOnUiThreadHandler = android.view.View.GONE;
                        } else {
                                compCompanyRadioGetResourcesGetStringCompAndroidContentResStringPersonalOnUiThreadHandler = android.view.View.VISIBLE;
                        }
                    }
            }
        if ((dirtyFlag & 0x6L) != 0) {

            this.firstRadio.setVisibility(compCompanyRadioGetResourcesGetStringCompAndroidContentResStringPersonalOnUiThreadHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 79 is accepted and any other id returns false; the value is cast to
        // String, so a value of another type throws ClassCastException.
        if (79 == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 1, the first radio button, has no entry in sViewsWithIds and is located by its binding
     * tag; slot 0 is the root.
     */
    private CompanyBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[7]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        
        // After mapping, the first radio button's tag is replaced with the string "company".
        this.firstRadio.setTag( "company");
        this.rootLayout =      (RelativeLayout) bindings[0];
        this.rootLayout.setTag( null);

        setRootTag(rootView);
        invalidateAll();
    }

}
