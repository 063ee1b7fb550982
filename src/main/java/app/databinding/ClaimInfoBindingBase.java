package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the claim info views shared with the assessment binding, which fills nameEdit, idEdit and
 * phoneEdit from uploadBean.
 */
public abstract class ClaimInfoBindingBase extends ViewDataBinding  {

    public final TextView titleView;
    /**
     * Declared as TextView, so subclasses may pass any TextView subtype, such as MaterialEditText.
     */
    public final TextView nameEdit;
    public final TextView idEdit;
    public final TextView phoneEdit;
    public final TextView contNoView;
    public final TextView handlerView;
    public final TextView reportTimeView;
    public final TextView inDistressTimeView;
    public final TextView esLossMoneyView;
    public final TextView numberView;
    public final TextView nameView;
    public final TextView idView;

    /**
     * Twelve TextView parameters of one type; the order alone decides which view ends up in which
     * field.
     */
    protected ClaimInfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , TextView nameEdit
        , TextView idEdit
        , TextView phoneEdit
        , TextView contNoView
        , TextView handlerView
        , TextView reportTimeView
        , TextView inDistressTimeView
        , TextView esLossMoneyView
        , TextView numberView
        , TextView nameView
        , TextView idView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.nameEdit = nameEdit;
        this.idEdit = idEdit;
        this.phoneEdit = phoneEdit;
        this.contNoView = contNoView;
        this.handlerView = handlerView;
        this.reportTimeView = reportTimeView;
        this.inDistressTimeView = inDistressTimeView;
        this.esLossMoneyView = esLossMoneyView;
        this.numberView = numberView;
        this.nameView = nameView;
        this.idView = idView;
    }
}
