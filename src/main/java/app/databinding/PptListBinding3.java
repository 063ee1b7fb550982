/*
 * Holds typed references to nine image views and declares a slot for the hosting activity. The
 * activity slot is filled only through the abstract setActivity, which a concrete subclass
 * implements. The image fields are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.ui.main.activity.PptListActivity;

public abstract class PptListBinding3 extends ViewDataBinding {

    public final android.widget.ImageView pptImage1;
    public final android.widget.ImageView pptImage2;
    public final android.widget.ImageView pptImage3;
    public final android.widget.ImageView pptImage4;
    public final android.widget.ImageView pptImage5;
    public final android.widget.ImageView pptImage6;
    public final android.widget.ImageView pptImage7;
    public final android.widget.ImageView pptImage8;
    public final android.widget.ImageView pptImage9;
    /**
     * Null until setActivity runs on the subclass; no code here reads it.
     */
    protected PptListActivity mActivity;

    protected PptListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView pptImage1, android.widget.ImageView pptImage2,
        android.widget.ImageView pptImage3, android.widget.ImageView pptImage4,
        android.widget.ImageView pptImage5, android.widget.ImageView pptImage6,
        android.widget.ImageView pptImage7, android.widget.ImageView pptImage8,
        android.widget.ImageView pptImage9) {
        // The nine image views share a type, so the position of each argument alone decides which
        // field it lands in.
        super(_bindingComponent, _root, _localFieldCount);
        this.pptImage1 = pptImage1;
        this.pptImage2 = pptImage2;
        this.pptImage3 = pptImage3;
        this.pptImage4 = pptImage4;
        this.pptImage5 = pptImage5;
        this.pptImage6 = pptImage6;
        this.pptImage7 = pptImage7;
        this.pptImage8 = pptImage8;
        this.pptImage9 = pptImage9;
    }
    public abstract void setActivity(PptListActivity Activity);

}
