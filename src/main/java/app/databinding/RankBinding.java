/*
 * Abstract base binding with no view fields that holds one RankBean variable, rank, for a subclass
 * to bind. Its constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RankBean;

public abstract class RankBinding extends ViewDataBinding {

    protected RankBean rank;

    protected RankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
