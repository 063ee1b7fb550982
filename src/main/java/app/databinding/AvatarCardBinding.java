/*
 * Declares the typed view holder for a card layout: five public final view references, which a
 * subclass constructor fills once and any caller can then read, with no bound variables of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ImageView badgeView;
    public final ShapeableImageView avatarView;
    public final TextView nameView;
    public final View backgroundView;
    /**
     * Only stores the views it is given, in parameter order; the base constructor receives the
     * binding component, the root and the count of tracked fields.
     */
    protected AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, ImageView badgeView, ShapeableImageView avatarView, TextView nameView, View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.backgroundView = backgroundView;
    }
}
