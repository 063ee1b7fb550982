/*
 * Holds typed references to two image views, a linear and a relative layout, five text views and
 * four SettingItemView items of one layout. A subclass resolves each view and passes it to the
 * protected constructor, which stores it in a final field that never changes afterwards. No bound
 * variable is declared, so the class serves only as a typed view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.SettingItemView;

public abstract class SettingsBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final LinearLayout settingsContainer;
    public final RelativeLayout headerLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final SettingItemView accountItem;
    public final SettingItemView passwordItem;
    public final SettingItemView privacyItem;
    public final SettingItemView aboutItem;
    public final TextView versionText;
    public final TextView cacheText;
    public final TextView logoutText;

    /**
     * Stores each argument unchanged, so a subclass must pass the views in exactly this parameter
     * order; the types alone cannot catch a swap among the five TextView or the four
     * SettingItemView parameters.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarImage, ImageView badgeImage, LinearLayout settingsContainer
            , RelativeLayout headerLayout, TextView nameText, TextView phoneText
            , SettingItemView accountItem, SettingItemView passwordItem
            , SettingItemView privacyItem, SettingItemView aboutItem, TextView versionText
            , TextView cacheText, TextView logoutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.settingsContainer = settingsContainer;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.accountItem = accountItem;
        this.passwordItem = passwordItem;
        this.privacyItem = privacyItem;
        this.aboutItem = aboutItem;
        this.versionText = versionText;
        this.cacheText = cacheText;
        this.logoutText = logoutText;
    }

}
