/*
 * Holds the root linear layout of an item layout and the rank object bound to it; the abstract
 * setRank is the only way this class offers to supply that object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RankNativeBean;

public abstract class RankItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    protected RankNativeBean rank;

    protected RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setRank(RankNativeBean rank);

}
