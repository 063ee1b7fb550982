/*
 * Abstract base for a filter form binding that exposes a RadioGroup, three RadioButtons, five
 * CheckedTextViews, a confirm Button and a SmartTable as public final views. A subclass resolves
 * the views and passes them to the constructor in its fixed order. The click handler and filter
 * bean are held in protected fields that the abstract setters, implemented by subclasses, assign.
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

public abstract class FilterFormBinding extends ViewDataBinding {
    public final RadioGroup filterGroup;
    public final CheckedTextView option1;
    public final CheckedTextView option2;
    public final Button confirmButton;
    public final CheckedTextView option3;
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final CheckedTextView option4;
    public final CheckedTextView sortRowText;
    public final RadioButton radio3;
    public final SmartTable resultTable;
    /**
     * Null until setClickHandler stores a listener, as is mFilter until setFilter runs.
     */
    protected ThrottledClickListener mClickHandler;
    protected RPCFilterBean mFilter;

    /**
     * Several parameters share a type, five CheckedTextViews and three RadioButtons, so views
     * passed out of order still compile and land in the wrong fields.
     */
    protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup filterGroup,
        CheckedTextView option1, CheckedTextView option2, Button confirmButton,
        CheckedTextView option3, RadioButton radio1, RadioButton radio2,
        CheckedTextView option4, CheckedTextView sortRowText, RadioButton radio3,
        SmartTable resultTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterGroup = filterGroup;
        this.option1 = option1;
        this.option2 = option2;
        this.confirmButton = confirmButton;
        this.option3 = option3;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.option4 = option4;
        this.sortRowText = sortRowText;
        this.radio3 = radio3;
        this.resultTable = resultTable;
    }
    public abstract void setClickHandler(ThrottledClickListener clickHandler);
    public abstract void setFilter(RPCFilterBean filter);

}
