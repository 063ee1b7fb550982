/*
 * Holds the title label and card container of a certificate-info item, plus a protected
 * mCertifyinfo slot for a MyDanZhengInfo.EvenTablesBean, all supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.certify.MyDanZhengInfo;

public abstract class CertifyInfoBinding extends ViewDataBinding {
    public final CardView cvCertifyInfo;
    protected MyDanZhengInfo.EvenTablesBean mCertifyinfo;
    public final TextView tvTitle;

    /**
     * The title comes before the card in the arguments, the reverse of the field order.
     */
    protected CertifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle2, CardView cvCertifyInfo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle2;
        this.cvCertifyInfo = cvCertifyInfo2;
    }
}
