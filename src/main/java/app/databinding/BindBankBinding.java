/*
 * Gives code typed access to the views of a bank-card binding layout and declares two bound values
 * for it. A concrete subclass passes each view to the protected constructor, which stores it in a
 * public final field, so these references stay fixed for the binding's lifetime. The protected
 * mBankCard and mBank fields have the same types as the two abstract setters' parameters, and a
 * subclass implements those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BindBankFragment.ClickHandler;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class BindBankBinding extends ViewDataBinding {
    
    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * from it. The views are stored in the order given, and several share a type, such as the four
     * MaterialEditText inputs and the two spinners. A subclass that swaps two same-typed arguments
     * still compiles but wires a field to the wrong view.
     */
    protected BindBankBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, MaterialSpinner bankSpinner, MaterialEditText cardNoInput,
            MaterialEditText ownerInput, MaterialSpinner provinceSpinner, MaterialEditText cityInput,
            MaterialEditText branchInput, TextView errorText, AppCompatImageButton scanButton,
            TextView hintText, TextView tipText, ImageView cardImage, ImageView bankLogo,
            LinearLayout formLayout, LinearLayout footerLayout, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.bankSpinner = bankSpinner;
        this.cardNoInput = cardNoInput;
        this.ownerInput = ownerInput;
        this.provinceSpinner = provinceSpinner;
        this.cityInput = cityInput;
        this.branchInput = branchInput;
        this.errorText = errorText;
        this.scanButton = scanButton;
        this.hintText = hintText;
        this.tipText = tipText;
        this.cardImage = cardImage;
        this.bankLogo = bankLogo;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.submitButton = submitButton;
    }

    public final TextView titleText;
    public final MaterialSpinner bankSpinner;
    public final MaterialEditText cardNoInput;
    public final MaterialEditText ownerInput;
    public final MaterialSpinner provinceSpinner;
    public final MaterialEditText cityInput;
    public final MaterialEditText branchInput;
    public final TextView errorText;
    public final AppCompatImageButton scanButton;
    public final TextView hintText;
    public final TextView tipText;
    public final ImageView cardImage;
    public final ImageView bankLogo;
    public final LinearLayout formLayout;
    public final LinearLayout footerLayout;
    public final Button submitButton;
    /**
     * Protected and non-final, so a subclass can replace these values after construction; both
     * start as null.
     */
    protected RequestBindingBankCardBean mBankCard;
    protected ClickHandler mBank;

    public abstract void setBankCard(RequestBindingBankCardBean bankCard);

    /**
     * ClickHandler is the click handler nested in BindBankFragment, so this binding depends on that
     * fragment class.
     */
    public abstract void setBank(ClickHandler bank);
}
