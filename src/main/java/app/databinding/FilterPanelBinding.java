package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RPCFilterBean;

/**
 * Base binding for a filter panel with status and type radio groups, tabs and a result table.
 */
public abstract class FilterPanelBinding extends ViewDataBinding {

    public final android.widget.RadioGroup statusGroup;
    public final android.widget.CheckedTextView tab1;
    public final android.widget.CheckedTextView tab2;
    public final android.widget.Button resetButton;
    public final android.widget.CheckedTextView tab3;
    public final android.widget.RadioButton option1;
    public final android.widget.RadioButton option2;
    public final android.widget.CheckedTextView tab4;
    public final android.widget.CheckedTextView tab5;
    public final android.widget.RadioGroup typeGroup;
    public final android.widget.RadioButton option3;
    public final com.bin.david.form.core.SmartTable resultTable;
    public final android.widget.RadioButton option4;
    public final android.widget.RadioButton option5;
    public final android.widget.RadioButton option6;
    /**
     * Bound through setFilterBean; the subclass decides which views read it.
     */
    protected RPCFilterBean mFilterBean;
    /**
     * Bound through setClickHandler; a throttled listener type is used for the panel's clicks.
     */
    protected cn.cynovan.icom.insurance.utils.ThrottledClickListener mClickHandler;

    protected FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RadioGroup statusGroup, android.widget.CheckedTextView tab1,
        android.widget.CheckedTextView tab2, android.widget.Button resetButton,
        android.widget.CheckedTextView tab3, android.widget.RadioButton option1,
        android.widget.RadioButton option2, android.widget.CheckedTextView tab4,
        android.widget.CheckedTextView tab5, android.widget.RadioGroup typeGroup,
        android.widget.RadioButton option3, com.bin.david.form.core.SmartTable resultTable,
        android.widget.RadioButton option4, android.widget.RadioButton option5,
        android.widget.RadioButton option6) {
        // Fields keep the order of the constructor parameters, which the subclass must pass in the
        // same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusGroup = statusGroup;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.resetButton = resetButton;
        this.tab3 = tab3;
        this.option1 = option1;
        this.option2 = option2;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.typeGroup = typeGroup;
        this.option3 = option3;
        this.resultTable = resultTable;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
    }
    public abstract void setFilterBean(RPCFilterBean FilterBean);

    public abstract void setClickHandler(cn.cynovan.icom.insurance.utils.ThrottledClickListener ClickHandler);

}
