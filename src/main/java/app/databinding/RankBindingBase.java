/*
 * Has no views, only a protected RankNativeBean field that starts null and is left for a
 * subclass's setRankBean to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.RankNativeBean;

public abstract class RankBindingBase extends ViewDataBinding  {

    protected RankNativeBean rankBean;

    protected RankBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRankBean(RankNativeBean RankBean) ;

}
