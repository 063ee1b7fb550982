/*
 * Exposes the views of a settings layout as public final fields, set once when a subclass calls
 * the constructor. It declares one bound value, a ThrottledClickListener, kept in mHandler and set
 * through the abstract setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.widget.SettingPersonalItemView;

public abstract class SettingBinding extends ViewDataBinding {
    
    /**
     * Arguments are stored in order, and the buttons, layouts, item views and texts come in
     * same-typed pairs. Swapping one pair still compiles but wires each field to the wrong view.
     */
    protected SettingBinding(Object bindingComponent, View root, int localFieldCount, Button leftButton,
            Button rightButton, LinearLayout firstLayout, LinearLayout secondLayout,
            SettingPersonalItemView profileItem, SettingPersonalItemView accountItem, TextView nameText,
            TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.profileItem = profileItem;
        this.accountItem = accountItem;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public final Button leftButton;
    public final Button rightButton;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final SettingPersonalItemView profileItem;
    public final SettingPersonalItemView accountItem;
    public final TextView nameText;
    public final TextView phoneText;
    /**
     * Starts as null until something assigns it, so code that reads it must allow for no handler.
     */
    protected ThrottledClickListener mHandler;

    public abstract void setHandler(ThrottledClickListener handler);
}
