/*
 * Shows one MyDanZhengInfo.EvenTablesBean record in a card: a title plus seven text views built
 * from its fields. setBean stores the record, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and, when either bit
 * is set, reads every field and rewrites all views at once. The record is not observed, so changes
 * inside it show up only after setBean or invalidateAll is called again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.certify.MyDanZhengInfo;
import cn.cynovan.icom.insurance.ui.main.activity.SearchMyDanZhengActivity;

public class CertifyInfoBinding2 extends CertifyInfoBinding {

    private static final SparseIntArray idMap;
    static {

        // With idMap null, mapBindings finds all 9 views without an id table.
        idMap = null;
    }
    public  CertifyInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the card, slot 1 the title, and slots 2 to 8 the seven views held in this
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idMap));
    }

    /**
     * These views are held here because the superclass constructor takes only the title and the
     * card.
     */
    private final TextView stateView;
    private final TextView startNoView;
    private final TextView endNoView;
    private final TextView sumCountView;
    private final TextView sendDateView;
    private final TextView supplierView;
    private final TextView sendPersonView;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered as observable, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 103 is the same id that setBean passes to notifyPropertyChanged.
        if (103 == variableId) {
            setBean((MyDanZhengInfo.EvenTablesBean) variable);
        }
        else {
            // Any other id is refused and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the everything bit; mask 0x3 in executeBindings accepts either it or the
            // setBean bit 0x1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    public void setBean(MyDanZhengInfo.EvenTablesBean Bean) {
        // Stores the record before marking it dirty, so the rebind reads the new value. A null
        // record is accepted and leaves the title text null.
        this.mCertifyinfo = Bean;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Reports variable 103 as changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int beanSumCount = 0;
        java.lang.String beanSupplierName = null;
        java.lang.String supplierViewResourcesGetStringFormatBeanSupplierName = null;
        java.lang.String beanEndNo = null;
        java.lang.String endNoViewResourcesGetStringFormatBeanEndNo = null;
        java.lang.String beanStartNo = null;
        java.lang.String startNoViewResourcesGetStringFormatBeanStartNo = null;
        java.lang.String beanState = null;
        java.lang.String beanSendPersonName = null;
        java.lang.String sendPersonViewResourcesGetStringBeanSendPersonName = null;
        java.lang.String beanSendDate = null;
        java.lang.String sendDateViewResourcesGetStringBeanSendDate = null;
        MyDanZhengInfo.EvenTablesBean bean = this.mCertifyinfo;
        java.lang.String sumCountViewResourcesGetStringBeanSumCount = null;
        java.lang.String beanCertifyName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When bean is null, every field keeps its default: null strings and a sum count
                // of 0.
                if (bean != null) {
                    beanSupplierName = bean.getSupplierName();
                    beanStartNo = bean.getStartNo();
                    beanEndNo = bean.getEndNo();
                    beanSendPersonName = bean.getSendPersonName();
                    beanSumCount = bean.getSumCount();
                    beanCertifyName = bean.getCertifyName();
                    beanSendDate = bean.getSendDate();
                    beanState = bean.getState();
                }

                // Builds prefix plus value by string concatenation. If the prefix resource text
                // were P, a sum count of 12 would give "P12"; with a null bean the strings become
                // P followed by "null" and the count gives P followed by 0.
                supplierViewResourcesGetStringFormatBeanSupplierName = supplierView.getResources().getString(2131755165) + beanSupplierName;
                startNoViewResourcesGetStringFormatBeanStartNo = startNoView.getResources().getString(2131756005) + beanStartNo;
                endNoViewResourcesGetStringFormatBeanEndNo = endNoView.getResources().getString(2131755179) + beanEndNo;
                // The send person and send date are passed as format arguments of their resources
                // instead of being appended, so the resource text decides where they appear.
                sendPersonViewResourcesGetStringBeanSendPersonName = sendPersonView.getResources().getString(2131755163, beanSendPersonName);
                sumCountViewResourcesGetStringBeanSumCount = sumCountView.getResources().getString(2131755166) + beanSumCount;
                sendDateViewResourcesGetStringBeanSendDate = sendDateView.getResources().getString(2131755164, beanSendDate);
        }
        // Uses the same mask as above, so every view is rewritten whenever either bit is set;
        // there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, beanCertifyName);
            // The card carries the record itself as its tag, so code holding the card view can
            // read the record back with getTag.
            this.cvCertifyInfo.setTag(bean);
            // The state text goes through SearchMyDanZhengActivity.setStateName instead of a plain
            // setText.
            SearchMyDanZhengActivity.setStateName(this.stateView, beanState);
            TextViewBindingAdapter.setText(this.startNoView, startNoViewResourcesGetStringFormatBeanStartNo);
            TextViewBindingAdapter.setText(this.endNoView, endNoViewResourcesGetStringFormatBeanEndNo);
            TextViewBindingAdapter.setText(this.sumCountView, sumCountViewResourcesGetStringBeanSumCount);
            TextViewBindingAdapter.setText(this.sendDateView, sendDateViewResourcesGetStringBeanSendDate);
            TextViewBindingAdapter.setText(this.supplierView, supplierViewResourcesGetStringFormatBeanSupplierName);
            TextViewBindingAdapter.setText(this.sendPersonView, sendPersonViewResourcesGetStringBeanSendPersonName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    private CertifyInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so the record is never watched.
        super(bindingComponent, root,  0
            , (TextView) bindings[1]
            , (CardView) bindings[0]
            );
        this.tvTitle.setTag(null);
        this.cvCertifyInfo.setTag(null);
        // Slots 2 to 8 are cast here; a view of another type at those slots would throw
        // ClassCastException during construction.
        this.stateView = (TextView) bindings[2];
        this.stateView.setTag(null);
        this.startNoView = (TextView) bindings[3];
        this.startNoView.setTag(null);
        this.endNoView = (TextView) bindings[4];
        this.endNoView.setTag(null);
        this.sumCountView = (TextView) bindings[5];
        this.sumCountView.setTag(null);
        this.sendDateView = (TextView) bindings[6];
        this.sendDateView.setTag(null);
        this.supplierView = (TextView) bindings[7];
        this.supplierView.setTag(null);
        this.sendPersonView = (TextView) bindings[8];
        this.sendPersonView.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills all views, even before any record is set.
        invalidateAll();
    }

}
