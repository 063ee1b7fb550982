/*
 * Holds five views of an agreement screen (a round check box, its text, a title, a button row and
 * a note). A subclass constructor passes them in once, and none is ever reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.RoundCheckBox;

public abstract class AgreementBindingBase extends ViewDataBinding  {

    public final RoundCheckBox agreeCheckBox;
    public final AppCompatTextView agreeTextView;
    public final TextView titleView;
    public final LinearLayout buttonLayout;
    public final TextView noteView;

    protected AgreementBindingBase(Object bindingComponent, View root, int localFieldCount
        , RoundCheckBox agreeCheckBox
        , AppCompatTextView agreeTextView
        , TextView titleView
        , LinearLayout buttonLayout
        , TextView noteView
    ) {
        // localFieldCount sets the size of the table of observed objects that ViewDataBinding
        // keeps for a subclass's updateRegistration calls; this class observes nothing itself.
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.agreeTextView = agreeTextView;
        this.titleView = titleView;
        this.buttonLayout = buttonLayout;
        this.noteView = noteView;
    }
}
