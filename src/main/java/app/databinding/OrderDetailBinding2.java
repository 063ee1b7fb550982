/*
 * Gives typed access to the views of an order detail layout and declares the values bound into it.
 * View references arrive once through the protected constructor and stay in public final fields.
 * The eight bound values live in protected fields that match the types of the eight abstract
 * setters, and a subclass implements those setters. The policy holder, invoice info and property
 * are nested OrderBean types, held apart from the OrderBean order itself, so each can be supplied
 * on its own.
 */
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

public abstract class OrderDetailBinding2 extends ViewDataBinding {
    
    /**
     * Arguments are stored in the order listed, and many share a type: three ConstraintLayouts,
     * two Groups, nine OrderDetailContentRowViews, and several LinearLayouts and TextViews. A
     * subclass that swaps two same-typed arguments still compiles but sends values into the wrong
     * views.
     */
    protected OrderDetailBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout contentLayout, ConstraintLayout greyInfoLayout, ConstraintLayout operationLayout,
            EditText gasCodeEdit, LinearLayoutCompat gasCodeLayout, AppCompatTextView gasCodeEditButton,
            Group doNotDisturbTag, Group contentGroup, LinearLayout insuredContainer, ImageView avatarImage,
            LinearLayout followRecordLayout, LinearLayout renewalRecordLayout, LinearLayout userBehaviorLayout,
            NestedScrollView scrollView, RecyclerView healthServiceList, ShapeableImageView photoImage,
            TextView followRecordText, TextView greyMessageText, TextView userBehaviorText, TextView infoText,
            TextView surrenderDetailButton, LinearLayoutCompat healthServiceLayout, AppCompatTextView renewalRecordButton,
            OrderDetailContentRowView addressRow, OrderDetailContentRowView propertyAddressRow,
            OrderDetailContentRowView holderNameRow, OrderDetailContentRowView holderPhoneRow,
            OrderDetailContentRowView holderCertificateRow, OrderDetailContentRowView disturbingRow,
            OrderDetailContentRowView insuredCountRow, OrderDetailContentRowView maxInsuredPersonsRow,
            OrderDetailContentRowView probeNumRow) {
        // localFieldCount is passed through so that ViewDataBinding can size its observer table;
        // this class registers nothing itself.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.greyInfoLayout = greyInfoLayout;
        this.operationLayout = operationLayout;
        this.gasCodeEdit = gasCodeEdit;
        this.gasCodeLayout = gasCodeLayout;
        this.gasCodeEditButton = gasCodeEditButton;
        this.doNotDisturbTag = doNotDisturbTag;
        this.contentGroup = contentGroup;
        this.insuredContainer = insuredContainer;
        this.avatarImage = avatarImage;
        this.followRecordLayout = followRecordLayout;
        this.renewalRecordLayout = renewalRecordLayout;
        this.userBehaviorLayout = userBehaviorLayout;
        this.scrollView = scrollView;
        this.healthServiceList = healthServiceList;
        this.photoImage = photoImage;
        this.followRecordText = followRecordText;
        this.greyMessageText = greyMessageText;
        this.userBehaviorText = userBehaviorText;
        this.infoText = infoText;
        this.surrenderDetailButton = surrenderDetailButton;
        this.healthServiceLayout = healthServiceLayout;
        this.renewalRecordButton = renewalRecordButton;
        this.addressRow = addressRow;
        this.propertyAddressRow = propertyAddressRow;
        this.holderNameRow = holderNameRow;
        this.holderPhoneRow = holderPhoneRow;
        this.holderCertificateRow = holderCertificateRow;
        this.disturbingRow = disturbingRow;
        this.insuredCountRow = insuredCountRow;
        this.maxInsuredPersonsRow = maxInsuredPersonsRow;
        this.probeNumRow = probeNumRow;
    }

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout greyInfoLayout;
    public final ConstraintLayout operationLayout;
    public final EditText gasCodeEdit;
    public final LinearLayoutCompat gasCodeLayout;
    public final AppCompatTextView gasCodeEditButton;
    /**
     * doNotDisturbTag and contentGroup are ConstraintLayout Groups. Changing a Group's visibility
     * changes the visibility of every view it references, so several views can be shown or hidden
     * with one call.
     */
    public final Group doNotDisturbTag;
    public final Group contentGroup;
    public final LinearLayout insuredContainer;
    public final ImageView avatarImage;
    public final LinearLayout followRecordLayout;
    public final LinearLayout renewalRecordLayout;
    public final LinearLayout userBehaviorLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView healthServiceList;
    public final ShapeableImageView photoImage;
    public final TextView followRecordText;
    public final TextView greyMessageText;
    public final TextView userBehaviorText;
    public final TextView infoText;
    public final TextView surrenderDetailButton;
    public final LinearLayoutCompat healthServiceLayout;
    public final AppCompatTextView renewalRecordButton;
    /**
     * The nine rows are typed as OrderDetailContentRowView rather than View, so their own methods
     * can be called without a cast.
     */
    public final OrderDetailContentRowView addressRow;
    public final OrderDetailContentRowView propertyAddressRow;
    public final OrderDetailContentRowView holderNameRow;
    public final OrderDetailContentRowView holderPhoneRow;
    public final OrderDetailContentRowView holderCertificateRow;
    public final OrderDetailContentRowView disturbingRow;
    public final OrderDetailContentRowView insuredCountRow;
    public final OrderDetailContentRowView maxInsuredPersonsRow;
    public final OrderDetailContentRowView probeNumRow;
    /**
     * Each bound value starts as null until something assigns it, so code that reads these fields
     * must allow for null.
     */
    protected OrderBean.PolicyHolderBean mPolicyHolder;
    protected OrderBean.InvoiceInfoBean mInvoiceInfo;
    protected OrderCluesInfo mCluesInfo;
    protected OrderBean.PropertiesBean mProperty;
    /**
     * mRemark and mGasUserId are plain Strings kept separately from mOrder, so their values need
     * not match anything inside the order bean.
     */
    protected String mRemark;
    protected String mGasUserId;
    protected CertifyBean mCertify;
    protected OrderBean mOrder;

    /**
     * The setters are abstract, so a call through this type always runs the subclass's version;
     * this class stores nothing when they are called.
     */
    public abstract void setCertify(CertifyBean certify);

    public abstract void setRemark(String remark);

    public abstract void setInvoiceInfo(OrderBean.InvoiceInfoBean invoiceInfo);

    public abstract void setOrder(OrderBean order);

    public abstract void setPolicyHolder(OrderBean.PolicyHolderBean policyHolder);

    public abstract void setProperty(OrderBean.PropertiesBean property);

    public abstract void setCluesInfo(OrderCluesInfo cluesInfo);

    public abstract void setGasUserId(String gasUserId);
}
