/*
 * Declares the view handles for a bank-card binding screen: fifteen widgets, namely text fields,
 * spinners, two image views, a scan button and a submit button, plus a slot for the bean they
 * show. It holds no logic of its own. A concrete subclass finds the views in the inflated layout,
 * hands them to the constructor in its fixed order, and moves text between the bean and the
 * fields. Callers reach each widget directly through its public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RequestBindBankCardBean;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class BankCardBindBinding extends ViewDataBinding {

    /**
     * Hands the binding component, root view and observed local field count to ViewDataBinding
     * unchanged, then stores each view in the public final field of the same name. A subclass must
     * supply the fifteen views in exactly this parameter order, or the casts it makes will land in
     * the wrong fields.
     */
    protected BankCardBindBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , TextView bankAddress
                                  , MaterialSpinner bankName
                                  , MaterialEditText userName
                                  , MaterialEditText bankNo
                                  , MaterialSpinner bankTypeSpinner
                                  , MaterialEditText bankPassword
                                  , MaterialEditText idCardNo
                                  , MaterialEditText mobilePhone
                                  , MaterialSpinner provinceSpinner
                                  , AppCompatImageButton scanButton
                                  , TextView infoText
                                  , ImageView imageFront
                                  , ImageView imageBack
                                  , Button submitButton
                                  , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankAddress = bankAddress;
        this.bankName = bankName;
        this.userName = userName;
        this.bankNo = bankNo;
        this.bankTypeSpinner = bankTypeSpinner;
        this.bankPassword = bankPassword;
        this.idCardNo = idCardNo;
        this.mobilePhone = mobilePhone;
        this.provinceSpinner = provinceSpinner;
        this.scanButton = scanButton;
        this.infoText = infoText;
        this.imageFront = imageFront;
        this.imageBack = imageBack;
        this.submitButton = submitButton;
        this.tipText = tipText;
    }

    /**
     * The bean whose getters fill the text fields and whose setters receive user edits in the
     * subclass. It is protected and not final, so the subclass reads its current value at each
     * binding pass and in each text listener rather than keeping a copy.
     */
    protected RequestBindBankCardBean.DataBean mBankCardBean;
    public final TextView bankAddress;
    public final MaterialSpinner bankName;
    public final MaterialEditText userName;
    public final MaterialEditText bankNo;
    public final MaterialSpinner bankTypeSpinner;
    public final MaterialEditText bankPassword;
    public final MaterialEditText idCardNo;
    public final MaterialEditText mobilePhone;
    public final MaterialSpinner provinceSpinner;
    public final AppCompatImageButton scanButton;
    public final TextView infoText;
    public final ImageView imageFront;
    public final ImageView imageBack;
    public final Button submitButton;
    public final TextView tipText;
}
