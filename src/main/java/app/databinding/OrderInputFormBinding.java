/*
 * Binds a house-search input form. A product-type string, stored in searchText, decides which
 * OrderInputView fields are visible, and a QueryHouseSearchParams object supplies their texts.
 * setProductType and setParams set dirty bits 0x1 and 0x2, notify their property ids and request a
 * rebind, while invalidateAll sets 0x4. executeBindings takes and clears the mask under the lock.
 * It recomputes visibility when 0x1 or 0x4 is set and text when 0x2 or 0x4 is set, so a full
 * invalidation refreshes both.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.param.order.QueryHouseSearchParams;
import cn.cynovan.icom.insurance.ui.dialogfragment.order.BasicOrderListDialog;
import cn.cynovan.icom.insurance.widget.order.OrderInputView;

public class OrderInputFormBinding extends HouseSearchBinding {

    /**
     * Nine resource ids map to slots 13 to 21 of the 22-slot array. The remaining slots, 0 to 12,
     * are filled by mapBindings without an entry in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131232929, 13);
        sViewsWithIds.put(2131231678, 14);
        sViewsWithIds.put(2131232652, 15);
        sViewsWithIds.put(2131232675, 16);
        sViewsWithIds.put(2131231538, 17);
        sViewsWithIds.put(2131233192, 18);
        sViewsWithIds.put(2131231184, 19);
        sViewsWithIds.put(2131232250, 20);
        sViewsWithIds.put(2131232653, 21);
    }

    public OrderInputFormBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots in total, numbered 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private OrderInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order. For example, slot
        // 19 (an id-mapped OrderInputView) sits between slots 1 and 12. A local field count of 0
        // means no observable slot is reserved.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (OrderInputView) bindings[11]
            , (OrderInputView) bindings[4]
            , (OrderInputView) bindings[1]
            , (OrderInputView) bindings[19]
            , (OrderInputView) bindings[12]
            , (OrderInputView) bindings[8]
            , (OrderInputView) bindings[10]
            , (OrderInputView) bindings[7]
            , (OrderInputView) bindings[9]
            , (OrderInputView) bindings[6]
            , (OrderInputView) bindings[2]
            , (OrderInputView) bindings[5]
            , (OrderInputView) bindings[3]
            , (Group) bindings[17]
            , (ImageView) bindings[14]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (View) bindings[18]
            );
        // The root and the twelve OrderInputViews that executeBindings updates have their tags
        // cleared here.
        this.cityView.setTag(null);
        this.streetView.setTag(null);
        this.communityView.setTag(null);
        this.buildingView.setTag(null);
        this.inputView6.setTag(null);
        this.inputView7.setTag(null);
        this.unitView.setTag(null);
        this.inputView9.setTag(null);
        this.roomView.setTag(null);
        this.idNumberInput.setTag(null);
        this.inputView12.setTag(null);
        this.inputView13.setTag(null);
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is part of both the 0x5 visibility mask and
                // the 0x6 text mask, so one invalidateAll refreshes both passes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // Ids 81 and 254 select the product-type and params variables. Any other id returns false
        // to tell the caller the variable does not belong to this binding.
        if (81 == variableId) {
            setProductType((String) variable);
        }
        else if (254 == variableId) {
            setParams((QueryHouseSearchParams) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductType(String SearchText) {
        // The String is stored in searchText, the field that executeBindings compares with the
        // string resource.
        this.searchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // The rebind is requested after the bit is set, so the pending pass sees 0x1.
        super.requestRebind();
    }
    @Override
    public void setParams(QueryHouseSearchParams SearchParams) {
        // Bit 0x2 triggers only the text pass; visibility stays as last computed from the search
        // text.
        this.searchParams = SearchParams;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no localFieldId has a case and every change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter called during the rest of
        // this pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields into locals once, so the whole pass works with one consistent pair of
        // values.
        String searchText = OrderInputFormBinding.this.searchText;
        QueryHouseSearchParams searchParams = OrderInputFormBinding.this.searchParams;
        // If searchParams is null, all ten strings stay null and are passed to applyInputText as
        // null.
        String searchParamsName_last = null;
        String searchParamsStr_erg2 = null;
        String searchParamsRoomnumber = null;
        String searchParamsPartner = null;
        String searchParamsStr_suppl1 = null;
        String searchParamsStr_suppl3 = null;
        String searchParamsCity1 = null;
        String searchParamsVstelle = null;
        String searchParamsStreet = null;
        String searchParamsIdnumber = null;
        // 0 equals View.VISIBLE. These defaults are always overwritten before use, because they
        // are assigned and applied under the same 0x5 mask.
        int inputView1Visibility = 0;
        int inputView2Visibility = 0;
        int inputView5Visibility = 0;
        int inputView6Visibility = 0;
        int inputView7Visibility = 0;
        int inputView8Visibility = 0;
        int inputView9Visibility = 0;
        int inputView10Visibility = 0;
        int inputView11Visibility = 0;
        int inputView12Visibility = 0;
        int inputView13Visibility = 0;

        // Runs for a product-type change (0x1) or a full invalidation (0x4). Each view reads the
        // same string resource id from its own resources. TextUtils.equals returns true for two
        // nulls, so a null searchText matches only a null string.
        if ((dirtyFlags & 0x5L) != 0) {
            // cityView and buildingView are shown only when the search text equals the resource string; the others are hidden then
            boolean inputView6Matches = TextUtils.equals(searchText, this.inputView6.getResources().getString(2131755856));
            // The local names follow the superclass numbering: inputView1 is cityView, inputView2
            // streetView, inputView5 buildingView, inputView8 unitView, inputView10 roomView and
            // inputView11 idNumberInput.
            boolean inputView1Matches = TextUtils.equals(searchText, this.cityView.getResources().getString(2131755856));
            boolean inputView9Matches = TextUtils.equals(searchText, this.inputView9.getResources().getString(2131755856));
            boolean inputView7Matches = TextUtils.equals(searchText, this.inputView7.getResources().getString(2131755856));
            boolean inputView13Matches = TextUtils.equals(searchText, this.inputView13.getResources().getString(2131755856));
            boolean inputView10Matches = TextUtils.equals(searchText, this.roomView.getResources().getString(2131755856));
            boolean inputView5Matches = TextUtils.equals(searchText, this.buildingView.getResources().getString(2131755856));
            boolean inputView11Matches = TextUtils.equals(searchText, this.idNumberInput.getResources().getString(2131755856));
            boolean inputView2Matches = TextUtils.equals(searchText, this.streetView.getResources().getString(2131755856));
            boolean inputView8Matches = TextUtils.equals(searchText, this.unitView.getResources().getString(2131755856));
            boolean inputView12Matches = TextUtils.equals(searchText, this.inputView12.getResources().getString(2131755856));
            // The bits OR'd in here (0x20 up to 0x1000000) record which branch each view took.
            // They are set only on the local copy and never written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(inputView6Matches) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputView9Matches) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputView7Matches) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputView13Matches) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputView10Matches) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputView11Matches) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputView2Matches) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputView8Matches) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inputView12Matches) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // The nine views here are hidden when the search text matches and shown otherwise,
                // the inverse of cityView and buildingView below.
                inputView6Visibility = inputView6Matches ? View.GONE : View.VISIBLE;
                inputView9Visibility = inputView9Matches ? View.GONE : View.VISIBLE;
                inputView7Visibility = inputView7Matches ? View.GONE : View.VISIBLE;
                inputView13Visibility = inputView13Matches ? View.GONE : View.VISIBLE;
                inputView10Visibility = inputView10Matches ? View.GONE : View.VISIBLE;
                inputView11Visibility = inputView11Matches ? View.GONE : View.VISIBLE;
                inputView2Visibility = inputView2Matches ? View.GONE : View.VISIBLE;
                inputView8Visibility = inputView8Matches ? View.GONE : View.VISIBLE;
                inputView12Visibility = inputView12Matches ? View.GONE : View.VISIBLE;
            // Here the negated test puts the non-matching case on the higher bit, 0x10, and a
            // match on 0x8, the reverse of the blocks above.
            if((dirtyFlags & 0x5L) != 0) {
                if(!inputView1Matches) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(!inputView5Matches) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // cityView and buildingView are visible only on a match, so for any search text
                // these two and the other nine are never shown together.
                inputView1Visibility = inputView1Matches ? View.VISIBLE : View.GONE;
                inputView5Visibility = inputView5Matches ? View.VISIBLE : View.GONE;
        }
        // Runs for new params (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (searchParams != null) {
                    // These getters are paired with views by the calls further down, not by name.
                    // For example, getCity1 feeds communityView and getStreet feeds idNumberInput.
                    searchParamsName_last = searchParams.getName_last();
                    searchParamsStr_erg2 = searchParams.getStr_erg2();
                    searchParamsRoomnumber = searchParams.getRoomnumber();
                    searchParamsPartner = searchParams.getPartner();
                    searchParamsStr_suppl1 = searchParams.getStr_suppl1();
                    searchParamsStr_suppl3 = searchParams.getStr_suppl3();
                    searchParamsCity1 = searchParams.getCity1();
                    searchParamsVstelle = searchParams.getVstelle();
                    searchParamsStreet = searchParams.getStreet();
                    searchParamsIdnumber = searchParams.getIdnumber();
                }
        }
        // Visibility is written only under 0x5, so a params-only update leaves the fields'
        // visibility unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cityView.setVisibility(inputView1Visibility);
            this.streetView.setVisibility(inputView2Visibility);
            this.buildingView.setVisibility(inputView5Visibility);
            this.inputView6.setVisibility(inputView6Visibility);
            this.inputView7.setVisibility(inputView7Visibility);
            this.unitView.setVisibility(inputView8Visibility);
            this.inputView9.setVisibility(inputView9Visibility);
            this.roomView.setVisibility(inputView10Visibility);
            this.idNumberInput.setVisibility(inputView11Visibility);
            this.inputView12.setVisibility(inputView12Visibility);
            this.inputView13.setVisibility(inputView13Visibility);
        }
        // cityView, buildingView and the view bound at index 19 get no text from the params;
        // communityView gets text but is never hidden by this binding.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each view is handed its param string, which may be null. streetView takes
            // getStr_suppl3 and idNumberInput takes getStreet, so the pairing does not follow the
            // names.
            BasicOrderListDialog.applyInputText(this.streetView, searchParamsStr_suppl3);
            BasicOrderListDialog.applyInputText(this.communityView, searchParamsCity1);
            BasicOrderListDialog.applyInputText(this.inputView6, searchParamsVstelle);
            BasicOrderListDialog.applyInputText(this.inputView7, searchParamsIdnumber);
            BasicOrderListDialog.applyInputText(this.unitView, searchParamsName_last);
            BasicOrderListDialog.applyInputText(this.inputView9, searchParamsPartner);
            BasicOrderListDialog.applyInputText(this.roomView, searchParamsRoomnumber);
            BasicOrderListDialog.applyInputText(this.idNumberInput, searchParamsStreet);
            BasicOrderListDialog.applyInputText(this.inputView12, searchParamsStr_erg2);
            BasicOrderListDialog.applyInputText(this.inputView13, searchParamsStr_suppl1);
        }
    }
}
