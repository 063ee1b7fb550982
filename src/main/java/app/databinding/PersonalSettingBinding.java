/*
 * Holds two SettingPersonalItemView rows of a personal-settings layout as public final fields. It
 * has no logic, and a subclass supplies both rows through the constructor in this order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.SettingPersonalItemView;

public abstract class PersonalSettingBinding extends ViewDataBinding {

    protected PersonalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
                                     , SettingPersonalItemView firstItem
                                     , SettingPersonalItemView secondItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    public final SettingPersonalItemView firstItem;
    public final SettingPersonalItemView secondItem;
}
