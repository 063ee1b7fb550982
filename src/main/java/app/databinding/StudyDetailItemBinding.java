/*
 * Holds a title label and an action button for one study detail row, with a protected mData slot
 * for a StudyDetailListResponseBean.Data item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.StudyDetailListResponseBean;

/**
 * Binding for a study detail item. Subclasses implement setData to store mData and refresh titleText
 * and button.
 */
public abstract class StudyDetailItemBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    protected StudyDetailListResponseBean.Data mData;
    public final TextView titleText;

    public abstract void setData(StudyDetailListResponseBean.Data data);

    /**
     * The title comes before the button in the arguments, the reverse of the field order; the two
     * differ in type, so a swap would not compile.
     */
    protected StudyDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title2, AppCompatButton btnStudyDetail2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = btnStudyDetail2;
        this.titleText = title2;
    }
}
