/*
 * Exposes the twelve views of a profile header layout as final public fields. They include the
 * root constraint layout, a group, avatar and banner images, and several text views. It declares
 * no binding variables or setters, and its constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * A constraint-layout Group applies its visibility to every view it references, so changing
     * groupInfo shows or hides several views at once.
     */
    public final Group groupInfo;
    public final ImageView ivIcon;
    public final LinearLayout layoutInfo;
    public final ShapeableImageView ivAvatar;
    public final ShapeableImageView ivBanner;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvLevel;
    public final TextView tvCount;
    public final TextView tvDesc;
    public final View viewDivider;
    
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Group groupInfo, ImageView ivIcon,
            LinearLayout layoutInfo, ShapeableImageView ivAvatar, ShapeableImageView ivBanner, TextView tvName, TextView tvPhone, TextView tvLevel, TextView tvCount,
            TextView tvDesc, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.groupInfo = groupInfo;
        this.ivIcon = ivIcon;
        this.layoutInfo = layoutInfo;
        this.ivAvatar = ivAvatar;
        this.ivBanner = ivBanner;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvLevel = tvLevel;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.viewDivider = viewDivider;
    }
}
