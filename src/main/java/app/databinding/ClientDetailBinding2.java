/*
 * Keeps final references to a client-detail layout's views, among them a recycler list, a title,
 * two images and a ClientDetailItem, after passing the root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.widget.ClientDetailItem;

public abstract class ClientDetailBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final RecyclerView recyclerList;

  public final ImageView arrowImage;

  public final TextView titleText;

  public final ClientDetailItem detailItem;

  /**
   * Arguments map to fields in parameter order; the two ImageView parameters share a type, so a
   * caller that swaps them gets no compile error and the images land in each other's fields.
   */
  protected ClientDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, RecyclerView recyclerList,
      ImageView arrowImage, TextView titleText, ClientDetailItem detailItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.recyclerList = recyclerList;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.detailItem = detailItem;
  }
}
