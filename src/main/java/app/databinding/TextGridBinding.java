/*
 * Abstract data-binding base that only holds final references to ten text views of a grid layout.
 * It declares no bound variables or setters, so a concrete subclass resolves the views and passes
 * them in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding extends ViewDataBinding {
    public final TextView tvContno;

    public final TextView tvXubaoContno;

    public final TextView tvPayment;

    public final TextView tvCinvalidate;

    public final TextView tvDaikouStatus;

    public final TextView tvDeductType;

    public final TextView tvAutoXubao;

    public final TextView tvXubaoAgentRole;

    public final TextView tvXubaoPayment;

    public final TextView tvFccontstateContnoNew;

    /**
     * Every parameter is a TextView, so a subclass that passes them in the wrong order compiles
     * and quietly fills the wrong fields. Each field keeps exactly what it is given, including
     * null.
     */
    protected TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView tvContno, TextView tvXubaoContno, TextView tvPayment,
                              TextView tvCinvalidate, TextView tvDaikouStatus, TextView tvDeductType,
                              TextView tvAutoXubao, TextView tvXubaoAgentRole, TextView tvXubaoPayment,
                              TextView tvFccontstateContnoNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContno = tvContno;
        this.tvXubaoContno = tvXubaoContno;
        this.tvPayment = tvPayment;
        this.tvCinvalidate = tvCinvalidate;
        this.tvDaikouStatus = tvDaikouStatus;
        this.tvDeductType = tvDeductType;
        this.tvAutoXubao = tvAutoXubao;
        this.tvXubaoAgentRole = tvXubaoAgentRole;
        this.tvXubaoPayment = tvXubaoPayment;
        this.tvFccontstateContnoNew = tvFccontstateContnoNew;
    }

}
