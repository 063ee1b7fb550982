/*
 * Holds the views of a claim-information layout and two bean variables for a concrete
 * ViewDataBinding subclass to bind: a ClaimInfoRespBean and a ClaimInfoUploadReqBean. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each view it is given. A subclass implements the two setters and fills mInfoBean and
 * mUploadBean, which the getters only read back.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.ClaimInfoUploadReqBean;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ClaimInfoBinding extends ViewDataBinding {

    public final AppCompatTextView actionView;
    public final RelativeLayout addressLayout;
    public final RelativeLayout contentLayout;
    public final TextView dateView;
    public final MaterialEditText idEdit;
    public final MaterialEditText nameEdit;
    public final MaterialEditText phoneEdit;
    public final TextView reasonView;
    public final AppCompatTextView titleView;
    public final TextView valueView;
    /**
     * Stays null until a subclass's setInfoBean assigns it; getInfoBean returns whatever is
     * stored, including null.
     */
    protected ClaimInfoRespBean mInfoBean;
    protected ClaimInfoUploadReqBean mUploadBean;

    /**
     * The parameter order differs from the field order (idEdit comes before addressLayout, for
     * example), so a subclass must pass the views in this parameter order.
     */
    protected ClaimInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionView
        , MaterialEditText idEdit
        , MaterialEditText nameEdit
        , MaterialEditText phoneEdit
        , RelativeLayout addressLayout
        , TextView dateView
        , RelativeLayout contentLayout
        , TextView reasonView
        , AppCompatTextView titleView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.addressLayout = addressLayout;
        this.contentLayout = contentLayout;
        this.dateView = dateView;
        this.idEdit = idEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.reasonView = reasonView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    /**
     * Abstract, so each concrete binding decides whether storing the bean sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setInfoBean(ClaimInfoRespBean InfoBean);
    public ClaimInfoRespBean getInfoBean() {
        return mInfoBean;
    }
    /**
     * Same contract as setInfoBean, for the upload request bean kept in mUploadBean.
     */
    public abstract void setUploadBean(ClaimInfoUploadReqBean UploadBean);
    public ClaimInfoUploadReqBean getUploadBean() {
        return mUploadBean;
    }
}
