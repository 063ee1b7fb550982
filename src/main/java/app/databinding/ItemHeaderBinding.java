/*
 * Holds non-null handles to the nine views of a header item: three text views, five
 * LinearLayoutCompat containers and an icon. Callers get an instance for an existing view through
 * the two static bind methods, which delegate to the data binding library with a fixed layout id
 * and cast the result. A concrete subclass fills the fields through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final LinearLayoutCompat titleLayout;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final LinearLayoutCompat subtitleLayout;
    @NonNull
    public final AppCompatTextView value;
    @NonNull
    public final LinearLayoutCompat row1;
    @NonNull
    public final LinearLayoutCompat row2;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayoutCompat row3;

    /**
     * The base class is set up before any field is assigned; title, subtitle and value share one
     * type, so swapped arguments among them still compile.
     */
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull AppCompatTextView title,
            @NonNull LinearLayoutCompat titleLayout,
            @NonNull AppCompatTextView subtitle,
            @NonNull LinearLayoutCompat subtitleLayout,
            @NonNull AppCompatTextView value,
            @NonNull LinearLayoutCompat row1,
            @NonNull LinearLayoutCompat row2,
            @NonNull AppCompatImageView icon,
            @NonNull LinearLayoutCompat row3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.titleLayout = titleLayout;
        this.subtitle = subtitle;
        this.subtitleLayout = subtitleLayout;
        this.value = value;
        this.row1 = row1;
        this.row2 = row2;
        this.icon = icon;
        this.row3 = row3;
    }

    /**
     * This overload reads the default component and then binds with that component.
     */
    public static ItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null and is passed unchanged to the library together with the view.
     */
    public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The number is the layout id this binding belongs to; the view must be the root of a
        // layout with that id for the result to be this type, and the result is then cast to
        // ItemHeaderBinding.
        return (ItemHeaderBinding) ViewDataBinding.bind(component, view, 2131427813);
    }
}
