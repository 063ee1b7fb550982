/*
 * Holds typed references to the views of a detail layout built on a ConstraintLayout. The layout
 * has a horizontal scroll area, a RecyclerView, three ShapeableImageViews, text views, dividers
 * and JiakbInfoRow rows. No bound variables or setters are declared, so a subclass only supplies
 * the views through the protected constructor, and callers use the public final fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.widget.order.JiakbInfoRow;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class JiakbDetailBinding extends ViewDataBinding {
    
    /**
     * The subclass must pass the views in exactly this order. Many parameters share a type: nine
     * TextViews, three plain View dividers, three ShapeableImageViews and ten JiakbInfoRows. A
     * swap between two of them compiles but attaches the field to the wrong view.
     */
    protected JiakbDetailBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, HorizontalScrollView tabScroll, ImageView logoImage,
            RecyclerView itemList, ShapeableImageView imageFront, ShapeableImageView imageBack,
            ShapeableImageView imageSide, TextView nameText, TextView numberText, TextView dateText,
            TextView typeText, TextView modelText, TextView seatText, TextView colorText,
            TextView brandText, TextView noteText, View divider1, View divider2, View divider3,
            JiakbInfoRow rowOrderId, JiakbInfoRow rowPlate, JiakbInfoRow rowEngine, JiakbInfoRow rowVin,
            JiakbInfoRow rowSeat, JiakbInfoRow rowColor, JiakbInfoRow rowBrand, JiakbInfoRow rowModel,
            JiakbInfoRow rowNote, JiakbInfoRow rowRemark) {
        // localFieldCount is only forwarded so that ViewDataBinding can size its observer table;
        // this class registers no observed fields of its own.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tabScroll = tabScroll;
        this.logoImage = logoImage;
        this.itemList = itemList;
        this.imageFront = imageFront;
        this.imageBack = imageBack;
        this.imageSide = imageSide;
        this.nameText = nameText;
        this.numberText = numberText;
        this.dateText = dateText;
        this.typeText = typeText;
        this.modelText = modelText;
        this.seatText = seatText;
        this.colorText = colorText;
        this.brandText = brandText;
        this.noteText = noteText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.rowOrderId = rowOrderId;
        this.rowPlate = rowPlate;
        this.rowEngine = rowEngine;
        this.rowVin = rowVin;
        this.rowSeat = rowSeat;
        this.rowColor = rowColor;
        this.rowBrand = rowBrand;
        this.rowModel = rowModel;
        this.rowNote = rowNote;
        this.rowRemark = rowRemark;
    }

    /**
     * Each field is final and assigned once in the constructor, so the references never change
     * after construction, though the contents of the views can.
     */
    public final ConstraintLayout rootLayout;
    public final HorizontalScrollView tabScroll;
    public final ImageView logoImage;
    public final RecyclerView itemList;
    public final ShapeableImageView imageFront;
    public final ShapeableImageView imageBack;
    public final ShapeableImageView imageSide;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView dateText;
    public final TextView typeText;
    public final TextView modelText;
    public final TextView seatText;
    public final TextView colorText;
    public final TextView brandText;
    public final TextView noteText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    /**
     * The rows are typed as JiakbInfoRow rather than View, so callers can use that widget's own
     * methods without a cast.
     */
    public final JiakbInfoRow rowOrderId;
    public final JiakbInfoRow rowPlate;
    public final JiakbInfoRow rowEngine;
    public final JiakbInfoRow rowVin;
    public final JiakbInfoRow rowSeat;
    public final JiakbInfoRow rowColor;
    public final JiakbInfoRow rowBrand;
    public final JiakbInfoRow rowModel;
    public final JiakbInfoRow rowNote;
    public final JiakbInfoRow rowRemark;
}
