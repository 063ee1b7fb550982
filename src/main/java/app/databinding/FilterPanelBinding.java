/*
 * Holds typed references to a filter panel's views: tabs as checked text views, two radio groups
 * with six radio buttons, a sign-flag button, a sort-row text and a table widget. Two data slots,
 * a filter bean and a throttled click listener, are declared here. They are filled only through
 * the abstract setFilter and setClickListener, which a concrete subclass implements together with
 * the binding logic that reads them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RPCFilterBean;

public abstract class FilterPanelBinding extends ViewDataBinding {

    public final android.widget.RadioGroup timeGroup;
    public final android.widget.CheckedTextView tab1;
    public final android.widget.CheckedTextView tab2;
    public final android.widget.Button signFlagText;
    public final android.widget.CheckedTextView tab3;
    public final android.widget.RadioButton option1;
    public final android.widget.RadioButton option2;
    public final android.widget.CheckedTextView tab4;
    public final android.widget.CheckedTextView sortRowText;
    public final android.widget.RadioGroup areaGroup;
    public final android.widget.RadioButton option3;
    public final com.bin.david.form.core.SmartTable table;
    public final android.widget.RadioButton option4;
    public final android.widget.RadioButton option5;
    public final android.widget.RadioButton option6;
    /**
     * Bound through setFilter; the subclass decides which views read it.
     */
    protected RPCFilterBean mFilterBean;
    /**
     * Bound through setClickListener; a throttled listener type is used for the panel's clicks.
     */
    protected cn.cynovan.icom.insurance.utils.ThrottledClickListener mClickHandler;

    /**
     * Parameter position matters more than names here: tab1 to tab4 and option1 to option6 share a
     * type, so swapping two arguments compiles and binds the wrong view to a field.
     */
    protected FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RadioGroup timeGroup, android.widget.CheckedTextView tab1,
        android.widget.CheckedTextView tab2, android.widget.Button signFlagText,
        android.widget.CheckedTextView tab3, android.widget.RadioButton option1,
        android.widget.RadioButton option2, android.widget.CheckedTextView tab4,
        android.widget.CheckedTextView sortRowText, android.widget.RadioGroup areaGroup,
        android.widget.RadioButton option3, com.bin.david.form.core.SmartTable table,
        android.widget.RadioButton option4, android.widget.RadioButton option5,
        android.widget.RadioButton option6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeGroup = timeGroup;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.signFlagText = signFlagText;
        this.tab3 = tab3;
        this.option1 = option1;
        this.option2 = option2;
        this.tab4 = tab4;
        this.sortRowText = sortRowText;
        this.areaGroup = areaGroup;
        this.option3 = option3;
        this.table = table;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
    }
    /**
     * A concrete subclass must store the bean in mFilterBean; this base class only declares the
     * contract and never reads the field.
     */
    public abstract void setFilter(RPCFilterBean FilterBean);

    public abstract void setClickListener(cn.cynovan.icom.insurance.utils.ThrottledClickListener ClickHandler);

}
