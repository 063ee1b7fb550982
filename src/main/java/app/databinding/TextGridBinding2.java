/*
 * Exposes nine text labels and a divider of a grid-like layout; no data is bound here and a
 * subclass supplies every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding2 extends ViewDataBinding {
    public final View divider;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;

    /**
     * Nine TextViews are matched only by position: tvContent12 to tvContent92 fill textOne to
     * textNine in order, and the divider comes last though its field is declared first. A swapped
     * TextView argument still compiles.
     */
    protected TextGridBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent12, TextView tvContent22, TextView tvContent32, TextView tvContent42, TextView tvContent52, TextView tvContent62, TextView tvContent72, TextView tvContent82, TextView tvContent92, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = tvContent12;
        this.textTwo = tvContent22;
        this.textThree = tvContent32;
        this.textFour = tvContent42;
        this.textFive = tvContent52;
        this.textSix = tvContent62;
        this.textSeven = tvContent72;
        this.textEight = tvContent82;
        this.textNine = tvContent92;
        this.divider = divider2;
    }
}
