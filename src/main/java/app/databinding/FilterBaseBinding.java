/*
 * Declares the views of a filter screen, a table, and slots for a filter bean and a click
 * callback. The constructor only stores the fifteen views it receives. setFilter and setCallback
 * are abstract, so assigning mFilter and mCallback is left to subclasses.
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

public abstract class FilterBaseBinding extends ViewDataBinding {
    public final RadioGroup rgTime;
    public final CheckedTextView ctvAll;
    public final CheckedTextView ctvMine;
    public final Button btnXingzhi;
    public final CheckedTextView ctvStatus;
    public final RadioButton rbAscending;
    public final RadioButton rbDescending;
    public final CheckedTextView tvSort;
    public final CheckedTextView ctvAmount;
    public final RadioGroup rgArea;
    public final RadioButton rbTypeAll;
    public final SmartTable table;
    public final RadioButton rbOption1;
    public final RadioButton rbOption2;
    public final RadioButton rbOption3;
    /**
     * This class neither reads nor writes mFilter or mCallback; only subclasses can set them.
     */
    protected RPCFilterBean mFilter;
    protected ThrottledClickListener mCallback;
    
    /**
     * Each view is assigned once here and the fields are final, so a binding always refers to the
     * views it was built with.
     */
    protected FilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rgTime, CheckedTextView ctvAll, CheckedTextView ctvMine, Button
            btnXingzhi, CheckedTextView ctvStatus, RadioButton rbAscending, RadioButton rbDescending, CheckedTextView tvSort, CheckedTextView ctvAmount,
            RadioGroup rgArea, RadioButton rbTypeAll, SmartTable table, RadioButton rbOption1, RadioButton rbOption2, RadioButton rbOption3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgTime = rgTime;
        this.ctvAll = ctvAll;
        this.ctvMine = ctvMine;
        this.btnXingzhi = btnXingzhi;
        this.ctvStatus = ctvStatus;
        this.rbAscending = rbAscending;
        this.rbDescending = rbDescending;
        this.tvSort = tvSort;
        this.ctvAmount = ctvAmount;
        this.rgArea = rgArea;
        this.rbTypeAll = rbTypeAll;
        this.table = table;
        this.rbOption1 = rbOption1;
        this.rbOption2 = rbOption2;
        this.rbOption3 = rbOption3;
    }
    
    public abstract void setFilter(RPCFilterBean filter);
    
    public abstract void setCallback(ThrottledClickListener callback);
}
