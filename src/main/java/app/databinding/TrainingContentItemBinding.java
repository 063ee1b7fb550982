/*
 * Holds a status text and an action button for one training content row, plus a protected data
 * entry that the bound views are computed from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.TrainingContentListResponseBean;

public abstract class TrainingContentItemBinding extends ViewDataBinding {
    protected TrainingContentListResponseBean.Data data;
    public final TextView statusView;
    public final AppCompatButton actionButton;
    protected TrainingContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusView, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.actionButton = actionButton;
    }
    /**
     * A subclass must store the entry and schedule a rebind so the views follow it.
     */
    public abstract void setData(TrainingContentListResponseBean.Data data);
}
