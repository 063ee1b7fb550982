/*
 * A base binding that only carries a RankBean field for subclasses and passes its constructor
 * arguments straight to ViewDataBinding; it exposes no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RankBean;

public abstract class RankBinding2 extends ViewDataBinding {
    protected RankBean rank;

    protected RankBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
