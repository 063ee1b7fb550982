/*
 * Holds the views of a filter screen as public final fields that callers use directly: two radio
 * groups of filter and sort options, five checked text views, a reset button and a SmartTable.
 * Subclasses pass the views in through the constructor. They also implement the two abstract
 * setters for the filter bean and the throttled click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RPCFilterBean;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.bin.david.form.core.SmartTable;

public abstract class FilterBindingBase extends ViewDataBinding {

    public final RadioGroup filterGroup;
    public final CheckedTextView filterTypeOne;
    public final CheckedTextView filterTypeTwo;
    public final Button resetButton;
    public final CheckedTextView filterTypeThree;
    public final RadioButton filterOptionOne;
    public final RadioButton filterOptionTwo;
    public final CheckedTextView filterTypeFour;
    public final CheckedTextView filterTypeFive;
    public final RadioGroup sortGroup;
    public final RadioButton sortOptionOne;
    public final SmartTable resultTable;
    public final RadioButton sortOptionTwo;
    public final RadioButton sortOptionThree;
    public final RadioButton sortOptionFour;
    /**
     * Protected, so only subclasses reach these two fields; this class never reads or writes them.
     */
    protected RPCFilterBean mFilter;
    protected ThrottledClickListener mPresenter;



    /**
     * Each view is assigned by position, in an order that differs from the field order. For
     * example, the SmartTable comes between the first and second sort buttons, so a subclass must
     * pass its views in exactly this sequence. The int is handed to ViewDataBinding as its count
     * of observed local fields.
     */
    protected FilterBindingBase(Object obj, View view, int i, RadioGroup radioGroup, CheckedTextView checkedTextView, CheckedTextView checkedTextView2, Button button, CheckedTextView checkedTextView3, RadioButton radioButton, RadioButton radioButton2, CheckedTextView checkedTextView4, CheckedTextView checkedTextView5, RadioGroup radioGroup2, RadioButton radioButton3, SmartTable smartTable, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6) {
        super(obj, view, i);
        this.filterGroup = radioGroup;
        this.filterTypeOne = checkedTextView;
        this.filterTypeTwo = checkedTextView2;
        this.resetButton = button;
        this.filterTypeThree = checkedTextView3;
        this.filterOptionOne = radioButton;
        this.filterOptionTwo = radioButton2;
        this.filterTypeFour = checkedTextView4;
        this.filterTypeFive = checkedTextView5;
        this.sortGroup = radioGroup2;
        this.sortOptionOne = radioButton3;
        this.resultTable = smartTable;
        this.sortOptionTwo = radioButton4;
        this.sortOptionThree = radioButton5;
        this.sortOptionFour = radioButton6;
    }

    public abstract void setFilter(RPCFilterBean rpcfilterbean);

    public abstract void setPresenter(ThrottledClickListener throttledclicklistener);
}
