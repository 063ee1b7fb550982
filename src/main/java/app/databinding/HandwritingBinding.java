/*
 * Holds the views of a signature screen for a subclass to fill: a HandwritingBoardView, a
 * LinearLayoutCompat and five AppCompatTextViews. It has no logic, and callers use the public
 * final fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.HandwritingBoardView;

public abstract class HandwritingBinding extends ViewDataBinding {

    /**
     * Subclasses must pass the seven views in exactly this order. ViewDataBinding first receives
     * the component, root and local field count, then each view is stored under the field of the
     * same name.
     */
    protected HandwritingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView cancelText
            , HandwritingBoardView signatureBoard
            , AppCompatTextView confirmText
            , LinearLayoutCompat buttonBar
            , AppCompatTextView deleteText
            , AppCompatTextView secondTitle
            , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.signatureBoard = signatureBoard;
        this.confirmText = confirmText;
        this.buttonBar = buttonBar;
        this.deleteText = deleteText;
        this.secondTitle = secondTitle;
        this.titleText = titleText;
    }

    public final AppCompatTextView cancelText;
    public final HandwritingBoardView signatureBoard;
    public final AppCompatTextView confirmText;
    public final LinearLayoutCompat buttonBar;
    public final AppCompatTextView deleteText;
    public final AppCompatTextView secondTitle;
    public final AppCompatTextView titleText;
}
