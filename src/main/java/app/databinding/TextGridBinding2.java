package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a grid of nine text cells and a divider.
 */
public abstract class TextGridBinding2 extends ViewDataBinding {
    public final View divider;
    public final TextView tvContent1;
    public final TextView tvContent2;
    public final TextView tvContent3;
    public final TextView tvContent4;
    public final TextView tvContent5;
    public final TextView tvContent6;
    public final TextView tvContent7;
    public final TextView tvContent8;
    public final TextView tvContent9;

    /**
     * The divider is passed last, after the nine cells, unlike its position in the field list.
     */
    protected TextGridBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent12, TextView tvContent22, TextView tvContent32, TextView tvContent42, TextView tvContent52, TextView tvContent62, TextView tvContent72, TextView tvContent82, TextView tvContent92, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent1 = tvContent12;
        this.tvContent2 = tvContent22;
        this.tvContent3 = tvContent32;
        this.tvContent4 = tvContent42;
        this.tvContent5 = tvContent52;
        this.tvContent6 = tvContent62;
        this.tvContent7 = tvContent72;
        this.tvContent8 = tvContent82;
        this.tvContent9 = tvContent92;
        this.divider = divider2;
    }
}
