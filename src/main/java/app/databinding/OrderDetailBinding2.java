package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.bean.CertifyBean;
import cn.cynovan.icom.insurance.network.bean.OrderBean;
import cn.cynovan.icom.insurance.network.bean.order.OrderCluesInfo;
import cn.cynovan.icom.insurance.widget.OrderDetailContentRowView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding base for the order detail layout; view fields are fixed at construction, while the order
 * data is held in the protected m-fields and pushed in through the abstract setters.
 */
public abstract class OrderDetailBinding2 extends ViewDataBinding {
    
    /**
     * The view arguments are assigned to fields of the same names, so the order of arguments must
     * match what a subclass passes, or views end up in the wrong fields.
     */
    protected OrderDetailBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout contentLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
            EditText remarkInput, LinearLayoutCompat actionBar, AppCompatTextView titleText,
            Group emptyGroup, Group contentGroup, LinearLayout infoLayout, ImageView avatarImage,
            LinearLayout cluesLayout, LinearLayout policyLayout, LinearLayout invoiceLayout,
            NestedScrollView scrollView, RecyclerView recyclerView, ShapeableImageView photoImage,
            TextView nameText, TextView phoneText, TextView addressText, TextView infoText,
            TextView priceText, LinearLayoutCompat buttonBar, AppCompatTextView submitText,
            OrderDetailContentRowView rowPolicyNo, OrderDetailContentRowView rowInsurer,
            OrderDetailContentRowView rowStartDate, OrderDetailContentRowView rowEndDate,
            OrderDetailContentRowView rowPremium, OrderDetailContentRowView rowAgent,
            OrderDetailContentRowView rowChannel, OrderDetailContentRowView rowSource,
            OrderDetailContentRowView rowRemark) {
        // localFieldCount is the number of observable variables the subclass tracks; it is handed
        // on unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.remarkInput = remarkInput;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.emptyGroup = emptyGroup;
        this.contentGroup = contentGroup;
        this.infoLayout = infoLayout;
        this.avatarImage = avatarImage;
        this.cluesLayout = cluesLayout;
        this.policyLayout = policyLayout;
        this.invoiceLayout = invoiceLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.infoText = infoText;
        this.priceText = priceText;
        this.buttonBar = buttonBar;
        this.submitText = submitText;
        this.rowPolicyNo = rowPolicyNo;
        this.rowInsurer = rowInsurer;
        this.rowStartDate = rowStartDate;
        this.rowEndDate = rowEndDate;
        this.rowPremium = rowPremium;
        this.rowAgent = rowAgent;
        this.rowChannel = rowChannel;
        this.rowSource = rowSource;
        this.rowRemark = rowRemark;
    }

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final EditText remarkInput;
    public final LinearLayoutCompat actionBar;
    public final AppCompatTextView titleText;
    public final Group emptyGroup;
    public final Group contentGroup;
    public final LinearLayout infoLayout;
    public final ImageView avatarImage;
    public final LinearLayout cluesLayout;
    public final LinearLayout policyLayout;
    public final LinearLayout invoiceLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final ShapeableImageView photoImage;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView infoText;
    public final TextView priceText;
    public final LinearLayoutCompat buttonBar;
    public final AppCompatTextView submitText;
    public final OrderDetailContentRowView rowPolicyNo;
    public final OrderDetailContentRowView rowInsurer;
    public final OrderDetailContentRowView rowStartDate;
    public final OrderDetailContentRowView rowEndDate;
    public final OrderDetailContentRowView rowPremium;
    public final OrderDetailContentRowView rowAgent;
    public final OrderDetailContentRowView rowChannel;
    public final OrderDetailContentRowView rowSource;
    public final OrderDetailContentRowView rowRemark;
    /**
     * These hold the last values given to the setters; a subclass reads them when it rebinds.
     */
    protected OrderBean.PolicyHolderBean mPolicyHolder;
    protected OrderBean.InvoiceInfoBean mInvoiceInfo;
    protected OrderCluesInfo mClues;
    protected OrderBean.PropertiesBean mProperties;
    protected String mRemark;
    protected CertifyBean mCertify;
    protected OrderBean mOrder;

    public abstract void setCertify(CertifyBean certify);

    public abstract void setRemark(String remark);

    public abstract void setInvoiceInfo(OrderBean.InvoiceInfoBean invoiceInfo);

    /**
     * Each setter is implemented by the generated subclass, which stores the value and schedules a
     * rebind.
     */
    public abstract void setOrder(OrderBean order);

    public abstract void setPolicyHolder(OrderBean.PolicyHolderBean policyHolder);

    public abstract void setProperties(OrderBean.PropertiesBean properties);

    public abstract void setClues(OrderCluesInfo clues);
}
