/*
 * Holds one LinearLayout container and a protected bean field of type
 * PersonalMessageCenterDetailBean, which a concrete subclass fills and reads.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.PersonalMessageCenterDetailBean;

public abstract class PersonalMessageBinding extends ViewDataBinding {
    public final LinearLayout container;
    /**
     * Starts null; nothing in this class sets it.
     */
    protected PersonalMessageCenterDetailBean bean;

    protected PersonalMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
