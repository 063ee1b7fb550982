/*
 * Exposes seven text views of one layout as non-null final fields, label1 to label7, so callers
 * set their text through fields instead of searching the view tree. A concrete subclass passes the
 * views in through the protected constructor, which sets up the base class before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextsBinding extends ViewDataBinding {

    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;

    /**
     * Parameter order alone decides which view lands in which field; all seven share the TextView
     * type, so swapping two arguments still compiles and swaps the labels.
     */
    protected InfoTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3,
            @NonNull TextView label4,
            @NonNull TextView label5,
            @NonNull TextView label6,
            @NonNull TextView label7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }
}
