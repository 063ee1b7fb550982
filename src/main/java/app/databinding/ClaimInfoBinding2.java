/*
 * Declares the binding for a claim information layout. It holds final references to an expandable
 * list, a title and a status text view and three row layouts, plus one bindable ClaimInfoRespBean
 * slot. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding and then stores the views in parameter order. A concrete subclass must implement
 * setClaimInfo to fill the slot and update the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.utils.SuperExpandableListView;

public abstract class ClaimInfoBinding2 extends ViewDataBinding {

    /**
     * Null until assigned. It is protected so the concrete subclass that implements setClaimInfo
     * can read it while binding.
     */
    @Nullable
    protected ClaimInfoRespBean mClaimInfo;

    @NonNull
    public final SuperExpandableListView expandableList;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    protected ClaimInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              SuperExpandableListView expandableList,
                              AppCompatTextView titleView,
                              AppCompatTextView statusView, LinearLayout firstRow,
                              LinearLayout secondRow,
                              LinearLayout thirdRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableList = expandableList;
        this.titleView = titleView;
        this.statusView = statusView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }
    public abstract void setClaimInfo(@Nullable ClaimInfoRespBean charge);


}
